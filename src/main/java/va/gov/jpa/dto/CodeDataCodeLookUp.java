/*
 * JPA entity for a lookup table that maps a code, scoped by loop code and segment id, to its
 * description. The named query finds the rows matching all three values.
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
 * All three parameters, :lcode, :sid and :cde, must be bound. No unique constraint on the triple
 * is declared, so duplicate rows would all be returned.
 */
@Entity
@Table(name = "CodeDataCodeLookUp")
@NamedQueries({ @NamedQuery(
							name = "CodeDataCodeLookUp.findByCodeDescr",
							query = "select cd from CodeDataCodeLookUp cd where cd.loopCode =:lcode and cd.segId =:sid and cd.code=:cde") })

public class CodeDataCodeLookUp implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CLRecordNumber", unique = true, nullable = false)
	Long cLRecordNumber;

	@Column(name = "LoopCode")
	String loopCode;

	// segId is the only lookup key declared non-nullable. A row with a null loop code or code can
	// never match the query, because an equality test against null is never true.
	@Column(name = "SegId", nullable = false)
	String segId;

	@Column(name = "Code")
	String code;

	@Column(name = "Description")
	String description;

	public Long getcLRecordNumber() {
		return cLRecordNumber;
	}

	public void setcLRecordNumber(Long cLRecordNumber) {
		this.cLRecordNumber = cLRecordNumber;
	}

	public String getLoopCode() {
		return loopCode;
	}

	public void setLoopCode(String loopCode) {
		this.loopCode = loopCode;
	}

	public String getSegId() {
		return segId;
	}

	public void setSegId(String segId) {
		this.segId = segId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
