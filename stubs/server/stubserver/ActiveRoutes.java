package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The activities paths: details, search, the map lists, joining. */
class ActiveRoutes {
	static void register(final StubServer s) {
		s.route("appActive/getActiveById", p -> {
			JsonObject active = s.find("activities", "id", p.get("id"));
			return active != null ? active : StubServer.message("fail", "活动不存在");
		});
		s.route("appInfoMg/joinActive", p -> {
			JsonObject user = s.user(p);
			if (user == null) {
				return StubServer.noLogin();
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
}
