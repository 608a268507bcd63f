/*
 * Maps each row of table DenialReason to a text id and a name, read through getters only since JPA
 * fills the fields. Its two named queries fetch every reason, or the one whose id equals the Id
 * parameter.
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
 * Entity implementation class for Entity: DenialReason
 */
@Entity
@Table(name = "DenialReason")
@NamedQueries({
	@NamedQuery(name = "DenialReason.findAllDenialReason", query = "select dr from DenialReason dr"),
	@NamedQuery(name = "DenialReason.findRnasoDescrpById", query = "select dr from DenialReason dr where dr.id=:Id")
})
public class DenialReason implements Serializable {

	private static final long serialVersionUID = 1L;

	// A text key with no generator, so whoever inserts a row supplies the Id.
	@Id
	@Column(name = "Id", unique = true, nullable = false)
	String id;
	@Column(name = "Name")
	String name;

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
}
