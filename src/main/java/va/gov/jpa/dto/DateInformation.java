/*
 * Maps rows of the DateInformation table, each holding a date or period value with its qualifier
 * and format code, tied to a request and to a loop by code and number. The named queries fetch one
 * request's rows either by date qualifier or by loop code within a given loop number. A third
 * query finds the highest loop number recorded for a request and loop code.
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
@Table(name="DateInformation")
@NamedQueries({
	// Each of these two queries needs rid and lno bound, plus either dateQual or lcode; loopNumber
	// is a String, so the bound value must match the stored text exactly.
	@NamedQuery(name="DateInformation.findDateInforByReqIDDqteQual",query = "select alog from DateInformation alog where alog.requestId=:rid and alog.dateTimeQualifier=:dateQual and alog.loopNumber=:lno"),	
	@NamedQuery(name="DateInformation.findDateInforByReqIdlcode",query = "select alog from DateInformation alog where alog.requestId=:rid and alog.loopCode=:lcode and alog.loopNumber=:lno"),	
	@NamedQuery(name="DateInformation.findLoopDateInfo",query = "select max(alog.loopNumber) from DateInformation alog where alog.requestId=:rid and alog.loopCode=:lcode  "),	
})
public class DateInformation implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	// Database-assigned at insert; null on a new instance until it is persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="DTPRecordNumber",unique=true,nullable=false)
	Long dTPRecordNumber;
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
	@Column(name="DateTimePeriodFormat")
	String dateTimePeriodFormat;
	@Column(name="DateTimePeriod")
	String dateTimePeriod;
	
	
	public Long getdTPRecordNumber() {
		return dTPRecordNumber;
	}
	public void setdTPRecordNumber(Long dTPRecordNumber) {
		this.dTPRecordNumber = dTPRecordNumber;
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
	public String getDateTimePeriodFormat() {
		return dateTimePeriodFormat;
	}
	public void setDateTimePeriodFormat(String dateTimePeriodFormat) {
		this.dateTimePeriodFormat = dateTimePeriodFormat;
	}
	public String getDateTimePeriod() {
		return dateTimePeriod;
	}
	public void setDateTimePeriod(String dateTimePeriod) {
		this.dateTimePeriod = dateTimePeriod;
	}
	
	
	
}
