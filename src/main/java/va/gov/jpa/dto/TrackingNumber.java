/*
 * Maps one row of the TrackingNumber table to a JPA entity with get and set access only. Rows have
 * a database-generated record number and are found by request id, loop code and loop number
 * together, the three values its named query compares. The two reference id columns and the
 * originating company id are kept as separate string fields.
 */
package va.gov.jpa.dto;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "TrackingNumber")

@NamedQueries({

        // All three parameters rid, lcode and lno must be bound; loopNumber is a String, so the
        // comparison is text equality and a bound "1" would not match a stored "01".
        @NamedQuery(name = "TrackingNumber.findTrackInforByReqIdlcode",
        query = "select alog from TrackingNumber alog "
        + "where alog.requestId=:rid and "
        + "alog.loopCode=:lcode and alog.loopNumber=:lno")
})


public class TrackingNumber implements Serializable {
	
	private static final long serialVersionUID = 1L;
	// Identity key, null on a new object until the database assigns it on insert.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TRNRecordNumber", unique = true, nullable = false)
	Long tRNRecordNumber;
	
	// Primitive int: an unset request id persists as 0.
	@Column(name = "RequestId")
	int requestId;

	@Column(name = "LoopCode")
	String loopCode;
	
	@Column(name = "LoopNumber")
	String loopNumber;
	
	@Column(name = "SequenceNumber")
	String sequenceNumber;
	
	@Column(name = "TraceTypeCode")
	String traceTypeCode;
	
	// ReferenceId1 and ReferenceId2 are independent columns; nothing here links or validates them.
	@Column(name = "ReferenceId1")
	String referenceId1;
	
	@Column(name = "OriginatingCompanyID")
	String originatingCompanyID;
	
	@Column(name = "ReferenceId2")
	String referenceId2;
	
	public Long gettRNRecordNumber() {
		return tRNRecordNumber;
	}

	public void settRNRecordNumber(Long tRNRecordNumber) {
		this.tRNRecordNumber = tRNRecordNumber;
	}

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public String getLoopCode() {
		return loopCode;
	}

	public void setLoopCode(String loopCode) {
		this.loopCode = loopCode;
	}

	public String getLoopNumber() {
		return loopNumber;
	}

	public void setLoopNumber(String loopNumber) {
		this.loopNumber = loopNumber;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getTraceTypeCode() {
		return traceTypeCode;
	}

	public void setTraceTypeCode(String traceTypeCode) {
		this.traceTypeCode = traceTypeCode;
	}

	public String getReferenceId1() {
		return referenceId1;
	}

	public void setReferenceId1(String referenceId1) {
		this.referenceId1 = referenceId1;
	}

	public String getOriginatingCompanyID() {
		return originatingCompanyID;
	}

	public void setOriginatingCompanyID(String originatingCompanyID) {
		this.originatingCompanyID = originatingCompanyID;
	}

	public String getReferenceId2() {
		return referenceId2;
	}

	public void setReferenceId2(String referenceId2) {
		this.referenceId2 = referenceId2;
	}
	
	
	
}
