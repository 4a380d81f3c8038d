package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * The personal centre's paths: my activities, points, hours, the review teams, the authentications
 * (real name, league member, women's) and a volunteer's full profile.
 * An authentication sent is kept in "auths" (verify 0, in review) and its code is added to the
 * user's "verifying" list, which appInfoMg/volLabelsApp (AccountRoutes) reads: 1 real name,
 * 5 member, 8 women's.
 */
class PersonalRoutes {
	static void register(final StubServer s) {
		// 我的活动: 按审核状态 (0 待审核, 1 已通过, 2 未通过)
		s.route("appVol/listVolActive", p -> {
			JsonArray found = new JsonArray();
			for (JsonElement e : s.list("joins")) {
				JsonObject join = e.getAsJsonObject();
				if (join.get("userId").getAsString().equals(p.get("vid"))
						&& join.get("verify").getAsString().equals(p.get("verify"))) {
					JsonObject a = s.find("activities", "id", join.get("aid").getAsString());
					JsonObject item = new JsonObject();
					item.add("actId", a.get("id"));
					item.add("name", a.get("activeName"));
					item.add("startTime", a.get("startTime"));
					item.add("endTime", a.get("endTime"));
					item.addProperty("type", a.get("type").getAsInt());
					item.add("status", a.get("status"));
					item.add("countTime", a.get("countTime"));
					found.add(item);
				}
			}
			return StubServer.page(found, p);
		});
		// 我的积分: 总积分和明细
		s.route("appInfoMg/getMyPoint", p -> {
			JsonObject user = s.user(p);
			if (user == null) {
				return StubServer.noLogin();
			}
			JsonObject answer = StubServer.page(byUser(s, "points", user), p);
			answer.add("allPoint", user.get("pointA"));
			return answer;
		});
		// 我的服务时长: 总时长和每次活动的时长
		s.route("appInfoMg/getMyActiveTime", p -> {
			JsonObject user = s.user(p);
			if (user == null) {
				return StubServer.noLogin();
			}
			JsonArray items = new JsonArray();
			for (JsonElement e : byUser(s, "serviceTimes", user)) {
				JsonObject a = s.find("activities", "id", e.getAsJsonObject().get("aid").getAsString());
				JsonObject item = new JsonObject();
				item.add("id", a.get("id"));
				item.add("name", a.get("activeName"));
				item.add("startTime", a.get("startTime"));
				item.add("endTime", a.get("endTime"));
				item.add("countTime", e.getAsJsonObject().get("countTime"));
				items.add(item);
			}
			JsonObject answer = StubServer.page(items, p);
			answer.add("allTime", user.get("countTimeA"));
			return answer;
		});
		// 审核团队: isjg=-1 团委, isjg=1 妇联; name 按名称查找
		s.route("appVol/getLeaTeamApp", p -> {
			String name = p.get("name") == null ? "" : p.get("name").trim();
			JsonArray found = new JsonArray();
			for (JsonElement e : s.list("reviewTeams")) {
				JsonObject t = e.getAsJsonObject();
				if (t.get("isjg").getAsString().equals(p.get("isjg")) && t.get("name").getAsString().contains(name)) {
					found.add(t);
				}
			}
			return StubServer.page(found, p);
		});
		// 实名认证 (multipart): 文字字段和两张身份证照片 (file)
		s.route("appInfoMg/updateInfoRealNew", p -> {
			JsonObject user = s.find("users", "id", p.get("vid"));
			if (user == null) {
				return StubServer.message("fail", "该志愿者不存在");
			}
			if (!user.get("idcard").getAsString().equalsIgnoreCase(p.get("idcard"))) {
				return StubServer.message("fail", "身份证号码与注册信息不符");
			}
			if (StubServer.number(p, "file", 0) == 0) {
				return StubServer.message("fail", "请上传身份证照片");
			}
			if (s.find("reviewTeams", "tid", p.get("tid")) == null) {
				return StubServer.message("fail", "审核团队不存在");
			}
			JsonObject auth = send(s, user, "realname", "1");
			if (auth == null) {
				return StubServer.message("fail", "您已提交过实名认证");
			}
			auth.addProperty("name", p.get("name"));
			auth.addProperty("sex", "1".equals(p.get("sex")));
			auth.addProperty("nation", p.get("nation"));
			auth.addProperty("idcard", p.get("idcard"));
			auth.addProperty("tid", Integer.parseInt(p.get("tid")));
			auth.addProperty("sertpId", p.get("sertpId"));
			return StubServer.message("success", "提交成功");
		});
		// 团员认证
		s.route("appInfoMg/addLeagueInfoTwo", p -> {
			JsonObject user = s.find("users", "id", p.get("vid"));
			if (user == null) {
				return StubServer.message("fail", "该志愿者不存在");
			}
			if (s.find("reviewTeams", "depCode", p.get("depid")) == null) {
				return StubServer.message("fail", "审核团队不存在");
			}
			JsonObject auth = send(s, user, "member", "5");
			if (auth == null) {
				return StubServer.message("fail", "您已提交过团员认证");
			}
			copy(p, auth, "realName", "nation", "education", "groupIdentity", "identity", "depid", "serverType");
			return StubServer.message("success", "提交成功");
		});
		// 巾帼认证: 只限女性
		s.route("appInfoMg/addWomenVolunteerPT", p -> {
			JsonObject user = s.find("users", "id", p.get("vid"));
			if (user == null) {
				return StubServer.message("fail", "该志愿者不存在");
			}
			if (!"1".equals(p.get("sex"))) {
				return StubServer.message("fail", "巾帼认证仅限女性志愿者");
			}
			if (s.find("reviewTeams", "depCode", p.get("depid")) == null) {
				return StubServer.message("fail", "审核团队不存在");
			}
			JsonObject auth = send(s, user, "woman", "8");
			if (auth == null) {
				return StubServer.message("fail", "您已提交过巾帼认证");
			}
			copy(p, auth, "realName", "nation", "teamType", "serTime", "skill", "workName", "position", "address", "depid");
			return StubServer.message("success", "提交成功");
		});
		// 志愿者的完整资料 (info): 帐号资料、实名、团员和巾帼认证的资料
		s.route("appInfoMg/getvolinfo", p -> {
			JsonObject user = s.find("users", "id", p.get("id"));
			if (user == null) {
				return StubServer.message("fail", "该志愿者不存在");
			}
			JsonObject member = auth(s, user, "member");
			JsonObject woman = auth(s, user, "woman");
			JsonObject info = new JsonObject();
			info.add("account", user.get("loginName"));
			info.add("nickname", user.get("nickname"));
			info.add("sex", user.get("sex"));
			info.add("mobile", field(user, "mobile"));
			info.add("email", field(user, "email"));
			info.add("name", field(user, "name"));
			info.add("nation", field(user, "nation"));
			info.add("idcard", user.get("idcard"));
			info.add("labels", field(user, "labels"));
			info.add("serverArea", field(user, "serverAreaName"));
			info.addProperty("headPortrait", "");
			JsonObject realName = auth(s, user, "realname");
			info.add("serverType", field(realName, "sertpId"));
			info.add("serTime", field(woman, "serTime"));
			info.add("skill", field(woman, "skill"));
			info.add("education", field(member, "education"));
			info.add("groupIdentity", field(member, "groupIdentity"));
			info.add("leaidentity", field(member, "identity"));
			info.add("tytname", teamName(s, member));
			info.add("twjingli", field(member, "twjingli"));
			info.add("jgTypes", field(woman, "teamType"));
			info.add("jgtname", teamName(s, woman));
			info.add("workname", field(woman, "workName"));
			info.add("position", field(woman, "position"));
			info.add("address", field(woman, "address"));
			JsonObject answer = new JsonObject();
			answer.add("info", info);
			return answer;
		});
	}

	/**
	 * The "info" of appInfoMg/volLabelsApp: the sex and the ID card of the registration, which the
	 * forms show, and once the real-name authentication has passed (label 0) the name and nation,
	 * which they take as given; before that both are empty.
	 */
	static JsonObject authInfo(JsonObject user) {
		boolean passed = field(user, "labels").getAsString().matches("(.*,)?0(,.*)?");
		JsonObject info = new JsonObject();
		info.add("name", passed ? field(user, "name") : new JsonPrimitive(""));
		info.add("sex", user.get("sex"));
		info.add("idcard", user.get("idcard"));
		info.add("nation", passed ? field(user, "nation") : new JsonPrimitive(""));
		return info;
	}

	/** The user's records of a collection, in their order. */
	private static JsonArray byUser(StubServer s, String name, JsonObject user) {
		JsonArray items = new JsonArray();
		for (JsonElement e : s.list(name)) {
			if (e.getAsJsonObject().get("userId").equals(user.get("id"))) {
				items.add(e);
			}
		}
		return items;
	}

	/** The user's authentication of a type, or null. */
	private static JsonObject auth(StubServer s, JsonObject user, String type) {
		for (JsonElement e : byUser(s, "auths", user)) {
			if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/**
	 * Records a new authentication of the type in review and adds its code to the user's verifying
	 * list; null when the user has sent one of that type already.
	 */
	private static JsonObject send(StubServer s, JsonObject user, String type, String code) {
		if (auth(s, user, type) != null) {
			return null;
		}
		JsonObject auth = new JsonObject();
		auth.add("userId", user.get("id"));
		auth.addProperty("type", type);
		auth.addProperty("verify", 0);
		s.list("auths").add(auth);
		JsonElement verifying = field(user, "verifying");
		user.addProperty("verifying", verifying.getAsString().isEmpty() ? code : verifying.getAsString() + "," + code);
		return auth;
	}

	private static void copy(Map<String, String> params, JsonObject to, String... names) {
		for (String name : names) {
			to.addProperty(name, params.get(name));
		}
	}

	/** A field as text, "" when the record or the field is missing or null. */
	private static JsonElement field(JsonObject o, String name) {
		return o == null || !o.has(name) || o.get(name).isJsonNull() ? new JsonPrimitive("") : o.get(name);
	}

	/** The name of the review team an authentication went to, or "". */
	private static JsonElement teamName(StubServer s, JsonObject auth) {
		JsonObject team = auth == null ? null : s.find("reviewTeams", "depCode", field(auth, "depid").getAsString());
		return team == null ? new JsonPrimitive("") : team.get("name");
	}
}
