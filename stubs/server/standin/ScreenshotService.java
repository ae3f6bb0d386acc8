// Stand-in for the screenshot upload (POST /AppServices/ScreenShot/Upload, multipart/form-data with
// AccountId, DeviceType and the PNG as ScreenShot): keeps each account's screenshots and answers
// "<status>|<message>" (1 when stored, 0 when refused).
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScreenshotService implements StandinServer.Service {

	private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G' };

	private final Map<String, List<byte[]>> shots = new HashMap<>();

	@Override
	public synchronized void handle(StandinServer.Request request) throws Exception {
		String type = String.valueOf(request.header("Content-Type"));
		int b = type.indexOf("boundary=");
		if (!request.method.equals("POST") || !request.path.endsWith("/Upload") || b < 0) {
			request.send(400, "0|Expected a multipart upload");
			return;
		}
		Map<String, byte[]> parts = parts(request.body, type.substring(b + 9).replace("\"", ""));
		byte[] shot = parts.get("ScreenShot");
		String account = parts.containsKey("AccountId") ? new String(parts.get("AccountId"), StandardCharsets.UTF_8) : "";
		if (account.isEmpty()) {
			request.send(200, "0|No account given");
		} else if (shot == null || shot.length < PNG.length || !Arrays.equals(Arrays.copyOf(shot, PNG.length), PNG)) {
			request.send(200, "0|The screen shot is not a PNG image");
		} else {
			List<byte[]> list = shots.computeIfAbsent(account, k -> new ArrayList<>());
			list.add(shot);
			request.send(200, "1|Screen shot " + list.size() + " received (" + shot.length + " bytes)");
		}
	}

	/** The parts of a multipart body by their form names. */
	private static Map<String, byte[]> parts(byte[] body, String boundary) {
		Map<String, byte[]> parts = new HashMap<>();
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int start = indexOf(body, delimiter, 0);
		while (start >= 0) {
			int headers = start + delimiter.length + 2;
			int end = indexOf(body, delimiter, headers);
			int blank = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
			if (end < 0 || blank < 0 || blank > end) {
				break;
			}
			String head = new String(body, headers, blank - headers, StandardCharsets.ISO_8859_1);
			int n = head.indexOf("name=\"");
			if (n >= 0) {
				parts.put(head.substring(n + 6, head.indexOf('"', n + 6)), Arrays.copyOfRange(body, blank + 4, end - 2));
			}
			start = end;
		}
		return parts;
	}

	private static int indexOf(byte[] data, byte[] part, int from) {
		for (int i = from; i <= data.length - part.length; i++) {
			int j = 0;
			while (j < part.length && data[i + j] == part[j]) {
				j++;
			}
			if (j == part.length) {
				return i;
			}
		}
		return -1;
	}
}
