// Stand-in for the app builder's release channel: under the app's BaseUrl (files.sync-server.example)
// the summary manifest android_files.json (status, version, update type and every release file with
// its real MD5), the release files (android and shared, also as assets/<group>/<name>) and the
// default images (assets/autobuild/), from data/release; on appbuilder.example the app manifest
// (data/<AccountID>/out/<AppID>/v2/app_manifest.json), which is the cachedManifest.json the content
// server publishes for the app (tabs, adverts, RDC settings). A test publishes new files (the version
// goes up), changes the status or update type, or takes the files offline.
package standin;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReleaseService implements StandinServer.Service {

	private static final String HOST = "files.sync-server.example";

	private final StandinServer server;
	private final File dir;
	private final JSONObject summary;
	/** Release files by group ("android", "shared") and name. */
	private final Map<String, Map<String, byte[]>> files = new TreeMap<>();
	private volatile boolean offline;

	ReleaseService(StandinServer server) {
		this.server = server;
		dir = new File(server.dataDir, "release");
		try {
			summary = StandinServer.readJson(new File(dir, "summary.json"));
			for (String group : new String[] { "android", "shared" }) {
				files.put(group, new TreeMap<>());
				File[] list = new File(dir, group).listFiles();
				for (int i = 0; list != null && i < list.length; i++) {
					publish(group, list[i].getName(), StandinServer.read(list[i]), false);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
		server.register(this, "appbuilder.example", HOST + "/android_files.json", HOST + "/assets/");
	}

	/** Adds or replaces a release file and raises the release version, as a new release would. */
	public synchronized void publish(String group, String name, byte[] data) throws JSONException {
		publish(group, name, data, true);
	}

	private synchronized void publish(String group, String name, byte[] data, boolean newVersion) throws JSONException {
		files.get(group).put(name, data);
		server.register(this, HOST + "/" + name);
		if (newVersion) {
			summary.put("version", String.valueOf(Integer.parseInt(summary.getString("version")) + 1));
		}
	}

	/** Sets the summary's status (2 published, -1 not published, 3 not licensed) and update type ("0" ask, "1" at once). */
	public synchronized void set(int status, String updateType) throws JSONException {
		summary.put("status", String.valueOf(status)).put("updateType", updateType);
	}

	/** While offline the release files (not the summary) answer 503. */
	public void offline(boolean offline) {
		this.offline = offline;
	}

	@Override
	public synchronized void handle(StandinServer.Request request) throws Exception {
		String path = StandinServer.decode(request.path.substring(1));
		if (request.host.equals("appbuilder.example")) {
			// data/<AccountID>/out/<AppID>/v2/app_manifest.json
			String[] parts = path.split("/");
			JSONObject app = StandinServer.readJson(new File(dir, "app.json"));
			if (parts.length == 6 && parts[1].equals(app.getString("AccountID")) && parts[3].equals(app.getString("AppID"))
					&& path.endsWith("/v2/app_manifest.json")) {
				try (java.io.InputStream in = new java.net.URL("https://" + HOST + "/Android.en-US/cachedManifest.json").openStream()) {
					request.send(200, "application/json", in.readAllBytes());
				}
			} else {
				request.send(404, "no app manifest at " + path);
			}
		} else if (path.equals("android_files.json")) {
			request.send(200, summaryJson());
		} else if (offline) {
			request.send(503, "release files offline");
		} else if (path.startsWith("assets/autobuild/") && new File(dir, "autobuild/" + path.substring(17)).isFile()) {
			request.send(200, "image/png", StandinServer.read(new File(dir, "autobuild/" + path.substring(17))));
		} else {
			// <name>, or assets/<group>/<name> in design mode
			String[] parts = path.split("/");
			byte[] data = parts.length == 3 && parts[0].equals("assets") && files.containsKey(parts[1])
					? files.get(parts[1]).get(parts[2])
					: parts.length == 1 ? file(parts[0]) : null;
			if (data == null) {
				request.send(404, "no release file " + path);
			} else {
				request.send(200, "application/octet-stream", data);
			}
		}
	}

	private byte[] file(String name) {
		byte[] data = files.get("android").get(name);
		return data != null ? data : files.get("shared").get(name);
	}

	private String summaryJson() throws Exception {
		JSONObject answer = new JSONObject(summary.toString());
		answer.put("files", list("android")).put("sharedFiles", list("shared"));
		return answer.toString();
	}

	private JSONArray list(String group) throws Exception {
		JSONArray list = new JSONArray();
		for (Map.Entry<String, byte[]> e : files.get(group).entrySet()) {
			list.put(new JSONObject().put("name", e.getKey()).put("md5", ContentService.md5(e.getValue())));
		}
		return list;
	}
}
