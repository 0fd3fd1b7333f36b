/*
 * Part of the API server stand-in (see ApiServer): the IM side that the app keeps on its own back
 * end: friends, groups and their members, labels, people search and the chat token. People are
 * members (type 3) and store staff (type 1), both known by their uuid.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class Chat {

	private Chat() {
	}

	static void register(final ApiServer s) {
		final Db db = s.db;

		s.on("rongtoken.html", "", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				r.member();
				String uuid = r.need("uuid", "用户");
				JSONObject token = db.t("tokens").first("uuid", uuid);
				if (token == null) {
					token = new JSONObject(true);
					token.put("uuid", uuid);
					token.put("token", UUID.randomUUID().toString().replace("-", ""));
					db.t("tokens").add(token);
				}
				token.put("name", r.s("username"));
				token.put("portraitUri", r.s("portraitUri"));
				return token.getString("token");
			}
		});

		s.on("imfriend.html", "doQueryFriend", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				r.member();
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject f : db.t("friends").where("user_id", r.s("user_id"))) {
					JSONObject v = Db.pick(f, "user_id", "friend_id", "friend_name", "friend_remark", "type", "create_time");
					JSONObject person = person(db, f.getString("friend_id"));
					v.put("ID", person == null ? 0 : person.getIntValue("ID"));
					out.add(v);
				}
				return out;
			}
		});
		s.on("imfriend.html", "doInsertFriend", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				r.member();
				if (person(db, r.need("friend_id", "好友")) == null) {
					throw new ApiServer.Fail("该用户不存在");
				}
				JSONObject f = friend(db, r.need("user_id", "用户"), r.s("friend_id"));
				if (f == null) {
					f = new JSONObject(true);
					f.put("user_id", r.s("user_id"));
					f.put("friend_id", r.s("friend_id"));
					db.t("friends").add(f);
				}
				f.put("friend_name", r.s("friend_name"));
				f.put("friend_remark", r.s("friend_remark"));
				f.put("type", r.s("type"));
				f.put("create_time", r.s("create_time"));
				r.info = "添加好友成功";
				return null;
			}
		});
		s.on("imfriend.html", "doDeleteFriend", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				r.member();
				JSONObject f = friend(db, r.s("user_id"), r.s("friend_id"));
				if (f == null) {
					throw new ApiServer.Fail("好友不存在");
				}
				db.t("friends").remove(f.getIntValue("ID"));
				r.info = "已删除好友";
				return null;
			}
		});
		// type "1": key is a mobile number, "2": a uuid, else a name; kind 1 staff, 3 car owner; sex "1"/"0".
		s.on("rongsearchfriendbynameortel.html", "doSearchFriendByNameOrTel", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject me = r.member();
				String key = r.s("key");
				List<JSONObject> people = new ArrayList<JSONObject>();
				for (JSONObject m : db.t("members").all()) {
					people.add(personView(m, "3"));
				}
				for (JSONObject st : db.t("staff").all()) {
					people.add(personView(st, "1"));
				}
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject p : people) {
					boolean matches = key.isEmpty() || ("1".equals(r.s("type")) ? key.equals(p.getString("mobile"))
							: "2".equals(r.s("type")) ? key.equals(p.getString("uuid")) : Db.contains(p.getString("name"), key));
					if (matches && !p.getString("uuid").equals(me.getString("uuid"))
							&& (!r.has("kind") || r.s("kind").equals(p.getString("type")))
							&& (!r.has("sex") || r.s("sex").equals(p.getString("sex")))) {
						p.put("friend", friend(db, me.getString("uuid"), p.getString("uuid")) == null ? 0 : 1);
						out.add(p);
					}
				}
				// pageNum is a row offset here (0, 10, 20 ...), as FriendsListActivity pages.
				int from = Math.min(out.size(), r.pageNum());
				return new ArrayList<JSONObject>(out.subList(from, Math.min(out.size(), from + r.pageSize())));
			}
		});
		s.on("imlabel.html", "doUpdateImLabel", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				if (!r.s("uuid").equals(m.getString("uuid"))) {
					throw new ApiServer.Fail("只能修改自己的签名");
				}
				m.put("im_label", r.s("im_label"));
				r.info = "修改成功";
				return null;
			}
		});

		s.on("imgroup.html", "doQueryGroup", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				r.member();
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject gm : db.t("groupmembers").where("uuid", r.s("user_id"))) {
					JSONObject g = db.t("groups").get(gm.getIntValue("group_id"));
					if (g != null) {
						JSONObject v = Db.pick(g, "ID", "name", "creator");
						v.put("master_id", g.getString("ID"));
						out.add(v);
					}
				}
				return out;
			}
		});
		s.on("imgroup.html", "doUpdateGroup", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject g = myGroup(db, r.member(), r.i("master_id"));
				g.put("name", r.need("name", "群名称"));
				r.info = "修改成功";
				return null;
			}
		});
		// 退出群: the member leaves; a group left empty is gone.
		s.on("imgroup.html", "doDeleteGroup", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject g = myGroup(db, m, r.i("master_id"));
				removeMembers(db, g, m.getString("uuid"));
				r.info = "已退出该群";
				return g.getString("ID");
			}
		});
		s.on("imgroupmember.html", "doDeleteGroupMember", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject g = myGroup(db, r.member(), r.i("im_group_id"));
				removeMembers(db, g, r.s("user_id"));
				r.info = "已移出该群";
				return null;
			}
		});
		s.on("selectfriend.html", "doSelectUuid", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				r.member();
				List<JSONObject> out = new ArrayList<JSONObject>();
				for (JSONObject gm : db.t("groupmembers").where("group_id", r.i("im_group_id"))) {
					JSONObject v = Db.pick(gm, "uuid", "name", "type");
					v.put("status", 0);
					out.add(v);
				}
				return out;
			}
		});
		// userId, userName and userType are comma lists; the first user of a new group is its creator.
		s.on("ronggroup.html", "doCreateGroupAndInsertMember", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject g = new JSONObject(true);
				g.put("name", r.need("groupName", "群名称"));
				g.put("creator", m.getString("uuid"));
				g.put("create_time", Db.now());
				db.t("groups").add(g);
				addMembers(db, g, m.getString("uuid") + "," + r.s("userId"), m.getString("name") + "," + r.s("userName"),
						"3," + r.s("userType"));
				r.info = "创建成功";
				return g.getString("ID");
			}
		});
		s.on("ronggroup.html", "doAddOneOrSeveralGroupMember", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject g = myGroup(db, r.member(), r.i("groupId"));
				addMembers(db, g, r.s("userId"), r.s("userName"), r.s("userType"));
				r.info = "添加成功";
				return g.getString("ID");
			}
		});
		s.on("ronggroup.html", "doDeleteOneOrSeveralGroupMember", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject g = myGroup(db, r.member(), r.i("groupId"));
				removeMembers(db, g, r.s("userId"));
				r.info = "已移出该群";
				return g.getString("ID");
			}
		});
		s.on("ronggroup.html", "doDismissGroupAndDeleteMember", new ApiServer.Handler() {
			public Object handle(ApiServer.Req r) {
				JSONObject m = r.member();
				JSONObject g = myGroup(db, m, r.i("groupId"));
				if (!m.getString("uuid").equals(g.getString("creator"))) {
					throw new ApiServer.Fail("只有群主才能解散该群");
				}
				for (JSONObject gm : db.t("groupmembers").where("group_id", g.getIntValue("ID"))) {
					db.t("groupmembers").remove(gm.getIntValue("ID"));
				}
				db.t("groups").remove(g.getIntValue("ID"));
				r.info = "群已解散";
				return g.getString("ID");
			}
		});
	}

	/** A member or staff row by uuid. */
	private static JSONObject person(Db db, String uuid) {
		JSONObject m = db.t("members").first("uuid", uuid);
		return m != null ? m : db.t("staff").first("uuid", uuid);
	}

	private static JSONObject personView(JSONObject row, String type) {
		JSONObject v = Db.pick(row, "uuid", "mobile", "sex");
		String name = row.getString("name");
		v.put("name", name == null || name.isEmpty() ? row.getString("nick") : name);
		v.put("type", type);
		return v;
	}

	private static JSONObject friend(Db db, String userId, String friendId) {
		for (JSONObject f : db.t("friends").where("user_id", userId)) {
			if (f.getString("friend_id").equals(friendId)) {
				return f;
			}
		}
		return null;
	}

	/** A group the member belongs to. */
	private static JSONObject myGroup(Db db, JSONObject m, int id) {
		JSONObject g = db.t("groups").get(id);
		if (g == null || member(db, g, m.getString("uuid")) == null) {
			throw new ApiServer.Fail("群不存在");
		}
		return g;
	}

	private static JSONObject member(Db db, JSONObject g, String uuid) {
		for (JSONObject gm : db.t("groupmembers").where("group_id", g.getIntValue("ID"))) {
			if (gm.getString("uuid").equals(uuid)) {
				return gm;
			}
		}
		return null;
	}

	private static void addMembers(Db db, JSONObject g, String uuids, String names, String types) {
		String[] u = uuids.split(",");
		String[] n = names.split(",", -1);
		String[] t = types.split(",", -1);
		for (int i = 0; i < u.length; i++) {
			JSONObject person = person(db, u[i].trim());
			if (person == null || member(db, g, u[i].trim()) != null) {
				continue;
			}
			JSONObject gm = new JSONObject(true);
			gm.put("group_id", g.getIntValue("ID"));
			gm.put("uuid", u[i].trim());
			gm.put("name", i < n.length && !n[i].isEmpty() && !n[i].equals("null") ? n[i] : personView(person, "").getString("name"));
			gm.put("type", i < t.length && !t[i].isEmpty() ? t[i] : person.containsKey("work_no") ? "1" : "3");
			db.t("groupmembers").add(gm);
		}
	}

	private static void removeMembers(Db db, JSONObject g, String uuids) {
		for (String uuid : uuids.split(",")) {
			JSONObject gm = member(db, g, uuid.trim());
			if (gm != null) {
				db.t("groupmembers").remove(gm.getIntValue("ID"));
			}
		}
		if (db.t("groupmembers").where("group_id", g.getIntValue("ID")).isEmpty()) {
			db.t("groups").remove(g.getIntValue("ID"));
		}
	}
}
