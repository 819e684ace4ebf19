// Working replacement for the rate service at rate-exchange.appspot.com, which can't be had:
// GET /currency?from=A&to=B answers {"to": "B", "rate": R, "from": "A"}, R being the cross rate
// from the table below. An unknown or missing currency gets status 400 and no rate.
// Run: java -cp target/classes rateexchange.RateExchange PORT
package rateexchange;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RateExchange {
	/** Each currency's units for one US dollar. */
	public static final Map<String, Double> PER_USD = new HashMap<String, Double>();
	static {
		PER_USD.put("USD", 1.0);
		PER_USD.put("EUR", 0.8);
		PER_USD.put("TRY", 40.0);
	}

	/** Units of {@code to} for one {@code from}, or null when either is not in the table. */
	public static Double rate(String from, String to) {
		Double f = PER_USD.get(from), t = PER_USD.get(to);
		return f == null || t == null ? null : t / f;
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/currency", RateExchange::answer);
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? kv[1] : "");
		}
		String from = query.get("from"), to = query.get("to");
		Double rate = rate(from, to);
		int status = rate == null ? 400 : 200;
		String body = rate == null ? "{\"err\": \"unknown currency\"}"
				: "{\"to\": \"" + to + "\", \"rate\": " + rate + ", \"from\": \"" + from + "\"}";
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("rate service on 127.0.0.1:" + args[0]);
	}
}
