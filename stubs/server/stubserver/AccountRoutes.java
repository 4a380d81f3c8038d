package stubserver;

import com.google.gson.JsonObject;

/** The account paths: log in, register, codes, passwords, phone, settings. */
class AccountRoutes {
	static void register(final StubServer s) {
		s.route("appInfoMg/getLoginInfo", p -> {
			JsonObject user = s.find("users", "loginName", p.get("loginName"));
			if (user == null || !user.get("pass").getAsString().equals(p.get("pass"))) {
				return StubServer.message("fail", "用户名或密码错误");
			}
			JsonObject login = new JsonObject();
			login.add("id", user.get("id"));
			login.add("name", user.get("name"));
			login.add("nickname", user.get("nickname"));
			login.add("sex", user.get("sex"));
			login.add("countTimeA", user.get("countTimeA"));
			login.add("pointA", user.get("pointA"));
			login.addProperty("uKey", s.logIn(user));
			return login;
		});
	}
}
