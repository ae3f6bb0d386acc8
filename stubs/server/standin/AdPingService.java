// Stand-in for the ad tracker (http://cdn.example/AdPing.html?ad=<adId>&appid=<AppId>): counts the
// taps of each ad of each app and answers the new count.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdPingService implements StandinServer.Service {

	/** Taps by "<appid>/<ad>". */
	private final Map<String, Integer> taps = new ConcurrentHashMap<>();

	@Override
	public void handle(StandinServer.Request request) throws Exception {
		Map<String, String> params = request.params();
		String ad = params.get("ad");
		String app = params.get("appid");
		if (ad == null || ad.isEmpty() || app == null || app.isEmpty()) {
			request.send(400, "{\"Status\":\"Fail\",\"Message\":\"ad and appid are required\"}");
			return;
		}
		int count = taps.merge(app + "/" + ad, 1, Integer::sum);
		request.send(200, "{\"Status\":\"Success\",\"ad\":\"" + ad + "\",\"taps\":" + count + "}");
	}
}
