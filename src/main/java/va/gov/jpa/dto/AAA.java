/*
 * JPA entity for the AAA table. Each row ties a request id to a loop code, loop number, segment id
 * and sequence number, plus a yes/no value, a reject code and a follow-up code. Every column
 * except the database-generated record number is a string, and the entity declares no named
 * queries.
 */
package va.gov.jpa.dto;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;

/**
 * Entity implementation class for Entity: AAA
 *
 */
@Entity
@Table(name = "AAA")
@NamedQueries({

})
public class AAA implements Serializable {

	private static final long serialVersionUID = 1L;

	// Because @Id sits on a field, the provider reads and writes these fields directly, so the
	// getters with a lowercase letter after "get" play no part in the mapping. The key is a
	// primitive int, so it reads 0 until the database assigns the identity value on insert.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AAARecordNumber", unique = true, nullable = false)
	int aAARecordNumber;

	@Column(name = "RequestId")
	String requestId;
	
	@Column(name = "LoopCode")
	String loopCode;
	
	@Column(name = "LoopNumber")
	String loopNumber;
	
	@Column(name = "SegId")
	String segId;
	
	@Column(name = "SequenceNumber")
	String sequenceNumber;
	
	@Column(name = "AAAYesNo")
	String aAAYesNo;
	
	@Column(name = "AAARejectCode")
	String aAARejectCode;
	
	@Column(name = "AAAFollowUpCode")
	String aAAFollowUpCode;
	

	
	
	public int getaAARecordNumber() {
		return aAARecordNumber;
	}

	public void setaAARecordNumber(int aAARecordNumber) {
		this.aAARecordNumber = aAARecordNumber;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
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

	public String getSegId() {
		return segId;
	}

	public void setSegId(String segId) {
		this.segId = segId;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getaAAYesNo() {
		return aAAYesNo;
	}

	public void setaAAYesNo(String aAAYesNo) {
		this.aAAYesNo = aAAYesNo;
	}

	public String getaAARejectCode() {
		return aAARejectCode;
	}

	public void setaAARejectCode(String aAARejectCode) {
		this.aAARejectCode = aAARejectCode;
	}

	public String getaAAFollowUpCode() {
		return aAAFollowUpCode;
	}

	public void setaAAFollowUpCode(String aAAFollowUpCode) {
		this.aAAFollowUpCode = aAAFollowUpCode;
	}

	// Static accessor for the serialization version constant; as a static it is not a persistent
	// property.
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	

	

}
