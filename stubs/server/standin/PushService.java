// Stand-in for the push registration service (POST /AppServices/Notifications/Device, a form with
// AccountID, DeviceIdentifier, DeviceToken and PlatformType; ApiKey, AppID and PushClientToken
// headers): checks the keys against the apps it knows (data/push/apps.json) and keeps one token per
// device of each app, a new token replacing the old one.
package standin;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class PushService implements StandinServer.Service {

	private final JSONObject apps;
	/** Tokens by "<AppID>/<DeviceIdentifier>". */
	private final Map<String, String> devices = new ConcurrentHashMap<>();

	PushService(StandinServer server) {
		try {
			apps = StandinServer.readJson(new File(server.dataDir, "push/apps.json"));
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
	}

	@Override
	public void handle(StandinServer.Request request) throws Exception {
		Map<String, String> form = request.params();
		JSONObject app = apps.optJSONObject(String.valueOf(request.header("AppID")));
		String token = form.get("DeviceToken");
		if (!request.method.equals("POST") || app == null || !app.getString("ApiKey").equals(request.header("ApiKey"))
				|| !app.getString("PushClientToken").equals(request.header("PushClientToken"))) {
			request.send(401, "{\"Status\":\"Fail\",\"Message\":\"unknown app or keys\"}");
		} else if (!app.getString("AccountID").equals(form.get("AccountID")) || token == null || token.isEmpty()
				|| form.get("DeviceIdentifier") == null) {
			request.send(400, "{\"Status\":\"Fail\",\"Message\":\"AccountID, DeviceIdentifier and DeviceToken are required\"}");
		} else {
			String previous = devices.put(request.header("AppID") + "/" + form.get("DeviceIdentifier"), token);
			request.send(200, new JSONObject().put("Status", "Success")
					.put("Message", token.equals(previous) ? "Device already registered" : "Device registered").toString());
		}
	}
}
