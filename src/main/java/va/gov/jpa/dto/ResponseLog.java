/*
 * Maps one row of the ResponseLog table to an object, linking a request id, a queue id and a
 * station id with the time a response was sent, and declares four named JPQL queries that read
 * these rows. Callers look the queries up by name and bind the listed parameters. The database
 * assigns responseId on insert.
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
@Table(name="ResponseLog")
@NamedQueries({
	// Query names are prefixed with the entity name so they stay distinct from other entities'
	// queries. findQueueNameById and findPatientById run the same select, so both need :Id and
	// :sid bound.
	@NamedQuery(name="ResponseLog.findQueueList",query="select aque from ResponseLog aque"),
	@NamedQuery(name="ResponseLog.findQueueNameById",query="select aque from ResponseLog aque where aque.queueId=:Id and aque.stationId=:sid"),
	@NamedQuery(name="ResponseLog.findPatientById",query="select aque from ResponseLog aque where aque.queueId=:Id and aque.stationId=:sid"),
	@NamedQuery(name="ResponseLog.findARPSQueueByReqId",query="select aque from ResponseLog aque where aque.requestId=:rId")
})
public class ResponseLog implements Serializable{
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="ResponseId", unique=true, nullable=false)
    int responseId;
    
	
	@Column(name="RequestId")
	int requestId;
	
	@Column(name="ResponseSent")
	Date responseSent;
		
	@Column(name="QueueId")
	int queueId;
	
	@Column(name="Sta3n")
	String stationId;
	
	@Column(name="AssignedStationInstCode")
	String assignedStationInstCode;

	public int getResponseId() {
		return responseId;
	}

	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}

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

	// Returns the stored Date itself, so a caller that mutates it also changes this entity's
	// value.
	public Date getResponseSent() {
		return responseSent;
	}

	public void setResponseSent(Date responseSent) {
		this.responseSent = responseSent;
	}

	public int getQueueId() {
		return queueId;
	}

	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}

	public String getAssignedStationInstCode() {
		return assignedStationInstCode;
	}

	public void setAssignedStationInstCode(String assignedStationInstCode) {
		this.assignedStationInstCode = assignedStationInstCode;
	}

	
}
