/*
 * Stand-in for the app's own back end, which cannot be had: a small API server on the JDK's HTTP
 * server that keeps everything in memory. It stores what the app sends and answers from what it
 * stores, in the reply envelope the app parses: {"status":0,"info":"...","data":...}; 1001 means
 * the session has expired, any other non-zero status carries a short message in info.
 * Seed data (regions, car catalogue, stores, services, goods, staff, activities, app version) is
 * read at start from seed.json (setting server.seed, default stubs/server/seed.json, else the class
 * path resource server/seed.json). SMS codes go to standard output instead of a phone.
 * Start: java -cp ... server.ApiServer [port]  (or -Dserver.port=...; default 8080). It listens on
 * 127.0.0.1 only. Paths: /api/<page>.html?method=..., /api/header.file, /payment/app/paying, and
 * the web pages /static/html/agreement.htm, /activityview.html?id=... and /share.html?...&cId=....
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class ApiServer {

	/** One endpoint: answers the data of the reply, or throws Fail. */
	interface Handler {
		Object handle(Req r) throws Exception;
	}

	/** A refused request: status 1 (or 1001 for an expired session) with a short Chinese text. */
	static final class Fail extends RuntimeException {
		final int status;

		Fail(String info) {
			this(1, info);
		}

		Fail(int status, String info) {
			super(info);
			this.status = status;
		}
	}

	private static ApiServer running;

	final Db db;
	final Random random = new Random();
	final Map<String, Handler> routes = new HashMap<String, Handler>();
	/** JSESSIONID -> member ID. */
	final Map<String, Integer> sessions = new HashMap<String, Integer>();
	/** mobile -> last SMS code issued. */
	final Map<String, String> smsCodes = new HashMap<String, String>();
	/** Uploaded pictures by path under /api/data/. */
	final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private HttpServer http;
	/** The port the app talks to, in front of http (see relay). */
	private ServerSocket front;

	private ApiServer(Db db) {
		this.db = db;
		Members.register(this);
		Stores.register(this);
		Orders.register(this);
		Offers.register(this);
		Chat.register(this);
	}

	/** Starts the server on 127.0.0.1 and the given port (0 = any free port); returns the port. */
	public static synchronized int start(int port) throws IOException {
		stop();
		final ApiServer server = new ApiServer(Db.loadSeed());
		server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				server.serve(ex);
			}
		});
		server.front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		running = server;
		server.http.start();
		new Thread(new Runnable() {
			public void run() {
				while (!server.front.isClosed()) {
					try {
						final Socket client = server.front.accept();
						new Thread(new Runnable() {
							public void run() {
								server.relay(client);
							}
						}).start();
					} catch (IOException e) {
						// stopped
					}
				}
			}
		}).start();
		return server.front.getLocalPort();
	}

	public static synchronized void stop() {
		if (running != null) {
			running.http.stop(0);
			try {
				running.front.close();
			} catch (IOException e) {
				// already closed
			}
			running = null;
		}
	}

	/**
	 * The JDK's HTTP server finds no page for a target that starts with "//" (it takes what follows
	 * for a host), and the app's page addresses have one (WebUrls puts "/activityview.html" after a
	 * root that ends in "/"). So each connection to the app's port hands its one request on to the
	 * HTTP server with the slashes at the start of the target made one, as a web server takes them,
	 * and both sides close the connection after the answer.
	 */
	private void relay(Socket client) {
		try (Socket c = client; Socket back = new Socket("127.0.0.1", http.getAddress().getPort())) {
			final InputStream in = c.getInputStream();
			final OutputStream out = back.getOutputStream();
			String request = head(in).replaceFirst("^(\\S+ )/{2,}", "$1/");
			out.write(request.replaceFirst("\r\n", "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
			new Thread(new Runnable() {
				public void run() {
					pump(in, out);
				}
			}).start();
			InputStream answer = back.getInputStream();
			c.getOutputStream().write(head(answer).replaceFirst("\r\n", "\r\nConnection: close\r\n")
					.getBytes(StandardCharsets.ISO_8859_1));
			pump(answer, c.getOutputStream());
		} catch (IOException e) {
			// the client or the server went away
		}
	}

	/** The request or status line and headers, up to and with the blank line. */
	private static String head(InputStream in) throws IOException {
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		for (int ends = 0; ends < 4; ) {
			int b = in.read();
			if (b < 0) {
				throw new IOException("closed");
			}
			head.write(b);
			ends = b == '\r' || b == '\n' ? ends + 1 : 0;
		}
		return head.toString("ISO-8859-1");
	}

	private static void pump(InputStream in, OutputStream out) {
		byte[] buf = new byte[8192];
		try {
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
		} catch (IOException e) {
			// closed
		}
	}

	/** The last SMS code issued for a mobile number, or null. */
	public static synchronized String lastSmsCode(String mobile) {
		return running == null ? null : running.smsCodes.get(mobile);
	}

	/**
	 * What the store's own staff do at their counter: move an order on ("1" at work, "2" to pay,
	 * "3" paid at the store, which also issues or tops up a bought member card).
	 */
	public static synchronized void setOrderStatus(int orderId, String status) {
		if (running == null) {
			throw new IllegalStateException("server not started");
		}
		synchronized (running) {
			Orders.setStatus(running, running.db.t("orders").need(orderId, "订单"), status);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
		port = start(port);
		System.out.println("API server listening on http://127.0.0.1:" + port + "/api");
	}

	void on(String page, String method, Handler handler) {
		routes.put(page + "#" + method, handler);
	}

	String newCode(int digits) {
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < digits; i++) {
			code.append(random.nextInt(10));
		}
		return code.toString();
	}

	String newSession(int memberId) {
		String sid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		sessions.put(sid, memberId);
		return sid;
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getRawPath();
		if (path.equals("/static/html/agreement.htm") || path.equals("/activityview.html") || path.equals("/share.html")) {
			page(path, new Req(this, ex), ex);
			return;
		}
		if (path.startsWith("/api/data/")) {
			byte[] file;
			synchronized (this) {
				file = files.get(path.substring("/api/data/".length()));
			}
			ex.getResponseHeaders().set("Content-Type", "image/png");
			send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file);
			return;
		}
		if (path.startsWith("/thinkpage/weather_api/")) {
			weather(new Req(this, ex).s("location"), ex);
			return;
		}
		JSONObject reply = new JSONObject(true);
		try {
			Req r = new Req(this, ex);
			String page = path.substring(path.lastIndexOf('/') + 1);
			Handler h = routes.get(page + "#" + r.s("method"));
			if (h == null) {
				h = routes.get(page + "#*");
			}
			if (h == null) {
				throw new Fail(routes.containsKey(page + "#") || hasPage(page) ? "不支持的操作" : "请求的地址不存在");
			}
			Object data;
			synchronized (this) {
				data = h.handle(r);
			}
			reply.put("status", 0);
			reply.put("info", r.info);
			if (data != null) {
				reply.put("data", data);
			}
		} catch (Fail f) {
			reply.put("status", f.status);
			reply.put("info", f.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			reply.put("status", 1);
			reply.put("info", "服务器繁忙，请稍后再试");
		}
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		send(ex, 200, JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
				.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Stands in for the outside weather service the home tab asks (its address is the setting
	 * rd.weather.host): today's forecast for a city given by its pinyin, from the seed's "weather"
	 * rows, in that service's own shape {results:[{location, daily:[...]}]}; an unknown city gets
	 * its error reply.
	 */
	private void weather(String location, HttpExchange ex) throws IOException {
		JSONObject row;
		synchronized (this) {
			row = db.t("weather").first("location", location.toLowerCase());
		}
		JSONObject reply = new JSONObject(true);
		if (row == null) {
			reply.put("status", "The location can not be found.");
			reply.put("status_code", "AP010010");
		} else {
			JSONObject day = Db.pick(row, "text_day", "code_day", "high", "low");
			day.put("date", Db.now().substring(0, 10));
			JSONObject result = new JSONObject(true);
			result.put("location", Db.pick(row, "location", "name"));
			result.put("daily", java.util.Collections.singletonList(day));
			reply.put("results", java.util.Collections.singletonList(result));
		}
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		send(ex, row == null ? 404 : 200, reply.toJSONString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The web pages the app opens in WebActivity or shares, as plain HTML from the seed: the
	 * agreement (the seed's "agreement" row) and an activity's name and content, at
	 * activityview.html?id=<activity> and at the coupon's share page share.html?cId=<activity>.
	 */
	private void page(String path, Req r, HttpExchange ex) throws IOException {
		boolean agreement = path.endsWith("agreement.htm");
		JSONObject row;
		synchronized (this) {
			row = agreement ? db.t("agreement").get(1) : db.t("activities").get(r.i(path.equals("/share.html") ? "cId" : "id"));
		}
		String title = row == null ? "页面不存在" : row.getString(agreement ? "title" : "name");
		String body = row == null ? "" : agreement ? "<p>" + row.getString("content") + "</p>"
				: "<p>" + row.getString("brief") + "</p><p>" + row.getString("act_desc") + "</p>";
		String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h1>"
				+ title + "</h1>" + body + "</body></html>";
		ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
		send(ex, row == null ? 404 : 200, html.getBytes(StandardCharsets.UTF_8));
	}

	private boolean hasPage(String page) {
		for (String key : routes.keySet()) {
			if (key.startsWith(page + "#")) {
				return true;
			}
		}
		return false;
	}

	private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** One request: its parameters (query string, form or multipart body) and its session. */
	static final class Req {
		final ApiServer server;
		final HttpExchange ex;
		final Map<String, String> params = new HashMap<String, String>();
		final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
		final String session;
		String info = "成功";

		Req(ApiServer server, HttpExchange ex) throws IOException {
			this.server = server;
			this.ex = ex;
			parseQuery(ex.getRequestURI().getRawQuery());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			byte[] body = readAll(ex.getRequestBody());
			if (type != null && type.startsWith("multipart/form-data")) {
				parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
			} else if (body.length > 0) {
				parseQuery(new String(body, StandardCharsets.UTF_8));
			}
			String sid = null;
			List<String> cookies = ex.getRequestHeaders().get("Cookie");
			if (cookies != null) {
				for (String line : cookies) {
					for (String cookie : line.split(";")) {
						String[] kv = cookie.trim().split("=", 2);
						if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
							sid = kv[1];
						}
					}
				}
			}
			session = sid;
		}

		private void parseQuery(String query) throws IOException {
			if (query == null || query.isEmpty()) {
				return;
			}
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
		}

		private void parseMultipart(byte[] body, String boundary) {
			String text = new String(body, StandardCharsets.ISO_8859_1);
			String mark = "--" + boundary;
			int at = text.indexOf(mark);
			while (at >= 0) {
				int start = at + mark.length();
				int next = text.indexOf(mark, start);
				if (next < 0) {
					break;
				}
				int headEnd = text.indexOf("\r\n\r\n", start);
				if (headEnd > 0 && headEnd < next) {
					String head = text.substring(start, headEnd);
					String name = between(head, "name=\"", "\"");
					int end = next - 2 >= headEnd + 4 ? next - 2 : next;
					byte[] value = new byte[end - headEnd - 4];
					System.arraycopy(body, headEnd + 4, value, 0, value.length);
					if (name != null && head.contains("filename=")) {
						uploads.put(name, value);
					} else if (name != null) {
						params.put(name, new String(value, StandardCharsets.UTF_8));
					}
				}
				at = next;
			}
		}

		private static String between(String s, String from, String to) {
			int a = s.indexOf(from);
			if (a < 0) {
				return null;
			}
			a += from.length();
			return s.substring(a, s.indexOf(to, a));
		}

		private static byte[] readAll(InputStream in) throws IOException {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		}

		/** A parameter, "" when absent; "null" (what the app sends for a null value) counts as absent. */
		String s(String key) {
			String v = params.get(key);
			return v == null || v.equals("null") ? "" : v.trim();
		}

		boolean has(String key) {
			return !s(key).isEmpty();
		}

		int i(String key) {
			return Db.toInt(s(key));
		}

		double d(String key) {
			return Db.toDouble(s(key));
		}

		/** A comma list of numbers; blanks and zeroes kept as 0 so positions stay aligned. */
		List<Integer> ids(String key) {
			List<Integer> ids = new ArrayList<Integer>();
			for (String part : s(key).split(",")) {
				if (!part.trim().isEmpty()) {
					ids.add(Db.toInt(part.trim()));
				}
			}
			return ids;
		}

		String need(String key, String what) {
			if (!has(key)) {
				throw new Fail("请填写" + what);
			}
			return s(key);
		}

		int pageNum() {
			return Math.max(0, i("pageNum"));
		}

		int pageSize() {
			int size = i("pageSize");
			return size > 0 ? size : 10;
		}

		/** The member of this session; status 1001 when there is none. */
		JSONObject member() {
			Integer id = session == null ? null : server.sessions.get(session);
			JSONObject m = id == null ? null : server.db.t("members").get(id);
			if (m == null) {
				throw new Fail(1001, "登录已过期，请重新登录");
			}
			return m;
		}

		/** The member of this session, or null for a guest. */
		JSONObject guest() {
			Integer id = session == null ? null : server.sessions.get(session);
			return id == null ? null : server.db.t("members").get(id);
		}

		void setSession(String sid) {
			ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sid + "; Path=/");
		}

		/** http://host:port of this request, for links back to this server. */
		String base() {
			String host = ex.getRequestHeaders().getFirst("Host");
			return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
		}
	}
}
