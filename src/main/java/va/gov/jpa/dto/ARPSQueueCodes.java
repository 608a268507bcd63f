/*
 * JPA entity for the ARPSQueueCodes table, one row per queue with its name, menu position and
 * count. The named query fetches a whole row by queue id, and the domain adapters turn rows into
 * JSON.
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
 * Entity implementation class for Entity: ARPSQueueCodes
 *
 */
@Entity
@Table(name = "ARPSQueueCodes")
@NamedQueries({
	// Returns the full entity matching the :Id parameter against queueId, not just the queue name.
	@NamedQuery(
	 	        name = "ARPSQueueCodes.findQueueNameById",
	 	        query = "select aque from ARPSQueueCodes aque where aque.queueId=:Id")
})
public class ARPSQueueCodes implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "QueueId", unique = true, nullable = false)
	int queueId;

	@Column(name = "QueueName")
	String queueName;


	// menuOrder is an Integer and may be null, whereas qCount is a primitive that reads 0 when
	// never set.
	@Column(name = "MenuOrder")
	Integer menuOrder;

	@Column(name = "QCount")
	int qCount;


	public int getQueueId() {
		return queueId;
	}

	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}



	public Integer getMenuOrder() {
		return menuOrder;
	}

	public void setMenuOrder(Integer menuOrder) {
		this.menuOrder = menuOrder;
	}

	public int getqCount() {
		return qCount;
	}

	public void setqCount(int qCount) {
		this.qCount = qCount;
	}

	
	
	
	
	

}
