/*
 * Maps rows of the DemographicInformation table, each holding a gender code and a date value with
 * its qualifier for a request, placed within a loop by code, number and sequence. The one named
 * query returns all such rows for a request and loop code, whatever their loop number. The
 * provider uses field access, so the accessors carry no persistence logic.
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
@Table(name="DemographicInformation")
@NamedQueries({
// Binds rid and lcode only, so rows from every loop number under that code come back together in
// one list.
@NamedQuery(name="DemographicInformation.findDemoByReqId",query = "select alog from DemographicInformation alog where alog.requestId=:rid and alog.loopCode=:lcode "),	
	
})
public class DemographicInformation implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	// Generated by the database on insert; stays null until then.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="DMGRecordNumber",unique=true,nullable=false)
	Long dMGRecordNumber;
	// An int, so it defaults to 0 when not set and cannot hold null.
	@Column(name="RequestId")
	int requestId;
	@Column(name="LoopCode")
	String loopCode;
	@Column(name="LoopNumber")
	String loopNumber;
	@Column(name="SequenceNumber")
	String sequenceNumber;
	@Column(name="DateTimeQualifier")
	String dateTimeQualifier;
	@Column(name="DateTimePeriod")
	String dateTimePeriod;
	@Column(name="GenderCode")
	String genderCode;
	
	
	public Long getdMGRecordNumber() {
		return dMGRecordNumber;
	}
	public void setdMGRecordNumber(Long dMGRecordNumber) {
		this.dMGRecordNumber = dMGRecordNumber;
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
	public String getDateTimeQualifier() {
		return dateTimeQualifier;
	}
	public void setDateTimeQualifier(String dateTimeQualifier) {
		this.dateTimeQualifier = dateTimeQualifier;
	}
	public String getGenderCode() {
		return genderCode;
	}
	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}
	public String getDateTimePeriod() {
		return dateTimePeriod;
	}
	public void setDateTimePeriod(String dateTimePeriod) {
		this.dateTimePeriod = dateTimePeriod;
	}
	
	
}
