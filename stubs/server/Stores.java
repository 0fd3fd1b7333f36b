/*
 * Part of the API server stand-in (see ApiServer): stores and their searches, services with their
 * work-hour levels and prices, goods, staff, consultants, collected stores and comments.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Stores {

	private Stores() {
	}

	static void register(final ApiServer s) {
		final Db db = s.db;

		s.on("store.html", "doQueryStoreByMember", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return myStores(s, r, r.member());
			}
		});
		s.on("store.html", "doQueryStoresById", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (int id : r.ids("storeIds")) {
					JSONObject store = db.t("stores").get(id);
					if (store != null) {
						out.add(storeView(s, r, store));
					}
				}
				return out;
			}
		});
		// 消费过的门店, newest order first.
		s.on("store.html", "doQueryMemberHistoryStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> orders = Orders.ordersOf(s, r.member());
				Map<Integer, JSONObject> stores = new LinkedHashMap<Integer, JSONObject>();
				for (int i = orders.size() - 1; i >= 0; i--) {
					int id = orders.get(i).getIntValue("storeId");
					if (!stores.containsKey(id) && db.t("stores").get(id) != null) {
						stores.put(id, storeView(s, r, db.t("stores").get(id)));
					}
				}
				return new ArrayList<JSONObject>(stores.values());
			}
		});
		s.on("store.html", "doQueryStoreInRegion", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return nearby(s, r, r.s("serviceIDs"), r.s("activityType"), "");
			}
		});
		s.on("store.html", "doQueryStoreListByStoreText", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(nearby(s, r, "", "", r.s("text")), r);
			}
		});
		s.on("memberquery.html", "doQueryStoreByActivityType", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(nearby(s, r, "", r.need("activityType", "活动类型"), ""), r);
			}
		});
		s.on("memberquery.html", "doQueryStoreByActivityTypeAndStoreText", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(nearby(s, r, "", r.need("activityType", "活动类型"), r.s("text")), r);
			}
		});
		// 推荐门店: the nearest, the better rated first at equal distance.
		s.on("memberquery.html", "doSuggestStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(nearby(s, r, "", "", ""), r);
			}
		});
		// Stores that offer every platform item asked for, with those services.
		s.on("memberquery.html", "doQueryStoreMatchAutoWorkGroup", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<Integer> wanted = r.ids("autoWorkIds");
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject store : nearby(s, r, "", "", "")) {
					List<JSONObject> matched = new ArrayList<JSONObject>();
					List<Integer> found = new ArrayList<Integer>();
					for (JSONObject svc : db.t("services").where("erp_store_id", store.getIntValue("ID"))) {
						int platform = svc.getIntValue("match_platform_id");
						if (wanted.contains(platform) && !found.contains(platform)) {
							found.add(platform);
							matched.add(serviceView(s, r, svc));
						}
					}
					if (!wanted.isEmpty() && found.size() == wanted.size()) {
						store.put("autoWorkList", matched);
						out.add(store);
					}
				}
				return Db.page(out, r);
			}
		});
		s.on("memberquery.html", "doQueryStoreByAutoWorkCategory", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(storesWithServices(s, r, "category", r.s("categoryId")), r);
			}
		});
		// 保养提醒: the maintenance items due at the given mileage, one per platform item.
		s.on("memberquery.html", "doQueryAutoMatchAutoWork", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				int km = r.i("kilometer");
				JSONObject car = db.t("cars").get(r.i("memCarId"));
				if (km <= 0 && car != null) {
					km = Db.toInt(car.getString("kilometers"));
				}
				Map<Integer, JSONObject> due = new LinkedHashMap<Integer, JSONObject>();
				for (JSONObject svc : db.t("services").all()) {
					int platform = svc.getIntValue("match_platform_id");
					int every = svc.getIntValue("maintain_km");
					if (platform > 0 && every > 0 && km >= every && !due.containsKey(platform)) {
						JSONObject item = Db.pick(svc, "name", "category", "match_platform_id", "price_type", "autowork_type");
						item.put("ID", platform);
						item.put("remark", "每" + every + "公里保养一次");
						if (car != null) {
							item.put("car_no", car.getString("car_no"));
						}
						due.put(platform, item);
					}
				}
				return new ArrayList<JSONObject>(due.values());
			}
		});

		// 收藏的门店, 消费过的门店 and 办过卡的门店.
		s.on("storecollect.html", "doAction", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				int memberId = m.getIntValue("ID");
				List<JSONObject> collected = new ArrayList<JSONObject>();
				for (JSONObject c : db.t("collects").where("member_id", memberId)) {
					JSONObject out = Db.pick(c, "ID", "erp_store_id", "member_id");
					out.put("storeDTO", briefStore(s, r, db.t("stores").get(c.getIntValue("erp_store_id"))));
					collected.add(out);
				}
				Map<Integer, Integer> orderCount = new LinkedHashMap<Integer, Integer>();
				for (JSONObject o : Orders.ordersOf(s, m)) {
					Integer n = orderCount.get(o.getIntValue("storeId"));
					orderCount.put(o.getIntValue("storeId"), n == null ? 1 : n + 1);
				}
				List<JSONObject> consumed = new ArrayList<JSONObject>();
				for (Map.Entry<Integer, Integer> e : orderCount.entrySet()) {
					if (!hidden(db, memberId, e.getKey())) {
						JSONObject store = briefStore(s, r, db.t("stores").get(e.getKey()));
						store.put("order_count", String.valueOf(e.getValue()));
						consumed.add(store);
					}
				}
				List<JSONObject> cardStores = new ArrayList<JSONObject>();
				List<Integer> seen = new ArrayList<Integer>();
				for (JSONObject card : db.t("membercards").where("memberId", memberId)) {
					if (!seen.contains(card.getIntValue("storeId"))) {
						seen.add(card.getIntValue("storeId"));
						cardStores.add(briefStore(s, r, db.t("stores").get(card.getIntValue("storeId"))));
					}
				}
				JSONObject data = new JSONObject(true);
				data.put("CollectStoreDTOs", collected);
				data.put("consumedStoreDTOs", consumed);
				data.put("memberCardStoreDTOs", cardStores);
				return data;
			}
		});
		s.on("storecollect.html", "doCheckOneStoreIsCollected", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				boolean collected = collect(db, r.member(), r.i("storeId")) != null;
				r.info = collected ? "已被收藏" : "未被收藏";
				return collected ? 1 : 0;
			}
		});
		s.on("storecollect.html", "doInsertOneCollectStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				db.t("stores").need(r.i("storeId"), "门店");
				if (collect(db, m, r.i("storeId")) == null) {
					JSONObject c = new JSONObject(true);
					c.put("member_id", m.getIntValue("ID"));
					c.put("erp_store_id", r.i("storeId"));
					db.t("collects").add(c);
				}
				r.info = "收藏成功";
				return 1;
			}
		});
		s.on("storecollect.html", "doCancleSeveralCollectStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				List<Integer> ids = r.ids("storeIds");
				if (r.has("storeId")) {
					ids.add(r.i("storeId"));
				}
				int n = 0;
				for (int id : ids) {
					JSONObject c = collect(db, m, id);
					if (c != null) {
						db.t("collects").remove(c.getIntValue("ID"));
						n++;
					}
				}
				r.info = "已取消收藏";
				return n;
			}
		});
		s.on("storecollect.html", "doCancleShowSeveralTradedStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				List<Integer> ids = r.ids("storeIds");
				if (r.has("storeId")) {
					ids.add(r.i("storeId"));
				}
				for (int id : ids) {
					if (!hidden(db, m.getIntValue("ID"), id)) {
						JSONObject h = new JSONObject(true);
						h.put("member_id", m.getIntValue("ID"));
						h.put("erp_store_id", id);
						db.t("hiddenstores").add(h);
					}
				}
				r.info = "删除成功";
				return ids.size();
			}
		});

		// 服务项目
		s.on("autowork.html", "doQueryByCategory", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject svc : db.t("services").where("erp_store_id", r.i("storeId"))) {
					// categoryId 0 (or none) asks for every service of the store.
					if (r.i("categoryId") == 0 || svc.getIntValue("category") == r.i("categoryId")) {
						out.add(serviceView(s, r, svc));
					}
				}
				return out;
			}
		});
		// Stores in the map box that offer the asked services (by ID, category or platform item),
		// each with the price of the first such service.
		s.on("autowork.html", "doQueryServiceList", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<Integer> ids = r.ids("serviceIDs");
				ids.removeAll(Collections.singleton(0));
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject store : nearby(s, r, "", "", "")) {
					for (JSONObject svc : db.t("services").where("erp_store_id", store.getIntValue("ID"))) {
						if (ids.isEmpty() || ids.contains(svc.getIntValue("ID")) || ids.contains(svc.getIntValue("category"))
								|| ids.contains(svc.getIntValue("match_platform_id"))) {
							JSONObject v = serviceView(s, r, svc);
							store.putAll(Db.pick(v, "price", "price_type", "work_hours", "workHourLeveItems", "autowork_type"));
							store.put("price", v.getDoubleValue("itemprice"));
							out.add(store);
							break;
						}
					}
				}
				if (r.i("order") == 1) {
					Collections.sort(out, new Comparator<JSONObject>() {
						public int compare(JSONObject a, JSONObject b) {
							return Double.compare(a.getDoubleValue("price"), b.getDoubleValue("price"));
						}
					});
				}
				return Db.page(out, r);
			}
		});
		s.on("autowork.html", "doQueryStoreListByAutoWorkText", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(storesWithServices(s, r, "name", r.s("text")), r);
			}
		});
		s.on("autowork.html", "doQueryWorkHourLevelByAutoworkId", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (int id : r.ids("autoWorkIds")) {
					JSONObject svc = db.t("services").get(id);
					if (svc != null) {
						out.addAll(levels(db, svc));
					}
				}
				return out;
			}
		});
		// 按车型的工时价: for each service, the work-hour level of the model's price band.
		s.on("autowork.html", "doQueryWorkHourPriceByInfo", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject model = db.t("models").get(r.i("modelId"));
				int carPrice = model == null ? 0 : model.getIntValue("price");
				JSONObject out = new JSONObject(true);
				for (int id : r.ids("autoWorkIds")) {
					JSONObject svc = db.t("services").get(id);
					JSONObject level = svc == null ? null : level(db, svc, carPrice);
					if (level != null) {
						out.put(String.valueOf(id), level);
					}
				}
				return out;
			}
		});
		s.on("autoworkcategory.html", "doQueryByStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject c : db.t("autoworkcategories").all()) {
					boolean used = !r.has("storeId");
					for (JSONObject svc : db.t("services").where("category", c.getIntValue("ID"))) {
						used |= svc.getIntValue("erp_store_id") == r.i("storeId");
					}
					if (used) {
						out.add(c);
					}
				}
				return out;
			}
		});
		s.on("erpservice.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject svc : db.t("services").where("erp_store_id", r.i("storeId"))) {
					JSONObject v = serviceView(s, r, svc);
					v.put("parent_id", svc.getIntValue("category"));
					v.put("price", v.getDoubleValue("itemprice"));
					out.add(v);
				}
				return Db.page(out, r);
			}
		});

		// 商品
		s.on("goodscategory.html", "doQueryByStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<Integer> used = new ArrayList<Integer>();
				for (JSONObject g : db.t("goods").where("erp_store_id", r.i("storeId"))) {
					JSONObject c = db.t("goodscategories").get(g.getIntValue("erp_goods_category_id"));
					for (; c != null && !used.contains(c.getIntValue("ID")); c = db.t("goodscategories").get(c.getIntValue("parent_id"))) {
						used.add(c.getIntValue("ID"));
					}
				}
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject c : db.t("goodscategories").all()) {
					if (used.contains(c.getIntValue("ID"))) {
						JSONObject v = (JSONObject) c.clone();
						v.put("erp_store_id", r.i("storeId"));
						v.put("text", c.getString("name"));
						out.add(v);
					}
				}
				return out;
			}
		});
		s.on("goods.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject g : db.t("goods").where("erp_store_id", r.i("storeId"))) {
					if (!r.has("categoryId") || inCategory(db, g, r.i("categoryId"))) {
						out.add(goodsView(db, g));
					}
				}
				return Db.page(out, r);
			}
		});
		s.on("goods.html", "doGoodsDetail", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject g = db.t("goods").need(r.i("goodsId"), "商品");
				JSONObject out = Db.pick(g, "erp_store_id", "sell_price", "unit", "desc", "color", "sunit");
				out.put("goods_id", g.getIntValue("ID"));
				out.put("goodsName", g.getString("name"));
				String image = g.getString("image");
				out.put("imagePathList", new String[] {image, image, image, image, image});
				return out;
			}
		});
		s.on("goods.html", "doSearchGoodsInStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject g : db.t("goods").where("erp_store_id", r.i("storeId"))) {
					out.add(goodsView(db, g));
				}
				return Db.page(out, r);
			}
		});
		s.on("goods.html", "doQueryStoreListByGoodsText", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(goodsInStores(s, r, r.s("text"), 0), r);
			}
		});
		s.on("goods.html", "doQueryStoreListByGoodsCategoryId", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(goodsInStores(s, r, "", r.i("categoryId")), r);
			}
		});

		// 员工
		s.on("staff.html", "doQueryStaffByStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject st : db.t("staff").where("erp_store_id", r.i("storeId"))) {
					out.add(staffView(db, st));
				}
				return out;
			}
		});
		s.on("staff.html", "doQueryByUuid", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject st = db.t("staff").first("uuid", r.s("uuid"));
				if (st == null) {
					throw new ApiServer.Fail("员工不存在");
				}
				return staffView(db, st);
			}
		});
		// 专属顾问: the stores the member deals with and a consultant of each.
		s.on("customerservice.html", "doQueryMyConsultant", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				List<JSONObject> stores = new ArrayList<JSONObject>();
				List<JSONObject> staffs = new ArrayList<JSONObject>();
				List<JSONObject> links = new ArrayList<JSONObject>();
				for (int id : storeIdsOf(s, m)) {
					JSONObject store = db.t("stores").get(id);
					stores.add(Db.pick(store, "ID", "name", "addr"));
					JSONObject consultant = null;
					for (JSONObject st : db.t("staff").where("erp_store_id", id)) {
						if (consultant == null || "客服部".equals(st.getString("dept_name"))) {
							consultant = st;
						}
					}
					JSONObject link = new JSONObject(true);
					link.put("erp_store_id", id);
					link.put("erp_member_id", m.getIntValue("ID"));
					link.put("has_card", db.t("membercards").where("memberId", m.getIntValue("ID")).isEmpty() ? "0" : "1");
					link.put("status", "1");
					if (consultant != null) {
						staffs.add(staffView(db, consultant));
						link.put("member_manager_id", consultant.getIntValue("ID"));
					}
					links.add(link);
				}
				JSONObject data = new JSONObject(true);
				data.put("store", stores);
				data.put("staffs", staffs);
				data.put("memberStore", links);
				return data;
			}
		});

		// 评论: stars are kept ×10 (0–50); level1..level2 is the range asked for.
		s.on("remark.html", "doQueryRemarkBy", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				int low = r.has("level1") ? r.i("level1") : 0;
				int high = r.has("level2") ? r.i("level2") : 50;
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject c : remarks(s, r)) {
					if (c.getIntValue("star") >= low && c.getIntValue("star") <= high) {
						out.add(c);
					}
				}
				return Db.page(out, r);
			}
		});
		s.on("remark.html", "doGetRemarkBrief", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> all = remarks(s, r);
				int good = 0;
				int bad = 0;
				int score = 0;
				for (JSONObject c : all) {
					good += c.getIntValue("star") > 30 ? 1 : 0;
					bad += c.getIntValue("star") <= 10 ? 1 : 0;
					score += c.getIntValue("star");
				}
				JSONObject stat = new JSONObject(true);
				stat.put("total", all.size());
				stat.put("good", good);
				stat.put("bad", bad);
				stat.put("totalScore", score);
				JSONObject data = new JSONObject(true);
				data.put("statistic", stat);
				data.put("newRemark", all.subList(0, Math.min(3, all.size())));
				return data;
			}
		});
	}

	/** Where the request says it is: myloc or loc ("lat,lng" either way round), else lat/lng. */
	static double[] here(ApiServer.Req r) {
		for (String key : new String[] {"myloc", "loc"}) {
			double[] p = point(r.s(key));
			if (p != null) {
				return p;
			}
		}
		if (r.d("lat") != 0 && r.d("lng") != 0) {
			return new double[] {r.d("lat"), r.d("lng")};
		}
		if (r.d("latitude") != 0 && r.d("longitude") != 0) {
			return new double[] {r.d("latitude"), r.d("longitude")};
		}
		return null;
	}

	/**
	 * A "a,b" point. Callers send it as lat,lng or as lng,lat; in the regions this app serves the
	 * latitude is always the smaller number, so that tells them apart.
	 */
	private static double[] point(String text) {
		String[] parts = text.split(",");
		if (parts.length != 2 || Db.toDouble(parts[0]) == 0 || Db.toDouble(parts[1]) == 0) {
			return null;
		}
		double a = Db.toDouble(parts[0]);
		double b = Db.toDouble(parts[1]);
		return new double[] {Math.min(a, b), Math.max(a, b)};
	}

	/**
	 * Stores nearest first, kept to the loc1/loc2 box when one is sent, and to those with the asked
	 * services, activity type or text.
	 */
	static List<JSONObject> nearby(ApiServer s, ApiServer.Req r, String serviceIds, String activityType, String text) {
		double[] c1 = point(r.s("loc1"));
		double[] c2 = point(r.s("loc2"));
		List<Integer> ids = new ArrayList<Integer>();
		for (String id : serviceIds.split(",")) {
			if (Db.toInt(id) > 0) {
				ids.add(Db.toInt(id));
			}
		}
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject store : s.db.t("stores").all()) {
			double lat = store.getDoubleValue("latitude");
			double lng = store.getDoubleValue("longitude");
			if (c1 != null && c2 != null && (lat < Math.min(c1[0], c2[0]) || lat > Math.max(c1[0], c2[0])
					|| lng < Math.min(c1[1], c2[1]) || lng > Math.max(c1[1], c2[1]))) {
				continue;
			}
			if (!text.isEmpty() && !Db.contains(store.getString("name"), text) && !Db.contains(store.getString("addr"), text)) {
				continue;
			}
			boolean offers = ids.isEmpty();
			for (JSONObject svc : s.db.t("services").where("erp_store_id", store.getIntValue("ID"))) {
				offers |= ids.contains(svc.getIntValue("ID")) || ids.contains(svc.getIntValue("category"))
						|| ids.contains(svc.getIntValue("match_platform_id"));
			}
			if (!offers) {
				continue;
			}
			JSONObject view = storeView(s, r, store);
			if (!activityType.isEmpty()) {
				JSONObject act = activity(s.db, store.getIntValue("ID"), activityType);
				if (act == null) {
					continue;
				}
				view.put("activity", act);
			}
			out.add(view);
		}
		Collections.sort(out, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				int d = Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance"));
				return d != 0 ? d : b.getIntValue("star") - a.getIntValue("star");
			}
		});
		return out;
	}

	/** Stores with the services whose field (category or name) matches, listed in autoWorkList. */
	private static List<JSONObject> storesWithServices(ApiServer s, ApiServer.Req r, String field, String value) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject store : nearby(s, r, "", "", "")) {
			List<JSONObject> matched = new ArrayList<JSONObject>();
			for (JSONObject svc : s.db.t("services").where("erp_store_id", store.getIntValue("ID"))) {
				if (field.equals("name") ? Db.contains(svc.getString("name"), value) : svc.getString(field).equals(value)) {
					matched.add(serviceView(s, r, svc));
				}
			}
			if (!matched.isEmpty()) {
				store.put("autoWorkList", matched);
				out.add(store);
			}
		}
		return out;
	}

	/** One row per goods item that matches, with its store's details. */
	private static List<JSONObject> goodsInStores(ApiServer s, ApiServer.Req r, String text, int categoryId) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject store : nearby(s, r, "", "", "")) {
			for (JSONObject g : s.db.t("goods").where("erp_store_id", store.getIntValue("ID"))) {
				if ((text.isEmpty() || Db.contains(g.getString("name"), text)) && (categoryId == 0 || inCategory(s.db, g, categoryId))) {
					JSONObject row = Db.pick(store, "addr", "tel", "latitude", "longitude", "distance", "star",
							"storeName", "storeResourcePathList", "erp_store_id", "status");
					row.putAll(goodsView(s.db, g));
					out.add(row);
				}
			}
		}
		return out;
	}

	private static boolean inCategory(Db db, JSONObject goods, int categoryId) {
		for (JSONObject c = db.t("goodscategories").get(goods.getIntValue("erp_goods_category_id")); c != null;
				c = db.t("goodscategories").get(c.getIntValue("parent_id"))) {
			if (c.getIntValue("ID") == categoryId) {
				return true;
			}
		}
		return false;
	}

	static JSONObject goodsView(Db db, JSONObject g) {
		JSONObject out = (JSONObject) g.clone();
		JSONObject c = db.t("goodscategories").get(g.getIntValue("erp_goods_category_id"));
		out.put("goods_category_name", c == null ? "" : c.getString("name"));
		List<JSONObject> remarks = db.t("remarks").where("erp_goods_id", g.getIntValue("ID"));
		int stars = 0;
		for (JSONObject remark : remarks) {
			stars += remark.getIntValue("star");
		}
		out.put("remarkCount", remarks.size());
		out.put("star", remarks.isEmpty() ? 5 : Math.round(stars / 10f / remarks.size()));
		out.put("status", "1");
		return out;
	}

	private static List<JSONObject> remarks(ApiServer s, ApiServer.Req r) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject c : s.db.t("remarks").all()) {
			if ((r.has("staffId") && r.i("staffId") > 0 && c.getIntValue("erp_staff_id") == r.i("staffId"))
					|| (r.has("goodsId") && r.i("goodsId") > 0 && c.getIntValue("erp_goods_id") == r.i("goodsId"))) {
				out.add(0, c);
			}
		}
		return out;
	}

	static JSONObject staffView(Db db, JSONObject st) {
		JSONObject out = (JSONObject) st.clone();
		JSONObject store = db.t("stores").get(st.getIntValue("erp_store_id"));
		out.put("storeName", store == null ? "" : store.getString("name"));
		out.put("addr", store == null ? "" : store.getString("addr"));
		out.put("enter_dateCn", st.getString("enter_date"));
		out.put("status", "1");
		List<JSONObject> remarks = db.t("remarks").where("erp_staff_id", st.getIntValue("ID"));
		if (!remarks.isEmpty()) {
			int stars = 0;
			for (JSONObject remark : remarks) {
				stars += remark.getIntValue("star");
			}
			out.put("star", Math.round(stars / 10f / remarks.size()));
		}
		return out;
	}

	/** A store as the app's store beans read it; distance in metres from where the request is. */
	static JSONObject storeView(ApiServer s, ApiServer.Req r, JSONObject store) {
		Db db = s.db;
		int id = store.getIntValue("ID");
		JSONObject out = Db.pick(store, "ID", "name", "addr", "tel", "latitude", "longitude", "star", "start_timeCn",
				"end_timeCn", "pno", "cno", "dno", "linkman");
		out.put("erp_store_id", id);
		out.put("storeName", store.getString("name"));
		out.put("status", "1");
		double[] p = here(r);
		out.put("distance", p == null ? 0 : Db.distance(p[0], p[1], store.getDoubleValue("latitude"), store.getDoubleValue("longitude")));
		List<String> images = new ArrayList<String>();
		for (Object image : store.getJSONArray("images")) {
			images.add(r.base() + "/api/data/" + image);
		}
		out.put("storeResourcePathList", images);
		out.put("img_store_logo", images.isEmpty() ? "" : images.get(0));
		List<JSONObject> services = new ArrayList<JSONObject>();
		for (JSONObject svc : db.t("services").where("erp_store_id", id)) {
			services.add(serviceView(s, r, svc));
		}
		out.put("serviceList", services);
		List<JSONObject> acts = new ArrayList<JSONObject>();
		for (JSONObject act : db.t("activities").where("erp_store_id", id)) {
			acts.add(activityView(db, act));
		}
		out.put("activityList", acts);
		if (!acts.isEmpty()) {
			out.put("activity", acts.get(0));
		}
		int remarkCount = 0;
		for (JSONObject remark : db.t("remarks").all()) {
			remarkCount += remark.getIntValue("erp_store_id") == id ? 1 : 0;
		}
		out.put("remarkCount", remarkCount);
		return out;
	}

	/** The short store form of the collect lists. */
	private static JSONObject briefStore(ApiServer s, ApiServer.Req r, JSONObject store) {
		JSONObject view = storeView(s, r, store);
		JSONObject out = Db.pick(view, "ID", "erp_store_id", "name", "addr", "tel", "latitude", "longitude", "distance",
				"star", "img_store_logo", "storeResourcePathList", "linkman", "status");
		out.put("statusCn", "营业中");
		return out;
	}

	static JSONObject activity(Db db, int storeId, String type) {
		for (JSONObject act : db.t("activities").where("erp_store_id", storeId)) {
			if (act.getString("activity_type").equals(type)) {
				return activityView(db, act);
			}
		}
		return null;
	}

	static JSONObject activityView(Db db, JSONObject act) {
		JSONObject out = (JSONObject) act.clone();
		out.put("create_timeCn", act.getString("start_timeCn"));
		List<JSONObject> prizes = new ArrayList<JSONObject>();
		for (JSONObject prize : db.t("prizes").where("erp_activity_id", act.getIntValue("ID"))) {
			prizes.add(Db.pick(prize, "ID", "prize_name", "erp_store_id"));
		}
		out.put("prizeItems", prizes);
		return out;
	}

	/**
	 * A service as the service beans read it. Priced by work hours (price_type 2) it costs the
	 * level's rate times its hours; the level is that of the member's primary car, else the lowest.
	 */
	static JSONObject serviceView(ApiServer s, ApiServer.Req r, JSONObject svc) {
		Db db = s.db;
		JSONObject out = Db.pick(svc, "ID", "name", "category", "autowork_type", "erp_store_id", "match_platform_id");
		JSONObject store = db.t("stores").get(svc.getIntValue("erp_store_id"));
		out.put("storeName", store == null ? "" : store.getString("name"));
		JSONObject c = db.t("autoworkcategories").get(svc.getIntValue("category"));
		out.put("category_name", c == null ? "" : c.getString("name"));
		out.put("price_type", svc.getString("price_type"));
		out.put("work_hours", svc.getDoubleValue("work_hours"));
		out.put("priceHours", svc.getDoubleValue("work_hours"));
		List<JSONObject> levels = levels(db, svc);
		out.put("workHourLeveItems", levels);
		double price = svc.getDoubleValue("price");
		if (svc.getIntValue("price_type") == 2) {
			JSONObject level = level(db, svc, carPrice(s, r));
			if (level != null) {
				out.put("work", level);
				out.put("workID", level.getIntValue("ID"));
				price = level.getDoubleValue("yuanPerHour");
			}
		}
		out.put("price", price);
		out.put("itemprice", price);
		out.put("status", "1");
		out.put("star", 5);
		return out;
	}

	/** The store's work-hour levels priced for one service; none for a fixed price. */
	static List<JSONObject> levels(Db db, JSONObject svc) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		if (svc.getIntValue("price_type") != 2) {
			return out;
		}
		for (JSONObject level : db.t("workhourlevels").where("erp_store_id", svc.getIntValue("erp_store_id"))) {
			JSONObject v = Db.pick(level, "ID", "name", "erp_store_id", "car_price", "end_price");
			double cost = Db.money(level.getDoubleValue("rate") * svc.getDoubleValue("work_hours"));
			v.put("erp_autowork_id", svc.getIntValue("ID"));
			v.put("yuanPerHour", cost);
			v.put("price", String.valueOf(cost));
			v.put("nameAndPrice", level.getString("name") + " " + cost + "元");
			out.add(v);
		}
		return out;
	}

	/** The level whose car-price band holds carPrice, else the lowest. */
	static JSONObject level(Db db, JSONObject svc, int carPrice) {
		List<JSONObject> levels = levels(db, svc);
		for (JSONObject level : levels) {
			if (carPrice >= level.getIntValue("car_price") && carPrice < level.getIntValue("end_price")) {
				return level;
			}
		}
		return levels.isEmpty() ? null : levels.get(0);
	}

	/** The price of the session member's primary car model, 0 when unknown. */
	static int carPrice(ApiServer s, ApiServer.Req r) {
		JSONObject m = r.guest();
		JSONObject car = m == null ? null : s.db.t("cars").get(m.getIntValue("primary_car"));
		JSONObject model = car == null ? null : s.db.t("models").get(car.getIntValue("erp_car_model_id"));
		return model == null ? 0 : model.getIntValue("price");
	}

	/** 我的门店: the stores of the member's orders and member cards. */
	static List<JSONObject> myStores(ApiServer s, ApiServer.Req r, JSONObject m) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (int id : storeIdsOf(s, m)) {
			out.add(storeView(s, r, s.db.t("stores").get(id)));
		}
		return out;
	}

	private static List<Integer> storeIdsOf(ApiServer s, JSONObject m) {
		List<Integer> ids = new ArrayList<Integer>();
		for (JSONObject card : s.db.t("membercards").where("memberId", m.getIntValue("ID"))) {
			if (!ids.contains(card.getIntValue("storeId"))) {
				ids.add(card.getIntValue("storeId"));
			}
		}
		for (JSONObject o : Orders.ordersOf(s, m)) {
			if (!ids.contains(o.getIntValue("storeId")) && s.db.t("stores").get(o.getIntValue("storeId")) != null) {
				ids.add(o.getIntValue("storeId"));
			}
		}
		return ids;
	}

	private static JSONObject collect(Db db, JSONObject m, int storeId) {
		for (JSONObject c : db.t("collects").where("member_id", m.getIntValue("ID"))) {
			if (c.getIntValue("erp_store_id") == storeId) {
				return c;
			}
		}
		return null;
	}

	private static boolean hidden(Db db, int memberId, int storeId) {
		for (JSONObject h : db.t("hiddenstores").where("member_id", memberId)) {
			if (h.getIntValue("erp_store_id") == storeId) {
				return true;
			}
		}
		return false;
	}
}
