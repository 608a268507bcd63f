package va.gov.domain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import va.gov.jpa.dto.DenialReason;
import va.gov.model.AcceptDenial;

/**
 * Writes patid plus id, name and code taken from the denial list; "code" holds the reason's
 * toString(). Expects a non-null list, and an empty list yields patid alone.
 */
public class AcceptDenialReasonAdapter implements JsonSerializer<AcceptDenial> {

	@SuppressWarnings("unused")
	@Override
	public JsonElement serialize(AcceptDenial sp, Type type, JsonSerializationContext jsc) {

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("patid", sp.getPatId());
		List<DenialReason> dlist = sp.getDenialList();
		for (int i = 0; i < dlist.size(); i++) {
			jsonObject.addProperty("id", dlist.get(0).getId());
			jsonObject.addProperty("name", dlist.get(0).getName());
			jsonObject.addProperty("code", dlist.get(0).toString());
		}
		return jsonObject;
	}
}
