/*
 * Part of the API server stand-in (see ApiServer): the cart, orders and appointments, comments on
 * orders, and payment. Order status: "0" booked, "1" at work, "2" to pay, "3" paid, "4" cancelled; a self-service (wash) order goes on from "3" to "8" washing and "9" washed.
 * Order type: "1" services, "2" goods, "3" a member card bought, "4" a member card topped up.
 * An order with services is booked ("0") and the store moves it on; goods alone, a self-service
 * order (awcorder) and a card order are to pay at once ("2").
 * Paying with a member card is done here for real. An online payment (Alipay, WeChat) only gets
 * the string its SDK needs; nothing here marks an order paid for it, and doOrderRollback gives
 * back what the order had held on a card or coupon.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Orders {

	private Orders() {
	}

	static void register(final ApiServer s) {
		final Db db = s.db;

		// 购物车
		s.on("shoppingcart.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject row : cartOf(db, r.member(), 0)) {
					if ("2".equals(row.getString("type"))) {
						out.add(goodsLine(db, row));
					}
				}
				return out;
			}
		});
		s.on("shoppingcart.html", "doAction", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> goods = new ArrayList<JSONObject>();
				List<JSONObject> services = new ArrayList<JSONObject>();
				List<JSONObject> stores = new ArrayList<JSONObject>();
				List<Integer> storeIds = new ArrayList<Integer>();
				for (JSONObject row : cartOf(db, r.member(), r.i("storeId"))) {
					if ("2".equals(row.getString("type"))) {
						goods.add(goodsLine(db, row));
					} else {
						services.add(serviceLine(s, r, row));
					}
					int storeId = row.getIntValue("erp_store_id");
					if (!storeIds.contains(storeId)) {
						storeIds.add(storeId);
						JSONObject store = Stores.storeView(s, r, db.t("stores").get(storeId));
						store.remove("serviceList");
						store.remove("activityList");
						store.remove("activity");
						stores.add(store);
					}
				}
				JSONObject data = new JSONObject(true);
				data.put("listOfGoods", goods);
				data.put("listOfService", services);
				data.put("listOfStoreInfos", stores);
				return data;
			}
		});
		s.on("shoppingcart.html", "doAddToShoppingCart", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				int count = r.has("count") ? r.i("count") : 1;
				if (count <= 0) {
					throw new ApiServer.Fail("数量不正确");
				}
				// The app sends the line's new count (GoodDetail2Activity), not a count to add.
				JSONObject row = putInCart(db, m, r.i("storeId"), r.s("type"), r.i("itemId"), count);
				if (r.has("car_no")) {
					row.put("car_no", r.s("car_no"));
				}
				if (r.has("car_price")) {
					row.put("car_price", r.d("car_price"));
				}
				r.info = "已加入购物车";
				return null;
			}
		});
		// The cart of each store named becomes exactly the lines sent:
		// "storeId,itemId,type,count[,carNo,carPrice]|...".
		s.on("shoppingcart.html", "doBatchUpdateShoppingCart", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				List<String[]> lines = new ArrayList<String[]>();
				List<Integer> stores = new ArrayList<Integer>();
				for (String line : r.s("batchInfos").split("\\|")) {
					String[] f = line.split(",", -1);
					if (f.length >= 4) {
						lines.add(f);
						stores.add(Db.toInt(f[0]));
					}
				}
				if (lines.isEmpty() && r.i("storeId") > 0) {
					stores.add(r.i("storeId"));
				}
				List<Integer> kept = new ArrayList<Integer>();
				for (String[] f : lines) {
					int count = Db.toInt(f[3]);
					if (count <= 0) {
						continue;
					}
					JSONObject row = putInCart(db, m, Db.toInt(f[0]), f[2], Db.toInt(f[1]), count);
					if (f.length >= 6) {
						row.put("car_no", f[4].equals("null") ? "" : f[4]);
						row.put("car_price", Db.toDouble(f[5]));
					}
					kept.add(row.getIntValue("ID"));
				}
				for (JSONObject row : cartOf(db, m, 0)) {
					if (stores.contains(row.getIntValue("erp_store_id")) && !kept.contains(row.getIntValue("ID"))) {
						db.t("cart").remove(row.getIntValue("ID"));
					}
				}
				r.info = "购物车已更新";
				return null;
			}
		});
		// "cartId,storeId,goodsId,count|..."
		s.on("shoppingcart.html", "doChangeShoppingCartAmounts", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				for (String line : r.s("goodsCounts").split("\\|")) {
					String[] f = line.split(",");
					JSONObject row = f.length >= 4 ? mine(db.t("cart").get(Db.toInt(f[0])), m) : null;
					if (row != null && Db.toInt(f[3]) > 0) {
						row.put("count", Db.toInt(f[3]));
					} else if (row != null) {
						db.t("cart").remove(row.getIntValue("ID"));
					}
				}
				r.info = "购物车已更新";
				return null;
			}
		});
		s.on("shoppingcart.html", "doRemoveGoods", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				for (int id : r.ids("itemIds")) {
					if (mine(db.t("cart").get(id), m) != null) {
						db.t("cart").remove(id);
					}
				}
				r.info = "删除成功";
				return null;
			}
		});
		s.on("shoppingcart.html", "doClearShoppingCartByStoreIdAndMemberId", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				for (JSONObject row : cartOf(db, r.member(), r.i("storeId"))) {
					db.t("cart").remove(row.getIntValue("ID"));
				}
				r.info = "购物车已清空";
				return null;
			}
		});

		// 预约/下单: "type,itemId,count,price[,content,,1,workPrice,workLevelId]|..." (type 1 service, 2 goods).
		s.on("order.html", "doMakeAppointment", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				List<JSONObject> items = new ArrayList<JSONObject>();
				int carPrice = carPrice(db, m, r.s("carNo"));
				int staffId = 0; // a line's content field: the salesperson picked
				for (String line : r.need("infos", "预约项目").split("\\|")) {
					String[] f = line.split(",", -1);
					if (f.length >= 2) {
						items.add(item(db, r.i("storeId"), f[0], Db.toInt(f[1]), f.length > 2 ? Db.toInt(f[2]) : 1,
								f.length > 8 ? Db.toInt(f[8]) : 0, carPrice));
						staffId = f.length > 4 && Db.toInt(f[4]) > 0 ? Db.toInt(f[4]) : staffId;
					}
				}
				JSONObject order = createOrder(s, m, r.i("storeId"), r.s("carNo"), r.s("bookingTime"), items, "", false, staffId);
				r.info = "预约成功";
				JSONObject data = new JSONObject(true);
				data.put("order", view(order));
				data.put("ret", 1);
				return data;
			}
		});
		// From the cart: one order per store of the cart lines named.
		s.on("order.html", "doMakeAppointmentSerial", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				Map<Integer, List<JSONObject>> byStore = new LinkedHashMap<Integer, List<JSONObject>>();
				List<JSONObject> used = new ArrayList<JSONObject>();
				// A line named twice is still one line of the cart.
				for (int id : new LinkedHashSet<Integer>(r.ids("shoppingCartIds"))) {
					JSONObject row = mine(db.t("cart").get(id), m);
					if (row == null) {
						continue;
					}
					int storeId = row.getIntValue("erp_store_id");
					if (!byStore.containsKey(storeId)) {
						byStore.put(storeId, new ArrayList<JSONObject>());
					}
					String carNo = r.has("carNo") ? r.s("carNo") : row.getString("car_no");
					int carPrice = Math.max(carPrice(db, m, carNo), row.getIntValue("car_price"));
					byStore.get(storeId).add(item(db, storeId, row.getString("type"), row.getIntValue("item_id"),
							row.getIntValue("count"), 0, carPrice));
					used.add(row);
				}
				if (used.isEmpty()) {
					throw new ApiServer.Fail("请选择要预约的项目");
				}
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (Map.Entry<Integer, List<JSONObject>> e : byStore.entrySet()) {
					out.add(view(createOrder(s, m, e.getKey(), r.s("carNo"), r.s("bookingTime"), e.getValue(), "", false, 0)));
				}
				for (JSONObject row : used) {
					db.t("cart").remove(row.getIntValue("ID"));
				}
				r.info = "下单成功";
				return out;
			}
		});
		s.on("order.html", "doWithdrawOrder", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject order = myOrder(db, r.member(), r.i("id"));
				if (!"0".equals(order.getString("status"))) {
					throw new ApiServer.Fail("该订单已不能取消");
				}
				cancel(s, order);
				r.info = "预约已取消";
				return null;
			}
		});
		// 自助开单 (car wash and the like): to be paid at once.
		s.on("awcorder.html", "doCreateOrder", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				List<JSONObject> items = new ArrayList<JSONObject>();
				int carPrice = carPrice(db, m, r.s("carNo"));
				for (String line : r.need("infos", "服务项目").split("\\|")) {
					String[] f = line.split(",", -1);
					if (f.length >= 2) {
						items.add(item(db, r.i("storeId"), f[0], Db.toInt(f[1]), f.length > 2 ? Db.toInt(f[2]) : 1, 0, carPrice));
					}
				}
				JSONObject order = createOrder(s, m, r.i("storeId"), r.s("carNo"), "", items, r.s("remark"), true, 0);
				r.info = "开单成功";
				JSONObject data = new JSONObject(true);
				data.put("order", view(order));
				data.put("ret", 1);
				return data;
			}
		});
		// Takes an order off the member's list; an unpaid one is cancelled first.
		s.on("awcorder.html", "doWithdrawOrder", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject order = myOrder(db, r.member(), r.i("id"));
				if ("1".equals(order.getString("status"))) {
					throw new ApiServer.Fail("施工中的订单不能删除");
				}
				if (Arrays.asList("0", "2", "6", "7").contains(order.getString("status"))) {
					cancel(s, order);
				}
				order.put("deleted", true);
				r.info = "删除成功";
				return null;
			}
		});

		s.on("memberorder.html", "doQueryMemberOrders", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<String> statuses = r.has("status") ? Arrays.asList(r.s("status").split(",")) : null;
				boolean awc = "1".equals(r.s("awc"));
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject order : ordersOf(s, r.member())) {
					if ((!r.has("plateNo") || r.s("plateNo").equalsIgnoreCase(order.getString("carNo")))
							&& (statuses == null || statuses.contains(order.getString("status")))
							&& awc == order.getBooleanValue("awc")) {
						out.add(0, view(order));
					}
				}
				return Db.page(out, r);
			}
		});
		// Per order: the member's cards and prizes usable on it, and the store's coupons.
		s.on("memberorder.html", "doQueryPayWay", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject out = new JSONObject(true);
				for (int id : r.ids("ids")) {
					JSONObject order = myOrder(db, m, id);
					int storeId = order.getIntValue("storeId");
					List<JSONObject> cards = new ArrayList<JSONObject>();
					for (JSONObject card : db.t("membercards").where("memberId", m.getIntValue("ID"))) {
						if (card.getIntValue("storeId") == storeId && Offers.usable(card)) {
							cards.add(Offers.cardView(card));
						}
					}
					List<JSONObject> prizes = new ArrayList<JSONObject>();
					for (JSONObject prize : db.t("memberprizes").where("erp_member_id", m.getIntValue("ID"))) {
						if ("0".equals(prize.getString("status")) && prize.getIntValue("erp_store_id") == storeId
								&& prize.getDoubleValue("min_money") <= order.getDoubleValue("totalMoney")) {
							prizes.add(Offers.prizeView(prize));
						}
					}
					JSONObject ways = new JSONObject(true);
					ways.put("cards", cards);
					ways.put("coupons", Offers.coupons(db, storeId));
					ways.put("exchanges", prizes);
					out.put(String.valueOf(id), ways);
				}
				return out;
			}
		});
		// Works out what each order costs after its card and coupon; what a card covers is taken
		// from it now. An order fully covered is paid; otherwise the rest waits for an online
		// payment under a settlement ID (settleId, sent back as settleIds / to doOrderRollback).
		s.on("memberorder.html", "doCalcPayInfoFusion", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				List<Integer> orderIds = r.ids("orderIds");
				List<Integer> cardIds = r.ids("memCardIds");
				List<Integer> exchangeIds = r.ids("exchangeIds");
				List<JSONObject> orders = new ArrayList<JSONObject>();
				for (int id : orderIds) {
					JSONObject order = myOrder(db, m, id);
					if (!Arrays.asList("2", "6", "7").contains(order.getString("status"))) {
						throw new ApiServer.Fail("3".equals(order.getString("status")) ? "订单已支付" : "订单当前不能支付");
					}
					orders.add(order);
				}
				JSONObject out = new JSONObject(true);
				for (int i = 0; i < orders.size(); i++) {
					JSONObject order = orders.get(i);
					out.put(order.getString("ID"), prepay(s, m, order, i < cardIds.size() ? cardIds.get(i) : 0,
							i < exchangeIds.size() ? exchangeIds.get(i) : 0));
				}
				r.info = "计算成功";
				return out;
			}
		});
		s.on("orderFreeze.html", "doOrderRollback", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				for (int id : r.ids("ids")) {
					JSONObject settle = db.t("settles").get(id);
					if (settle != null && settle.getIntValue("memberId") == m.getIntValue("ID")) {
						release(s, settle);
					}
				}
				r.info = "订单未支付，已恢复";
				return null;
			}
		});
		// 在线支付: the string the payment SDK is started with; the orders stay unpaid here.
		s.on("paying", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				double total = 0;
				StringBuilder ids = new StringBuilder();
				for (int id : r.ids("settleIds")) {
					JSONObject settle = db.t("settles").get(id);
					if (settle == null || settle.getIntValue("memberId") != m.getIntValue("ID")) {
						throw new ApiServer.Fail("支付单不存在");
					}
					total += settle.getDoubleValue("payMoney");
					ids.append(ids.length() == 0 ? "" : "_").append(id);
					settle.put("channel", r.s("oppType"));
				}
				if (total <= 0) {
					throw new ApiServer.Fail("没有需要支付的订单");
				}
				String amount = String.format("%.2f", Db.money(total));
				if ("2".equals(r.s("oppType"))) {
					String nonce = s.newCode(16);
					String stamp = String.valueOf(System.currentTimeMillis() / 1000);
					String body = "appid=wxstandin&partnerid=1000000001&prepayid=S" + ids + "&noncestr=" + nonce + "&timestamp=" + stamp;
					// The sign here is the upper-case hex of Java's String.hashCode over the query
					// string plus the amount, and the string has no package field. A real WeChat
					// Pay app request carries package=Sign=WXPay and is signed with MD5 (or
					// HMAC-SHA256) over the sorted parameters and the merchant key, so the WeChat
					// SDK would not accept this string as a real payment.
					return body + "&sign=" + Integer.toHexString((body + amount).hashCode()).toUpperCase();
				}
				// This Alipay order string carries only out_trade_no, subject, body and total_fee,
				// with the title and user name put in as sent. The Alipay mobile payment string
				// also names the partner and seller, the service and notify URL, and ends with a
				// sign and sign_type, so the real SDK would refuse it.
				return "out_trade_no=\"S" + ids + "\"&subject=\"" + r.s("payTitle") + "\"&body=\"" + r.s("username")
						+ "\"&total_fee=\"" + amount + "\"";
			}
		});

		// 会员卡购买与充值: an order to pay; the card is issued or topped up once it is paid.
		s.on("cardorder.html", "doBuyCard", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject type = db.t("cardtypes").need(r.i("cardId"), "会员卡");
				JSONObject item = new JSONObject(true);
				item.put("resId", type.getIntValue("ID"));
				item.put("name", type.getString("name"));
				item.put("type", "3");
				item.put("price", type.getDoubleValue("price"));
				item.put("amount", 1);
				item.put("total", type.getDoubleValue("price"));
				JSONObject order = createOrder(s, m, type.getIntValue("erp_store_id"), "", "", list(item), "", false, 0);
				order.put("orderType", "3");
				order.put("cardTypeId", type.getIntValue("ID"));
				order.put("seller", r.i("seller"));
				r.info = "下单成功";
				return view(order);
			}
		});
		s.on("cardorder.html", "*", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject card = db.t("membercards").get(r.i("memberCardId"));
				if (card == null || card.getIntValue("memberId") != m.getIntValue("ID")) {
					throw new ApiServer.Fail("会员卡不存在");
				}
				double amount = Db.money(r.d("amount"));
				if (amount <= 0) {
					throw new ApiServer.Fail("请输入充值金额");
				}
				JSONObject item = new JSONObject(true);
				item.put("resId", card.getIntValue("ID"));
				item.put("name", card.getString("cardName") + "充值");
				item.put("type", "4");
				item.put("price", amount);
				item.put("amount", 1);
				item.put("total", amount);
				JSONObject order = createOrder(s, m, card.getIntValue("storeId"), "", "", list(item), "", false, 0);
				order.put("orderType", "4");
				order.put("rechargeCardId", card.getIntValue("ID"));
				r.info = "下单成功";
				return view(order);
			}
		});

		// 评价: "type,ID,star×10,comment|..." (type 0 staff, 1 goods, 2 service).
		s.on("remark.html", "doAddRemarkList", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject order = myOrder(db, m, r.i("orderId"));
				// A wash order (awc) is finished at "9", after washing ("8").
				if (!(order.getBooleanValue("awc") ? "9" : "3").equals(order.getString("status"))) {
					throw new ApiServer.Fail("订单完成后才能评价");
				}
				if (order.getIntValue("isComment") != 0) {
					throw new ApiServer.Fail("该订单已评价");
				}
				int n = 0;
				for (String line : r.s("remarkList").split("\\|")) {
					String[] f = line.split(",", 4);
					if (f.length < 3) {
						continue;
					}
					JSONObject c = new JSONObject(true);
					c.put("erp_member_id", m.getIntValue("ID"));
					c.put("memberName", m.getString("name"));
					c.put("memberNick", m.getString("nick"));
					c.put("memberUuid", m.getString("uuid"));
					c.put("erp_order_id", order.getIntValue("ID"));
					c.put("erp_store_id", order.getIntValue("storeId"));
					c.put("type", f[0]);
					c.put(f[0].equals("0") ? "erp_staff_id" : f[0].equals("1") ? "erp_goods_id" : "erp_item_id", Db.toInt(f[1]));
					c.put("erp_item_id", Db.toInt(f[1]));
					c.put("star", Math.max(0, Math.min(50, Db.toInt(f[2]))));
					c.put("comment", f.length > 3 ? f[3] : "");
					c.put("create_time", Db.now());
					c.put("status", 1);
					c.put("assist", 0);
					c.put("stepon", 0);
					db.t("remarks").add(c);
					n++;
				}
				if (n == 0) {
					throw new ApiServer.Fail("请填写评价");
				}
				order.put("isComment", 1);
				r.info = "评价成功";
				return n;
			}
		});
	}

	/** The member's orders, oldest first, without those taken off the list. */
	static List<JSONObject> ordersOf(ApiServer s, JSONObject m) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject order : s.db.t("orders").where("memberId", m.getIntValue("ID"))) {
			if (!order.getBooleanValue("deleted")) {
				out.add(order);
			}
		}
		return out;
	}

	static JSONObject view(JSONObject order) {
		JSONObject out = (JSONObject) order.clone();
		out.put("iD", order.getIntValue("ID"));
		return out;
	}

	/** The back office's move of an order; "3" means paid at the store. */
	static void setStatus(ApiServer s, JSONObject order, String status) {
		if ("3".equals(status)) {
			JSONObject settle = s.db.t("settles").get(order.getIntValue("settleId"));
			if (settle != null) {
				release(s, settle);
			}
			order.put("actualMoney", order.getDoubleValue("totalMoney"));
			paid(s, order);
		} else {
			order.put("status", status);
			order.put("updateTime", Db.now());
		}
	}

	private static JSONObject createOrder(ApiServer s, JSONObject m, int storeId, String carNo, String bookingTime,
			List<JSONObject> items, String remark, boolean awc, int staffId) {
		JSONObject store = s.db.t("stores").need(storeId, "门店");
		if (items.isEmpty()) {
			throw new ApiServer.Fail("请选择服务或商品");
		}
		boolean services = false;
		double total = 0;
		for (JSONObject item : items) {
			services |= "1".equals(item.getString("type"));
			total += item.getDoubleValue("total");
		}
		for (JSONObject item : items) {
			if ("2".equals(item.getString("type"))) {
				JSONObject goods = s.db.t("goods").get(item.getIntValue("resId"));
				if (goods.getIntValue("amount") < item.getIntValue("amount")) {
					throw new ApiServer.Fail(goods.getString("name") + "库存不足");
				}
			}
		}
		for (JSONObject item : items) {
			if ("2".equals(item.getString("type"))) {
				JSONObject goods = s.db.t("goods").get(item.getIntValue("resId"));
				goods.put("amount", goods.getIntValue("amount") - item.getIntValue("amount"));
			}
		}
		JSONObject order = new JSONObject(true);
		s.db.t("orders").add(order);
		int id = order.getIntValue("ID");
		order.put("orderNo", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id));
		order.put("orderType", services ? "1" : "2");
		order.put("status", services && !awc ? "0" : "2");
		order.put("isComment", 0);
		order.put("memberId", m.getIntValue("ID"));
		order.put("storeId", storeId);
		order.put("storeName", store.getString("name"));
		order.put("storeTel", store.getString("tel"));
		order.put("carNo", carNo);
		order.put("createTime", Db.now());
		order.put("updateTime", Db.now());
		order.put("bookingTime", bookingTime);
		order.put("totalMoney", Db.money(total));
		order.put("actualMoney", 0);
		order.put("autoDeduct", 0);
		order.put("cardId", 0);
		order.put("couponId", 0);
		order.put("exchangeId", 0);
		order.put("remark", remark);
		order.put("awc", awc);
		order.put("resItems", items);
		List<JSONObject> staff = s.db.t("staff").where("erp_store_id", storeId);
		List<JSONObject> team = new ArrayList<JSONObject>();
		if (!staff.isEmpty()) {
			JSONObject st = staff.get(id % staff.size());
			for (JSONObject named : staff) {
				st = named.getIntValue("ID") == staffId ? named : st;
			}
			JSONObject one = Db.pick(st, "ID", "name", "uuid");
			one.put("star", 0);
			team.add(one);
		}
		order.put("staffList", team);
		return order;
	}

	/** One order line, priced from what is stored (the price the app sends is not taken). */
	private static JSONObject item(Db db, int storeId, String type, int id, int count, int levelId, int carPrice) {
		JSONObject item = new JSONObject(true);
		item.put("resId", id);
		item.put("type", type);
		item.put("amount", Math.max(1, count));
		double price;
		if ("2".equals(type)) {
			JSONObject goods = db.t("goods").get(id);
			if (goods == null || goods.getIntValue("erp_store_id") != storeId) {
				throw new ApiServer.Fail("商品不存在");
			}
			item.put("name", goods.getString("name"));
			price = goods.getDoubleValue("sell_price");
			item.put("price_type", 1);
		} else {
			JSONObject svc = db.t("services").get(id);
			if (svc == null || svc.getIntValue("erp_store_id") != storeId) {
				throw new ApiServer.Fail("服务项目不存在");
			}
			item.put("type", "1");
			item.put("name", svc.getString("name"));
			item.put("price_type", svc.getIntValue("price_type"));
			price = svc.getDoubleValue("price");
			if (svc.getIntValue("price_type") == 2) {
				JSONObject level = null;
				for (JSONObject l : Stores.levels(db, svc)) {
					level = l.getIntValue("ID") == levelId ? l : level;
				}
				level = level != null ? level : Stores.level(db, svc, carPrice);
				price = level == null ? 0 : level.getDoubleValue("yuanPerHour");
				item.put("workHourPrice", price);
				item.put("work_hour_level_id", level == null ? 0 : level.getIntValue("ID"));
			}
		}
		item.put("price", price);
		item.put("total", Db.money(price * item.getIntValue("amount")));
		item.put("star", 0);
		return item;
	}

	private static int carPrice(Db db, JSONObject m, String carNo) {
		JSONObject car = Members.carByPlate(db, m, carNo);
		JSONObject model = car == null ? null : db.t("models").get(car.getIntValue("erp_car_model_id"));
		return model == null ? 0 : model.getIntValue("price");
	}

	private static void cancel(ApiServer s, JSONObject order) {
		JSONObject settle = s.db.t("settles").get(order.getIntValue("settleId"));
		if (settle != null) {
			release(s, settle);
		}
		for (Object o : order.getJSONArray("resItems")) {
			JSONObject item = (JSONObject) o;
			JSONObject goods = "2".equals(item.getString("type")) ? s.db.t("goods").get(item.getIntValue("resId")) : null;
			if (goods != null) {
				goods.put("amount", goods.getIntValue("amount") + item.getIntValue("amount"));
			}
		}
		order.put("status", "4");
		order.put("updateTime", Db.now());
	}

	/** The coupon, then the card for the rest, applied to one order; the PrePayData of the reply. */
	private static JSONObject prepay(ApiServer s, JSONObject m, JSONObject order, int cardId, int exchangeId) {
		Db db = s.db;
		JSONObject open = db.t("settles").get(order.getIntValue("settleId"));
		if (open != null) {
			release(s, open);
		}
		double total = order.getDoubleValue("totalMoney");
		double left = total;
		JSONObject settle = new JSONObject(true);
		settle.put("memberId", m.getIntValue("ID"));
		settle.put("orderId", order.getIntValue("ID"));
		JSONArray counts = new JSONArray();
		boolean cardOrder = Arrays.asList("3", "4").contains(order.getString("orderType"));
		double exchangeMoney = 0;
		if (exchangeId > 0 && !cardOrder) {
			JSONObject prize = db.t("memberprizes").get(exchangeId);
			if (prize == null || prize.getIntValue("erp_member_id") != m.getIntValue("ID") || !"0".equals(prize.getString("status"))
					|| prize.getIntValue("erp_store_id") != order.getIntValue("storeId")) {
				release(s, settle);
				throw new ApiServer.Fail("该优惠券不能用于此订单");
			}
			if (total < prize.getDoubleValue("min_money")) {
				release(s, settle);
				throw new ApiServer.Fail("订单金额未达到优惠券使用条件");
			}
			exchangeMoney = Db.money(Math.min(prize.getDoubleValue("deduction"), Math.max(0, left)));
			left -= exchangeMoney;
			prize.put("status", "1");
			prize.put("balance", Db.money(prize.getDoubleValue("deduction") - exchangeMoney));
			settle.put("exchangeId", exchangeId);
		}
		if (cardId > 0 && !cardOrder) {
			JSONObject card = db.t("membercards").get(cardId);
			if (card == null || card.getIntValue("memberId") != m.getIntValue("ID")
					|| card.getIntValue("storeId") != order.getIntValue("storeId") || !Offers.usable(card)) {
				release(s, settle);
				throw new ApiServer.Fail("该会员卡不能用于此订单");
			}
			for (Object o : order.getJSONArray("resItems")) {
				JSONObject item = (JSONObject) o;
				for (Object p : card.getJSONArray("memberCardInfoList")) {
					JSONObject right = (JSONObject) p;
					int use = Math.min(right.getIntValue("amount"), item.getIntValue("amount"));
					if ("1".equals(item.getString("type")) && right.getIntValue("item_id") == item.getIntValue("resId") && use > 0) {
						right.put("amount", right.getIntValue("amount") - use);
						left -= item.getDoubleValue("price") * use;
						JSONObject used = new JSONObject(true);
						used.put("itemId", right.getIntValue("item_id"));
						used.put("count", use);
						counts.add(used);
					}
				}
			}
			double fromBalance = Db.money(Math.min(card.getDoubleValue("balance"), Math.max(0, left)));
			card.put("balance", Db.money(card.getDoubleValue("balance") - fromBalance));
			left -= fromBalance;
			settle.put("cardId", cardId);
			settle.put("counts", counts);
			settle.put("balance", fromBalance);
		}
		double cardMoney = Db.money(total - exchangeMoney - Math.max(0, left));
		left = Db.money(Math.max(0, left));
		order.put("cardId", cardId);
		order.put("exchangeId", exchangeId);
		JSONObject data = new JSONObject(true);
		data.put("orderId", order.getIntValue("ID"));
		data.put("orderNo", order.getString("orderNo"));
		data.put("totalMoney", total);
		data.put("cardMoney", cardMoney);
		data.put("exchangeMoney", exchangeMoney);
		data.put("payMoney", left);
		if (left <= 0) {
			order.put("actualMoney", 0);
			paid(s, order);
			data.put("paid", 1);
			data.put("settleId", 0);
		} else {
			settle.put("payMoney", left);
			db.t("settles").add(settle);
			order.put("settleId", settle.getIntValue("ID"));
			data.put("paid", 0);
			data.put("settleId", settle.getIntValue("ID"));
		}
		return data;
	}

	/** Gives back what an unpaid settlement held on a card or coupon. */
	private static void release(ApiServer s, JSONObject settle) {
		Db db = s.db;
		JSONObject card = db.t("membercards").get(settle.getIntValue("cardId"));
		if (card != null) {
			card.put("balance", Db.money(card.getDoubleValue("balance") + settle.getDoubleValue("balance")));
			JSONArray counts = settle.getJSONArray("counts");
			for (int i = 0; counts != null && i < counts.size(); i++) {
				for (Object p : card.getJSONArray("memberCardInfoList")) {
					JSONObject right = (JSONObject) p;
					if (right.getIntValue("item_id") == counts.getJSONObject(i).getIntValue("itemId")) {
						right.put("amount", right.getIntValue("amount") + counts.getJSONObject(i).getIntValue("count"));
						break;
					}
				}
			}
		}
		JSONObject prize = db.t("memberprizes").get(settle.getIntValue("exchangeId"));
		if (prize != null) {
			prize.put("status", "0");
			prize.put("balance", prize.getDoubleValue("deduction"));
		}
		JSONObject order = db.t("orders").get(settle.getIntValue("orderId"));
		if (order != null && order.getIntValue("settleId") == settle.getIntValue("ID")) {
			order.put("settleId", 0);
			order.put("cardId", 0);
			order.put("exchangeId", 0);
		}
		db.t("settles").remove(settle.getIntValue("ID"));
	}

	/** Marks an order paid; a card bought is issued, a card topped up gets the money. */
	private static void paid(ApiServer s, JSONObject order) {
		order.put("status", "3");
		order.put("settleId", 0);
		order.put("updateTime", Db.now());
		if ("3".equals(order.getString("orderType"))) {
			Offers.issueCard(s.db, order.getIntValue("memberId"), s.db.t("cardtypes").get(order.getIntValue("cardTypeId")));
		} else if ("4".equals(order.getString("orderType"))) {
			JSONObject card = s.db.t("membercards").get(order.getIntValue("rechargeCardId"));
			card.put("balance", Db.money(card.getDoubleValue("balance") + order.getDoubleValue("totalMoney")));
		}
	}

	private static JSONObject myOrder(Db db, JSONObject m, int id) {
		JSONObject order = db.t("orders").get(id);
		if (order == null || order.getIntValue("memberId") != m.getIntValue("ID") || order.getBooleanValue("deleted")) {
			throw new ApiServer.Fail("订单不存在");
		}
		return order;
	}

	private static List<JSONObject> cartOf(Db db, JSONObject m, int storeId) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject row : db.t("cart").where("member_id", m.getIntValue("ID"))) {
			if (storeId <= 0 || row.getIntValue("erp_store_id") == storeId) {
				out.add(row);
			}
		}
		return out;
	}

	private static JSONObject mine(JSONObject row, JSONObject m) {
		return row != null && row.getIntValue("member_id") == m.getIntValue("ID") ? row : null;
	}

	/** Sets the member's cart line for an item to count, adding the line where there is none. */
	private static JSONObject putInCart(Db db, JSONObject m, int storeId, String type, int itemId, int count) {
		type = "2".equals(type) ? "2" : "1";
		JSONObject item = "2".equals(type) ? db.t("goods").get(itemId) : db.t("services").get(itemId);
		if (item == null || item.getIntValue("erp_store_id") != storeId) {
			throw new ApiServer.Fail("2".equals(type) ? "商品不存在" : "服务项目不存在");
		}
		for (JSONObject row : cartOf(db, m, storeId)) {
			if (row.getString("type").equals(type) && row.getIntValue("item_id") == itemId) {
				row.put("count", count);
				return row;
			}
		}
		JSONObject row = new JSONObject(true);
		row.put("member_id", m.getIntValue("ID"));
		row.put("erp_store_id", storeId);
		row.put("type", type);
		row.put("item_id", itemId);
		row.put("count", count);
		row.put("create_time", Db.now());
		return db.t("cart").add(row);
	}

	private static JSONObject goodsLine(Db db, JSONObject row) {
		JSONObject g = db.t("goods").get(row.getIntValue("item_id"));
		JSONObject store = db.t("stores").get(row.getIntValue("erp_store_id"));
		JSONObject out = Db.pick(row, "ID", "member_id", "erp_store_id", "count", "car_no", "car_price", "create_time", "type");
		out.put("item_shopping_cart_id", row.getIntValue("ID"));
		out.put("goods_id", g.getIntValue("ID"));
		out.put("goodsName", g.getString("name"));
		out.put("goodsImage", g.getString("image"));
		out.put("goodsCategoryId", g.getIntValue("erp_goods_category_id"));
		out.put("sell_price", g.getDoubleValue("sell_price"));
		out.put("unit", g.getString("unit"));
		out.put("stockCount", g.getIntValue("amount"));
		out.put("storeName", store.getString("name"));
		out.put("status", "1");
		return out;
	}

	private static JSONObject serviceLine(ApiServer s, ApiServer.Req r, JSONObject row) {
		JSONObject svc = s.db.t("services").get(row.getIntValue("item_id"));
		JSONObject out = Stores.serviceView(s, r, svc);
		out.put("item_shopping_cart_id", row.getIntValue("ID"));
		out.put("service_id", svc.getIntValue("ID"));
		out.put("amount", row.getIntValue("count"));
		out.put("create_time", row.getString("create_time"));
		if (svc.getIntValue("price_type") == 2) {
			JSONObject level = Stores.level(s.db, svc, Math.max(row.getIntValue("car_price"), Stores.carPrice(s, r)));
			out.put("workHourLevelDTO", level);
			out.put("work_hour_level_id", level == null ? 0 : level.getIntValue("ID"));
			out.put("price", level == null ? 0 : level.getDoubleValue("yuanPerHour"));
		}
		out.put("total_price", Db.money(out.getDoubleValue("price") * row.getIntValue("count")));
		return out;
	}

	private static List<JSONObject> list(JSONObject item) {
		List<JSONObject> items = new ArrayList<JSONObject>();
		items.add(item);
		return items;
	}
}
