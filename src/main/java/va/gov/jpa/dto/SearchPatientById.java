/*
 * Reads rows of the view SearchPatientById, one per request, to look a patient up by identifier
 * within a station and a set of queues. The named query binds three parameters: the patient id,
 * the station and a collection of menu orders. Each row gives the request's id, the patient's name
 * parts, birth date, request date and queue name.
 */
package va.gov.jpa.dto;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Read-only, over the view SearchPatientById: a request with its patient (2010C), station and queue.
 */
@Entity
@Table(name = "SearchPatientById")
@NamedQueries({
	@NamedQuery(name = "AllRequestById.findbyid", query = "select sp from SearchPatientById sp where sp.id=:id and sp.station=:sid and sp.menuOrder in :selectedValues")
})
public class SearchPatientById implements Serializable {

	private static final long serialVersionUID = 1L;

	// The request id, not the patient Id, keys each row.
	@Id
	@Column(name = "RequestId")
	int requestId;
	@Column(name = "Id")
	String id;
	@Column(name = "NameFirst")
	String nameFirst;
	@Column(name = "NameMiddle")
	String nameMiddle;
	@Column(name = "NameLastOrganization")
	String nameLastOrganization;
	@Column(name = "Dob")
	String dob;
	@Column(name = "ReqDate")
	String reqDate;
	@Column(name = "QueueName")
	String queueName;
	// Used only as a filter: the query tests it against the selectedValues collection, whose
	// elements must therefore be strings.
	@Column(name = "MenuOrder")
	String menuOrder;
	@Column(name = "Station")
	String station;

	public int getRequestId() {
		return requestId;
	}
	public String getId() {
		return id;
	}
	public String getNameFirst() {
		return nameFirst;
	}
	public String getNameMiddle() {
		return nameMiddle;
	}
	public String getNameLastOrganization() {
		return nameLastOrganization;
	}
	public String getDob() {
		return dob;
	}
	public String getReqDate() {
		return reqDate;
	}
	public String getQueueName() {
		return queueName;
	}
}
