package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (every http host the code names). It keeps its state in memory,
 * loaded from seed.json beside this file, and answers each path the app calls from that data and the
 * request. The app reaches it through the JVM settings http.proxyHost / http.proxyPort, whatever the
 * host: requests are routed by path alone ("appVol/homePageApp").
 * Runs in-process for the tests (start()) or by itself (main).
 */
public class StubServer {

	/** One answer for one path: the request's parameters (query, form or multipart fields) in, JSON out. */
	public interface Route {
		JsonElement answer(Map<String, String> params);
	}

	private static StubServer running;

	final Gson gson = new GsonBuilder().serializeNulls().create();
	final JsonObject data = new JsonObject();
	private final Map<String, Route> routes = new HashMap<String, Route>();
	/** Logged-in users: uKey to the user's record. */
	private final Map<String, JsonObject> sessions = new HashMap<String, JsonObject>();
	private final HttpServer http;

	private StubServer(int port) throws IOException {
		reset();
		HomeRoutes.register(this);
		ActiveRoutes.register(this);
		TeamRoutes.register(this);
		AccountRoutes.register(this);
		PersonalRoutes.register(this);
		OtherRoutes.register(this);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	/**
	 * Starts the stand-in once per JVM on a free port and points the JVM's HTTP proxy at it; once
	 * running, it goes back to its seed data, so that each test meets the same backend.
	 */
	public static synchronized StubServer start() {
		if (running != null) {
			running.reset();
		} else {
			try {
				running = new StubServer(0);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(running.port()));
		}
		return running;
	}

	/** The seed data again, and no one logged in. */
	private synchronized void reset() {
		File seed = new File(System.getProperty("stubserver.seed", "stubs/server/stubserver/seed.json"));
		try {
			JsonObject fresh = JsonParser.parseString(
					new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
			data.entrySet().clear();
			for (Map.Entry<String, JsonElement> e : fresh.entrySet()) {
				data.add(e.getKey(), e.getValue());
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		sessions.clear();
	}

	public static void main(String[] args) throws IOException {
		StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("stub server on 127.0.0.1:" + server.port());
	}

	public int port() {
		return http.getAddress().getPort();
	}

	void route(String path, Route route) {
		routes.put(path, route);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
		Map<String, String> params = new LinkedHashMap<String, String>();
		parseForm(ex.getRequestURI().getRawQuery(), params);
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
		} else {
			parseForm(new String(body, StandardCharsets.UTF_8), params);
		}
		Route route = routes.get(path);
		byte[] out;
		int status = 200;
		if (route == null) {
			status = 404;
			out = ("{\"fail\":\"no such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
		} else {
			JsonElement answer;
			synchronized (this) {
				answer = route.answer(params);
			}
			out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static void parseForm(String raw, Map<String, String> params) {
		if (raw == null || raw.isEmpty()) {
			return;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
	}

	/** Text parts become parameters; a file part gives its size in bytes under its field name. */
	private static void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + boundary)) {
			int head = part.indexOf("\r\n\r\n");
			int name = part.indexOf("name=\"");
			if (head < 0 || name < 0 || name > head) {
				continue;
			}
			String key = part.substring(name + 6, part.indexOf('"', name + 6));
			String value = part.substring(head + 4, part.length() - 2);
			boolean file = part.substring(0, head).contains("filename=");
			params.put(key, file ? String.valueOf(value.length())
					: new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
	}

	// ---- helpers for the routes ----

	/** A collection of the seed data, kept and changed in memory. */
	JsonArray list(String name) {
		if (!data.has(name)) {
			data.add(name, new JsonArray());
		}
		return data.getAsJsonArray(name);
	}

	/** The first object of a collection whose field equals the value (as text), or null. */
	JsonObject find(String name, String field, String value) {
		for (JsonElement e : list(name)) {
			JsonObject o = e.getAsJsonObject();
			if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
				return o;
			}
		}
		return null;
	}

	/** One page of items as the list helpers read it: totalRow, totalPage, pageNumber, pageSize, list. */
	static JsonObject page(JsonArray items, Map<String, String> params) {
		int size = number(params, "pageSize", 10);
		int pageNumber = number(params, "pageNum", number(params, "pageNumber", 1));
		JsonArray list = new JsonArray();
		for (int i = (pageNumber - 1) * size; i < items.size() && i < pageNumber * size; i++) {
			list.add(items.get(i));
		}
		JsonObject page = new JsonObject();
		page.addProperty("totalRow", items.size());
		page.addProperty("totalPage", (items.size() + size - 1) / size);
		page.addProperty("pageNumber", pageNumber);
		page.addProperty("pageSize", size);
		page.add("list", list);
		return page;
	}

	static int number(Map<String, String> params, String key, int defaultValue) {
		try {
			return Integer.parseInt(params.get(key));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/** A new session for the user; its uKey goes into the login answer. */
	String logIn(JsonObject user) {
		String uKey = UUID.randomUUID().toString().replace("-", "");
		sessions.put(uKey, user);
		return uKey;
	}

	/** The user whose uKey the request carries, or null when it names no session. */
	JsonObject user(Map<String, String> params) {
		return params.get("uKey") == null ? null : sessions.get(params.get("uKey"));
	}

	/** The answer the net helpers take for "log in first": they open the login dialog. */
	static JsonObject noLogin() {
		return message("fail", "nologin");
	}

	static JsonObject message(String key, String text) {
		JsonObject o = new JsonObject();
		o.addProperty(key, text);
		return o;
	}
}
