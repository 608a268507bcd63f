/*
 * Maps rows of DetailMenuView, keyed by request id, into an entity carrying a set of count values,
 * each stored as a String. The single named query takes only the rid parameter. With field access,
 * the getters and setters only expose the mapped fields to application code.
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
@Table(name="DetailMenuView")
@NamedQueries({
	// Only rid is bound; the result is the view rows whose reqId equals it, as a list that may be
	// empty.
	@NamedQuery(name="DetailMenuView.findbyRidLCodeLNo", query="select dnr from DetailMenuItemList dnr where dnr.requestId=:rid  ")		
})
public class DetailMenuItemList implements Serializable{

	private static final long serialVersionUID = 1L;
	
	// requestId is the entity identity, so two view rows sharing a reqId resolve to the same
	// managed instance within one persistence context.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="reqId")
	int requestId;	
	// Counts arrive as strings, so callers that need arithmetic must parse them and handle null
	// when the view has no value.
	@Column(name="ldInfocount")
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
	// Column lhoxycount is read into loxycount, whose accessors are getLoxycount and setLoxycount.
	@Column(name="lhoxycount")
	String loxycount;
	@Column(name="lspinalcount")
	String lspinalcount;
	@Column(name="lpInfocount")
	String lpInfocount;
	
	
	public int getRequestId() {
		return requestId;
	}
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
	
	
}
