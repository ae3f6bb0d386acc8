// Stand-in for the promotions image host the manifest's Specials name (MobilePortraitImage etc.):
// GET /specials/<file> answers the PNG of that name from data/specials/.
package standin;

import java.io.File;

public final class SpecialsService implements StandinServer.Service {

	private final File dir;

	SpecialsService(StandinServer server) {
		dir = new File(server.dataDir, "specials");
	}

	@Override
	public void handle(StandinServer.Request request) throws Exception {
		String name = request.path.startsWith("/specials/") ? StandinServer.decode(request.path.substring(10)) : "";
		File file = new File(dir, name);
		if (!request.method.equals("GET") || name.isEmpty() || name.contains("/") || !file.isFile()) {
			request.send(404, "no special image " + request.path);
		} else {
			request.send(200, "image/png", StandinServer.read(file));
		}
	}
}
