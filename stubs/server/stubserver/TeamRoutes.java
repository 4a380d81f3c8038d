/*
 * Registers handlers for the team and service-station paths on a StubServer, answering from its
 * in-memory "teams", "stations" and "teamJoins" lists. Team lists are filtered, sorted when a sort
 * key is given, and paged, with each entry deep-copied and given a 1-based numIndex. A join
 * request is appended to "teamJoins" only for a logged-in user, an existing team and a first
 * request for that pair.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The teams paths: lists, search, details, joining, the teams and stations maps. */
class TeamRoutes {
	static void register(final StubServer s) {
		// 团队列表: 按类型、地区(城市码前缀或区县码)筛选, 按服务时长或活动数量排序(desc=desc 降序)
		s.route("appVol/appTeamInfoList", p -> {
			List<JsonObject> teams = new ArrayList<JsonObject>();
			for (JsonElement e : s.list("teams")) {
				JsonObject t = e.getAsJsonObject();
				if (HomeRoutes.matches(t, "type", p.get("type")) && (HomeRoutes.all(p.get("area"))
						|| t.get("areacode").getAsString().startsWith(p.get("area")))) {
					teams.add(t);
				}
			}
			String key = p.containsKey("timeSum") ? "timeSum" : p.containsKey("activeSum") ? "activeSum" : null;
			if (key != null) {
				Comparator<JsonObject> order = Comparator.comparingDouble(t -> t.get(key).getAsDouble());
				teams.sort("desc".equals(p.get("desc")) ? order.reversed() : order);
			}
			// 地图不分页: 没有 pageSize 时一页答完
			p.putIfAbsent("pageSize", String.valueOf(Math.max(1, teams.size())));
			return StubServer.page(ranked(teams), p);
		});
		// 按名称搜索团队
		s.route("appVol/getTeamListApp", p -> {
			String name = p.get("name") == null ? "" : p.get("name");
			List<JsonObject> teams = new ArrayList<JsonObject>();
			for (JsonElement e : s.list("teams")) {
				if (e.getAsJsonObject().get("name").getAsString().contains(name)) {
					teams.add(e.getAsJsonObject());
				}
			}
			return StubServer.page(ranked(teams), p);
		});
		s.route("appVol/appGetTeaminfo", p -> {
			JsonObject team = s.find("teams", "tid", p.get("tid"));
			if (team == null) {
				return StubServer.message("fail", "团队不存在");
			}
			JsonObject answer = new JsonObject();
			answer.add("timeinfo", team);
			return answer;
		});
		// 申请加入团队: 每人每队一次, 记在内存
		s.route("appInfoMg/joinTeam", p -> {
			JsonObject user = s.user(p);
			if (user == null) {
				return StubServer.noLogin();
			}
			if (s.find("teams", "tid", p.get("tid")) == null) {
				return StubServer.message("fail", "团队不存在");
			}
			for (JsonElement e : s.list("teamJoins")) {
				JsonObject join = e.getAsJsonObject();
				if (join.get("userId").equals(user.get("id")) && join.get("tid").getAsString().equals(p.get("tid"))) {
					return StubServer.message("fail", "您已申请加入该团队，请等待审核");
				}
			}
			JsonObject join = new JsonObject();
			join.add("userId", user.get("id"));
			join.addProperty("tid", Integer.parseInt(p.get("tid")));
			join.addProperty("describe", p.get("describe"));
			join.addProperty("verify", 0);
			s.list("teamJoins").add(join);
			return StubServer.message("success", "申请成功");
		});
		// 服务站点地图: flag=1 时 area 为城市码(前四位相同), 否则为区县码; type 0 为全部
		s.route("appVol/getTeamZDmap", p -> {
			String area = p.get("area") == null ? "" : p.get("area");
			if ("1".equals(p.get("flag")) && area.length() >= 4) {
				area = area.substring(0, 4);
			}
			JsonArray data = new JsonArray();
			for (JsonElement e : s.list("stations")) {
				JsonObject st = e.getAsJsonObject();
				if (HomeRoutes.matches(st, "type", p.get("type")) && st.get("areacode").getAsString().startsWith(area)) {
					JsonObject item = new JsonObject();
					item.add("id", st.get("id"));
					item.add("type", st.get("type"));
					item.add("lat", st.get("lat"));
					item.add("lng", st.get("lng"));
					data.add(item);
				}
			}
			JsonObject answer = StubServer.message("status", "success");
			answer.add("data", data);
			return answer;
		});
		s.route("appVol/getTeamZDinfoApp", p -> {
			JsonObject station = s.find("stations", "id", p.get("id"));
			return station != null ? station : StubServer.message("fail", "站点不存在");
		});
	}

	/** The teams in their order, each with its rank numIndex (1, 2, ...). */
	private static JsonArray ranked(List<JsonObject> teams) {
		JsonArray out = new JsonArray();
		for (JsonObject t : teams) {
			JsonObject item = t.deepCopy();
			item.addProperty("numIndex", out.size() + 1);
			out.add(item);
		}
		return out;
	}
}
