/*
 * Maps an institution row of a station: a generated id, its code and name, and the station number
 * it belongs to. The one named query lists a station's institutions as column arrays rather than
 * entities, so callers read code, name and station by position.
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
 * Entity implementation class for Entity: Institution, a station's institution.
 */
@Entity
@Table(name = "Institution")
@NamedQueries({
	// Selects columns, not the entity: each row is an Object[] of code, name and station.
	@NamedQuery(name = "Institution.findAllStation", query = "select inst.institutionCode, inst.institutionName, inst.station from Institution inst where inst.station=:station")
})
public class Institution implements Serializable {

	private static final long serialVersionUID = 1L;

	// Generated by the database on insert; a new Institution has a null id until it is persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Id", unique = true, nullable = false)
	Integer id;
	@Column(name = "InstitutionCode")
	String institutionCode;
	@Column(name = "InstitutionName")
	String institutionName;
	// An Integer, so the query's station parameter has to be bound as an Integer, while
	// UserAuthorization keeps its station as text.
	@Column(name = "Station")
	Integer station;

	public Integer getId() {
		return id;
	}
	public String getInstitutionCode() {
		return institutionCode;
	}
	public void setInstitutionCode(String institutionCode) {
		this.institutionCode = institutionCode;
	}
	public String getInstitutionName() {
		return institutionName;
	}
	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}
	public Integer getStation() {
		return station;
	}
	public void setStation(Integer station) {
		this.station = station;
	}
}
