/*
 * JPA entity for the CertificationInformation table. Each row ties a request id and loop code to a
 * loop number, sequence number, required category code, response and up to six condition indicator
 * codes. The named query fetches the rows for one request id and loop code pair. Because @Id is on
 * a field, the provider maps the fields directly, so the setters' short parameter names have no
 * effect on persistence.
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
 * Entity implementation class for Entity: CertificationInformation
 *
 */
@Entity
@Table(name = "CertificationInformation")
@NamedQueries({
	// Both :rid and :lcode must be bound. Nothing in the mapping makes the pair unique, so the
	// query can return several rows.
	@NamedQuery(
	 	        name = "CertificationInformation.findDateInforByReqIdlcode",
	 	        query = "select alog from CertificationInformation alog where alog.requestId=:rid and alog.loopCode=:lcode")
})
public class CertificationInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	// Long wrapper: null until the database generates the identity value on insert.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CRCRecordNumber", unique = true, nullable = false)
	Long cRCRecordNumber;

	@Column(name = "RequestId")
	int requestId;

	@Column(name = "LoopCode")
	String loopCode;

	@Column(name = "LoopNumber")
	String loopNumber;

	@Column(name = "SequenceNumber")
	String sequenceNumber;

	// Declared non-nullable, so an entity needs a category code before it is persisted.
	@Column(name = "CategoryCode", nullable = false)
	String categoryCode;

	@Column(name = "Response")
	String response;

	// The column names given here are spelled differently from the field names. Only the name
	// attribute decides the mapping, so renaming a field leaves the mapping intact, while editing
	// these strings points the field at a different column. Unset indicator slots stay null.
	@Column(name = "CoditionIndicatorCode1")
	String conditionIndicatorCode1;

	@Column(name = "CoditionIndicatorCode2")
	String conditionIndicatorCode2;

	@Column(name = "CoditionIndicatorCode3")
	String conditionIndicatorCode3;

	@Column(name = "CoditionIndicatorCode4")
	String conditionIndicatorCode4;

	@Column(name = "CoditionIndicatorCode5")
	String conditionIndicatorCode5;

	@Column(name = "CoditionIndicatorCode6")
	String conditionIndicatorCode6;

	
	
	public Long getcRCRecordNumber() {
		return cRCRecordNumber;
	}

	public void setcRCRecordNumber(Long cRCRecordNumber) {
		this.cRCRecordNumber = cRCRecordNumber;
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

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String cAT) {
		this.categoryCode = cAT;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String rESP) {
		this.response = rESP;
	}

	public String getConditionIndicatorCode1() {
		return conditionIndicatorCode1;
	}

	public void setConditionIndicatorCode1(String cIC1) {
		this.conditionIndicatorCode1 = cIC1;
	}

	public String getConditionIndicatorCode2() {
		return conditionIndicatorCode2;
	}

	public void setConditionIndicatorCode2(String cIC2) {
		this.conditionIndicatorCode2 = cIC2;
	}

	public String getConditionIndicatorCode3() {
		return conditionIndicatorCode3;
	}

	public void setConditionIndicatorCode3(String cIC3) {
		this.conditionIndicatorCode3 = cIC3;
	}

	public String getConditionIndicatorCode4() {
		return conditionIndicatorCode4;
	}

	public void setConditionIndicatorCode4(String cIC4) {
		this.conditionIndicatorCode4 = cIC4;
	}

	public String getConditionIndicatorCode5() {
		return conditionIndicatorCode5;
	}

	public void setConditionIndicatorCode5(String cIC5) {
		this.conditionIndicatorCode5 = cIC5;
	}

	public String getConditionIndicatorCode6() {
		return conditionIndicatorCode6;
	}

	public void setConditionIndicatorCode6(String cIC6) {
		this.conditionIndicatorCode6 = cIC6;
	}

}
