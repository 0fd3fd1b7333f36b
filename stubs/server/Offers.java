/*
 * Part of the API server stand-in (see ApiServer): store activities and their prizes (draw, keep,
 * give up, my prizes), store coupons, member card types and the member's cards.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Offers {

	private Offers() {
	}

	static void register(final ApiServer s) {
		final Db db = s.db;

		s.on("activity.html", "doActList", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject act : db.t("activities").where("erp_store_id", r.i("storeId"))) {
					out.add(Stores.activityView(db, act));
				}
				return Db.page(out, r);
			}
		});
		s.on("activity.html", "doActListByMap", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(Stores.nearby(s, r, "", r.need("actType", "活动类型"), ""), r);
			}
		});
		// 抽奖: draws one of the activity's prizes still in stock, weighted; the prize is held for
		// the member until doLockPrize keeps it or doUnLockPrize gives it back.
		s.on("activity.html", "doGetPrize", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject act = db.t("activities").need(r.i("actId"), "活动");
				JSONObject out = new JSONObject(true);
				out.put("erp_activity_id", act.getIntValue("ID"));
				int drawn = 0;
				for (JSONObject p : db.t("memberprizes").where("erp_member_id", m.getIntValue("ID"))) {
					drawn += p.getIntValue("erp_activity_id") == act.getIntValue("ID") ? 1 : 0;
				}
				if (drawn >= Math.max(1, act.getIntValue("limit"))) {
					out.put("status", 9001);
					out.put("statusCn", act.getString("repeat_tip"));
					return out;
				}
				List<JSONObject> left = new ArrayList<JSONObject>();
				int weights = 0;
				for (JSONObject prize : db.t("prizes").where("erp_activity_id", act.getIntValue("ID"))) {
					if (prize.getIntValue("stock") > 0) {
						left.add(prize);
						weights += Math.max(1, prize.getIntValue("weight"));
					}
				}
				if (left.isEmpty()) {
					out.put("status", 9000);
					out.put("statusCn", act.getString("fail_tip"));
					return out;
				}
				int pick = s.random.nextInt(weights);
				JSONObject prize = left.get(0);
				for (JSONObject p : left) {
					pick -= Math.max(1, p.getIntValue("weight"));
					if (pick < 0) {
						prize = p;
						break;
					}
				}
				prize.put("stock", prize.getIntValue("stock") - 1);
				JSONObject mine = memberPrize(db, m, prize.getIntValue("erp_store_id"), prize.getString("prize_name"),
						prize.getDoubleValue("deduction"), prize.getDoubleValue("min_money"), act.getIntValue("activity_type"),
						act.getString("end_timeCn"));
				mine.put("erp_activity_id", act.getIntValue("ID"));
				mine.put("erp_prize_id", prize.getIntValue("ID"));
				mine.put("status", "pending");
				out.put("ID", mine.getIntValue("ID"));
				out.put("erp_prize_id", prize.getIntValue("ID"));
				out.put("prize_name", prize.getString("prize_name"));
				out.put("deduction", prize.getIntValue("deduction"));
				out.put("min_money", prize.getIntValue("min_money"));
				out.put("status", 2);
				out.put("statusCn", act.getString("success_tip"));
				out.put("items", new JSONArray());
				return out;
			}
		});
		s.on("activity.html", "doLockPrize", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject mine = heldPrize(db, r);
				if (mine != null) {
					mine.put("status", "0");
					mine.put("prize_time", Db.now());
				} else {
					throw new ApiServer.Fail("奖品不存在");
				}
				r.info = "领取成功";
				return null;
			}
		});
		s.on("activity.html", "doUnLockPrize", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject mine = heldPrize(db, r);
				if (mine != null) {
					JSONObject prize = db.t("prizes").get(mine.getIntValue("erp_prize_id"));
					prize.put("stock", prize.getIntValue("stock") + 1);
					db.t("memberprizes").remove(mine.getIntValue("ID"));
				} else {
					throw new ApiServer.Fail("奖品不存在");
				}
				r.info = "已放弃奖品";
				return null;
			}
		});
		s.on("activity.html", "doGetMyPrize", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject p : db.t("memberprizes").where("erp_member_id", r.member().getIntValue("ID"))) {
					if (!"pending".equals(p.getString("status"))) {
						out.add(0, prizeView(p));
					}
				}
				return Db.page(out, r);
			}
		});
		s.on("activity.html", "doDelPrize", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject p = db.t("memberprizes").get(r.i("codeId"));
				if (p == null || p.getIntValue("erp_member_id") != r.member().getIntValue("ID") || "pending".equals(p.getString("status"))) {
					throw new ApiServer.Fail("奖品不存在");
				}
				db.t("memberprizes").remove(p.getIntValue("ID"));
				r.info = "删除成功";
				return null;
			}
		});

		// 门店优惠券
		s.on("activitycoupon.html", "doQueryList", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				return Db.page(coupons(db, r.i("storeId")), r);
			}
		});
		s.on("activitycoupon.html", "doReceive", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject coupon = db.t("coupons").need(r.i("couponId"), "优惠券");
				for (JSONObject p : db.t("memberprizes").where("erp_member_id", m.getIntValue("ID"))) {
					if (p.getIntValue("coupon_id") == coupon.getIntValue("ID")) {
						throw new ApiServer.Fail("您已领取过该优惠券");
					}
				}
				if (coupon.getIntValue("stock") <= 0) {
					throw new ApiServer.Fail("优惠券已领完");
				}
				coupon.put("stock", coupon.getIntValue("stock") - 1);
				JSONObject mine = memberPrize(db, m, coupon.getIntValue("erp_store_id"), coupon.getString("title"),
						coupon.getDoubleValue("deduction"), coupon.getDoubleValue("min_amount"), 5, coupon.getString("endCn") + " 23:59:59");
				mine.put("coupon_id", coupon.getIntValue("ID"));
				mine.put("status", "0");
				r.info = "领取成功";
				return null;
			}
		});

		// 门店会员卡 (for a guest too), with the member's own cards of each kind.
		s.on("card.html", "doQueryByStore", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.guest();
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject type : db.t("cardtypes").where("erp_store_id", r.i("storeId"))) {
					JSONObject v = Db.pick(type, "ID", "name", "erp_store_id", "card_color", "valid_day", "itemList");
					v.put("cardColor", type.getString("card_color"));
					v.put("price", String.valueOf(type.getDoubleValue("price")));
					v.put("balance", String.valueOf(type.getDoubleValue("balance")));
					v.put("status", type.getString("status"));
					v.put("expire_op", "1");
					List<JSONObject> mine = new ArrayList<JSONObject>();
					for (JSONObject card : m == null ? new ArrayList<JSONObject>() : db.t("membercards").where("memberId", m.getIntValue("ID"))) {
						if (card.getIntValue("cardId") == type.getIntValue("ID")) {
							JSONObject same = new JSONObject(true);
							same.put("id", card.getIntValue("ID"));
							same.put("balance", String.valueOf(card.getDoubleValue("balance")));
							same.put("expiretime", card.getString("expireTime"));
							same.put("isExpire", !usable(card));
							same.put("memberCardInfoList", card.getJSONArray("memberCardInfoList"));
							mine.add(same);
							v.put("cardid", card.getIntValue("ID"));
							v.put("expireTime", card.getString("expireTime"));
						}
					}
					v.put("hasCard", !mine.isEmpty());
					v.put("cardid_list", mine);
					out.add(v);
				}
				return out;
			}
		});
		s.on("erpmembercard.html", "doQueryByMember", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject card : db.t("membercards").where("memberId", r.member().getIntValue("ID"))) {
					out.add(cardView(card));
				}
				return out;
			}
		});
	}

	private static JSONObject memberPrize(Db db, JSONObject m, int storeId, String name, double deduction, double minMoney,
			int activityType, String expire) {
		JSONObject store = db.t("stores").get(storeId);
		JSONObject p = new JSONObject(true);
		p.put("erp_member_id", m.getIntValue("ID"));
		p.put("erp_store_id", storeId);
		p.put("store_name", store == null ? "" : store.getString("name"));
		p.put("prize_name", name);
		p.put("deduction", deduction);
		p.put("balance", deduction);
		p.put("min_money", minMoney);
		p.put("activity_type", activityType);
		p.put("prize_time", Db.now());
		p.put("expire_time", expire);
		return db.t("memberprizes").add(p);
	}

	/** The prize the request names (exchangeCodeId) if it is the member's and still held. */
	private static JSONObject heldPrize(Db db, ApiServer.Req r) {
		JSONObject p = db.t("memberprizes").get(r.i("exchangeCodeId"));
		return p != null && p.getIntValue("erp_member_id") == r.member().getIntValue("ID") && "pending".equals(p.getString("status"))
				? p : null;
	}

	static JSONObject prizeView(JSONObject p) {
		JSONObject out = (JSONObject) p.clone();
		boolean expired = p.getString("expire_time").compareTo(Db.now()) < 0;
		out.put("isuse", "1".equals(p.getString("status")));
		out.put("expire", expired);
		out.put("prize_timeCn", p.getString("prize_time"));
		out.put("items", new JSONArray());
		return out;
	}

	static List<JSONObject> coupons(Db db, int storeId) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject c : db.t("coupons").where("erp_store_id", storeId)) {
			JSONObject v = Db.pick(c, "ID", "erp_store_id", "title", "name", "deduction", "min_amount", "startCn", "endCn");
			v.put("start", c.getString("startCn"));
			v.put("end", c.getString("endCn"));
			v.put("status", c.getIntValue("stock") > 0 ? "1" : "2");
			v.put("statusCn", c.getIntValue("stock") > 0 ? "可领取" : "已领完");
			out.add(v);
		}
		return out;
	}

	static boolean usable(JSONObject card) {
		return card.getIntValue("status") == 0 && card.getString("expireTime").compareTo(Db.now()) > 0;
	}

	static JSONObject cardView(JSONObject card) {
		JSONObject out = (JSONObject) card.clone();
		out.remove("memberId");
		return out;
	}

	/** A member card of the given kind, with its item counts, valid for the kind's days. */
	static JSONObject issueCard(Db db, int memberId, JSONObject type) {
		JSONObject store = db.t("stores").get(type.getIntValue("erp_store_id"));
		JSONObject card = new JSONObject(true);
		card.put("memberId", memberId);
		card.put("cardId", type.getIntValue("ID"));
		card.put("cardName", type.getString("name"));
		card.put("cardColor", type.getString("card_color"));
		card.put("balance", type.getDoubleValue("balance"));
		card.put("price", type.getDoubleValue("price"));
		card.put("status", 0);
		card.put("storeId", type.getIntValue("erp_store_id"));
		card.put("storeName", store == null ? "" : store.getString("name"));
		card.put("expireTime", Db.daysFromNow(type.getIntValue("valid_day")));
		card.put("create_time", Db.now());
		card.put("memberCardInfoList", JSON.parseArray(type.getJSONArray("itemList").toJSONString()));
		return db.t("membercards").add(card);
	}
}
