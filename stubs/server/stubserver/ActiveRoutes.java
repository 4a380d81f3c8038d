package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The activities paths: details, search, the map lists, joining. */
class ActiveRoutes {
	static void register(final StubServer s) {
		s.route("appActive/getActiveById", p -> {
			JsonObject active = s.find("activities", "id", p.get("id"));
			return active != null ? active : StubServer.message("fail", "活动不存在");
		});
		// 按关键字搜索: 活动名称或发布团队含关键字; 列表项 name 为活动名称, tname 为团队名称
		s.route("appVol/findActive2", p -> {
			String key = p.get("keyname") == null ? "" : p.get("keyname").trim();
			JsonArray found = new JsonArray();
			for (JsonElement e : s.list("activities")) {
				JsonObject a = e.getAsJsonObject();
				if (a.get("activeName").getAsString().contains(key) || a.get("name").getAsString().contains(key)) {
					JsonObject item = item(a, "id", "limit", "address", "lat", "lng", "status", "startTime", "endTime");
					item.add("name", a.get("activeName"));
					item.add("tname", a.get("name"));
					found.add(item);
				}
			}
			return StubServer.page(found, p);
		});
		// 地图范围: 经纬度框内的活动; name 为活动名称
		s.route("appActive/getActMapList", p -> {
			JsonArray found = new JsonArray();
			for (JsonElement e : s.list("activities")) {
				JsonObject a = e.getAsJsonObject();
				if (between(a, "lat", p.get("minLat"), p.get("maxLat")) && between(a, "lng", p.get("minLng"), p.get("maxLng"))) {
					JsonObject item = item(a, "id", "lat", "lng", "status");
					item.addProperty("type", a.get("type").getAsInt());
					item.add("name", a.get("activeName"));
					found.add(item);
				}
			}
			JsonObject answer = new JsonObject();
			answer.add("list", found);
			return answer;
		});
		s.route("appInfoMg/joinActive", p -> {
			JsonObject user = s.user(p);
			if (user == null) {
				return StubServer.noLogin();
			}
			JsonObject active = s.find("activities", "id", p.get("aid"));
			if (active == null) {
				return StubServer.message("fail", "活动不存在");
			}
			if (active.get("status").getAsInt() != 1) {
				return StubServer.message("fail", "该活动已停止招募");
			}
			for (JsonElement e : s.list("joins")) {
				JsonObject join = e.getAsJsonObject();
				if (join.get("userId").equals(user.get("id")) && join.get("aid").getAsString().equals(p.get("aid"))) {
					return StubServer.message("fail", "您已申请过该活动");
				}
			}
			JsonObject join = new JsonObject();
			join.add("userId", user.get("id"));
			join.addProperty("aid", Integer.parseInt(p.get("aid")));
			join.addProperty("verify", 0);
			s.list("joins").add(join);
			return StubServer.message("success", "申请成功");
		});
	}

	/** A copy of the given fields of an object. */
	static JsonObject item(JsonObject o, String... fields) {
		JsonObject item = new JsonObject();
		for (String f : fields) {
			item.add(f, o.get(f));
		}
		return item;
	}

	/** The field (a number as text) lies within [min, max]; a missing bound fails. */
	static boolean between(JsonObject o, String field, String min, String max) {
		try {
			double v = o.get(field).getAsDouble();
			return v >= Double.parseDouble(min) && v <= Double.parseDouble(max);
		} catch (RuntimeException e) {
			return false;
		}
	}
}
