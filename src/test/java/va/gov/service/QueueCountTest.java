/*
 * Checks that getQueueList gives each queue's name and menu order with the number of the station's
 * requests in it, zero included.
 */
package va.gov.service;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import va.gov.Db;
import va.gov.jpa.dto.ARPSQueueCodes;
import va.gov.service.impl.PatientServiceImpl;

public class QueueCountTest {

	@Test
	public void queueListCountsTheStationsRequestsOfEveryNamedQueue() throws Exception {
		// A station name from the clock, so no other test's request counts toward it.
		String station = "S" + System.nanoTime();
		int busy = Db.insert("ARPSQueueCodes", "QueueName", "Busy " + station, "MenuOrder", 2);
		int idle = Db.insert("ARPSQueueCodes", "QueueName", "Idle " + station, "MenuOrder", 3);
		Db.insert("TransactionLog", "QueueId", busy, "Sta3n", station);
		Db.insert("TransactionLog", "QueueId", busy, "Sta3n", station);
		// Another station's request in the busy queue must not raise its count above 2.
		Db.insert("TransactionLog", "QueueId", busy, "Sta3n", "other");

		// Keyed by queue id, because the list can also hold queues that other tests inserted in
		// this run.
		Map<Integer, ARPSQueueCodes> queues = new HashMap<>();
		for (ARPSQueueCodes q : new PatientServiceImpl().getQueueList(station)) {
			queues.put(q.getQueueId(), q);
		}
		assertEquals("Busy " + station, queues.get(busy).getQueueName());
		assertEquals(2, queues.get(busy).getqCount());
		assertEquals(Integer.valueOf(2), queues.get(busy).getMenuOrder());
		assertEquals(0, queues.get(idle).getqCount());
	}
}
