/*
 * Stand-in for the maker's config server that LoadingScreen.URL names: a loopback HTTP server
 * that answers every GET with the reply it was given.
 * Run: java stubs/ConfigServer.java PORT REPLY
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ConfigServer
{
	public static void main(String[] aArgs) throws Exception
	{
		int port = Integer.parseInt(aArgs[0]);
		byte[] reply = aArgs[1].getBytes(StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			System.out.println("ConfigServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(reply);
			}
		});
		server.start();
		System.out.println("ConfigServer: listening on 127.0.0.1:" + port);
	}
}
