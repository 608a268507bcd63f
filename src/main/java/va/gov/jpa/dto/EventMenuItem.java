/*
 * Maps one row of the EventMenuItem table to a JPA entity that holds a database-generated request
 * identifier and a fixed set of count columns, every one of them stored as text. Callers load rows
 * through the named query declared on the class, which must be referred to by its own name
 * "DetailServiceMenuItem.findbyRid" and bound with rid. Because rid is compared against the
 * primary key, that query returns at most one entity. The @Id annotation sits on a field, so the
 * provider reads and writes the fields directly, and the getter and setter pairs serve application
 * code only.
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
 * The persistent class for the EventMenuItem database table.
 * 
 */
@Entity
@Table(name = "EventMenuItem")
@NamedQueries({@NamedQuery(name = "DetailServiceMenuItem.findbyRid", query = "select dnr from EventMenuItem dnr where dnr.requestId=:rid") })
public class EventMenuItem implements Serializable {
	// Kept constant so that serialized instances stay readable after compatible edits to the field
	// list.
	private static final long serialVersionUID = 1L;
	
	// The database assigns this key on insert (IDENTITY strategy), so a newly built entity holds 0
	// until it has been persisted and flushed. This key is the reqId column that the named query's
	// rid parameter is matched against.
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="reqId")
	int requestId;	
	// Every count column is mapped as a String, so a caller that needs a number must parse the
	// value, and a NULL column arrives as null rather than 0.
	@Column(name="ldatecount")
	String ldatecount;
	@Column(name="ltncount")
	String ltncount;
	@Column(name="lhsrcount")
	String lhsrcount;
	@Column(name="lhcsdcount")
	String lhcsdcount;
	@Column(name="lrefcount")
	String lrefcount;
	@Column(name="liclaimcount")
	String liclaimcount;
	@Column(name="ldiagcount")
	String ldiagcount;
	@Column(name="ltransportcount")
	String ltransportcount;
	@Column(name="lcertcount")
	String lcertcount;
	@Column(name="loxycount")
	String loxycount;
	@Column(name="lhcarecount")
	String lhcarecount;
	@Column(name="lspinalcount")
	String lspinalcount;
	@Column(name="lpInfocount")
	String lpInfocount;
	@Column(name="lmsgcount")
	String lmsgcount;
	@Column(name="lentcount")
	String lentcount;
	@Column(name="levtTranscount")
	String levtTranscount;
	@Column(name="lumocount")
	String lumocount;
	
	// The fields have no access modifier, so other classes in va.gov.jpa.dto can change them
	// without going through these setters.
	public int getRequestId() {
		return requestId;
	}
	// JPA does not allow the primary key of a managed entity to change, so calling this setter
	// only makes sense before the entity is persisted.
	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}
	public String getLdatecount() {
		return ldatecount;
	}
	public void setLdatecount(String ldatecount) {
		this.ldatecount = ldatecount;
	}
	public String getLtncount() {
		return ltncount;
	}
	public void setLtncount(String ltncount) {
		this.ltncount = ltncount;
	}
	public String getLhsrcount() {
		return lhsrcount;
	}
	public void setLhsrcount(String lhsrcount) {
		this.lhsrcount = lhsrcount;
	}
	public String getLhcsdcount() {
		return lhcsdcount;
	}
	public void setLhcsdcount(String lhcsdcount) {
		this.lhcsdcount = lhcsdcount;
	}
	public String getLrefcount() {
		return lrefcount;
	}
	public void setLrefcount(String lrefcount) {
		this.lrefcount = lrefcount;
	}
	public String getLiclaimcount() {
		return liclaimcount;
	}
	public void setLiclaimcount(String liclaimcount) {
		this.liclaimcount = liclaimcount;
	}
	public String getLdiagcount() {
		return ldiagcount;
	}
	public void setLdiagcount(String ldiagcount) {
		this.ldiagcount = ldiagcount;
	}
	public String getLtransportcount() {
		return ltransportcount;
	}
	public void setLtransportcount(String ltransportcount) {
		this.ltransportcount = ltransportcount;
	}
	public String getLcertcount() {
		return lcertcount;
	}
	public void setLcertcount(String lcertcount) {
		this.lcertcount = lcertcount;
	}
	public String getLoxycount() {
		return loxycount;
	}
	public void setLoxycount(String loxycount) {
		this.loxycount = loxycount;
	}
	public String getLhcarecount() {
		return lhcarecount;
	}
	public void setLhcarecount(String lhcarecount) {
		this.lhcarecount = lhcarecount;
	}
	public String getLspinalcount() {
		return lspinalcount;
	}
	public void setLspinalcount(String lspinalcount) {
		this.lspinalcount = lspinalcount;
	}
	public String getLpInfocount() {
		return lpInfocount;
	}
	public void setLpInfocount(String lpInfocount) {
		this.lpInfocount = lpInfocount;
	}
	public String getLmsgcount() {
		return lmsgcount;
	}
	public void setLmsgcount(String lmsgcount) {
		this.lmsgcount = lmsgcount;
	}
	public String getLentcount() {
		return lentcount;
	}
	public void setLentcount(String lentcount) {
		this.lentcount = lentcount;
	}
	public String getLevtTranscount() {
		return levtTranscount;
	}
	public void setLevtTranscount(String levtTranscount) {
		this.levtTranscount = levtTranscount;
	}
	public String getLumocount() {
		return lumocount;
	}
	public void setLumocount(String lumocount) {
		this.lumocount = lumocount;
	}

   
}
