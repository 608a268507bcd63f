/*
 * Maps one address row of a request's loop, keyed by a database-generated record number and tied
 * to its request by requestId and loopCode. The named query is the way in: given a request id and
 * a loop code it returns the matching rows, whose address parts callers then read. The class has
 * no setters.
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
 * The address of an entity of a request's loop.
 */
@Entity
@Table(name = "EntityAddress")
@NamedQueries({
	// Both parameters must be bound; loopNumber isn't filtered, so a loop that repeats can return
	// several addresses.
	@NamedQuery(name = "EntityAddress.findDAddByReqIdLoopCode", query = "select alog from EntityAddress alog where alog.requestId=:rid and alog.loopCode=:lcode")
})
public class EntityAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	// IDENTITY: the database assigns the key on insert, so it stays null until the row is
	// persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AddressRecordNumber", unique = true, nullable = false)
	Long addressRecordNumber;
	@Column(name = "RequestId")
	int requestId;
	@Column(name = "LoopCode")
	String loopCode;
	@Column(name = "LoopNumber")
	String loopNumber;
	@Column(name = "Address1")
	String address1;
	@Column(name = "Address2")
	String address2;
	@Column(name = "City")
	String city;
	@Column(name = "StateProvCode")
	String stateProvCode;
	@Column(name = "PostalCode")
	String postalCode;
	@Column(name = "CountryCode")
	String countryCode;

	public String getAddress1() {
		return address1;
	}
	public String getAddress2() {
		return address2;
	}
	public String getCity() {
		return city;
	}
	public String getStateProvCode() {
		return stateProvCode;
	}
	public String getPostalCode() {
		return postalCode;
	}
	public String getCountryCode() {
		return countryCode;
	}
}
