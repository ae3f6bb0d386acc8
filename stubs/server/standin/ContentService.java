// Stand-in for the content server and the AppInfo service: serves each app's content folder
// (data/content/<AppID>) as Files.json (real MD5s and sizes), the files themselves, and
// Manifest.json encrypted from the folder's plain manifest.json with the key rule the app decrypts
// with; AppInfo answers from data/apps.json's PINs. Content can be changed at run time (publish).
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentService implements StandinServer.Service {

	private final StandinServer server;
	private final JSONObject apps;
	/** Files published at run time, per app id, over the content folder. */
	private final Map<String, Map<String, byte[]>> published = new ConcurrentHashMap<>();

	ContentService(StandinServer server) {
		this.server = server;
		try {
			apps = StandinServer.readJson(new File(server.dataDir, "apps.json"));
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
	}

	/** Replaces (or adds) a file of an app's content, as a new content release would. */
	public void publish(String appId, String name, byte[] data) {
		published.computeIfAbsent(appId, k -> new ConcurrentHashMap<>()).put(name, data);
	}

	/** Back to the content of the data folder. */
	public void reset() {
		published.clear();
	}

	@Override
	public void handle(StandinServer.Request request) throws Exception {
		if (request.host.equals("appserver.example")) {
			appInfo(request);
			return;
		}
		// /Android.<culture>/<file> for the published app, /<AppID>/<BuildType>/Android.<culture>/<file> for drafts
		String[] parts = request.path.substring(1).split("/");
		JSONObject app;
		String culture;
		String key;
		if (parts.length == 2 && parts[0].startsWith("Android.")) {
			app = apps.getJSONObject("publish");
			culture = parts[0];
			key = app.getString("decryptKey").replace("-", "");
		} else if (parts.length == 4 && parts[2].startsWith("Android.")) {
			app = draft(parts[0]);
			culture = parts[2];
			key = app == null ? null : md5(app.getString("pin") + apps.getString("salt")).toUpperCase();
		} else {
			request.send(404, "unknown path");
			return;
		}
		if (app == null || !cultures(app).contains(culture.substring("Android.".length()))) {
			request.send(404, "no content for " + request.path);
			return;
		}
		Map<String, byte[]> files = files(app.getString("AppID"), key);
		String name = StandinServer.decode(parts[parts.length - 1]);
		if (name.equals("Files.json")) {
			request.send(200, filesJson(files));
		} else if (files.containsKey(name)) {
			request.send(200, "application/octet-stream", files.get(name));
		} else {
			request.send(404, "no file " + name);
		}
	}

	private void appInfo(StandinServer.Request request) throws Exception {
		Map<String, String> params = request.params();
		if (!apps.getString("appKey").equals(request.header("ApiKey"))) {
			request.send(401, new JSONObject().put("Message", "Unauthorized").toString());
			return;
		}
		JSONObject payload = new JSONObject();
		JSONObject app = null;
		JSONArray list = apps.getJSONArray("apps");
		for (int i = 0; i < list.length(); i++) {
			if (list.getJSONObject(i).getString("pin").equals(params.get("Pin"))) {
				app = list.getJSONObject(i);
			}
		}
		payload.put("AppValid", app != null ? "true" : "false");
		if (app != null) {
			payload.put("AppID", app.getString("AppID"));
			payload.put("SupportedCultures", app.getJSONArray("SupportedCultures"));
		}
		request.send(200, new JSONObject().put("Message", "Success").put("Payload", payload).toString());
	}

	private JSONObject draft(String appId) throws JSONException {
		JSONArray list = apps.getJSONArray("apps");
		for (int i = 0; i < list.length(); i++) {
			if (list.getJSONObject(i).getString("AppID").equals(appId)) {
				return list.getJSONObject(i);
			}
		}
		return null;
	}

	private static java.util.List<String> cultures(JSONObject app) throws JSONException {
		java.util.List<String> cultures = new java.util.ArrayList<>();
		cultures.add("en-US");
		JSONArray list = app.optJSONArray("SupportedCultures");
		for (int i = 0; list != null && i < list.length(); i++) {
			cultures.add(list.getString(i));
		}
		return cultures;
	}

	/** The app's files as the device gets them: the plain manifest.json becomes Manifest.json, encrypted. */
	private Map<String, byte[]> files(String appId, String key) throws Exception {
		Map<String, byte[]> files = new TreeMap<>();
		File[] list = new File(server.dataDir, "content/" + appId).listFiles();
		for (int i = 0; list != null && i < list.length; i++) {
			if (list[i].isFile()) {
				files.put(list[i].getName(), StandinServer.read(list[i]));
			}
		}
		if (files.containsKey("manifest.json")) {
			files.put("manifest.json", manifest(appId, files.get("manifest.json")));
		}
		files.putAll(published.getOrDefault(appId, Map.of()));
		byte[] manifest = files.remove("manifest.json");
		if (manifest != null) {
			files.put("Manifest.json", new JSONObject().put("Payload", encrypt(manifest, key)).toString().getBytes(StandardCharsets.UTF_8));
		}
		return files;
	}

	/** The plain manifest: manifest.json with each part in manifest.d/ (one per screen) merged in, its Menu items appended. */
	private byte[] manifest(String appId, byte[] base) throws Exception {
		JSONObject manifest = new JSONObject(new String(base, StandardCharsets.UTF_8));
		File[] parts = new File(server.dataDir, "content/" + appId + "/manifest.d").listFiles();
		java.util.Arrays.sort(parts == null ? new File[0] : parts);
		for (int i = 0; parts != null && i < parts.length; i++) {
			JSONObject part = StandinServer.readJson(parts[i]);
			for (java.util.Iterator<String> keys = part.keys(); keys.hasNext();) {
				String key = keys.next();
				if (key.equals("Menu")) {
					for (int j = 0; j < part.getJSONArray(key).length(); j++) {
						manifest.getJSONArray(key).put(part.getJSONArray(key).get(j));
					}
				} else {
					manifest.put(key, part.get(key));
				}
			}
		}
		return manifest.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static String filesJson(Map<String, byte[]> files) throws JSONException {
		JSONArray list = new JSONArray();
		for (Map.Entry<String, byte[]> e : files.entrySet()) {
			list.put(new JSONObject().put("file", e.getKey()).put("hash", md5(e.getValue())).put("size", String.valueOf(e.getValue().length)));
		}
		JSONObject section = new JSONObject().put("SectionName", "Media").put("files", list);
		JSONObject payload = new JSONObject().put("Sections", new JSONArray().put(section));
		return new JSONObject().put("Status", "Success").put("Message", "Success").put("Payload", payload).toString();
	}

	/** AES-128-CBC, zero IV, PKCS#7 padding, Base64: the first 16 characters of the key are the key. */
	static String encrypt(byte[] plain, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
					new IvParameterSpec(new byte[16]));
			return Base64.getEncoder().encodeToString(cipher.doFinal(plain));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String md5(String text) {
		return md5(text.getBytes(StandardCharsets.UTF_8));
	}

	static String md5(byte[] data) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
