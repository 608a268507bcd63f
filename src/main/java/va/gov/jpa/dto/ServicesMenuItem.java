/*
 * Maps one row of ServiceMenuView, which holds a set of count columns for a request id, each read
 * as text. Its one named query selects by request id. That id is also the entity key, so lookup by
 * primary key reaches the same row.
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
@Table(name="ServiceMenuView")
@NamedQueries({
	@NamedQuery(name="ServicesMenuItem.findbyRid",query="select dnr from ServicesMenuItem dnr where dnr.requestId=:rid")
})
public class ServicesMenuItem implements Serializable{
	
	private static final long serialVersionUID = 1L;
	   
    // reqId serves as both the key and the request id, so two reads of the same request id in one
    // persistence context resolve to one managed instance.
    @Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="reqId")
	int requestId;
	
	// Each count is a String, so a caller that sums or compares counts must parse them first;
	// compared as text, "12" sorts before "9".
	@Column(name="ldatecount")
	String ldatecount;
	
	@Column(name="lhsrcount")
	String lhsrcount;
	
	@Column(name="lhcsdcount")
	String lhcsdcount;
	
	@Column(name="lrefcount")
	String lrefcount;
	
	@Column(name="lmsgcount")
	String lmsgcount;
	
	@Column(name="liclaimcount")
	String liclaimcount;

	@Column(name="ltncount")
	String ltncount;

	@Column(name="lsdcount")
	String lsdcount;

	@Column(name="lstcount")
	String lstcount;

	@Column(name="lspcount")
	String lspcount;
	
	@Column(name="lentcount")
	String lentcount;

	// The int key defaults to 0 on a new instance.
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

	public String getLmsgcount() {
		return lmsgcount;
	}

	public void setLmsgcount(String lmsgcount) {
		this.lmsgcount = lmsgcount;
	}

	public String getLiclaimcount() {
		return liclaimcount;
	}

	public void setLiclaimcount(String liclaimcount) {
		this.liclaimcount = liclaimcount;
	}

	public String getLtncount() {
		return ltncount;
	}

	public void setLtncount(String ltncount) {
		this.ltncount = ltncount;
	}

	// Static accessor for the serialization id. It returns the constant 1 and plays no part in
	// persistence.
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getLsdcount() {
		return lsdcount;
	}

	public void setLsdcount(String lsdcount) {
		this.lsdcount = lsdcount;
	}

	public String getLstcount() {
		return lstcount;
	}

	public void setLstcount(String lstcount) {
		this.lstcount = lstcount;
	}

	public String getLspcount() {
		return lspcount;
	}

	public void setLspcount(String lspcount) {
		this.lspcount = lspcount;
	}

	public String getLentcount() {
		return lentcount;
	}

	public void setLentcount(String lentcount) {
		this.lentcount = lentcount;
	}
	
	
	
}
