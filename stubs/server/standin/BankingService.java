// Stand-in for the Nitro VirtualCore mobile-banking server (the banking section's
// NitroVirtualCoreServerURL) and for the image host of the password screen's security image.
// Works from data/banking/bank.json: users with password and challenge questions, sessions by
// AuthToken through the username, password and challenge stages (failed steps count against the
// user, who is locked at the attempt limit), the lobby menu, accounts with balances in cents,
// transfers that check the rules and move the money, and messages whose read state changes.
// Every call checks ApiKey and, after User/Login, the session of its AuthToken.
package standin;

import java.io.File;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankingService implements StandinServer.Service {

	private enum Stage { USERNAME, PASSWORD, SIGNED_IN }

	private static final class Session {
		final JSONObject user;
		Stage stage = Stage.USERNAME;
		int question;

		Session(JSONObject user) {
			this.user = user;
		}
	}

	private final StandinServer server;
	private final JSONObject bank;
	private final Map<String, Session> sessions = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private int transfers;

	BankingService(StandinServer server) {
		this.server = server;
		try {
			bank = StandinServer.readJson(new File(server.dataDir, "banking/bank.json"));
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
	}

	@Override
	public synchronized void handle(StandinServer.Request request) throws Exception {
		if (request.host.equals("i.imgur.com")) {
			File image = new File(server.dataDir, "banking/images/" + new File(request.path).getName());
			request.send(image.isFile() ? 200 : 404, "image/png", image.isFile() ? StandinServer.read(image) : new byte[0]);
			return;
		}
		String base = bank.getString("basePath");
		String call = request.path.startsWith(base) ? request.path.substring(base.length()) : "";
		if (!bank.getString("apiKey").equals(request.header("ApiKey"))) {
			request.send(200, error("401", "Unauthorized", "The application is not allowed to use online banking."));
			return;
		}
		if (call.equals("User/Login") && request.method.equals("POST")) {
			login(request);
			return;
		}
		Session session = sessions.get(request.header("AuthToken"));
		Stage needed = call.equals("User/Login/Password") ? Stage.USERNAME
				: call.equals("User/Login/Challenge") ? Stage.PASSWORD : Stage.SIGNED_IN;
		if (session == null || session.stage != needed) {
			request.send(200, error("401", "Unauthorized", "Your session has expired. Please sign in again."));
		} else if (call.equals("User/Login/Password") && request.method.equals("POST")) {
			password(request, session);
		} else if (call.equals("User/Login/Challenge") && request.method.equals("POST")) {
			challenge(request, session);
		} else if (call.equals("User/Menu")) {
			request.send(200, success(new JSONObject().put("Menu", bank.getJSONArray("menu"))));
		} else if (call.equals("User/" + bank.getString("accountsPath"))) {
			accounts(request, session.user);
		} else if (call.equals("User/Account/Transfer") && request.method.equals("POST")) {
			transfer(request, session.user);
		} else if (call.equals("User/Messages")) {
			messages(request, session.user);
		} else if (call.equals("User/Message")) {
			message(request, session.user);
		} else {
			request.send(404, error("404", "Not Found", "Unknown call " + call));
		}
	}

	/** A new token for every attempt; only a known username gets a session behind it. */
	private void login(StandinServer.Request request) throws Exception {
		JSONObject user = user(request.params().getOrDefault("Username", ""));
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);
		String token = "t-" + new java.math.BigInteger(1, bytes).toString(16);
		if (user != null) {
			sessions.put(token, new Session(user));
		}
		request.send(200, success(new JSONObject().put("ValidUsername", String.valueOf(user != null)).put("AuthToken", token)));
	}

	private void password(StandinServer.Request request, Session session) throws Exception {
		JSONObject user = session.user;
		if (!locked(user) && user.getString("password").equals(request.params().get("Password"))) {
			session.stage = Stage.PASSWORD;
			session.question = user.optInt("failed") % user.getJSONArray("questions").length();
			JSONObject question = user.getJSONArray("questions").getJSONObject(session.question);
			request.send(200, success(new JSONObject().put("ValidPassword", "true").put("ChallengeRequired", "true")
					.put("ChallengeQuestion", question.getString("text")).put("ChallengeQuestionID", question.getString("id"))
					.put("AllowRegisterDeviceOption", "false")));
		} else {
			request.send(200, success(new JSONObject().put("UnsuccessfulMessage", failed(user, "The password is incorrect."))));
		}
	}

	/** The answer must be to the question this session was asked; a wrong one asks the user's next question. */
	private void challenge(StandinServer.Request request, Session session) throws Exception {
		JSONObject user = session.user;
		JSONArray questions = user.getJSONArray("questions");
		JSONObject asked = questions.getJSONObject(session.question);
		Map<String, String> params = request.params();
		if (!locked(user) && asked.getString("id").equals(params.get("ChallengeQuestionID"))
				&& asked.getString("answer").equalsIgnoreCase(params.getOrDefault("ChallengeAnswer", "").trim())) {
			session.stage = Stage.SIGNED_IN;
			user.put("failed", 0);
			request.send(200, success(new JSONObject().put("Authenticated", "true")));
			return;
		}
		String message = failed(user, "That answer is incorrect.");
		session.question = (session.question + 1) % questions.length();
		JSONObject next = questions.getJSONObject(session.question);
		request.send(200, success(new JSONObject().put("Authenticated", "false").put("UnsuccessfulMessage", message)
				.put("AllowFurtherAttempts", String.valueOf(!locked(user))).put("ChallengeQuestion", next.getString("text"))
				.put("ChallengeQuestionID", next.getString("id")).put("AllowRegisterDeviceOption", "false")));
	}

	/** Counts a failed step against the user and says what is left. */
	private String failed(JSONObject user, String text) throws JSONException {
		int limit = bank.getInt("attemptLimit");
		if (!locked(user)) {
			user.put("failed", user.optInt("failed") + 1);
		}
		int left = limit - user.getInt("failed");
		return left > 0 ? text + " " + left + (left == 1 ? " attempt remains." : " attempts remain.")
				: "Online banking is locked for this user. Please call member services.";
	}

	private boolean locked(JSONObject user) throws JSONException {
		return user.optInt("failed") >= bank.getInt("attemptLimit");
	}

	private void accounts(StandinServer.Request request, JSONObject user) throws Exception {
		JSONObject groups = new JSONObject();
		JSONArray order = user.getJSONArray("accountOrder");
		for (int i = 0; i < order.length(); i++) {
			groups.put(order.getString(i), new JSONArray());
		}
		JSONArray accounts = user.getJSONArray("accounts");
		for (int i = 0; i < accounts.length(); i++) {
			JSONObject a = accounts.getJSONObject(i);
			groups.getJSONArray(a.getString("group")).put(new JSONObject().put("AccountIdentifier", a.getString("AccountIdentifier"))
					.put("Name", a.getString("Name")).put("VisibleAccountNumber", a.getString("VisibleAccountNumber"))
					.put("Balance", decimal(a.getLong("balance"))).put("AvailableBalance", decimal(a.getLong("available")))
					.put("AllowTransferFrom", a.getBoolean("AllowTransferFrom")).put("AllowTransferInTo", a.getBoolean("AllowTransferInTo")));
		}
		request.send(200, success(new JSONObject().put("Accounts", groups).put("AccountOrder", order)
				.put("MemberNumber", user.getString("memberNumber"))));
	}

	/**
	 * The amount comes as the app's field shows it ("$1,234.56", always two decimals), so its
	 * digits are the cents. Both accounts must be the user's and differ, the rules of each must
	 * allow it, and the source must have the money available.
	 */
	private void transfer(StandinServer.Request request, JSONObject user) throws Exception {
		Map<String, String> params = request.params();
		JSONObject from = account(user, params.get("FromAccountIdentifier"));
		JSONObject to = account(user, params.get("ToAccountIdentifier"));
		String digits = params.getOrDefault("AmountToTransfer", "").replaceAll("[^0-9]", "");
		long cents = digits.isEmpty() || digits.length() > 12 ? 0 : Long.parseLong(digits);
		String refusal = from == null || to == null ? "The account was not found."
				: from == to ? "Choose two different accounts."
				: !from.getBoolean("AllowTransferFrom") ? "Transfers from " + from.getString("Name") + " are not allowed."
				: !to.getBoolean("AllowTransferInTo") ? "Transfers into " + to.getString("Name") + " are not allowed."
				: cents <= 0 ? "Enter an amount greater than zero."
				: cents > from.getLong("available") ? "The available balance of " + from.getString("Name") + " is too low." : null;
		if (refusal != null) {
			request.send(200, success(new JSONObject().put("TransferSuccess", "false").put("TransferResultMessage", "Failed")
					.put("TransferDetailMessage", refusal)));
			return;
		}
		for (String key : new String[] { "balance", "available" }) {
			from.put(key, from.getLong(key) - cents);
			to.put(key, to.getLong(key) + cents);
		}
		String reference = String.format("TR%06d", ++transfers);
		request.send(200, success(new JSONObject().put("TransferSuccess", "true").put("TransferResultMessage", "Successful")
				.put("TransferDetailMessage", "$" + decimal(cents) + " transferred from " + from.getString("Name") + " to " + to.getString("Name"))
				.put("TransferReferenceNumber", reference)));
	}

	private void messages(StandinServer.Request request, JSONObject user) throws Exception {
		JSONArray list = new JSONArray();
		JSONArray messages = user.getJSONArray("messages");
		for (int i = 0; i < messages.length(); i++) {
			JSONObject m = messages.getJSONObject(i);
			list.put(new JSONObject().put("MessageID", m.getString("MessageID")).put("Subject", m.getString("Subject"))
					.put("DateTime_EPOC", String.valueOf(m.getLong("DateTime_EPOC"))).put("Priority", m.getString("Priority"))
					.put("Read", String.valueOf(m.getBoolean("Read"))));
		}
		request.send(200, success(new JSONObject().put("Messages", list)));
	}

	/** The body of one message (named by the MessageIdentifier header), which is then read. */
	private void message(StandinServer.Request request, JSONObject user) throws Exception {
		JSONArray messages = user.getJSONArray("messages");
		for (int i = 0; i < messages.length(); i++) {
			JSONObject m = messages.getJSONObject(i);
			if (m.getString("MessageID").equals(request.header("MessageIdentifier"))) {
				m.put("Read", true);
				request.send(200, success(new JSONObject().put("Message", m.getString("body")).put("ReplyAddress", m.getString("ReplyAddress"))));
				return;
			}
		}
		request.send(200, error("404", "Not Found", "The message was not found."));
	}

	private JSONObject user(String username) throws JSONException {
		JSONArray users = bank.getJSONArray("users");
		for (int i = 0; i < users.length(); i++) {
			if (users.getJSONObject(i).getString("username").equalsIgnoreCase(username.trim())) {
				return users.getJSONObject(i);
			}
		}
		return null;
	}

	private static JSONObject account(JSONObject user, String id) throws JSONException {
		JSONArray accounts = user.getJSONArray("accounts");
		for (int i = 0; i < accounts.length(); i++) {
			if (accounts.getJSONObject(i).getString("AccountIdentifier").equals(id)) {
				return accounts.getJSONObject(i);
			}
		}
		return null;
	}

	private static String decimal(long cents) {
		return (cents < 0 ? "-" : "") + Math.abs(cents) / 100 + "." + String.format("%02d", Math.abs(cents) % 100);
	}

	private static String success(JSONObject payload) throws JSONException {
		return new JSONObject().put("StatusCode", "200").put("MessageInfo", "").put("Message", "Success").put("Payload", payload).toString();
	}

	/** A failed call: no success keys in the Payload, only the text a sign-in step shows. */
	private static String error(String status, String message, String text) throws JSONException {
		return new JSONObject().put("StatusCode", status).put("MessageInfo", text).put("Message", message)
				.put("Payload", new JSONObject().put("UnsuccessfulMessage", text)).toString();
	}
}
