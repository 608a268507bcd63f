package va.gov.domain;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import va.gov.jpa.dto.DenialReason;
import va.gov.model.AcceptDenial;

/**
 * Writes patid plus, under "dr", the id, name and code of each reason of the denial list; "code"
 * holds the reason's toString(). Expects a non-null list, and an empty list yields an empty "dr".
 */
public class AcceptDenialReasonAdapter implements JsonSerializer<AcceptDenial> {

	@SuppressWarnings("unused")
	@Override
	public JsonElement serialize(AcceptDenial sp, Type type, JsonSerializationContext jsc) {

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("patid", sp.getPatId());
		List<DenialReason> dlist = sp.getDenialList();
		JsonArray reasons = new JsonArray();
		for (int i = 0; i < dlist.size(); i++) {
			JsonObject reason = new JsonObject();
			reason.addProperty("id", dlist.get(i).getId());
			reason.addProperty("name", dlist.get(i).getName());
			reason.addProperty("code", dlist.get(i).toString());
			reasons.add(reason);
		}
		jsonObject.add("dr", reasons);
		return jsonObject;
	}
}
