/*
 * Maps a user's authorization row: user id, domain, admin flag, status and station number, keyed
 * by a generated record number. Three named queries read it: every row, the rows whose user id
 * equals uid, and the rows whose user id matches uid as a LIKE pattern. Every column but the key
 * has a setter, so callers can fill in a row and save it.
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
 * Entity implementation class for Entity: UserAuthorization, a user's station and status.
 */
@Entity
@Table(name = "UserAuthorization")
@NamedQueries({
	// For findUUid the caller builds the pattern, wildcards included; a pattern with no wildcard
	// matches exactly, as findUserByuId does.
	@NamedQuery(name = "UserAuthorization.findUserList", query = "select ua from UserAuthorization ua"),
	@NamedQuery(name = "UserAuthorization.findUserByuId", query = "select ua from UserAuthorization ua where ua.userId=:uid"),
	@NamedQuery(name = "UserAuthorization.findUUid", query = "select ua from UserAuthorization ua where ua.userId like :uid")
})
public class UserAuthorization implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "UARecordNumber", unique = true, nullable = false)
	Long uARecordNumber;
	@Column(name = "UserId")
	String userId;
	@Column(name = "Domain")
	String domain;
	@Column(name = "Admin")
	String admin;
	@Column(name = "Status")
	String status;
	// The station is kept as text here, while Institution holds its station as an Integer.
	@Column(name = "Station_Number")
	String station_number;

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	public String getAdmin() {
		return admin;
	}
	public void setAdmin(String admin) {
		this.admin = admin;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStation_number() {
		return station_number;
	}
	public void setStation_number(String station_number) {
		this.station_number = station_number;
	}
}
