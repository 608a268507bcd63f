/*
 * Gson serializer that writes a queue group as one object: the group name goes under "GrpQueue"
 * and the group's queue codes under "QueueList", the latter converted with org.json rather than
 * Gson.
 */
package va.gov.domain;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

import va.gov.jpa.dto.ARPSQueueCodes;
import va.gov.model.QueueList;

public class QueueListAdapter implements JsonSerializer<QueueList> {


	@Override
	public JsonElement serialize(QueueList sp, Type type, JsonSerializationContext jsc) {
		JsonArray jarray = new JsonArray();
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("GrpQueue", sp.getL1QueueName());

		List<ARPSQueueCodes> dlist = sp.getQueueList();
		// org.json builds this array from the whole list. Because it is stored below with
		// addProperty as a string, "QueueList" holds the array as JSON text, not as a nested
		// array, and the list must be non-null since its size is read.
		JSONArray jsArray = new JSONArray(dlist);
		for (int i = 0; i < dlist.size(); i++) {
			JsonObject qjson=new JsonObject();
			qjson.addProperty("queueName", dlist.get(i).getQueueName());
			jarray.add(qjson);
		}
		jsonObject.addProperty("QueueList", jsArray.toString());
		return jsonObject;
	}
}
