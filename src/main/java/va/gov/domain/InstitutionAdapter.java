/*
 * Gson serializer that writes an institution as a flat JSON object with its id, station number,
 * name and code under the keys id, stationNo, staName and stacode.
 */
package va.gov.domain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import va.gov.jpa.dto.Institution;

public class InstitutionAdapter implements JsonSerializer<Institution> {

	@Override
	public JsonElement serialize(Institution sp, Type type,
			JsonSerializationContext jsc) {
		JsonObject jsonObject = new JsonObject();
		
			jsonObject.addProperty("id", sp.getId());
			jsonObject.addProperty("stationNo", sp.getStation());
			jsonObject.addProperty("staName", sp.getInstitutionName());
			jsonObject.addProperty("stacode", sp.getInstitutionCode());
		
	return jsonObject;
	}
}
