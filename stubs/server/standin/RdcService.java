// Stand-in for the remote deposit (RDC, "Nitro") server at the manifest's NitroServerURL
// (https://rdc.example/api/): tenants found by the "cid" header (<AccountId>.<app id>), their users
// with passwords, accounts and enrolment end dates, from data/rdc/rdc.json. GET User logs in (the
// user's accounts, or a statusCode and message: 301 for an expired enrolment), POST User enrols a new
// user (or refuses a taken name), POST UserPassword changes a password. Deposits, each user's own
// with their check images: GET Deposits lists them, GET Deposits/<id> returns one with its images
// (the tenant's API key needed), POST Deposits (multipart: did, accountName, amount, frontImage,
// backImage) stores a new one as pending, or refuses another's account, a bad amount, one over the
// tenant's limit or missing pictures; every deposit call needs the user's name and password. It
// also issues each tenant's RDC settings: the content's cachedManifest.json gets "RDC2", the
// settings encrypted with the settings key the app is built with.
package standin;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
			data = StandinServer.readJson(new File(server.dataDir, "rdc/rdc.json"));
			// the check images of the deposits on file, held as the detail call sends them (base64 JPEG)
			JSONArray tenants = data.getJSONArray("tenants");
			for (int i = 0; i < tenants.length(); i++) {
				JSONArray users = tenants.getJSONObject(i).getJSONArray("users");
				for (int u = 0; u < users.length(); u++) {
					JSONArray deposits = users.getJSONObject(u).getJSONArray("deposits");
					for (int d = 0; d < deposits.length(); d++) {
						for (String side : new String[] { "front", "back" }) {
							byte[] image = StandinServer.read(new File(server.dataDir, "rdc/" + deposits.getJSONObject(d).getString(side)));
							deposits.getJSONObject(d).put(side, Base64.getMimeEncoder().encodeToString(image));
						}
					}
				}
			}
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
			JSONObject cached = base.isFile() ? StandinServer.readJson(base) : new JSONObject();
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
		} else if (call.equals("Deposits") || call.startsWith("Deposits/")) {
			deposits(request, tenant, call.length() > 9 ? call.substring(9) : null);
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

	private void deposits(StandinServer.Request request, JSONObject tenant, String id) throws Exception {
		JSONObject user = authenticate(tenant, request);
		if (user == null && request.method.equals("POST")) {
			answer(request, 401, "0", "The user name or password is incorrect.", "", "");
		} else if (user == null) {
			request.send(401, new JSONObject().put("statusCode", "401").put("message", "The user name or password is incorrect.").toString());
		} else if (request.method.equals("POST") && id == null) {
			deposit(request, tenant, user);
		} else if (id == null) {
			JSONArray list = new JSONArray();
			JSONArray deposits = user.getJSONArray("deposits");
			for (int i = 0; i < deposits.length(); i++) {
				JSONObject deposit = new JSONObject(deposits.getJSONObject(i).toString());
				for (String key : new String[] { "front", "back", "did" }) {
					deposit.remove(key);
				}
				list.put(deposit);
			}
			request.send(200, list.toString());
		} else if (!tenant.getString("apiKey").equals(request.header("APIKey"))) {
			request.send(403, new JSONObject().put("statusCode", "403").put("message", "Invalid API key.").toString());
		} else {
			JSONArray deposits = user.getJSONArray("deposits");
			for (int i = 0; i < deposits.length(); i++) {
				JSONObject deposit = deposits.getJSONObject(i);
				if (deposit.getString("TransactionID").equals(id)) {
					JSONObject detail = new JSONObject();
					for (String key : new String[] { "AccountNickName", "ApprovedAmountInCents", "EnteredAmountInCents", "CheckNumber", "SubmittedDate", "Status" }) {
						detail.put(key, deposit.getString(key));
					}
					request.send(200, detail.put("ImageFront", deposit.getString("front")).put("ImageRear", deposit.getString("back")).toString());
					return;
				}
			}
			request.send(404, new JSONObject().put("statusCode", "404").put("message", "No deposit " + id + ".").toString());
		}
	}

	/** Stores a new deposit as pending, or refuses it (in the same Response form, retCode "0"). */
	private void deposit(StandinServer.Request request, JSONObject tenant, JSONObject user) throws Exception {
		Map<String, byte[]> parts = multipart(request);
		String account = new String(parts.getOrDefault("accountName", new byte[0]), StandardCharsets.UTF_8);
		String amount = new String(parts.getOrDefault("amount", new byte[0]), StandardCharsets.UTF_8);
		String problem = null;
		boolean own = false;
		for (int i = 0; i < user.getJSONArray("accounts").length(); i++) {
			own |= user.getJSONArray("accounts").getJSONObject(i).getString("label").equals(account);
		}
		if (!own) {
			problem = "Deposits can only be made to your own accounts.";
		} else if (!amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0) {
			problem = "The amount " + amount + " is not a valid amount.";
		} else if (new BigDecimal(amount).movePointRight(2).longValue() > tenant.getLong("depositLimitInCents")) {
			problem = "A mobile deposit can be at most $" + new BigDecimal(tenant.getLong("depositLimitInCents")).movePointLeft(2) + ".";
		} else if (!jpeg(parts.get("frontImage")) || !jpeg(parts.get("backImage"))) {
			problem = "Pictures of the front and the back of the check are needed.";
		}
		if (problem != null) {
			answer(request, 200, "0", problem, "", account);
			return;
		}
		long id = 0;
		JSONArray users = tenant.getJSONArray("users");
		for (int u = 0; u < users.length(); u++) {
			JSONArray deposits = users.getJSONObject(u).getJSONArray("deposits");
			for (int d = 0; d < deposits.length(); d++) {
				id = Math.max(id, deposits.getJSONObject(d).getLong("TransactionID"));
			}
		}
		String transaction = String.valueOf(id + 1);
		user.getJSONArray("deposits").put(new JSONObject().put("TransactionID", transaction).put("AccountNickName", account)
				.put("EnteredAmountInCents", new BigDecimal(amount).movePointRight(2).toBigInteger().toString()).put("ApprovedAmountInCents", "0")
				.put("CheckNumber", "").put("Status", "3").put("SubmittedDate", new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date()))
				.put("OperatorMessage", "").put("front", Base64.getMimeEncoder().encodeToString(parts.get("frontImage")))
				.put("back", Base64.getMimeEncoder().encodeToString(parts.get("backImage"))).put("did", new String(parts.getOrDefault("did", new byte[0]), StandardCharsets.UTF_8)));
		answer(request, 200, "1", "", transaction, account);
	}

	private static void answer(StandinServer.Request request, int status, String retCode, String text, String transaction, String account) throws Exception {
		boolean accepted = retCode.equals("1");
		JSONObject response = new JSONObject().put("retCode", retCode).put("iconType", accepted ? "success" : "error")
				.put("topIconText", accepted ? "Deposit Received" : "Deposit Not Accepted").put("bottomIconText", accepted ? "Pending review" : "Not accepted")
				.put("bottomText", text).put("transCode", transaction).put("checkNumber", "").put("accountNickName", account);
		request.send(status, new JSONObject().put("Response", response).toString());
	}

	private static boolean jpeg(byte[] image) {
		return image != null && image.length > 2 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
	}

	/** The parts of a multipart/form-data body by name (also for a test to read back a deposit). */
	public static Map<String, byte[]> multipart(StandinServer.Request request) {
		Map<String, byte[]> parts = new HashMap<>();
		String type = String.valueOf(request.header("Content-Type"));
		int b = type.indexOf("boundary=");
		if (!type.startsWith("multipart/form-data") || b < 0) {
			return parts;
		}
		String body = new String(request.body, StandardCharsets.ISO_8859_1);
		for (String part : body.split(Pattern.quote("--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim()))) {
			int end = part.indexOf("\r\n\r\n");
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
			if (end > 0 && name.find() && name.start() < end) {
				parts.put(name.group(1), part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
			}
		}
		return parts;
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
