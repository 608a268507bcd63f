/*
 * Gson serializer that reduces a transaction log entry to a one-key JSON object: "reqid" carries
 * the entry's queue id, and no other field is written.
 */
package va.gov.domain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import va.gov.jpa.dto.TransactionLog;

public class ARPSQueueAdapter implements JsonSerializer<TransactionLog> {

	@Override
	public JsonElement serialize(TransactionLog sp, Type type,
			JsonSerializationContext jsc) {
		JsonObject jsonObject = new JsonObject();

		jsonObject.addProperty("reqid", sp.getQueueId());
		return jsonObject;
	}
}
