// Stand-in for the remote deposit (RDC, "Nitro") server at the manifest's NitroServerURL
// (https://rdc.example/api/): tenants found by the "cid" header (<AccountId>.<app id>), their users
// with passwords, accounts and enrolment end dates, from data/rdc/rdc.json. GET User logs in (the
// user's accounts, or a statusCode and message: 301 for an expired enrolment), POST User enrols a new
// user (or refuses a taken name), POST UserPassword changes a password. Users keep a "deposits"
// list for the deposit calls. It also issues each tenant's RDC settings: the content's
// cachedManifest.json gets "RDC2", the settings encrypted with the settings key the app is built with.
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RdcService implements StandinServer.Service {

	private static final String BASE = "/api/";

	private final StandinServer server;
	private final JSONObject data;

	RdcService(StandinServer server) {
		this.server = server;
		try {
			data = new JSONObject(new String(StandinServer.read(new File(server.dataDir, "rdc/rdc.json")), StandardCharsets.UTF_8));
			publishSettings();
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
	}

	/** Puts each tenant's RDC settings into its app's content (again, after the content was reset). */
	public void publishSettings() throws Exception {
		JSONArray tenants = data.getJSONArray("tenants");
		for (int i = 0; i < tenants.length(); i++) {
			JSONObject tenant = tenants.getJSONObject(i);
			File base = new File(server.dataDir, "content/" + tenant.getString("appId") + "/cachedManifest.json");
			JSONObject cached = base.isFile() ? new JSONObject(new String(StandinServer.read(base), StandardCharsets.UTF_8)) : new JSONObject();
			cached.put("RDC2", encrypt(tenant.getJSONObject("settings").toString(), data.getString("settingsKey")));
			server.content().publish(tenant.getString("appId"), "cachedManifest.json", cached.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	@Override
	public synchronized void handle(StandinServer.Request request) throws Exception {
		String call = request.path.startsWith(BASE) ? request.path.substring(BASE.length()) : "";
		JSONObject tenant = tenant(request.header("cid"));
		if (call.equals("User") && request.method.equals("GET")) {
			login(request, tenant);
		} else if (call.equals("User") && request.method.equals("POST")) {
			enrol(request, tenant);
		} else if (call.equals("UserPassword") && request.method.equals("POST")) {
			changePassword(request, tenant);
		} else {
			request.send(404, "{\"statusCode\":\"404\",\"message\":\"Unknown call " + request.method + " " + request.path + "\"}");
		}
	}

	/** The tenant's user, or null. */
	private static JSONObject user(JSONObject tenant, String username) throws JSONException {
		JSONArray users = tenant.getJSONArray("users");
		for (int i = 0; username != null && i < users.length(); i++) {
			if (users.getJSONObject(i).getString("username").equalsIgnoreCase(username.trim())) {
				return users.getJSONObject(i);
			}
		}
		return null;
	}

	/** The user whose name and password the request's headers give, or null. */
	static JSONObject authenticate(JSONObject tenant, StandinServer.Request request) throws JSONException {
		JSONObject user = tenant == null ? null : user(tenant, request.header("username"));
		return user != null && user.getString("password").equals(request.header("password")) ? user : null;
	}

	private void login(StandinServer.Request request, JSONObject tenant) throws Exception {
		JSONObject user = authenticate(tenant, request);
		if (tenant == null) {
			refuse(request, "404", "This credit union does not offer mobile deposit.");
		} else if (user == null) {
			refuse(request, "401", "The user name or password is incorrect.");
		} else if (user.getString("enrolledUntil").compareTo(today()) < 0) {
			refuse(request, "301", "Your mobile deposit enrollment ended on " + user.getString("enrolledUntil") + ". Please enroll again.");
		} else {
			JSONArray accounts = new JSONArray();
			for (int i = 0; i < user.getJSONArray("accounts").length(); i++) {
				accounts.put(new JSONObject().put("AccountName", user.getJSONArray("accounts").getJSONObject(i).getString("label")));
			}
			request.send(200, new JSONObject().put("Accounts", accounts).toString());
		}
	}

	private void enrol(StandinServer.Request request, JSONObject tenant) throws Exception {
		JSONObject form = new JSONObject(request.bodyText());
		String problem = null;
		for (String field : new String[] { "username", "password", "firstName", "lastName", "emailAddress", "phoneNumber" }) {
			if (form.optString(field).trim().isEmpty()) {
				problem = "The " + field + " is missing.";
			}
		}
		JSONArray accounts = form.optJSONArray("accounts");
		if (tenant == null) {
			problem = "This credit union does not offer mobile deposit.";
		} else if (accounts == null || accounts.length() == 0) {
			problem = "At least one account is needed.";
		} else {
			for (int i = 0; i < accounts.length(); i++) {
				JSONObject account = accounts.getJSONObject(i);
				if (account.optString("label").isEmpty() || account.optString("accountNumber").isEmpty()
						|| !tenant.getJSONArray("accountTypes").toString().contains("\"" + account.optString("accountTypeId") + "\"")) {
					problem = "Account " + (i + 1) + " needs a label, a number and a known type.";
				}
			}
		}
		if (problem == null && user(tenant, form.getString("username")) != null) {
			problem = "The user name " + form.getString("username").trim() + " is already taken.";
		}
		if (problem != null) {
			request.send(200, new JSONObject().put("message", problem).toString());
			return;
		}
		Calendar until = Calendar.getInstance();
		until.add(Calendar.YEAR, 1);
		JSONObject user = new JSONObject().put("username", form.getString("username").trim()).put("password", form.getString("password"))
				.put("firstName", form.getString("firstName")).put("lastName", form.getString("lastName"))
				.put("emailAddress", form.getString("emailAddress")).put("phoneNumber", form.getString("phoneNumber"))
				.put("did", form.optString("did")).put("enrolledUntil", new SimpleDateFormat("yyyy-MM-dd").format(until.getTime()))
				.put("accounts", accounts).put("deposits", new JSONArray());
		tenant.getJSONArray("users").put(user);
		request.send(200, new JSONObject().put("message", "Success").toString());
	}

	private void changePassword(StandinServer.Request request, JSONObject tenant) throws Exception {
		Map<String, String> form = request.params();
		JSONObject user = tenant == null ? null : user(tenant, form.get("username"));
		String newPassword = form.getOrDefault("newPassword", "");
		if (user == null || !user.getString("password").equals(form.get("currentPassword"))) {
			request.send(200, new JSONObject().put("statusCode", 101).put("message", "The user name or current password is incorrect.").toString());
		} else if (newPassword.trim().length() < 6 || newPassword.equals(user.getString("password"))) {
			request.send(200, new JSONObject().put("statusCode", 102).put("message", "The new password needs at least 6 characters and must differ from the current one.").toString());
		} else {
			user.put("password", newPassword);
			request.send(200, new JSONObject().put("statusCode", 100).put("message", "Success").toString());
		}
	}

	private static void refuse(StandinServer.Request request, String statusCode, String message) throws Exception {
		request.send(200, new JSONObject().put("statusCode", statusCode).put("message", message).toString());
	}

	private JSONObject tenant(String cid) throws JSONException {
		JSONArray tenants = data.getJSONArray("tenants");
		for (int i = 0; cid != null && i < tenants.length(); i++) {
			if (tenants.getJSONObject(i).getString("cid").equals(cid.trim())) {
				return tenants.getJSONObject(i);
			}
		}
		return null;
	}

	private static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** AES/CBC, zero IV, PKCS5 padding, Base64: the whole key (32 characters, AES-256) is the key. */
	static String encrypt(String plain, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
		return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
	}
}
