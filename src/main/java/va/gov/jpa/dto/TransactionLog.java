/*
 * Maps one row of the TransactionLog table, a request id with its request date, queue id and
 * station code, to a JPA entity. The request id is the database-generated key here, while the
 * other entities in this package store a RequestId int with no JPA association declared between
 * them. Four named queries read rows: all rows, rows by queue and station, and rows by request id.
 */
package va.gov.jpa.dto;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "TransactionLog")

@NamedQueries({

        // Loads every row with no filter. The next two queries share identical JPQL, so both
        // return the same rows for the same Id and sid.
        @NamedQuery(name = "TransactionLog.findQueueList",
                query = "select aque from TransactionLog aque"),

        @NamedQuery(name = "TransactionLog.findQueueNameById",
                query = "select aque from TransactionLog aque "
                        + "where aque.queueId=:Id and aque.stationId=:sid"),

        @NamedQuery(name = "TransactionLog.findPatientById",
                query = "select aque from TransactionLog aque "
                        + "where aque.queueId=:Id and aque.stationId=:sid"),

        @NamedQuery(name = "TransactionLog.findARPSQueueByReqId",
                query = "select aque from TransactionLog aque "
                        + "where aque.requestId=:rId")


})


public class TransactionLog implements Serializable {
    private static final long serialVersionUID = 1L;
    // Primitive int with identity generation, so a new instance reads 0 until the insert assigns
    // the key.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "RequestId", unique = true, nullable = false)
    int requestId;

    @Column(name = "RequestDate")
    Date requestDate;

    @Column(name = "QueueId")
    int queueId;

    // Field stationId maps to column Sta3n; JPQL uses stationId, as these queries do.
    @Column(name = "Sta3n")
    String stationId;

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public int getQueueId() {
        return queueId;
    }

    public void setQueueId(int queueId) {
        this.queueId = queueId;
    }
}
