/*
 * Maps one row of the MessageText table to a JPA entity that keeps a message string under a
 * request, loop code, loop number and sequence number. The named query returns every message row
 * for a given requestId and loopCode, so several lines of text can belong to one request.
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
@Table(name="MessageText")
@NamedQueries({
	// Binds :rid to the int requestId field and :lcode to loopCode. Both are field names, so any
	// rename of those fields must be mirrored here.
	@NamedQuery(name = "MessageText.findAuditLogByrIDLcode", query = "select alog from MessageText alog where alog.requestId=:rid and alog.loopCode=:lcode")
})
public class MessageText implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Null until the database generates it on insert.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="MSGRecordNumber",unique=true, nullable=false)
	Long mSGRecordNumber;
	
	@Column(name="RequestId")
	int requestId;
	
	@Column(name="LoopCode")
	String loopCode;
	
	@Column(name="LoopNumber")
	String loopNumber;
	
	@Column(name="SequenceNumber")
	String sequenceNumber;
	
	@Column(name="Message")
	String message;

	public Long getmSGRecordNumber() {
		return mSGRecordNumber;
	}

	public void setmSGRecordNumber(Long mSGRecordNumber) {
		this.mSGRecordNumber = mSGRecordNumber;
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

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
