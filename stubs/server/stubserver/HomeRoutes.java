package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The home screen's paths: counts and news, the activities list with its filters, news and notices. */
class HomeRoutes {

	static void register(final StubServer s) {
		s.route("appVol/homePageApp", p -> {
			JsonObject home = new JsonObject();
			home.addProperty("volNum", s.list("users").size());
			home.addProperty("teamNum", s.list("teams").size());
			JsonArray newsList = new JsonArray();
			for (JsonElement e : s.list("news")) {
				if (newsList.size() < 5) {
					JsonObject news = e.getAsJsonObject();
					JsonObject item = new JsonObject();
					item.add("newsid", news.get("newsid"));
					item.add("title", news.get("title"));
					item.add("addtime", news.get("addtime"));
					newsList.add(item);
				}
			}
			home.add("newsList", newsList);
			return home;
		});
		s.route("appActive/findActive", p -> StubServer.page(activities(s, p), p));
		s.route("appNews/getNewsShortList", p -> StubServer.page(s.list("news"), p));
		s.route("appNews/getNewsShortInfo", p -> read(s, "news", "newsid", p.get("newsid"), "新闻不存在"));
		s.route("appNews/getNewsNotifyList", p -> StubServer.page(s.list("notices"), p));
		s.route("appNews/getNewsNotifyInfo", p -> read(s, "notices", "announceid", p.get("announceid"), "公告不存在"));
	}

	/** One article by its id; reading it counts a hit. */
	static JsonObject read(StubServer s, String name, String field, String id, String missing) {
		JsonObject item = s.find(name, field, id);
		if (item == null) {
			return StubServer.message("fail", missing);
		}
		item.addProperty("hits", item.get("hits").getAsInt() + 1);
		return item;
	}

	/** Activities narrowed by status (or stuta), type and area; "", "0" or "-1" mean all. */
	static JsonArray activities(StubServer s, Map<String, String> p) {
		String status = p.containsKey("stuta") ? p.get("stuta") : p.get("status");
		JsonArray out = new JsonArray();
		for (JsonElement e : s.list("activities")) {
			JsonObject a = e.getAsJsonObject();
			if (matches(a, "status", status) && matches(a, "type", p.get("type"))
					&& inArea(a.get("areacode").getAsString(), p.get("areaCode"))) {
				out.add(a);
			}
		}
		return out;
	}

	static boolean matches(JsonObject o, String field, String wanted) {
		return all(wanted) || o.get(field).getAsString().equals(wanted);
	}

	/** A city code (ending in 00, or its first four digits) takes its districts; a district code itself. */
	static boolean inArea(String code, String wanted) {
		if (all(wanted)) {
			return true;
		}
		return code.startsWith(wanted.endsWith("00") ? wanted.substring(0, 4) : wanted);
	}

	static boolean all(String wanted) {
		return wanted == null || wanted.isEmpty() || wanted.equals("0") || wanted.equals("-1");
	}
}
