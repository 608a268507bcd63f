/*
 * Maps one row of the ServicesInstitution table to an object: an institutional service line tied
 * to a request id and a loop code. Each line carries procedure and product ids, four modifiers, a
 * monetary amount, a unit code, a quantity, a unit rate and care codes, all as text. Its one named
 * query returns every row for a request id and loop code, with :rid and :lcode bound. The database
 * assigns the key on insert, and the getters and setters only read and write fields.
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
@Table(name="ServicesInstitution")
@NamedQueries({
	// The query name starts with ServicesInstitution, which keeps it apart from the similarly
	// named queries on the dental and professional entities.
	@NamedQuery(name="ServicesInstitution.findInstInfoByReqIdlcode",query="select alog from ServicesInstitution alog where alog.requestId=:rid and alog.loopCode=:lcode")
})
public class ServicesInstitution  implements Serializable{

private static final long serialVersionUID = 1L;
    
    // With the key on a field, JPA reads and writes fields directly. JPQL paths therefore use
    // field names such as ProcedureModifier1 and nHResidentialStatusCode exactly as spelled.
    @Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="SV2RecordNumber", unique=true, nullable=false)
    Long sV1RecordNumber;
    
    
	// A primitive int, so an unset request id is stored as 0.
	@Column(name="RequestId")
	int requestId;
	
	@Column(name="LoopCode")
	String loopCode;
	
	@Column(name="LoopNumber")
	String loopNumber;
	
	@Column(name="SequenceNumber")
	String sequenceNumber;
	
	@Column(name="ProcedureServiceID")
	String procedureServiceID;
	
	@Column(name="ProductServiceID1")
	String productServiceIDQualifier;
	
	@Column(name="ProcedureModifier1")
	String ProcedureModifier1;
	
	@Column(name="ProcedureModifier2")
	String ProcedureModifier2;
	
	@Column(name="ProcedureModifier3")
	String ProcedureModifier3;

	@Column(name="ProcedureModifier4")
	String ProcedureModifier4;

	@Column(name="Description")
	String description1;
	
	@Column(name="ProductServiceID2")
	String productServiceID2;
	
	// Amount, quantity and unit rate are strings. Multiplying quantity by unit rate, for example
	// "3" by "12.50", needs each parsed to a number first, and parsing fails on blank or
	// non-numeric text.
	@Column(name="MonetaryAmount")
	String monetaryAmount;
	
	@Column(name="UnitCode")
	String unitCode;
	
	@Column(name="Quantity")
	String quantity;
	
	@Column(name="UnitRate")
	String unitRate;
	
	@Column(name="NHResidentialStatusCode")
	String nHResidentialStatusCode;
	
	@Column(name="LevelOfCareCode")
	String levelOfCareCode;

	
	
	// Accessor names follow the field spelling, so property-based tools see this property as
	// sV1RecordNumber and the residential status property as nHResidentialStatusCode.
	public Long getsV1RecordNumber() {
		return sV1RecordNumber;
	}

	public void setsV1RecordNumber(Long sV1RecordNumber) {
		this.sV1RecordNumber = sV1RecordNumber;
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

	public String getProcedureServiceID() {
		return procedureServiceID;
	}

	public void setProcedureServiceID(String procedureServiceID) {
		this.procedureServiceID = procedureServiceID;
	}

	public String getProductServiceIDQualifier() {
		return productServiceIDQualifier;
	}

	public void setProductServiceIDQualifier(String productServiceIDQualifier) {
		this.productServiceIDQualifier = productServiceIDQualifier;
	}

	public String getProcedureModifier1() {
		return ProcedureModifier1;
	}

	// The parameter and the field differ only in case, so the unqualified assignment still targets
	// the field.
	public void setProcedureModifier1(String procedureModifier1) {
		ProcedureModifier1 = procedureModifier1;
	}

	public String getProcedureModifier2() {
		return ProcedureModifier2;
	}

	public void setProcedureModifier2(String procedureModifier2) {
		ProcedureModifier2 = procedureModifier2;
	}

	public String getProcedureModifier3() {
		return ProcedureModifier3;
	}

	public void setProcedureModifier3(String procedureModifier3) {
		ProcedureModifier3 = procedureModifier3;
	}

	public String getProcedureModifier4() {
		return ProcedureModifier4;
	}

	public void setProcedureModifier4(String procedureModifier4) {
		ProcedureModifier4 = procedureModifier4;
	}

	public String getDescription1() {
		return description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getProductServiceID2() {
		return productServiceID2;
	}

	public void setProductServiceID2(String productServiceID2) {
		this.productServiceID2 = productServiceID2;
	}

	public String getMonetaryAmount() {
		return monetaryAmount;
	}

	public void setMonetaryAmount(String monetaryAmount) {
		this.monetaryAmount = monetaryAmount;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getUnitRate() {
		return unitRate;
	}

	public void setUnitRate(String unitRate) {
		this.unitRate = unitRate;
	}

	public String getnHResidentialStatusCode() {
		return nHResidentialStatusCode;
	}

	public void setnHResidentialStatusCode(String nHResidentialStatusCode) {
		this.nHResidentialStatusCode = nHResidentialStatusCode;
	}

	public String getLevelOfCareCode() {
		return levelOfCareCode;
	}

	public void setLevelOfCareCode(String levelOfCareCode) {
		this.levelOfCareCode = levelOfCareCode;
	}

	
	
	
	
}
