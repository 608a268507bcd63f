package va.gov.ws;

import java.util.Arrays;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import va.gov.Db;
import va.gov.WebApp;

/**
 * Calls of the /ws/sp handlers in a signed-in session, and the request rows they read.
 */
class Ws {

	private static WebApp browser;

	/** The user name of the session. */
	static final String user = "ws" + Db.unique() + "z";

	static synchronized WebApp browser() throws Exception {
		if (browser == null) {
			browser = WebApp.signIn(user, true);
		}
		return browser;
	}

	/** The JSON answer of a GET of the handler, e.g. "getDates?id=1". */
	static JsonElement answer(String handler) throws Exception {
		return JsonParser.parseString(browser().get("/rest/ws/sp/" + handler).body());
	}

	static JsonObject get(String handler) throws Exception {
		return answer(handler).getAsJsonObject();
	}

	/** The property that holds an array as JSON text. */
	static JsonArray list(JsonObject answer, String key) {
		return JsonParser.parseString(answer.get(key).getAsString()).getAsJsonArray();
	}

	static JsonObject first(JsonObject answer, String key) {
		return list(answer, key).get(0).getAsJsonObject();
	}

	static String text(JsonObject o, String key) {
		return o.get(key).getAsString();
	}

	/** A new request with no other rows. */
	static int request() throws Exception {
		return Db.insert("TransactionLog", "QueueId", 0, "Sta3n", "0");
	}

	/** A row of the request's loop (LoopCode, LoopNumber) with the other columns and values. */
	static int row(String table, int rid, String loop, int loopNumber, Object... columnsAndValues) throws Exception {
		Object[] all = Arrays.copyOf(new Object[] { "RequestId", rid, "LoopCode", loop, "LoopNumber", loopNumber },
				6 + columnsAndValues.length);
		System.arraycopy(columnsAndValues, 0, all, 6, columnsAndValues.length);
		return Db.insert(table, all);
	}
}
