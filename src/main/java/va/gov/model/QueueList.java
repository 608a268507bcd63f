/*
 * Holds a level-one queue name together with its list of queue code rows; both start as empty
 * values rather than null.
 */
package va.gov.model;

import java.util.ArrayList;
import java.util.List;

import va.gov.jpa.dto.ARPSQueueCodes;

public class QueueList {
	String l1QueueName = "";
	List<ARPSQueueCodes> queueList = new ArrayList<ARPSQueueCodes>();

	public String getL1QueueName() {
		return l1QueueName;
	}

	public void setL1QueueName(String l1QueueName) {
		this.l1QueueName = l1QueueName;
	}

	public List<ARPSQueueCodes> getQueueList() {
		return queueList;
	}

	/**
	 * Stores the given list as is, so passing null makes getQueueList return null.
	 */
	public void setQueueList(List<ARPSQueueCodes> queueList) {
		this.queueList = queueList;
	}

}
