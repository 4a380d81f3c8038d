package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The account paths: log in, register, codes, passwords, phone, settings, a volunteer by id and
 * labels. Codes and new passwords are "sent" by keeping them per phone number or e-mail address.
 */
public class AccountRoutes {
	/** What was last sent to each phone number or e-mail address (a code or a new password). */
	private static final Map<String, String> SENT = new HashMap<String, String>();
	/** Codes sent and not yet used, per phone number or e-mail address. */
	private static final Map<String, String> CODES = new HashMap<String, String>();
	private static final Random RANDOM = new Random();

	/** The last code or password sent to a phone number or e-mail address, as its owner reads it; for tests. */
	public static synchronized String lastSent(String to) {
		return SENT.get(to);
	}

	static void register(final StubServer s) {
		s.route("appInfoMg/getLoginInfo", p -> {
			JsonObject user = s.find("users", "loginName", p.get("loginName"));
			if (user == null || !user.get("pass").getAsString().equals(p.get("pass"))) {
				return StubServer.message("fail", "用户名或密码错误");
			}
			JsonObject login = fields(user, "id", "name", "nickname", "sex", "countTimeA", "pointA");
			login.addProperty("uKey", s.logIn(user));
			return login;
		});
		// 注册前的检查: 身份证、手机号、邮箱、登录名是否已被使用
		s.route("appInfoMg/idcardIsNews", p -> {
			JsonObject user = byIdcard(s, p.get("idcard"));
			return user == null ? StubServer.message("success", "可用") : StubServer.message("username", text(user, "loginName"));
		});
		s.route("appInfoMg/mobileRepetition", p -> s.find("users", "mobile", p.get("mobile")) == null
				? StubServer.message("success", "手机号可用") : StubServer.message("fail", "该手机号已被注册"));
		s.route("appInfoMg/emailRepetition", p -> s.find("users", "email", p.get("email")) == null
				? StubServer.message("success", "邮箱可用") : StubServer.message("fail", "该邮箱已被注册"));
		s.route("appInfoMg/isLoginUsed", p -> s.find("users", "loginName", p.get("loginName")) == null
				? StubServer.message("success", "帐号可用") : StubServer.message("error", "该用户名已被使用"));
		// 验证码: 4 位, 发到手机或邮箱, 也在应答里 (yzm)
		s.route("appInfoMg/appPhoneYZM", p -> code(p.get("mobile")));
		s.route("appVol/getEmailYZMapp", p -> code(p.get("email")));
		s.route("appInfoMg/registerVol", p -> {
			if (s.find("users", "loginName", p.get("account")) != null) {
				return StubServer.message("fail", "该用户名已被使用");
			}
			if (byIdcard(s, p.get("idcard")) != null) {
				return StubServer.message("fail", "该身份证已被注册");
			}
			if (!useCode(p.containsKey("email") ? p.get("email") : p.get("mobile"))) {
				return StubServer.message("fail", "请先获取验证码");
			}
			String idcard = p.get("idcard").toUpperCase();
			int id = 0;
			for (JsonElement e : s.list("users")) {
				id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
			}
			JsonObject user = new JsonObject();
			user.addProperty("id", id + 1);
			user.addProperty("loginName", p.get("account"));
			user.addProperty("pass", p.get("password"));
			user.add("name", JsonNull.INSTANCE);
			user.addProperty("nickname", p.get("account"));
			// 身份证第 17 位偶数为女 (sex true 为女)
			user.addProperty("sex", (idcard.charAt(16) - '0') % 2 == 0);
			user.addProperty("countTimeA", 0.0);
			user.addProperty("pointA", 0);
			user.addProperty("mobile", p.get("mobile"));
			user.addProperty("email", p.get("email"));
			user.addProperty("idcard", idcard);
			user.addProperty("start", 1);
			user.addProperty("usertype", 1);
			user.addProperty("labels", "");
			user.addProperty("verifying", "");
			s.list("users").add(user);
			JsonObject answer = StubServer.message("success", "注册成功");
			answer.addProperty("vid", id + 1);
			return answer;
		});
		// 找回密码: 帐号绑定的手机和邮箱; 核对后新密码发到手机或邮箱
		s.route("appInfoMg/getEmailMobile", p -> {
			JsonObject user = s.find("users", "loginName", p.get("account"));
			if (user == null) {
				return StubServer.message("fail", "该用户不存在");
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("mobile", text(user, "mobile") == null ? "" : text(user, "mobile"));
			answer.addProperty("email", text(user, "email") == null ? "" : text(user, "email"));
			return answer;
		});
		s.route("appInfoMg/findPassWord", p -> {
			JsonObject user = s.find("users", "loginName", p.get("account"));
			String field = p.containsKey("email") ? "email" : "mobile";
			if (user == null || text(user, field) == null || !text(user, field).equals(p.get(field))) {
				return StubServer.message("fail", "帐号与手机号或邮箱不符");
			}
			if (!text(user, "idcard").equalsIgnoreCase(p.get("idcard"))) {
				return StubServer.message("fail", "身份证号码与帐号不符");
			}
			if (!useCode(p.get(field))) {
				return StubServer.message("fail", "请先获取验证码");
			}
			String pass = String.valueOf(100000 + RANDOM.nextInt(900000));
			user.addProperty("pass", pass);
			send(p.get(field), pass);
			return StubServer.message("success", "密码已重置");
		});
		s.route("appInfoMg/updatePass", p -> {
			JsonObject user = s.user(p);
			if (user == null) {
				return StubServer.noLogin();
			}
			if (!text(user, "pass").equals(p.get("oldPass"))) {
				return StubServer.message("fail", "原密码错误");
			}
			user.addProperty("pass", p.get("newPass"));
			return StubServer.message("success", "修改成功");
		});
		s.route("appInfoMg/updateMobile", p -> {
			JsonObject user = s.user(p);
			if (user == null) {
				return StubServer.noLogin();
			}
			JsonObject owner = s.find("users", "mobile", p.get("newMobile"));
			if (owner != null && owner != user) {
				return StubServer.message("fail", "该手机号已被绑定");
			}
			if (!useCode(p.get("newMobile"))) {
				return StubServer.message("fail", "请先获取验证码");
			}
			user.addProperty("mobile", p.get("newMobile"));
			return StubServer.message("success", "绑定成功");
		});
		// 设置页的帐号资料
		s.route("appInfoMg/getUserInfo", p -> {
			JsonObject user = s.user(p);
			if (user == null) {
				return StubServer.noLogin();
			}
			return fields(user, "sex", "name", "email", "mobile", "serverAreaName", "start", "usertype");
		});
		// 扫码看志愿者: 按 id 取资料和认证标签
		s.route("appInfoMg/getInfoById", p -> {
			JsonObject user = s.find("users", "id", p.get("vid"));
			if (user == null) {
				return StubServer.message("fail", "该志愿者不存在");
			}
			JsonObject info = fields(user, "id", "name", "mobile", "nickname", "start", "usertype", "sex");
			// 这里的 usertype 以 2 表示未实名认证 (设置页的 getUserInfo 以 1 表示)
			info.addProperty("usertype", user.get("usertype").getAsInt() == 1 ? 2 : 0);
			return info;
		});
		// listLa: 已通过的认证 (0 实名, 1 特长, 2 团员, 8 巾帼), veryList: 审核中的 (1 实名, 5 团员, 8 巾帼),
		// 逗号分隔; info: 实名认证的资料
		s.route("appInfoMg/volLabelsApp", p -> {
			JsonObject user = s.find("users", "id", p.get("vid"));
			if (user == null) {
				return StubServer.message("fail", "该志愿者不存在");
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("listLa", text(user, "labels") == null ? "" : text(user, "labels"));
			answer.addProperty("veryList", text(user, "verifying") == null ? "" : text(user, "verifying"));
			answer.add("info", PersonalRoutes.authInfo(user));
			return answer;
		});
	}

	private static JsonObject code(String to) {
		String code = String.valueOf(1000 + RANDOM.nextInt(9000));
		synchronized (AccountRoutes.class) {
			CODES.put(to, code);
		}
		send(to, code);
		JsonObject answer = new JsonObject();
		answer.addProperty("yzm", Integer.parseInt(code));
		return answer;
	}

	private static synchronized void send(String to, String text) {
		SENT.put(to, text);
	}

	/** Whether a code was sent to the address and not used yet; uses it. */
	private static synchronized boolean useCode(String to) {
		return to != null && CODES.remove(to) != null;
	}

	private static JsonObject byIdcard(StubServer s, String idcard) {
		return s.find("users", "idcard", idcard == null ? null : idcard.toUpperCase());
	}

	/** A field as text, or null when it is missing or null. */
	private static String text(JsonObject o, String field) {
		return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
	}

	/** A copy of the given fields (null where the record has none). */
	private static JsonObject fields(JsonObject o, String... names) {
		JsonObject copy = new JsonObject();
		for (String name : names) {
			copy.add(name, o.has(name) ? o.get(name) : JsonNull.INSTANCE);
		}
		return copy;
	}
}
