/*
 * Maps one row of the ServicesTooth table to a JPA entity whose only behaviour is plain get and
 * set access to its columns. Each row gets a database-generated record number and is grouped under
 * a request id and loop code. That pair is what the one named query filters on to load matching
 * rows. The query declares no ORDER BY, so rows sharing a request and loop come back in whatever
 * order the database returns.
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
@Table(name = "ServicesTooth")

@NamedQueries({

     // Callers fetch this query by its exact name and must bind both rid and lcode; neither column
     // is declared unique, so the result can hold zero, one or many rows.
     @NamedQuery(name = "ServicesTooth.findToothByReqIdlcode",
        query = "select alog from ServicesTooth alog "
                + "where alog.requestId=:rid "
                + "and alog.loopCode=:lcode")


})

public class ServicesTooth implements Serializable {
	// Declared explicitly so Java serialization checks against this fixed value instead of one
	// computed from the class shape.
	private static final long serialVersionUID = 1L;
	// With identity generation the field stays null on a new object until the row is inserted and
	// the provider reads back the database-assigned number.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TOORecordNumber", unique = true, nullable = false)
	Long tOORecordNumber;
	
	// A primitive int, so a request id that is never set is stored as 0, not null.
	@Column(name = "RequestId")
	int requestId;
	
	@Column(name = "LoopCode")
	String loopCode;
	
	@Column(name = "LoopNumber")
	String loopNumber;
	
	@Column(name = "SequenceNumber")
	String sequenceNumber;
	
	@Column(name = "CodeListQualifier")
	String codeListQualifier;
	
	@Column(name = "IndustryCode")
	String industryCode;
	
	// Surfaces are five fixed columns rather than a collection, so a row holds at most five codes
	// and unused slots stay null.
	@Column(name = "SurfaceCode1")
	String surfaceCode1;
	
	@Column(name = "SurfaceCode2")
	String surfaceCode2;
	
	@Column(name = "surfaceCode3")
	String surfaceCode3;
		
	@Column(name = "SurfaceCode4")
	String surfaceCode4;
	
	@Column(name = "SurfaceCode5")
	String surfaceCode5;
	
	
	public Long gettOORecordNumber() {
		return tOORecordNumber;
	}

	public void settOORecordNumber(Long tOORecordNumber) {
		this.tOORecordNumber = tOORecordNumber;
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

	public String getCodeListQualifier() {
		return codeListQualifier;
	}

	public void setCodeListQualifier(String codeListQualifier) {
		this.codeListQualifier = codeListQualifier;
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	public String getSurfaceCode1() {
		return surfaceCode1;
	}

	public void setSurfaceCode1(String surfaceCode1) {
		this.surfaceCode1 = surfaceCode1;
	}

	public String getSurfaceCode2() {
		return surfaceCode2;
	}

	public void setSurfaceCode2(String surfaceCode2) {
		this.surfaceCode2 = surfaceCode2;
	}

	public String getSurfaceCode3() {
		return surfaceCode3;
	}

	public void setSurfaceCode3(String surfaceCode3) {
		this.surfaceCode3 = surfaceCode3;
	}

	public String getSurfaceCode4() {
		return surfaceCode4;
	}

	public void setSurfaceCode4(String surfaceCode4) {
		this.surfaceCode4 = surfaceCode4;
	}

	public String getSurfaceCode5() {
		return surfaceCode5;
	}

	public void setSurfaceCode5(String surfaceCode5) {
		this.surfaceCode5 = surfaceCode5;
	}


	
	
}
