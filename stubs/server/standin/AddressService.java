// Stand-in for the public address service (http://checkip.amazonaws.com/): answers the caller's
// address as one line.
package standin;

public final class AddressService implements StandinServer.Service {

	@Override
	public void handle(StandinServer.Request request) throws Exception {
		request.send(200, request.exchange.getRemoteAddress().getAddress().getHostAddress() + "\n");
	}
}
