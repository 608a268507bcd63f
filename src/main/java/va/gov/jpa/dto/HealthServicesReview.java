/*
 * Maps rows of the HealthServicesReview table to a JPA entity keyed by a database-generated Long.
 * Each row also holds a request identifier, a loop code, a loop number and a sequence number that
 * place it within a request, plus a set of coded attributes stored as strings. The class's named
 * query filters on request identifier, loop code and loop number together, so callers must bind
 * rid, lcode and lno. sequenceNumber is not part of that filter, so several rows that share those
 * three values can all be returned. Because @Id is on a field, the provider accesses the fields
 * directly.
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
 * The persistent class for the HealthServicesReview database table.
 * 
 */
@Entity
@Table(name = "HealthServicesReview")
@NamedQueries({@NamedQuery(name = "HealthServicesReview.findHealthReviewByReqId", query = "select alog from HealthServicesReview alog where alog.requestId=:rid and alog.loopCode=:lcode and alog.loopNumber=:lno  ") })
public class HealthServicesReview implements Serializable {
	// Kept constant so that serialized instances stay readable after compatible edits to the field
	// list.
	private static final long serialVersionUID = 1L;
	
	// The key field is named addressRecordNumber but maps to the UMRecordNumber column. As a Long
	// it stays null on a new entity until the database assigns a value on insert, so a null value
	// means the entity has not yet been persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "UMRecordNumber", unique = true, nullable = false)	
	Long addressRecordNumber;
	// Unlike in the menu-item entity, the request identifier here is an ordinary column and not
	// the key, so many review rows can carry the same value. The query's rid parameter is matched
	// against this int.
	@Column(name = "RequestId")
	int requestId;
	@Column(name = "LoopCode")
	String loopCode;
	// The loop number is mapped as a String, so the lno parameter must be bound as a String to
	// match the attribute type; the same holds for lcode and the loop code above.
	@Column(name = "LoopNumber")
	String loopNumber;
	// The sequence number is not in the named query's filter, so it is the field left to tell
	// apart rows that share request, loop code and loop number.
	@Column(name = "SequenceNumber")
	String sequenceNumber;	
	@Column(name = "RequestCategCode")
	String requestCategCode;
	@Column(name="CertificationType")
	String certificationType;
	@Column(name = "ServicesTypeCode")
	String servicesTypeCode;
	@Column(name = "Facility")
	String facility;
	@Column(name = "FacilityQualifier")
	String facilityQualifier;
	// The three related cause codes are separate columns rather than a collection, so each slot is
	// read and written on its own and an unused slot is simply null.
	@Column(name = "RelatedCauseCode1")
	String relatedCauseCode1;
	@Column(name = "RelatedCauseCode2")
	String relatedCauseCode2;
	@Column(name = "RelatedCauseCode3")
	String relatedCauseCode3;
	@Column(name = "StateProvCode")
	String stateProvCode;
	@Column(name = "CountryCode")
	String countryCode;
	@Column(name = "LevelOfServiceCode")
	String levelOfServiceCode;
	@Column(name = "CurrentHealthConditionCode")
	String currentHealthConditionCode;
	@Column(name = "PrognosisCode")
	String prognosisCode;
	@Column(name = "ReleaseOfInformationCode")
	String releaseOfInformationCode;
	@Column(name = "DelayReasonCode")
	String delayReasonCode;
	
	// Returns null for an entity that has not been persisted yet, because the key is only filled
	// in on insert.
	public Long getAddressRecordNumber() {
		return addressRecordNumber;
	}
	public void setAddressRecordNumber(Long addressRecordNumber) {
		this.addressRecordNumber = addressRecordNumber;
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
	public String getRequestCategCode() {
		return requestCategCode;
	}
	public void setRequestCategCode(String requestCategCode) {
		this.requestCategCode = requestCategCode;
	}
	public String getServicesTypeCode() {
		return servicesTypeCode;
	}
	public void setServicesTypeCode(String servicesTypeCode) {
		this.servicesTypeCode = servicesTypeCode;
	}
	public String getFacility() {
		return facility;
	}
	public void setFacility(String facility) {
		this.facility = facility;
	}
	public String getFacilityQualifier() {
		return facilityQualifier;
	}
	public void setFacilityQualifier(String facilityQualifier) {
		this.facilityQualifier = facilityQualifier;
	}
	public String getRelatedCauseCode1() {
		return relatedCauseCode1;
	}
	public void setRelatedCauseCode1(String relatedCauseCode1) {
		this.relatedCauseCode1 = relatedCauseCode1;
	}
	public String getRelatedCauseCode2() {
		return relatedCauseCode2;
	}
	public void setRelatedCauseCode2(String relatedCauseCode2) {
		this.relatedCauseCode2 = relatedCauseCode2;
	}
	public String getRelatedCauseCode3() {
		return relatedCauseCode3;
	}
	public void setRelatedCauseCode3(String relatedCauseCode3) {
		this.relatedCauseCode3 = relatedCauseCode3;
	}
	public String getStateProvCode() {
		return stateProvCode;
	}
	public void setStateProvCode(String stateProvCode) {
		this.stateProvCode = stateProvCode;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public String getLevelOfServiceCode() {
		return levelOfServiceCode;
	}
	public void setLevelOfServiceCode(String levelOfServiceCode) {
		this.levelOfServiceCode = levelOfServiceCode;
	}
	public String getCurrentHealthConditionCode() {
		return currentHealthConditionCode;
	}
	public void setCurrentHealthConditionCode(String currentHealthConditionCode) {
		this.currentHealthConditionCode = currentHealthConditionCode;
	}
	public String getPrognosisCode() {
		return prognosisCode;
	}
	public void setPrognosisCode(String prognosisCode) {
		this.prognosisCode = prognosisCode;
	}
	public String getReleaseOfInformationCode() {
		return releaseOfInformationCode;
	}
	public void setReleaseOfInformationCode(String releaseOfInformationCode) {
		this.releaseOfInformationCode = releaseOfInformationCode;
	}
	public String getDelayReasonCode() {
		return delayReasonCode;
	}
	public void setDelayReasonCode(String delayReasonCode) {
		this.delayReasonCode = delayReasonCode;
	}
	// These accessors sit apart from the position of their field, which has no effect on the
	// mapping because the provider uses field access.
	public String getCertificationType() {
		return certificationType;
	}
	public void setCertificationType(String certificationType) {
		this.certificationType = certificationType;
	}
	
}
