// Stand-in for the form services a form (menu.form.FormBuilder) posts to: the App Portal's form
// submission (JSON, POST /AppPortal/Forms/Submit), the credit union's own form handlers
// (multipart/form-data, POST /forms/<name>) and the e-mail relay (form-urlencoded, POST /Mail/Send).
// Known apps, their API keys and forms are in data/forms/forms.json; every accepted submission is
// stored (fields, files, mail) so a test can read it back. A form can be closed on the portal.
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FormService implements StandinServer.Service {

	/** One accepted submission: its form (portal id, handler name or mail subject), fields and files. */
	public static final class Submission {
		public final String form;
		public final Map<String, String> fields = new LinkedHashMap<>();
		public final Map<String, byte[]> files = new LinkedHashMap<>();

		Submission(String form) {
			this.form = form;
		}
	}

	private final JSONObject data;
	private final Set<String> closed = ConcurrentHashMap.newKeySet();
	public final List<Submission> portal = Collections.synchronizedList(new ArrayList<>());
	public final List<Submission> posts = Collections.synchronizedList(new ArrayList<>());
	public final List<Submission> mails = Collections.synchronizedList(new ArrayList<>());

	FormService(StandinServer server) {
		try {
			data = StandinServer.readJson(new File(server.dataDir, "forms/forms.json"));
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
	}

	/** Closes (or reopens) a form on the portal: a closed form's submissions are refused. */
	public void setOpen(String formId, boolean open) {
		if (open) {
			closed.remove(formId);
		} else {
			closed.add(formId);
		}
	}

	@Override
	public void handle(StandinServer.Request request) throws Exception {
		if (!request.method.equals("POST")) {
			request.send(405, "POST only");
		} else if (request.path.equals("/AppPortal/Forms/Submit")) {
			submit(request);
		} else if (request.path.equals("/Mail/Send")) {
			mail(request);
		} else if (request.path.startsWith("/forms/") && contains(data.getJSONArray("endpoints"), request.path.substring(7))) {
			post(request, request.path.substring(7));
		} else {
			request.send(404, "no such form service " + request.path);
		}
	}

	private void submit(StandinServer.Request request) throws Exception {
		JSONObject body = new JSONObject(request.bodyText());
		JSONObject app = data.getJSONObject("apps").optJSONObject(body.optString("AppId"));
		String formId = body.optString("FormId");
		if (app == null || !app.getJSONObject("forms").has(formId)) {
			request.send(404, "{\"Status\":\"Failure\",\"Message\":\"Unknown form\"}");
			return;
		}
		if (closed.contains(formId)) {
			request.send(410, "{\"Status\":\"Failure\",\"Message\":\"This form no longer accepts submissions\"}");
			return;
		}
		Submission s = new Submission(formId);
		JSONArray fields = body.getJSONArray("FieldData");
		for (int i = 0; i < fields.length(); i++) {
			JSONObject f = fields.getJSONObject(i);
			String value = f.optString("Value", "");
			if (f.getString("Type").equals("Image") || f.getString("Type").equals("Signature")) {
				s.files.put(f.getString("Label"), Base64.getMimeDecoder().decode(value));
			} else {
				s.fields.put(f.getString("Label"), value);
			}
		}
		portal.add(s);
		request.send(200, "{\"Status\":\"Success\",\"Message\":\"Submission " + portal.size() + " received\"}");
	}

	private void mail(StandinServer.Request request) throws Exception {
		JSONObject app = data.getJSONObject("apps").optJSONObject(String.valueOf(request.header("AppID")));
		if (app == null || !app.getString("apiKey").equals(request.header("ApiKey"))) {
			request.send(401, "{\"Status\":\"Failure\",\"Message\":\"Invalid API key\"}");
			return;
		}
		Map<String, String> params = request.params();
		String to = params.get("ToEmailAddress");
		if (to == null || !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			request.send(400, "{\"Status\":\"Failure\",\"Message\":\"Invalid recipient\"}");
			return;
		}
		Submission s = new Submission(params.get("EmailSubject"));
		s.fields.putAll(params);
		String attachments = params.getOrDefault("AttachmentFilePath", "");
		int n = 0;
		for (String a : attachments.split("\\|")) {
			if (!a.trim().isEmpty()) {
				s.files.put("attachment" + (++n), Base64.getMimeDecoder().decode(a));
			}
		}
		mails.add(s);
		request.send(200, "{\"Status\":\"Success\",\"Message\":\"Mail queued for " + to + "\"}");
	}

	/** multipart/form-data: text parts become fields, parts with a file name become files. */
	private void post(StandinServer.Request request, String name) throws Exception {
		String type = String.valueOf(request.header("Content-Type"));
		int b = type.indexOf("boundary=");
		if (!type.startsWith("multipart/form-data") || b < 0) {
			request.send(415, "multipart/form-data expected");
			return;
		}
		byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
		Submission s = new Submission(name);
		byte[] body = request.body;
		int at = indexOf(body, boundary, 0);
		while (at >= 0) {
			int start = at + boundary.length + 2;
			int next = indexOf(body, boundary, start);
			if (next < 0 || start > body.length) {
				break;
			}
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
			byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
			String part = attribute(headers, "name");
			if (attribute(headers, "filename") != null) {
				s.files.put(part, content);
			} else {
				s.fields.put(part, new String(content, StandardCharsets.UTF_8));
			}
			at = next;
		}
		posts.add(s);
		request.send(200, "<html><body><p>Thank you, your " + name + " form was received.</p></body></html>");
	}

	private static String attribute(String headers, String name) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static boolean contains(JSONArray list, String value) throws Exception {
		for (int i = 0; i < list.length(); i++) {
			if (list.getString(i).equals(value)) {
				return true;
			}
		}
		return false;
	}
}
