/*
 * Gson serializer that writes one queue code as a flat JSON object with its id, name, count and
 * menu order; it takes effect once registered on a GsonBuilder for that type.
 */
package va.gov.domain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import va.gov.jpa.dto.ARPSQueueCodes;

public class AATGUIQueueAdapter implements JsonSerializer<ARPSQueueCodes> {

	@Override
	public JsonElement serialize(ARPSQueueCodes sp, Type type,
			JsonSerializationContext jsc) {
		JsonObject jsonObject = new JsonObject();
		
			jsonObject.addProperty("id", sp.getQueueId());
			jsonObject.addProperty("name", sp.getQueueName());
			jsonObject.addProperty("count", sp.getqCount());
			// menuOrder is an Integer, so an unset order is written as a JSON null.
			jsonObject.addProperty("menuOrder", sp.getMenuOrder());
		
	return jsonObject;
	}
}
