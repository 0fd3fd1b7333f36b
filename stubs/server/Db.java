/*
 * Part of the API server stand-in (see ApiServer): the in-memory store. Each table holds JSON rows
 * keyed by an integer ID; the seed file fills the tables at start.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Db {

	static final class Table {
		final String key;
		final Map<Integer, JSONObject> rows = new LinkedHashMap<Integer, JSONObject>();
		int next = 1;

		Table(String key) {
			this.key = key;
		}

		/** Stores a row, giving it the next ID when it has none. */
		JSONObject add(JSONObject row) {
			int id = row.getIntValue(key);
			if (id <= 0) {
				id = next;
				row.put(key, id);
			}
			next = Math.max(next, id + 1);
			rows.put(id, row);
			return row;
		}

		JSONObject get(int id) {
			return rows.get(id);
		}

		JSONObject need(int id, String what) {
			JSONObject row = rows.get(id);
			if (row == null) {
				throw new ApiServer.Fail(what + "不存在");
			}
			return row;
		}

		List<JSONObject> all() {
			return new ArrayList<JSONObject>(rows.values());
		}

		List<JSONObject> where(String field, Object value) {
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject row : rows.values()) {
				if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
					found.add(row);
				}
			}
			return found;
		}

		JSONObject first(String field, Object value) {
			List<JSONObject> found = where(field, value);
			return found.isEmpty() ? null : found.get(0);
		}

		void remove(int id) {
			rows.remove(id);
		}
	}

	private final Map<String, Table> tables = new HashMap<String, Table>();

	Table t(String name) {
		Table table = tables.get(name);
		if (table == null) {
			String key = name.equals("provinces") ? "pno" : name.equals("cities") ? "cno" : name.equals("districts") ? "dno" : "ID";
			table = new Table(key);
			tables.put(name, table);
		}
		return table;
	}

	/** Reads the seed: a JSON object whose keys are table names and whose values are rows. */
	static Db loadSeed() throws IOException {
		String path = System.getProperty("server.seed", "stubs/server/seed.json");
		InputStream in = new File(path).isFile() ? new FileInputStream(path)
				: Db.class.getClassLoader().getResourceAsStream("server/seed.json");
		if (in == null) {
			throw new IOException("seed data not found: " + path);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		in.close();
		JSONObject seed = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
		Db db = new Db();
		for (String name : seed.keySet()) {
			Object rows = seed.get(name);
			JSONArray list = rows instanceof JSONArray ? (JSONArray) rows : new JSONArray();
			if (rows instanceof JSONObject) {
				list.add(rows);
			}
			for (int i = 0; i < list.size(); i++) {
				db.t(name).add(list.getJSONObject(i));
			}
		}
		return db;
	}

	static int toInt(Object v) {
		try {
			return v == null ? 0 : (int) Double.parseDouble(v.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static double toDouble(Object v) {
		try {
			return v == null ? 0 : Double.parseDouble(v.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static double money(double v) {
		return Math.round(v * 100) / 100.0;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static String daysFromNow(int days) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
	}

	/** Great-circle distance in metres. */
	static double distance(double lat1, double lng1, double lat2, double lng2) {
		double rad = Math.PI / 180;
		double a = Math.pow(Math.sin((lat2 - lat1) * rad / 2), 2)
				+ Math.cos(lat1 * rad) * Math.cos(lat2 * rad) * Math.pow(Math.sin((lng2 - lng1) * rad / 2), 2);
		return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
	}

	/** One page of a list; pageNum is the row it starts at (the app's lists step it by their page size). */
	static <T> List<T> page(List<T> list, ApiServer.Req r) {
		int from = Math.min(list.size(), r.pageNum());
		return new ArrayList<T>(list.subList(from, Math.min(list.size(), from + r.pageSize())));
	}

	/** A new object with the named fields of a row. */
	static JSONObject pick(JSONObject row, String... keys) {
		JSONObject out = new JSONObject(true);
		for (String key : keys) {
			if (row.get(key) != null) {
				out.put(key, row.get(key));
			}
		}
		return out;
	}

	static boolean contains(String text, String word) {
		return text != null && text.toLowerCase().contains(word.toLowerCase());
	}
}
