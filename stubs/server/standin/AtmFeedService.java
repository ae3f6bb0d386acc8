// Stand-in for the CO-OP Financial Services ATM locator feed (www.co-opfs.org,
// /public/locators/feeds/remotesearch.cfm?key=&long=&lat=&loctype=&acceptdeposit=): answers with the
// network's locations of data/atm/atms.json that match the asked type (and take deposits, when
// asked) within the search radius of the given point, nearest first, with their great-circle
// distances in miles, as the XML (<Results><Resultinfo/><Location>...</Location>...) the app parses.
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AtmFeedService implements StandinServer.Service {

	private static final String PATH = "/public/locators/feeds/remotesearch.cfm";
	private static final double EARTH_RADIUS_MILES = 3958.8;
	private static final String[] FIELDS = { "Name", "Address", "City", "State", "PostalCode", "Zip4", "Country",
			"Phone", "Fax", "Hours" };

	private final JSONObject data;

	AtmFeedService(StandinServer server) {
		try {
			data = StandinServer.readJson(new File(server.dataDir, "atm/atms.json"));
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data", e);
		}
	}

	@Override
	public void handle(StandinServer.Request request) throws Exception {
		if (!request.path.equalsIgnoreCase(PATH)) {
			request.send(404, "unknown path");
			return;
		}
		Map<String, String> params = request.query == null ? Map.of() : request.params();
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Results>");
		double lat, lng;
		try {
			lat = Double.parseDouble(params.get("lat"));
			lng = Double.parseDouble(params.get("long"));
		} catch (RuntimeException e) {
			lat = lng = Double.NaN;
		}
		if (!knownKey(params.get("key"))) {
			request.send(200, "text/xml", error(xml, "Invalid key"));
			return;
		}
		if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
			request.send(200, "text/xml", error(xml, "Invalid location"));
			return;
		}
		String type = params.getOrDefault("loctype", "A");
		boolean deposits = "yes".equalsIgnoreCase(params.get("acceptdeposit"));
		double radius = data.getDouble("radiusMiles");
		List<JSONObject> found = new ArrayList<>();
		JSONArray all = data.getJSONArray("locations");
		for (int i = 0; i < all.length(); i++) {
			JSONObject loc = all.getJSONObject(i);
			double miles = miles(lat, lng, loc.getDouble("Latitude"), loc.getDouble("Longitude"));
			if (loc.getString("LocType").equalsIgnoreCase(type) && (!deposits || loc.getBoolean("AcceptDeposit"))
					&& miles <= radius) {
				found.add(new JSONObject(loc.toString()).put("Distance", miles));
			}
		}
		found.sort((a, b) -> Double.compare(a.optDouble("Distance"), b.optDouble("Distance")));
		xml.append("<Resultinfo><Status>OK</Status><Count>").append(found.size()).append("</Count><Radius>")
				.append(radius).append("</Radius></Resultinfo>\n");
		for (JSONObject loc : found) {
			xml.append("<Location>");
			for (String field : FIELDS) {
				element(xml, field, loc.getString(field));
			}
			element(xml, "Distance", String.format(Locale.US, "%.2f", loc.getDouble("Distance")));
			element(xml, "Latitude", String.valueOf(loc.getDouble("Latitude")));
			element(xml, "Longitude", String.valueOf(loc.getDouble("Longitude")));
			xml.append("</Location>\n");
		}
		request.send(200, "text/xml", xml.append("</Results>").toString().getBytes(StandardCharsets.UTF_8));
	}

	private boolean knownKey(String key) throws Exception {
		JSONArray keys = data.getJSONArray("keys");
		for (int i = 0; i < keys.length(); i++) {
			if (keys.getString(i).equals(key)) {
				return true;
			}
		}
		return false;
	}

	private static byte[] error(StringBuilder xml, String message) {
		element(xml.append("<Resultinfo><Status>Error</Status>"), "Message", message);
		return xml.append("</Resultinfo></Results>").toString().getBytes(StandardCharsets.UTF_8);
	}

	private static void element(StringBuilder xml, String name, String text) {
		xml.append('<').append(name).append('>')
				.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
				.append("</").append(name).append('>');
	}

	/** Great-circle (haversine) distance in miles. */
	static double miles(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
	}
}
