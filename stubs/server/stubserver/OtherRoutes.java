package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The paths of the screens from other versions: job posts, dream plan, points mall, micro-charity. */
class OtherRoutes {
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	static void register(final StubServer s) {
		// 职通车: 招聘列表与详情（职位带上所属企业）
		s.route("jywork/getAllZSWork", p -> {
			JsonArray out = new JsonArray();
			for (JsonElement e : s.list("jobs")) {
				JsonObject job = withCompany(s, e.getAsJsonObject());
				if ((blank(p.get("eType")) || job.get("type").getAsString().equals(p.get("eType")))
						&& (blank(p.get("education")) || job.get("education").getAsString().equals(p.get("education")))) {
					out.add(job);
				}
			}
			return wrap("AllWork", StubServer.page(out, p));
		});
		s.route("jywork/findZSwork", p -> {
			JsonObject job = s.find("jobs", "jid", p.get("wid"));
			return job == null ? StubServer.message("fail", "该职位不存在") : wrap("one", withCompany(s, job));
		});
		// 逐梦计划: 实习岗位列表与详情
		s.route("jywork/getAllWork", p -> {
			JsonArray out = new JsonArray();
			for (JsonElement e : s.list("dreams")) {
				JsonObject work = dream(s, e.getAsJsonObject());
				if (HomeRoutes.inArea(work.get("area").getAsString(), p.get("city"))
						&& contains(work, "eName", p.get("eName")) && contains(work, "name", p.get("workName"))
						&& (blank(p.get("types")) || work.get("type").getAsString().equals(p.get("types")))) {
					out.add(work);
				}
			}
			return wrap("AllWork", StubServer.page(out, p));
		});
		s.route("jywork/findWork", p -> {
			JsonObject work = s.find("dreams", "wid", p.get("wid"));
			return work == null ? StubServer.message("fail", "该岗位不存在") : wrap("work", dream(s, work));
		});
		// 积分商城
		s.route("MallGoods/getMallGoodsListV", p -> {
			JsonArray out = new JsonArray();
			for (JsonElement e : s.list("goods")) {
				JsonObject g = e.getAsJsonObject();
				double price = g.get("price").getAsDouble();
				if (contains(g, "goodsName", p.get("goodsName")) && HomeRoutes.matches(g, "industry", p.get("industry"))
						&& HomeRoutes.matches(g, "status", p.get("status"))
						&& (blank(p.get("minPrice")) || price >= Double.parseDouble(p.get("minPrice")))
						&& (blank(p.get("maxPrice")) || price <= Double.parseDouble(p.get("maxPrice")))) {
					out.add(g);
				}
			}
			return wrap("mallGoods", StubServer.page(sorted(out, p.get("orderBy"), null), p));
		});
		// 微公益: 旧版列表和留言（orderBy 形如 "id desc"）, 新版列表（orderBy + porn: 1 升序, 2 降序）
		s.route("coItems/getCoItemsList", p -> wrap("coItems", StubServer.page(coItems(s, p), p)));
		s.route("CoMessage/getCoMessageList", p -> wrap("coMessage", StubServer.page(messages(s, p), p)));
		s.route("appInfoMg/getCoItemsList", p -> StubServer.page(coItems(s, p), p));
		s.route("appInfoMg/getCoMessageList", p -> StubServer.page(messages(s, p), p));
		s.route("appInfoMg/getCoItemsInfo", p -> {
			JsonObject item = s.find("coItems", "id", p.get("id"));
			if (item == null) {
				return StubServer.message("fail", "该项目不存在");
			}
			JsonObject info = new JsonObject();
			info.add("coItems", listItem(item));
			if (item.has("reportEnd")) {
				info.add("reportEnd", item.get("reportEnd"));
			}
			info.add("evolve", item.has("evolve") ? item.get("evolve") : new JsonArray());
			return info;
		});
		s.route("appInfoMg/addCoMessageApp", p -> {
			JsonObject user = s.find("users", "id", p.get("userid"));
			if (user == null) {
				return StubServer.noLogin();
			}
			if (s.find("coItems", "id", p.get("iid")) == null) {
				return StubServer.message("fail", "该项目不存在");
			}
			if (blank(p.get("msg"))) {
				return StubServer.message("fail", "留言内容不能为空");
			}
			JsonArray all = s.list("coMessages");
			int count = 0;
			for (JsonElement e : all) {
				count += e.getAsJsonObject().get("iid").getAsString().equals(p.get("iid")) ? 1 : 0;
			}
			JsonObject m = new JsonObject();
			m.addProperty("id", all.size() == 0 ? 1 : all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
			m.addProperty("iid", Integer.parseInt(p.get("iid")));
			m.add("fromId", user.get("id"));
			m.add("fromName", user.get("nickname"));
			m.add("sex", user.get("sex"));
			m.addProperty("toId", StubServer.number(p, "toId", 0));
			m.addProperty("toName", p.containsKey("toName") ? p.get("toName") : "");
			m.addProperty("perId", StubServer.number(p, "perId", 0));
			m.addProperty("status", 1);
			m.addProperty("type", "1");
			m.addProperty("msg", p.get("msg"));
			m.addProperty("coImg", "");
			m.addProperty("teamImg", "");
			m.addProperty("addTime", LocalDateTime.now().format(TIME));
			m.addProperty("numIndex", count + 1);
			all.add(m);
			return StubServer.message("success", "留言成功");
		});
		s.route("appInfoMg/addLaudApp", p -> {
			if (s.find("users", "id", p.get("vid")) == null) {
				return StubServer.noLogin();
			}
			if (s.find("coItems", "id", p.get("iid")) == null) {
				return StubServer.message("fail", "该项目不存在");
			}
			for (JsonElement e : s.list("lauds")) {
				JsonObject l = e.getAsJsonObject();
				if (l.get("vid").getAsString().equals(p.get("vid")) && l.get("iid").getAsString().equals(p.get("iid"))) {
					return StubServer.message("fail", "您已经赞过了");
				}
			}
			JsonObject laud = new JsonObject();
			laud.addProperty("vid", p.get("vid"));
			laud.addProperty("iid", p.get("iid"));
			s.list("lauds").add(laud);
			return StubServer.message("success", "点赞成功");
		});
		// 捐款: 下单, 再取支付页; 支付服务的替身只答"未支付"
		s.route("alipay/createOrderIdAPP", p -> {
			if (s.find("users", "id", p.get("vid")) == null) {
				return StubServer.noLogin();
			}
			JsonObject order = new JsonObject();
			order.addProperty("orderId", p.get("type") + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
					+ String.format("%03d", s.list("orders").size() + 1));
			order.addProperty("vid", p.get("vid"));
			order.addProperty("type", p.get("type"));
			order.addProperty("status", "unpaid");
			order.addProperty("addtime", LocalDateTime.now().format(TIME));
			s.list("orders").add(order);
			return StubServer.message("OrderId", order.get("orderId").getAsString());
		});
		s.route("alipay/alipayFormApp", p -> {
			JsonObject order = s.find("orders", "orderId", p.get("out_trade_no"));
			if (order == null) {
				return StubServer.message("fail", "订单不存在");
			}
			double fee;
			try {
				fee = Double.parseDouble(p.get("total_fee"));
			} catch (RuntimeException e) {
				fee = 0;
			}
			if (fee <= 0) {
				return StubServer.message("fail", "捐款金额有误");
			}
			order.addProperty("total_fee", fee);
			order.addProperty("iid", p.get("iid"));
			order.addProperty("donateName", p.get("donateName"));
			JsonObject form = new JsonObject();
			form.add("out_trade_no", order.get("orderId"));
			form.addProperty("subject", p.get("subject"));
			form.addProperty("total_fee", fee);
			form.addProperty("donateName", p.get("donateName"));
			form.addProperty("trade_status", "WAIT_BUYER_PAY");
			return form;
		});
	}

	/** A job post with its company's fields. */
	private static JsonObject withCompany(StubServer s, JsonObject job) {
		JsonObject out = s.find("companies", "eid", job.get("eid").getAsString()).deepCopy();
		for (Map.Entry<String, JsonElement> e : job.entrySet()) {
			out.add(e.getKey(), e.getValue());
		}
		return out;
	}

	/** A dream-plan post with its company's name, type, industry, scale and contacts. */
	private static JsonObject dream(StubServer s, JsonObject work) {
		JsonObject company = s.find("companies", "eid", work.get("eid").getAsString());
		JsonObject out = work.deepCopy();
		out.add("eName", company.get("eName"));
		out.add("jyName", company.get("eName"));
		out.add("eType", company.get("type"));
		out.add("industry", company.get("industry"));
		out.add("scale", company.get("scale"));
		out.add("email", company.get("email"));
		out.add("eMobile", company.get("mobile"));
		out.add("mobile", company.get("mobile"));
		return out;
	}

	/** Micro-charity items narrowed by domain, organisation type and id, status and name, then sorted. */
	private static JsonArray coItems(StubServer s, Map<String, String> p) {
		JsonArray out = new JsonArray();
		for (JsonElement e : s.list("coItems")) {
			JsonObject item = e.getAsJsonObject();
			if (HomeRoutes.matches(item, "domain", p.get("domain")) && HomeRoutes.matches(item, "orgType", p.get("orgType"))
					&& HomeRoutes.matches(item, "oid", p.get("oid")) && contains(item, "name", p.get("name"))
					&& ("-2".equals(p.get("status")) || HomeRoutes.matches(item, "status", p.get("status")))) {
				out.add(listItem(item));
			}
		}
		String orderBy = blank(p.get("orderBy")) ? "id desc" : p.get("orderBy");
		return sorted(out, orderBy, p.get("porn"));
	}

	/** An item without its progress and report, as the lists give it. */
	private static JsonObject listItem(JsonObject item) {
		JsonObject out = item.deepCopy();
		out.remove("evolve");
		out.remove("reportEnd");
		return out;
	}

	/** The shown messages on an item (status 1 unless asked, by parent when asked), newest first, with their age in seconds. */
	private static JsonArray messages(StubServer s, Map<String, String> p) {
		String status = blank(p.get("status")) ? "1" : p.get("status");
		JsonArray out = new JsonArray();
		for (JsonElement e : s.list("coMessages")) {
			JsonObject m = e.getAsJsonObject();
			if (m.get("iid").getAsString().equals(p.get("iid")) && m.get("status").getAsString().equals(status)
					&& (blank(p.get("perId")) || m.get("perId").getAsString().equals(p.get("perId")))) {
				JsonObject copy = m.deepCopy();
				copy.addProperty("diffSecond", Duration.between(LocalDateTime.parse(m.get("addTime").getAsString(), TIME),
						LocalDateTime.now()).getSeconds());
				out.add(copy);
			}
		}
		return sorted(out, "id desc", null);
	}

	/** Sorted by "field" or "field desc" (or porn "2"), numbers as numbers; no field keeps the order. */
	private static JsonArray sorted(JsonArray items, String orderBy, String porn) {
		if (blank(orderBy)) {
			return items;
		}
		final String[] by = orderBy.trim().split("\\s+");
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : items) {
			list.add(e.getAsJsonObject());
		}
		Comparator<JsonObject> order = (a, b) -> {
			JsonElement x = a.get(by[0]);
			JsonElement y = b.get(by[0]);
			if (x.getAsJsonPrimitive().isNumber()) {
				return Double.compare(x.getAsDouble(), y.getAsDouble());
			}
			return x.getAsString().compareTo(y.getAsString());
		};
		boolean desc = by.length > 1 ? by[1].equalsIgnoreCase("desc") : "2".equals(porn);
		list.sort(desc ? order.reversed() : order);
		JsonArray out = new JsonArray();
		for (JsonObject o : list) {
			out.add(o);
		}
		return out;
	}

	private static boolean contains(JsonObject o, String field, String part) {
		return blank(part) || o.get(field).getAsString().contains(part);
	}

	private static boolean blank(String v) {
		return v == null || v.isEmpty();
	}

	private static JsonObject wrap(String key, JsonElement value) {
		JsonObject o = new JsonObject();
		o.add(key, value);
		return o;
	}
}
