/*
 * Part of the API server stand-in (see ApiServer): members and their sessions, SMS codes, cars and
 * the car catalogue, regions, feedback, avatar upload, notices and the app version.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Members {

	private Members() {
	}

	static void register(final ApiServer s) {
		final Db db = s.db;

		// 短信验证码: the gateway is outside, so the code goes to this server's output.
		s.on("sms.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				String mobile = r.s("mobile");
				if (!mobile.matches("1\\d{10}")) {
					throw new ApiServer.Fail("请输入正确的手机号码");
				}
				String code = s.newCode(6);
				s.smsCodes.put(mobile, code);
				System.out.println("[server] SMS code for " + mobile + ": " + code);
				r.info = "验证码已发送";
				return null;
			}
		});

		// 登录: by the SMS code, or by the random code a former login handed out.
		s.on("mlogin.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				String mobile = r.s("mobile");
				JSONObject m = db.t("members").first("mobile", mobile);
				if (r.has("smsCode")) {
					if (mobile.isEmpty() || !r.s("smsCode").equals(s.smsCodes.get(mobile))) {
						throw new ApiServer.Fail("验证码错误");
					}
					s.smsCodes.remove(mobile);
					if (m == null) {
						m = new JSONObject(true);
						m.put("mobile", mobile);
						m.put("nick", "车主" + mobile.substring(mobile.length() - 4));
						m.put("uuid", UUID.randomUUID().toString().replace("-", ""));
						m.put("create_time", Db.now());
						db.t("members").add(m);
					}
					m.put("random_code", 100000 + s.random.nextInt(900000));
				} else if (r.has("randomCode")) {
					if (m == null || !r.s("randomCode").equals(m.getString("random_code"))) {
						throw new ApiServer.Fail("登录信息已失效，请重新登录");
					}
				} else {
					throw new ApiServer.Fail("请输入验证码");
				}
				m.put("device_id", r.s("deviceId"));
				m.put("os_type", r.s("osType"));
				r.setSession(s.newSession(m.getIntValue("ID")));
				r.info = "登录成功";
				return userData(s, r, m, m.getIntValue("primary_car"));
			}
		});
		s.on("mlogin.html", "doLogout", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				if (r.session != null) {
					s.sessions.remove(r.session);
				}
				r.info = "已退出登录";
				return null;
			}
		});

		s.on("member.html", "doQueryMemberById", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject info = Db.pick(m, "name", "sex", "birth", "mobile", "addr", "company", "weixin",
						"driving_license_no", "pno", "cno", "dno");
				JSONObject p = db.t("provinces").get(m.getIntValue("pno"));
				JSONObject c = db.t("cities").get(m.getIntValue("cno"));
				JSONObject d = db.t("districts").get(m.getIntValue("dno"));
				info.put("pname", p == null ? "" : p.getString("pname"));
				info.put("cname", c == null ? "" : c.getString("cname"));
				info.put("dname", d == null ? "" : d.getString("dname"));
				info.put("mciList", cars(db, m));
				return info;
			}
		});
		// 完善/修改资料: updates the member, and adds or updates the car whose plate it names.
		s.on("member.html", "doMemberInfo", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				copy(r, m, "name", "name", "birthday", "birth", "sex", "sex", "company", "company", "wechat", "weixin",
						"address", "addr", "driveLicense", "driving_license_no");
				toDates(m, "birth");
				for (String key : new String[] {"pno", "cno", "dno"}) {
					if (r.i(key) > 0) {
						m.put(key, r.i(key));
					}
				}
				int carId = m.getIntValue("primary_car");
				if (r.has("plateNo")) {
					JSONObject car = carByPlate(db, m, r.s("plateNo"));
					if (car == null) {
						car = newCar(db, m, r.s("plateNo"));
					}
					copyIds(r, car, "cbrand", "erp_car_brand_id", "cserial", "erp_car_series_id", "cmodel", "erp_car_model_id");
					copy(r, car, "insuranceDate", "insurance_expire_time", "buyTime", "buy_time", "vehicleId", "vehicle_id",
							"insuranceCom", "insurance_company", "carLicence", "car_license_no");
					toDates(car, "buy_time", "insurance_expire_time");
					setKilometers(car, r.s("newKilometer"));
					carId = car.getIntValue("ID");
					if ("1".equals(r.s("isPrimary")) || m.getIntValue("primary_car") == 0) {
						m.put("primary_car", carId);
					}
				}
				r.info = "保存成功";
				return userData(s, r, m, carId);
			}
		});
		s.on("member.html", "doUpdateCarInfo", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject car = carByPlate(db, r.member(), r.need("carNo", "车牌号"));
				if (car == null) {
					throw new ApiServer.Fail("车辆不存在");
				}
				copyIds(r, car, "brandId", "erp_car_brand_id", "seriesId", "erp_car_series_id", "modelId", "erp_car_model_id");
				copy(r, car, "vehicleId", "vehicle_id", "insuranceDate", "insurance_expire_time");
				setKilometers(car, r.s("kilometers"));
				r.info = "保存成功";
				return null;
			}
		});
		s.on("member.html", "doQueryByUuid", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				r.member();
				JSONObject m = db.t("members").first("uuid", r.s("uuid"));
				if (m == null) {
					throw new ApiServer.Fail("用户不存在");
				}
				JSONObject out = Db.pick(m, "ID", "uuid", "name", "nick", "mobile", "sex", "addr", "birth", "im_label",
						"header", "create_time");
				List<JSONObject> cars = cars(db, m);
				out.put("mciList", cars);
				if (!cars.isEmpty()) {
					out.putAll(Db.pick(cars.get(0), "car_no", "brandName", "seriesName", "modelName", "vehicle_id"));
				}
				return out;
			}
		});

		// 车型库
		s.on("car.html", "doBrandQuery", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> brands = db.t("brands").all();
				Collections.sort(brands, new Comparator<JSONObject>() {
					public int compare(JSONObject a, JSONObject b) {
						return a.getString("word").compareTo(b.getString("word"));
					}
				});
				return brands;
			}
		});
		s.on("car.html", "doSerialQuery", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return db.t("series").where("brand_id", r.i("brandId"));
			}
		});
		s.on("car.html", "doModelQuery", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return db.t("models").where("series_id", r.i("seriesId"));
			}
		});
		// 我的车辆
		s.on("car.html", "doQueryCarInfo", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject car = carByPlate(db, r.member(), r.need("plateNo", "车牌号"));
				if (car == null) {
					throw new ApiServer.Fail("车辆不存在");
				}
				return carView(db, car);
			}
		});
		s.on("car.html", "doQueryCarInfoList", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return cars(db, r.member());
			}
		});
		ApiServer.Handler saveCar = new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				String plate = r.need("plateNo", "车牌号").toUpperCase();
				JSONObject same = carByPlate(db, m, plate);
				JSONObject car;
				if (r.s("method").equals("doAddMemberCarInfo")) {
					if (same != null) {
						throw new ApiServer.Fail("该车辆已添加");
					}
					car = newCar(db, m, plate);
				} else {
					car = db.t("cars").get(r.i("memCarId"));
					if (car == null || car.getIntValue("erp_member_id") != m.getIntValue("ID")) {
						throw new ApiServer.Fail("车辆不存在");
					}
					if (same != null && same != car) {
						throw new ApiServer.Fail("该车牌已被使用");
					}
					car.put("car_no", plate);
				}
				copyIds(r, car, "brand", "erp_car_brand_id", "serial", "erp_car_series_id", "model", "erp_car_model_id");
				copy(r, car, "ownType", "own_type", "ownName", "own_name", "licenseNo", "car_license_no", "engineNo", "engine_no",
						"vehicleId", "vehicle_id", "buyTime", "buy_time", "annualTime", "annual_expire_time",
						"insurTime", "insurance_expire_time", "insurCom", "insurance_company", "tireChangeTime", "tire_change_time",
						"tireBrand", "tire_brand");
				toDates(car, "buy_time", "insurance_expire_time");
				setKilometers(car, r.s("newKilometer"));
				if ("1".equals(r.s("isPrimary")) || m.getIntValue("primary_car") == 0) {
					m.put("primary_car", car.getIntValue("ID"));
				}
				r.info = "保存成功";
				JSONObject data = new JSONObject(true);
				data.put("memCarId", car.getIntValue("ID"));
				return data;
			}
		};
		s.on("car.html", "doAddMemberCarInfo", saveCar);
		s.on("car.html", "doChangeMemberCarInfo", saveCar);

		// 省市区
		s.on("common.html", "doProvince", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return db.t("provinces").all();
			}
		});
		s.on("common.html", "doCity", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return db.t("cities").where("pno", r.i("pno"));
			}
		});
		s.on("common.html", "doDistrict", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return db.t("districts").where("cno", r.i("cno"));
			}
		});

		s.on("feedback.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject f = new JSONObject(true);
				f.put("content", r.need("content", "反馈内容"));
				for (String key : new String[] {"type", "version", "channel", "os_platform", "os_model", "mobile"}) {
					f.put(key, r.s(key));
				}
				JSONObject m = r.guest();
				f.put("member_id", m == null ? 0 : m.getIntValue("ID"));
				f.put("create_time", Db.now());
				db.t("feedback").add(f);
				r.info = "感谢您的反馈";
				return null;
			}
		});

		// 头像上传: the picture is kept and served at data/header/<uuid>.png.
		s.on("header.file", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				byte[] picture = r.uploads.get("header");
				if (picture == null || picture.length == 0) {
					throw new ApiServer.Fail("请选择图片");
				}
				String uuid = r.need("uuid", "用户");
				s.files.put("header/" + uuid + ".png", picture);
				String url = r.base() + "/api/data/header/" + uuid + ".png";
				if (uuid.equals(m.getString("uuid"))) {
					m.put("header", url);
				}
				r.info = "上传成功";
				JSONObject data = new JSONObject(true);
				data.put("url", url);
				return data;
			}
		});

		s.on("version.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> versions = db.t("version").all();
				if (versions.isEmpty()) {
					throw new ApiServer.Fail("暂无版本信息");
				}
				return versions.get(versions.size() - 1);
			}
		});

		// 通知: newest first, those after sinceDate when it is a date, at most limit.
		s.on("notice.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> notices = new ArrayList<JSONObject>();
				String since = r.s("sinceDate");
				for (JSONObject n : db.t("notices").all()) {
					if (!since.matches("\\d{4}-.*") || n.getString("create_time").compareTo(since) > 0) {
						notices.add(n);
					}
				}
				Collections.reverse(notices);
				int limit = r.i("limit") > 0 ? r.i("limit") : 10;
				return notices.subList(0, Math.min(limit, notices.size()));
			}
		});
	}

	/** The login reply: the member, the stores the member deals with, and the car in question. */
	static JSONObject userData(ApiServer s, ApiServer.Req r, JSONObject m, int carId) {
		JSONObject member = Db.pick(m, "ID", "mobile", "name", "nick", "sex", "birth", "addr", "email", "uuid",
				"random_code", "im_label", "device_id", "token", "header", "primary_car");
		List<JSONObject> cars = cars(s.db, m);
		member.put("mciList", cars);
		for (JSONObject car : cars) {
			if (car.getIntValue("ID") == m.getIntValue("primary_car")) {
				member.put("car_no", car.getString("car_no"));
				member.putAll(Db.pick(car, "erp_car_brand_id", "erp_car_series_id", "erp_car_model_id", "vehicle_id",
						"kilometers"));
			}
		}
		JSONObject data = new JSONObject(true);
		data.put("member", member);
		data.put("storeList", Stores.myStores(s, r, m));
		data.put("memCarId", carId);
		return data;
	}

	static List<JSONObject> cars(Db db, JSONObject m) {
		List<JSONObject> cars = new ArrayList<JSONObject>();
		for (JSONObject car : db.t("cars").where("erp_member_id", m.getIntValue("ID"))) {
			cars.add(carView(db, car));
		}
		return cars;
	}

	static JSONObject carByPlate(Db db, JSONObject m, String plate) {
		for (JSONObject car : db.t("cars").where("erp_member_id", m.getIntValue("ID"))) {
			if (car.getString("car_no").equalsIgnoreCase(plate)) {
				return car;
			}
		}
		return null;
	}

	/** A car with the catalogue names and the model's price filled in. */
	static JSONObject carView(Db db, JSONObject car) {
		JSONObject out = (JSONObject) car.clone();
		out.put("id", car.getIntValue("ID"));
		JSONObject brand = db.t("brands").get(car.getIntValue("erp_car_brand_id"));
		JSONObject series = db.t("series").get(car.getIntValue("erp_car_series_id"));
		JSONObject model = db.t("models").get(car.getIntValue("erp_car_model_id"));
		if (brand != null) {
			out.put("brandName", brand.getString("name"));
			out.put("logo", brand.getString("logo"));
		}
		if (series != null) {
			out.put("seriesName", series.getString("name"));
		}
		if (model != null) {
			out.put("modelName", model.getString("name"));
			out.put("car_price", model.getIntValue("price"));
		}
		out.put("insurance_dateCn", car.getString("insurance_expire_time"));
		return out;
	}

	private static JSONObject newCar(Db db, JSONObject m, String plate) {
		JSONObject car = new JSONObject(true);
		car.put("erp_member_id", m.getIntValue("ID"));
		car.put("car_no", plate.toUpperCase());
		car.put("status", "1");
		car.put("create_time", Db.now());
		car.put("kilometersMap", new JSONArray());
		return db.t("cars").add(car);
	}

	/** The app sends the mileage as "yyyyMMdd:km" (the day it was read, then the reading). */
	private static void setKilometers(JSONObject car, String km) {
		km = km.substring(km.indexOf(':') + 1);
		if (Db.toInt(km) <= 0) {
			return;
		}
		car.put("kilometers", String.valueOf(Db.toInt(km)));
		car.put("newKilometer", String.valueOf(Db.toInt(km)));
		JSONObject entry = new JSONObject(true);
		entry.put("date", Db.now().substring(0, 10));
		entry.put("kilometer", String.valueOf(Db.toInt(km)));
		car.getJSONArray("kilometersMap").add(entry);
	}

	/** The app sends dates as yyyyMMdd and reads them back as date columns ("yyyy-MM-dd 00:00:00"). */
	private static void toDates(JSONObject row, String... fields) {
		for (String field : fields) {
			String date = row.getString(field);
			if (date != null && date.matches("\\d{8}")) {
				row.put(field, date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) + " 00:00:00");
			}
		}
	}

	/** Copies the given parameters (pairs of parameter name, field name) that were sent. */
	private static void copy(ApiServer.Req r, JSONObject row, String... pairs) {
		for (int i = 0; i < pairs.length; i += 2) {
			if (r.has(pairs[i])) {
				row.put(pairs[i + 1], r.s(pairs[i]));
			}
		}
	}

	/** Like copy, for catalogue IDs: only positive numbers count. */
	private static void copyIds(ApiServer.Req r, JSONObject row, String... pairs) {
		for (int i = 0; i < pairs.length; i += 2) {
			if (r.i(pairs[i]) > 0) {
				row.put(pairs[i + 1], r.i(pairs[i]));
			}
		}
	}
}
