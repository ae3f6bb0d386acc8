// Stand-in for the analytics service (POST /Analytics/Event2/CreateEvent, a form with the ApiKey
// header): checks the form against the app keys it issued (data/analytics/keys.json) and the fields
// an event needs, stores each event with its number and answers it as JSON.
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnalyticsService implements StandinServer.Service {

	private static final String[] FIELDS = { "AppSKUKey", "IPAddress", "DeviceString", "DeviceIdentifier", "DeviceModel",
			"CultureCode", "PlatformType", "ActionType", "ActionSection", "ActionView", "ActionMetaData", "POSIXUTCTime",
			"SessionID" };

	private final JSONArray keys;
	private final List<Map<String, String>> events = new ArrayList<>();

	AnalyticsService(StandinServer server) {
		try {
			keys = new JSONArray(new String(StandinServer.read(new File(server.dataDir, "analytics/keys.json")), StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
	}

	@Override
	public synchronized void handle(StandinServer.Request request) throws Exception {
		if (!request.method.equals("POST") || !request.path.equals("/Analytics/Event2/CreateEvent")) {
			request.send(404, "no such service");
			return;
		}
		Map<String, String> form = request.params();
		String missing = request.header("ApiKey") == null ? "ApiKey" : null;
		for (String field : FIELDS) {
			if (missing == null && !form.containsKey(field)) {
				missing = field;
			}
		}
		if (missing != null) {
			request.send(400, new JSONObject().put("Status", "Fail").put("Message", missing + " is required").toString());
		} else if (!keys.toString().contains("\"" + form.get("AppSKUKey") + "\"")) {
			request.send(403, new JSONObject().put("Status", "Fail").put("Message", "unknown AppSKUKey").toString());
		} else {
			events.add(form);
			request.send(200, new JSONObject().put("Status", "Success").put("EventID", events.size()).toString());
		}
	}
}
