/*
 * Gson serializer that turns an audit log row into display JSON. It replaces the stored reason and
 * queue codes with descriptions fetched through the GeneralService singleton, then adds status,
 * user and time.
 */
package va.gov.domain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import va.gov.jpa.dto.AuditLog;
import va.gov.jpa.service.GeneralService;

public class AuditLogAdapter implements JsonSerializer<AuditLog> {
	@Override
	public JsonElement serialize(AuditLog sp, Type type, JsonSerializationContext jsc) {

		JsonObject jsonObject = new JsonObject();

		// A null or empty reason code leaves the "reason" key out entirely instead of looking it
		// up.
		if (sp.getReasonCode() != null && !sp.getReasonCode().isEmpty()) {
			String rCode = sp.getReasonCode().toString();
			String rdescr = GeneralService.getInstance().findDenyReasonDescrById(rCode);
			jsonObject.addProperty("reason", rdescr);
		}

		jsonObject.addProperty("status", sp.getAuditAction());
		// The raw queue code is written first. When it is non-null, the next step overwrites it
		// under the same key with its description; otherwise the null value stays.
		jsonObject.addProperty("Queue", sp.getQueue());

		if (sp.getQueue() != null) {
			String qCode = sp.getQueue().toString();
			String qdescr = GeneralService.getInstance().findQDescrebyQueueId(qCode);
			jsonObject.addProperty("Queue", qdescr);
		}

		jsonObject.addProperty("user", sp.getUserId());
		// Relies on dateTimeStamp being non-null, as its column declares; a null here throws
		// instead of producing output.
		jsonObject.addProperty("time", sp.getDateTimeStamp().toString());
		return jsonObject;
	}
}
