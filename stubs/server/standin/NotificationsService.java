// Stand-in for the app services' notifications API (https://content-service.example/AppServices/
// Notifications): GET Headers lists an app's notifications that have started and not ended, less
// those the asking device deleted; GET Item gives one notification in full and marks it read for
// the device; PUT Item with MarkAsDeleted=YES deletes it for that device. Answers from
// data/notifications/notifications.json; a request without the app's keys is refused.
package standin;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationsService implements StandinServer.Service {

	private static final String BASE = "/AppServices/Notifications/";

	private final JSONObject apps;
	/** Per app and device ("1019/serial"): the notification ids it deleted, and those it read. */
	private final Map<String, Set<String>> deleted = new ConcurrentHashMap<>();
	private final Map<String, Set<String>> read = new ConcurrentHashMap<>();
	private volatile boolean reachable = true;

	NotificationsService(StandinServer server) {
		try {
			apps = StandinServer.readJson(new File(server.dataDir, "notifications/notifications.json")).getJSONObject("apps");
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
	}

	/** While false the service is out of reach: connections close without an answer. */
	public void setReachable(boolean reachable) {
		this.reachable = reachable;
	}

	/** Forgets what the devices deleted and read, as for a newly installed app. */
	public void reset() {
		deleted.clear();
		read.clear();
	}

	@Override
	public void handle(StandinServer.Request request) throws Exception {
		if (!reachable) {
			return;
		}
		String appId = request.header("AppID");
		JSONObject app = appId == null ? null : apps.optJSONObject(appId);
		if (app == null || !app.getString("ApiKey").equals(request.header("ApiKey"))
				|| !app.getString("AppRuntimeAuthKey").equals(request.header("AppRuntimeAuthKey"))) {
			request.send(401, answer("401", "Unauthorized", JSONObject.NULL).toString());
			return;
		}
		if (request.method.equals("GET") && request.path.equals(BASE + "Headers")) {
			String device = appId + "/" + request.header("DeviceID");
			JSONArray list = new JSONArray();
			JSONArray all = app.getJSONArray("Notifications");
			long now = System.currentTimeMillis() / 1000;
			for (int i = 0; i < all.length(); i++) {
				JSONObject n = all.getJSONObject(i);
				if (n.getLong("DateTimeStartEPOCH") <= now && now < n.getLong("DateTimeEndEPOCH")
						&& !ids(deleted, device).contains(n.getString("NotificationID"))) {
					JSONObject header = fields(n).put("NotificationID", n.getString("NotificationID"))
							.put("Summary", n.getString("Summary"))
							.put("Read", String.valueOf(ids(read, device).contains(n.getString("NotificationID"))));
					list.put(header);
				}
			}
			request.send(200, new JSONObject().put("MessageInfo", "").put("StatusCode", "200").put("Message", "Success")
					.put("Payload", list).toString());
		} else if (request.method.equals("GET") && request.path.equals(BASE + "Item")) {
			JSONObject n = find(app, request.header("NotificationID"));
			if (n == null) {
				request.send(404, answer("404", "Not Found", JSONObject.NULL).toString());
				return;
			}
			ids(read, appId + "/" + request.header("DeviceIdentifier")).add(n.getString("NotificationID"));
			JSONObject item = new JSONObject().put("Body", n.getString("Body"));
			JSONObject f = fields(n);
			for (String key : new String[] { "DisplayDate", "ReplyEmailAddress", "DateTimeStart" }) {
				item.put(key, f.get(key));
			}
			item.put("en-US", n.getString("Title"));
			for (String key : new String[] { "DateTimeEnd", "Title", "DateTimeEndEPOCH", "DateTimeStartEPOCH" }) {
				item.put(key, f.get(key));
			}
			request.send(200, answer("200", "Success", item).toString());
		} else if (request.method.equals("PUT") && request.path.equals(BASE + "Item")) {
			Map<String, String> form = request.params();
			JSONObject n = find(app, form.get("NewsID"));
			boolean delete = n != null && "YES".equalsIgnoreCase(form.get("MarkAsDeleted")) && form.get("DeviceIdentifier") != null;
			if (delete) {
				ids(deleted, appId + "/" + form.get("DeviceIdentifier")).add(n.getString("NotificationID"));
			}
			request.send(n == null ? 404 : 200, answer(n == null ? "404" : "200", n == null ? "Not Found" : "Success",
					new JSONObject().put("Updated", String.valueOf(delete))).toString());
		} else {
			request.send(404, answer("404", "Not Found", JSONObject.NULL).toString());
		}
	}

	private static JSONObject answer(String status, String message, Object payload) throws JSONException {
		return new JSONObject().put("MessageInfo", "").put("StatusCode", status).put("Message", message).put("Payload", payload);
	}

	private static JSONObject find(JSONObject app, String id) throws JSONException {
		JSONArray all = app.getJSONArray("Notifications");
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getString("NotificationID").equals(id)) {
				return all.getJSONObject(i);
			}
		}
		return null;
	}

	/** The fields Headers and Item share, the dates written out from the epoch seconds (UTC). */
	private static JSONObject fields(JSONObject n) throws JSONException {
		SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
		SimpleDateFormat display = new SimpleDateFormat("MMM d, yyyy", Locale.US);
		iso.setTimeZone(TimeZone.getTimeZone("UTC"));
		display.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date start = new Date(n.getLong("DateTimeStartEPOCH") * 1000);
		Date end = new Date(n.getLong("DateTimeEndEPOCH") * 1000);
		return new JSONObject().put("Title", n.getString("Title")).put("DisplayDate", display.format(start))
				.put("ReplyEmailAddress", n.get("ReplyEmailAddress"))
				.put("DateTimeStart", iso.format(start)).put("DateTimeEnd", iso.format(end))
				.put("DateTimeStartEPOCH", String.valueOf(n.getLong("DateTimeStartEPOCH")))
				.put("DateTimeEndEPOCH", String.valueOf(n.getLong("DateTimeEndEPOCH")));
	}

	private static Set<String> ids(Map<String, Set<String>> map, String key) {
		return map.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
	}
}
