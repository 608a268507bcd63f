/*
 * JPA entity for the AuditLog table. Each row records one action on a request, with the acting
 * user, a timestamp kept as text, and optional queue and reason codes. Rows for a request are
 * fetched through the named query, and AuditLogAdapter turns them into JSON, swapping the queue
 * and reason codes for their descriptions.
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

/**
 * Entity implementation class for Entity: AuditLog
 *
 */
@Entity
@Table(name = "AuditLog")
@NamedQueries({
	// Filters on requestId through the :rid parameter, even though the query name mentions a
	// patient id.
	@NamedQuery(
	 	        name = "AuditLog.findAuditLogByPatID",
	 	        query = "select alog from AuditLog alog where alog.requestId=:rid")
})
public class AuditLog implements Serializable {

	private static final long serialVersionUID = 1L;

	// Long wrapper, so the key is null before the row is inserted, and the database fills it
	// through the identity column.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AuditLogRecordNumber", unique = true, nullable = false)
	Long auditLogRecordNumber;

	@Column(name = "RequestId")
	int requestId;

	// Declared non-nullable; AuditLogAdapter calls toString on this value with no null check.
	@Column(name = "DateTimeStamp", nullable = false)
	String dateTimeStamp;

	@Column(name = "AuditAction")
	String auditAction;

	@Column(name = "UserId")
	String userId;

	@Column(name = "Queue")
	String queue;

	@Column(name = "ReasonCode")
	String reasonCode;

	public Long getAuditLogRecordNumber() {
		return auditLogRecordNumber;
	}

	public void setAuditLogRecordNumber(Long auditLogRecordNumber) {
		this.auditLogRecordNumber = auditLogRecordNumber;
	}

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public String getDateTimeStamp() {
		return dateTimeStamp;
	}

	public void setDateTimeStamp(String dateTimeStamp) {
		this.dateTimeStamp = dateTimeStamp;
	}

	public String getAuditAction() {
		return auditAction;
	}

	public void setAuditAction(String auditAction) {
		this.auditAction = auditAction;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getQueue() {
		return queue;
	}

	public void setQueue(String queue) {
		this.queue = queue;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

}
