// Stand-in for the app's backend: an HTTP server answering every com.data.constant.HttpConstant.API_*
// endpoint with the {"code","msg","data"} envelope, from an in-memory store seeded from data.json. It also
// takes the direct uploads that API_GET_OSS_PARAMS points at (POST /oss) and serves them back (GET /oss/<key>), answers
// the seed's image paths (GET /oss/seed/...) with one plain placeholder image (seed.png beside data.json), and
// serves a small release package at the version check's downloadurl (GET /download/<name>).
package server;

import static com.data.constant.HttpConstant.*;

import com.app.BuildConfig;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
	static final Gson G = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
	static final Charset UTF8 = StandardCharsets.UTF_8, RAW = StandardCharsets.ISO_8859_1;
	static final SecureRandom RND = new SecureRandom();
	static final String CODE = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", DIGITS = "0123456789";

	interface H { Object h(Req r) throws Exception; }

	static class Fail extends RuntimeException {
		final int code;
		Fail(int code, String msg) { super(msg); this.code = code; }
	}

	final HttpServer http;
	final String host, chatHost;
	final int chatPort;
	final Map<String, List<JsonObject>> db = new HashMap<>();
	final JsonObject seed;
	final byte[] seedImage;
	JsonObject config;
	final Map<String, H> routes = new HashMap<>();
	final Map<String, Integer> tokens = new HashMap<>();
	final Map<String, String[]> sms = new HashMap<>();
	final Map<String, byte[]> files = new HashMap<>();
	final String ossId = "STUB" + hex(6), ossSecret = hex(16);

	public static BackendServer start(int port, String chatHost, int chatPort) throws IOException {
		return new BackendServer(port, chatHost, chatPort);
	}

	BackendServer(int port, String chatHost, int chatPort) throws IOException {
		this.chatHost = chatHost;
		this.chatPort = chatPort;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		host = "http://127.0.0.1:" + getPort() + "/";
		Path data = Paths.get(System.getProperty("server.data", "stubs/server/data.json"));
		seed = load(Files.readString(data));
		seedImage = Files.readAllBytes(data.resolveSibling("seed.png"));
		reset();
		routes();
		http.createContext("/", ex -> { try { handle(ex); } catch (Exception e) { e.printStackTrace(); } finally { ex.close(); } });
		http.start();
	}

	public int getPort() { return http.getAddress().getPort(); }

	/** The last SMS code sent to this mobile, or null. */
	public synchronized String getSmsCode(String mobile) { String[] c = sms.get(mobile); return c == null ? null : c[0]; }

	/** Back to the seeded store and settings with no one signed in. */
	public synchronized void reset() {
		restore(seed.deepCopy());
		config = O(seed, "config").deepCopy();
		for (JsonObject p : T("products")) for (JsonElement s : A(p, "skus")) T("skus").add(cp(s.getAsJsonObject(), "product_id", id(p)));
		tokens.clear();
		sms.clear();
	}

	/** Changes fields of a stored row, or of the settings when the table is "config" (version_code, version_name, enforce...). */
	public synchronized void update(String table, long id, Object... kv) { put(table.equals("config") ? cfg() : need(table, id, "不存在"), kv); }

	public static void main(String[] args) throws IOException {
		BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "127.0.0.1", args.length > 2 ? Integer.parseInt(args[2]) : 0);
		System.out.println("backend on " + s.host);
	}

	// ---------- seed, time and JSON helpers ----------

	/** Replaces {host}, "{tN}" (unix seconds), {sN} (date-time) and {dN} (date), N = days from now. */
	JsonObject load(String text) {
		Matcher m = Pattern.compile("\"\\{t([+-]?[0-9.]+)\\}\"|\\{([sd])([+-]?[0-9.]+)\\}").matcher(text.replace("{host}", host));
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			long t = now() + Math.round(Double.parseDouble(m.group(1) != null ? m.group(1) : m.group(3)) * 86400);
			m.appendReplacement(sb, m.group(1) != null ? "" + t : "s".equals(m.group(2)) ? ts(t) : ts(t).substring(0, 10));
		}
		return JsonParser.parseString(m.appendTail(sb).toString()).getAsJsonObject();
	}

	void restore(JsonObject s) {
		db.clear();
		s.entrySet().forEach(e -> { if (e.getValue().isJsonArray() && !e.getKey().startsWith("_"))
			db.put(e.getKey(), e.getValue().getAsJsonArray().asList().stream().filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject).collect(Collectors.toList())); });
	}

	static long now() { return System.currentTimeMillis() / 1000; }
	static String ts(long t) { return LocalDateTime.ofInstant(Instant.ofEpochSecond(t), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
	static String nowTs() { return ts(now()); }
	static String today() { return nowTs().substring(0, 10); }
	static String hex(int n) { byte[] b = new byte[n]; RND.nextBytes(b); return HexFormat.of().formatHex(b); }
	static String code(int n, String chars) { StringBuilder s = new StringBuilder(); while (s.length() < n) s.append(chars.charAt(RND.nextInt(chars.length()))); return s.toString(); }
	String unique(String t, String key, int n) { String c = code(n, CODE); return first(t, x -> S(x, key).equals(c)) == null ? c : unique(t, key, n); }
	static String sn(String p) { return p + nowTs().replaceAll("\\D", "") + code(4, DIGITS); }
	static String yuan(long fen) { return String.format("%.2f", fen / 100.0); }
	static String md5(String s) { try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))); } catch (Exception e) { throw new IllegalStateException(e); } }

	static JsonElement j(Object v) { return v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : G.toJsonTree(v); }
	static JsonObject o(Object... kv) { return put(new JsonObject(), kv); }
	static JsonObject put(JsonObject o, Object... kv) { for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1])); return o; }
	/** A copy of a stored row (bean-shaped) with some keys set. */
	static JsonObject cp(JsonObject x, Object... kv) { return put(x == null ? new JsonObject() : x.deepCopy(), kv); }
	static JsonArray arr(Iterable<?> l) { JsonArray a = new JsonArray(); l.forEach(x -> a.add(j(x))); return a; }
	static <T> JsonArray arr(List<T> l, Function<T, Object> f) { JsonArray a = new JsonArray(); l.forEach(x -> a.add(j(f.apply(x)))); return a; }
	static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }
	static long L(JsonObject o, String k) { try { return has(o, k) ? o.get(k).getAsLong() : 0; } catch (Exception e) { return 0; } }
	static int I(JsonObject o, String k) { return (int) L(o, k); }
	static int id(JsonObject o) { return I(o, "id"); }
	static double D(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsDouble() : 0; }
	static String S(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : ""; }
	static JsonArray A(JsonObject o, String k) { if (!has(o, k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray()); return o.getAsJsonArray(k); }
	static List<JsonObject> AL(JsonObject o, String k) { return A(o, k).asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList()); }
	static JsonObject O(JsonObject o, String k) { return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject(); }
	static void inc(JsonObject o, String k, long d) { o.addProperty(k, L(o, k) + d); }
	static List<Integer> ints(JsonArray a) { return a.asList().stream().map(JsonElement::getAsInt).collect(Collectors.toList()); }
	static <T> List<T> F(List<T> l, Predicate<T> p) { return l.stream().filter(p).collect(Collectors.toList()); }
	static long sum(List<JsonObject> l, String k) { return l.stream().mapToLong(x -> L(x, k)).sum(); }
	static <T> List<T> sorted(List<T> l, Comparator<T> c) { l = new ArrayList<>(l); l.sort(c); return l; }
	static Comparator<JsonObject> byDesc(String k) { return Comparator.comparingLong((JsonObject x) -> L(x, k)).reversed(); }
	static boolean inRange(String date, String from, String to) { return (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.substring(0, Math.min(10, date.length())).compareTo(to) <= 0); }
	JsonObject cfg() { return config; }
	JsonObject act() { return O(seed, "activity"); }

	List<JsonObject> T(String t) { return db.computeIfAbsent(t, k -> new ArrayList<>()); }
	List<JsonObject> rows(String t, Predicate<JsonObject> p) { return F(T(t), p); }
	/** The caller's rows of a table (deleted ones left out). */
	List<JsonObject> my(String t, Req r) { int u = r.uid(); return rows(t, x -> I(x, "user_id") == u && !x.has("deleted")); }
	JsonObject first(String t, Predicate<JsonObject> p) { return T(t).stream().filter(p).findFirst().orElse(null); }
	JsonObject get(String t, long id) { return id == 0 ? null : first(t, x -> id(x) == id); }
	JsonObject user(long id) { return get("users", id); }
	JsonObject need(String t, long id, String msg) { JsonObject x = get(t, id); if (x == null) throw new Fail(404, msg); return x; }
	JsonObject mine(String t, long id, Req r, String msg) { JsonObject x = get(t, id); if (x == null || I(x, "user_id") != r.uid() || x.has("deleted")) throw new Fail(404, msg); return x; }
	JsonObject add(String t, JsonObject x) { x.addProperty("id", T(t).stream().mapToLong(y -> id(y)).max().orElse(0) + 1); T(t).add(x); return x; }
	/** {id (string), nickname[, avatar]} of a user. */
	static JsonObject ref(JsonObject u, boolean avatar) { JsonObject x = o("id", "" + id(u), "nickname", S(u, "nickname")); return avatar ? put(x, "avatar", S(u, "avatar")) : x; }

	/** Page-number list: {total,page,limit,rows}. */
	JsonObject page(Req r, List<JsonObject> all, Function<JsonObject, Object> f) {
		int limit = r.i("limit") > 0 ? r.i("limit") : 20, page = Math.max(1, r.i("page"));
		return o("total", all.size(), "page", page, "limit", limit, "rows", arr(all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)), f));
	}

	/** Cursor list: the rows after the one whose id equals the "id" parameter (none if that row is gone). */
	JsonObject cursor(Req r, List<JsonObject> all, Function<JsonObject, Object> f) {
		int limit = r.i("limit") > 0 ? r.i("limit") : 20, from = r.l("id") > 0 ? all.size() : 0;
		for (int i = 0; i < all.size() && r.l("id") > 0; i++) if (id(all.get(i)) == r.l("id")) from = i + 1;
		return o("total", all.size(), "page", 1, "limit", limit, "rows", arr(all.subList(from, Math.min(all.size(), from + limit)), f));
	}

	// ---------- HTTP ----------

	class Req {
		final Map<String, String> p = new HashMap<>();
		final Map<String, byte[]> f = new HashMap<>();
		String token = "";
		JsonObject user;
		String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
		boolean has(String k) { return !s(k).isEmpty(); }
		long l(String k) { try { return Long.parseLong(s(k)); } catch (NumberFormatException e) { return 0; } }
		int i(String k) { return (int) l(k); }
		double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }
		JsonArray json(String k) { try { return has(k) ? JsonParser.parseString(s(k)).getAsJsonArray() : new JsonArray(); } catch (Exception e) { throw new Fail(400, "参数格式错误：" + k); } }
		JsonObject me() { if (user == null) throw new Fail(401, "请先登录"); return user; }
		int uid() { return id(me()); }
	}

	void on(String url, H h) { routes.put(URI.create(url).getPath(), h); }

	void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Req r = parse(ex);
		if (path.startsWith("/oss")) { oss(ex, path, r); return; }
		// The body is one line of text sent with the APK content type, not an installable package:
		// a real APK is a ZIP archive, and Android's installer needs one.
		if (path.startsWith("/download/")) { reply(ex, 200, "application/vnd.android.package-archive", ("release package " + path.substring(10)).getBytes(UTF8)); return; }
		JsonObject env;
		synchronized (this) {
			JsonObject before = G.toJsonTree(db).getAsJsonObject();
			try {
				H h = routes.get(path);
				if (h == null) throw new Fail(404, "接口不存在");
				if (!r.token.isEmpty() && (!tokens.containsKey(r.token) || (r.user = user(tokens.get(r.token))) == null)) throw new Fail(401, "登录已失效，请重新登录");
				env = o("code", 200, "msg", "ok", "data", h.h(r));
			} catch (Exception e) {
				restore(before);
				if (!(e instanceof Fail)) e.printStackTrace();
				env = e instanceof Fail ? o("code", ((Fail) e).code, "msg", e.getMessage(), "data", null) : o("code", 500, "msg", "服务器错误：" + e, "data", null);
			}
		}
		reply(ex, 200, "application/json; charset=utf-8", G.toJson(env).getBytes(UTF8));
	}

	static void reply(HttpExchange ex, int status, String type, byte[] b) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
		if (b.length > 0) ex.getResponseBody().write(b);
	}

	Req parse(HttpExchange ex) throws IOException {
		Req r = new Req();
		form(r, ex.getRequestURI().getRawQuery());
		byte[] body = ex.getRequestBody().readAllBytes();
		String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), auth = ex.getRequestHeaders().getFirst("Authorization");
		Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
		if (ct.startsWith("multipart/") && b.find()) multipart(r, new String(body, RAW), b.group(1));
		else if (body.length > 0) form(r, new String(body, UTF8));
		r.token = r.has("token") ? r.s("token") : auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
		return r;
	}

	static void form(Req r, String q) {
		if (q != null) for (String kv : q.split("&")) {
			int e = kv.indexOf('=');
			if (!kv.isEmpty()) r.p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF8));
		}
	}

	/** One part per field; files (parts with a filename) are kept as bytes. */
	static void multipart(Req r, String body, String boundary) {
		Pattern name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
		for (String part : body.split(Pattern.quote("--" + boundary))) {
			int h = part.indexOf("\r\n\r\n");
			Matcher m = name.matcher(h < 0 ? "" : part.substring(0, h));
			if (!m.find()) continue;
			String v = part.substring(h + 4).replaceAll("\r\n$", "");
			if (part.substring(0, h).toLowerCase().contains("filename=")) r.f.put(m.group(1), v.getBytes(RAW));
			else r.p.put(m.group(1), new String(v.getBytes(RAW), UTF8));
		}
	}

	/** Direct upload in the shape the app's uploader sends (key, policy, signature, OSSAccessKeyId, file). */
	void oss(HttpExchange ex, String path, Req r) throws IOException {
		if ("GET".equals(ex.getRequestMethod())) {
			byte[] b;
			synchronized (this) { b = files.get(path.substring(Math.min(path.length(), 5))); }
			if (b == null && path.startsWith("/oss/seed/")) b = seedImage;
			if (b == null) reply(ex, 404, "text/plain", "not found".getBytes());
			else reply(ex, 200, String.valueOf(URLConnection.guessContentTypeFromName(path)), b);
			return;
		}
		String key = r.s("key"), prefix = null;
		JsonObject pol = new JsonObject();
		try {
			pol = JsonParser.parseString(new String(Base64.getDecoder().decode(r.s("policy")), UTF8)).getAsJsonObject();
			// Only the first policy condition is read, as a starts-with prefix, and the expiry
			// comes from an expired_at count of unix seconds; Alibaba Cloud OSS instead reads an
			// ISO 8601 expiration and checks every condition in the policy.
			prefix = pol.getAsJsonArray("conditions").get(0).getAsJsonArray().get(2).getAsString();
		} catch (Exception ignored) { }
		boolean ok = ossId.equals(r.s("OSSAccessKeyId")) && sign(r.s("policy")).equals(r.s("signature")) && prefix != null && key.startsWith(prefix)
				&& L(pol, "expired_at") >= now() && !key.contains("..") && r.f.containsKey("file");
		if (ok) synchronized (this) { files.put(key, r.f.get("file")); }
		reply(ex, ok ? 204 : 403, "text/plain", ok ? new byte[0] : "upload refused".getBytes());
	}

	String sign(String text) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(ossSecret.getBytes(UTF8), "HmacSHA1"));
			return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(UTF8)));
		} catch (Exception e) { throw new IllegalStateException(e); }
	}

	// ---------- users, money and payment ----------

	JsonObject userinfo(JsonObject u) {
		return o("id", id(u), "nickname", S(u, "nickname"), "mobile", S(u, "mobile"), "avatar", S(u, "avatar"), "invite_code", S(u, "invite_code"),
				"money", L(u, "money"), "point", I(u, "point"), "role", I(u, "role"), "platform", I(u, "platform"), "is_kefu", I(u, "is_kefu"));
	}

	JsonObject login(JsonObject u, String token) {
		JsonObject i = user(I(u, "inviter_id"));
		tokens.put(token, id(u));
		return o("token", token, "userinfo", userinfo(u), "inviter", i == null ? null : ref(i, false));
	}

	JsonObject newUser(String mobile, String password, String nickname, String avatar, int platform) {
		return add("users", o("mobile", mobile, "password", password, "nickname", nickname, "avatar", avatar, "invite_code", unique("users", "invite_code", 6),
				"money", 0, "point", 0, "role", 1, "platform", platform, "is_kefu", 0, "inviter_id", 0, "created_at", nowTs()));
	}

	JsonObject byMobile(String m) { return first("users", x -> S(x, "mobile").equals(m)); }

	void checkSms(Req r, String event) {
		if (r.s("password").length() < 6) throw new Fail(1045, "密码至少6位");
		String[] c = sms.get(r.s("mobile"));
		if (c == null || !c[1].equals(event) || !c[0].equals(r.s("code"))) throw new Fail(1001, "验证码错误");
		sms.remove(r.s("mobile"));
	}

	void money(JsonObject u, long delta, String remark) {
		if (L(u, "money") + delta < 0) throw new Fail(1003, "余额不足");
		inc(u, "money", delta);
		add("money_logs", o("user_id", id(u), "money", delta, "after", L(u, "money"), "remark", remark, "created_at", nowTs()));
	}

	/** Balance (pay_way 3) settles at once; WeChat (1) / Alipay (2) answer with pay parameters and leave the order unpaid. */
	String pay(Req r, long amount, String orderSn, String subject, Runnable onPaid) {
		int way = r.i("pay_way");
		if (amount <= 0 || way == 3) {
			if (amount > 0) money(r.me(), -amount, subject + " " + orderSn);
			onPaid.run();
			return "";
		}
		if (way == 1) {
			// Here the prepay id is cut from an MD5 of the order number and amount, and the sign
			// is an upper-cased MD5 of the JSON text, with no appid. In WeChat Pay the prepay id
			// comes from WeChat's order call, and the sign is an MD5 over the sorted key=value
			// pairs, appid included, ending with the merchant key.
			JsonObject p = o("partnerid", S(cfg(), "wx_partner_id"), "prepayid", "wx" + md5(orderSn + amount).substring(0, 24), "noncestr", hex(8), "timestamp", "" + now(), "package", "Sign=WXPay");
			return put(p, "sign", md5(p.toString()).toUpperCase()).toString();
		}
		if (way != 2) throw new Fail(1004, "不支持的支付方式");
		String q = "app_id=" + S(cfg(), "alipay_app_id") + "&biz_content=" + o("out_trade_no", orderSn, "total_amount", yuan(amount), "subject", subject)
				+ "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + nowTs() + "&version=1.0";
		// The sign here is an MD5 of the query; Alipay reads sign_type RSA2 as a SHA256withRSA
		// signature made with the app's private key.
		return q + "&sign=" + md5(q);
	}

	JsonObject payReply(Req r, JsonObject o, long amount, String subject, Runnable onPaid) { return o("id", id(o), "pay_way", r.i("pay_way"), "pay_param", pay(r, amount, S(o, "order_sn"), subject, onPaid)); }
	JsonObject payInfo(Req r, long orderMoney) { return o("order_money", orderMoney, "pay_way_list", A(cfg(), "pay_way_list"), "user", o("money", L(r.me(), "money"))); }

	// ---------- areas, addresses, shops ----------

	String area(long id) { return S(get("areas", id), "name"); }
	static String areaNames(JsonObject a) { return S(a, "province_name") + S(a, "city_name") + S(a, "county_name") + S(a, "town_name"); }

	JsonObject areaRow(JsonObject a) { return o("id", id(a), "name", S(a, "name"), "level", I(a, "level"), "is_last", first("areas", y -> L(y, "pid") == id(a)) == null ? 1 : 0); }

	/** Area ids as strings plus their names, on a copy of a stored row. */
	JsonObject named(JsonObject x) {
		JsonObject c = cp(x);
		for (String k : new String[]{"province", "city", "county", "town"}) put(c, k + "_id", "" + L(x, k + "_id"), k + "_name", area(L(x, k + "_id")));
		return c;
	}

	JsonObject address(JsonObject a) {
		JsonObject x = named(a == null ? o("contact", "", "mobile", "", "address", "", "province_id", 0, "city_id", 0, "county_id", 0, "town_id", 0) : a);
		return put(x, "province", S(x, "province_name"), "city", S(x, "city_name"), "county", S(x, "county_name"), "is_default", I(x, "is_default"), "id", id(x));
	}

	JsonObject defaultAddress(Req r) {
		JsonObject a = r.has("address_id") ? get("addresses", r.l("address_id")) : first("addresses", x -> I(x, "user_id") == r.uid() && I(x, "is_default") == 1);
		return a != null && I(a, "user_id") == r.uid() ? a : null;
	}

	double dist(JsonObject s, Req r) {
		if (!r.has("longitude") || !r.has("latitude")) return 0;
		double k = Math.PI / 180, la1 = r.d("latitude") * k, la2 = D(s, "latitude") * k, a = Math.sin((la2 - la1) / 2), b = Math.sin((D(s, "longitude") - r.d("longitude")) * k / 2);
		return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a * a + Math.cos(la1) * Math.cos(la2) * b * b)));
	}

	JsonObject shop(JsonObject s, Req r) {
		JsonObject u = user(I(s, "user_id"));
		JsonObject x = named(s == null ? o("name", "", "avatar", "", "contact", "", "mobile", "", "opening_hours", "", "address", "", "shipping_address", "") : s);
		return put(x, "id", id(x), "distance", s == null ? 0 : dist(s, r), "longitude", D(x, "longitude"), "latitude", D(x, "latitude"),
				"user", u == null ? o("id", 0, "nickname", "", "avatar", "", "role", 0) : put(ref(u, true), "id", id(u), "role", I(u, "role")));
	}

	JsonObject myShop(Req r, long id) {
		JsonObject s = get("shops", id);
		if (s == null || I(s, "user_id") != r.uid()) throw new Fail(404, "茶柜不存在");
		return s;
	}

	void dealer(Req r) { int role = I(r.me(), "role"); if (role < 2 || role > 6) throw new Fail(403, "没有权限"); }

	JsonObject stockRow(long shopId, long skuId) { return first("shop_stock", x -> L(x, "shop_id") == shopId && L(x, "sku_id") == skuId); }

	boolean hasStock(JsonObject shop, List<long[]> lines) { return I(shop, "operating_status") > 0 && lines.stream().allMatch(li -> L(stockRow(id(shop), li[0]), "stock") >= li[1]); }

	// ---------- products ----------

	boolean actRunning() { return L(act(), "start_time") <= now() && now() <= L(act(), "end_time"); }

	JsonObject actProduct(long pid) { return actRunning() ? AL(act(), "products").stream().filter(x -> L(x, "product_id") == pid).findFirst().orElse(null) : null; }

	long price(JsonObject sku) { JsonObject a = actProduct(L(sku, "product_id")); return a == null ? L(sku, "price") : Math.min(L(sku, "price"), L(a, "price")); }
	List<JsonObject> skus(long pid) { return rows("skus", x -> L(x, "product_id") == pid); }
	long minPrice(JsonObject p) { return skus(id(p)).stream().mapToLong(this::price).min().orElse(0); }
	long minMarket(JsonObject p) { return skus(id(p)).stream().mapToLong(x -> L(x, "market_price")).min().orElse(0); }
	static String img(JsonObject p) { return A(p, "images").size() > 0 ? A(p, "images").get(0).getAsString() : S(p, "image"); }
	static String skuImg(JsonObject s, JsonObject p) { return S(s, "image").isEmpty() ? img(p) : S(s, "image"); }
	JsonObject product(JsonObject sku) { return get("products", L(sku, "product_id")); }

	JsonObject productRow(JsonObject p) {
		return o("id", id(p), "product_id", id(p), "name", S(p, "name"), "image", img(p), "desc", S(p, "desc"), "price", minPrice(p), "market_price", minMarket(p),
				"original_price", minMarket(p), "sales_num", I(p, "sales_num"), "status", I(p, "status"), "tags", A(p, "tags"));
	}

	/** A ProductDetailBean-shaped object with every list and string present. */
	static JsonObject detail(int id, String name, long price, String image) {
		JsonObject d = o("id", id, "name", name, "price", price, "market_price", price, "status", 1, "time", now(), "images", arr(List.of(image)), "shuzi_chanquan", "",
				"activity", null, "seller", null, "address", null);
		for (String k : new String[]{"content", "brand_introduce", "params", "tags", "coupon_list", "sku_list", "spec_list"}) d.add(k, new JsonArray());
		return d;
	}

	JsonObject couponRow(JsonObject c, Req r) {
		List<JsonObject> got = rows("user_coupons", x -> L(x, "coupon_id") == id(c));
		return put(cp(c), "user_fetch_num", r.user == null ? 0 : F(got, x -> I(x, "user_id") == r.uid()).size(), "disable", got.size() >= I(c, "total"));
	}

	boolean couponFits(JsonObject c, long pid) { return A(c, "product_ids").size() == 0 || ints(A(c, "product_ids")).contains((int) pid); }

	// ---------- orders ----------

	/** Lines {sku_id, num} of an order request: group_id+group_num, or products=[{sku_id,num}]. */
	List<long[]> lines(Req r) {
		List<long[]> l = new ArrayList<>();
		if (r.l("group_id") > 0) for (JsonObject x : AL(group(r.l("group_id")), "items")) l.add(new long[]{L(x, "sku_id"), L(x, "num") * Math.max(1, r.i("group_num"))});
		else for (JsonElement e : r.json("products")) if (L(e.getAsJsonObject(), "num") > 0) l.add(new long[]{L(e.getAsJsonObject(), "sku_id"), L(e.getAsJsonObject(), "num")});
		if (l.isEmpty()) throw new Fail(1005, "请选择商品");
		return l;
	}

	JsonObject group(long id) { return AL(act(), "groups").stream().filter(g -> id(g) == id).findFirst().orElseThrow(() -> new Fail(404, "组合不存在")); }

	JsonObject userCoupon(Req r, String key) {
		if (!r.has(key)) return null;
		JsonObject c = get(key.equals("coupon_item_id") ? "user_coupons" : "couponpro_items", r.l(key));
		if (c == null || I(c, "user_id") != r.uid() || I(c, "status") != 0 || (has(c, "end_at") && L(c, "end_at") < now())) throw new Fail(1006, "优惠券不可用");
		return c;
	}

	/** Order preview/store: products, prices, role discount, coupons, shipping and totals from the request. */
	JsonObject calc(Req r, boolean pickup) {
		List<long[]> lines = lines(r);
		JsonObject shop = !pickup && !r.has("shop_id") && !r.has("longitude") ? null : r.l("shop_id") > 0 ? need("shops", r.l("shop_id"), "门店不存在")
				: rows("shops", s -> hasStock(s, lines)).stream().min(Comparator.comparingDouble(s -> dist(s, r))).orElse(null);
		JsonArray products = new JsonArray();
		long money = 0, original = 0, num = 0;
		for (long[] li : lines) {
			JsonObject s = need("skus", li[0], "商品不存在"), p = product(s);
			if (I(p, "status") != 1) throw new Fail(404, "商品已下架：" + S(p, "name"));
			if ((shop != null ? L(stockRow(id(shop), li[0]), "stock") : L(s, "stock")) < li[1]) throw new Fail(1007, "库存不足：" + S(p, "name"));
			money += price(s) * li[1];
			original += L(s, "market_price") * li[1];
			num += li[1];
			products.add(o("activity_id", actProduct(id(p)) == null ? 0 : id(act()), "sku_id", li[0], "num", li[1], "product_num", li[1], "product_id", id(p),
					"image", skuImg(s, p), "product_image", skuImg(s, p), "name", S(p, "name"), "product_name", S(p, "name"), "price", price(s),
					"original_price", L(s, "market_price"), "spec_name_list", S(s, "spec_name_list"), "spec_id_list", S(s, "spec_id_list")));
		}
		JsonObject g = r.l("group_id") > 0 ? group(r.l("group_id")) : null;
		if (g != null) {
			if (!actRunning()) throw new Fail(1008, "活动未开始或已结束");
			money = L(g, "price") * Math.max(1, r.i("group_num"));
		}
		JsonObject rd = O(cfg(), "role_discount"), uc = userCoupon(r, "coupon_item_id"), up = userCoupon(r, "couponpro_item_id");
		String role = "" + I(r.me(), "role");
		long roleDiscount = has(rd, role) ? money * (100 - I(rd, role)) / 100 : 0, coupon = 0;
		if (uc != null) {
			JsonObject c = need("coupons", L(uc, "coupon_id"), "优惠券不存在");
			long base = 0;
			for (JsonElement e : products) if (couponFits(c, L(e.getAsJsonObject(), "product_id"))) base += L(e.getAsJsonObject(), "price") * L(e.getAsJsonObject(), "num");
			base = Math.min(base, money);
			if (base == 0 || base < L(c, "at_least")) throw new Fail(1006, "优惠券不满足使用条件");
			coupon = I(c, "type") == 2 ? base * (1000 - I(c, "discount")) / 1000 : Math.min(L(c, "money"), base);
		}
		long shipping = pickup || money >= L(cfg(), "free_shipping") ? 0 : L(cfg(), "shipping_money");
		return put(payInfo(r, Math.max(0, money - roleDiscount - coupon - L(up, "money")) + shipping), "products", products, "address", address(pickup ? null : defaultAddress(r)),
				"shop", shop(shop, r), "product_money", money, "discount_money", Math.max(0, original - money), "role_discount_money", roleDiscount, "coupon_money", coupon,
				"couponpro_money", L(up, "money"), "shipping_money", shipping, "group_id", r.l("group_id"), "group_name", S(g, "name"), "group_num", r.i("group_num"),
				"product_num", num, "money", Math.max(original, money));
	}

	void expireOrders() {
		long limit = now() - L(cfg(), "unpaid_minutes") * 60;
		rows("orders", x -> I(x, "order_status") == 0 && L(x, "created_t") < limit).forEach(o -> cancel(o, 1));
	}

	void cancel(JsonObject o, int type) {
		put(o, "order_status", -10, "cancel_type", type);
		for (JsonObject p : AL(o, "products")) {
			JsonObject st = I(o, "shop_id") > 0 ? stockRow(L(o, "shop_id"), L(p, "sku_id")) : get("skus", L(p, "sku_id"));
			if (st != null) inc(st, "stock", L(p, "product_num"));
		}
		for (String k : new String[]{"user_coupons", "couponpro_items"}) { JsonObject c = get(k, L(o, k.equals("user_coupons") ? "coupon_item_id" : "couponpro_item_id")); if (c != null) c.addProperty("status", 0); }
	}

	void orderPaid(JsonObject o) {
		put(o, "order_status", 10, "paid_at", nowTs());
		JsonObject u = user(I(o, "user_id")), shop = get("shops", L(o, "shop_id")), inv = user(I(u, "inviter_id"));
		inc(u, "point", L(o, "order_money") / 100);
		if (I(o, "order_type") == 1) { put(get("collection_items", L(o, "collection_item_id")), "is_take", 1, "take_at", nowTs(), "order_id", id(o)); return; }
		for (JsonObject p : AL(o, "products")) {
			inc(get("products", L(p, "product_id")), "sales_num", L(p, "product_num"));
			if (shop != null) inc(stockRow(id(shop), L(p, "sku_id")), "sales_num", L(p, "product_num"));
		}
		if (inv != null) commission(inv, 1, o, Math.round(L(o, "product_money") * D(cfg(), "commission_rate")));
		if (shop != null) {
			put(o, "delivery_code", unique("orders", "delivery_code", 6), "commission", Math.round(L(o, "order_money") * D(cfg(), "shop_rate")));
			inc(shop, "sales_num", 1);
			commission(user(I(shop, "user_id")), 7, o, L(o, "commission"));
		}
	}

	void commission(JsonObject to, int type, JsonObject o, long c) {
		if (c > 0) add("commissions", o("user_id", id(to), "type", type, "buyer_id", I(o, "user_id"), "order_id", id(o), "shop_id", I(o, "shop_id"),
				"order_money", L(o, "order_money"), "commission", c, "settle_status", 0, "created_at", nowTs()));
	}

	void orderDone(JsonObject o) {
		put(o, "order_status", 30, "confirm_take_at", nowTs());
		for (JsonObject c : rows("commissions", x -> L(x, "order_id") == id(o) && I(x, "settle_status") == 0)) {
			c.addProperty("settle_status", 10);
			ledger(I(c, "user_id"), I(c, "type"), L(c, "commission"), id(c), I(c, "buyer_id"), L(c, "order_money"), "订单" + S(o, "order_sn") + (I(c, "type") == 7 ? "茶柜收入" : "销售提成"));
		}
	}

	/** Commission account entry; the balance is the sum of a user's entries. */
	JsonObject ledger(int uid, int type, long amount, int refer, int buyer, long orderMoney, String remark) {
		long before = sum(rows("comm_logs", x -> I(x, "user_id") == uid), "commission");
		return add("comm_logs", o("user_id", uid, "type", type, "commission", amount, "before", before, "after", before + amount, "refer_id", refer,
				"buyer_id", buyer, "order_money", orderMoney, "remark", remark, "created_at", nowTs()));
	}

	void settleAwards() {
		for (JsonObject a : rows("invite_awards", x -> I(x, "settle_status") == 0 && L(x, "settle_at") <= now())) {
			a.addProperty("settle_status", 10);
			ledger(I(a, "user_id"), 2, L(a, "commission"), id(a), I(a, "invitee_id"), 0, "邀请奖励");
		}
	}

	/** An order of this status; a done one (30) only while a product waits for its review. */
	static boolean inTab(JsonObject o, int st) { return I(o, "order_status") == st && (st != 30 || AL(o, "products").stream().anyMatch(p -> I(p, "is_comment") == 0)); }

	static JsonObject orderProduct(JsonObject p) {
		return cp(p, "name", S(p, "product_name"), "image", S(p, "product_image"), "num", L(p, "product_num"), "total_money", L(p, "price") * L(p, "product_num"), "is_comment", I(p, "is_comment"));
	}

	JsonObject orderRow(JsonObject o) {
		JsonObject d = O(o, "delivery");
		List<JsonObject> t = AL(d, "traces");
		return o("id", id(o), "order_sn", S(o, "order_sn"), "created_at", S(o, "created_at"), "product_num", sum(AL(o, "products"), "product_num"),
				"order_money", L(o, "order_money"), "order_type", I(o, "order_type"), "delivery_type", I(o, "delivery_type"), "order_status", I(o, "order_status"),
				"group_id", I(o, "group_id"), "group_name", S(o, "group_name"), "group_num", I(o, "group_num"), "collection_item_id", I(o, "collection_item_id"),
				"delivery", o("order_id", d.size() == 0 ? 0 : id(o), "state", I(d, "state"), "express_name", S(get("express", L(d, "express_id")), "name"),
						"info", t.isEmpty() ? "" : S(t.get(t.size() - 1), "info")), "products", arr(AL(o, "products"), BackendServer::orderProduct));
	}

	JsonObject orderDetail(JsonObject o, Req r) {
		JsonObject d = orderRow(o);
		for (String k : new String[]{"shipping_money", "coupon_money", "couponpro_money", "role_discount_money", "product_money", "cancel_type", "commission", "pay_way"}) d.addProperty(k, L(o, k));
		for (String k : new String[]{"paid_at", "delivered_at", "confirm_take_at", "consignee", "mobile", "area_names", "address", "user_remark", "delivery_code"}) d.addProperty(k, S(o, k));
		return put(d, "cancel_time", L(o, "created_t") + L(cfg(), "unpaid_minutes") * 60, "time", now(), "shop", shop(get("shops", L(o, "shop_id")), r));
	}

	JsonObject myOrder(Req r, String key) { expireOrders(); return mine("orders", r.l(key), r, "订单不存在"); }

	JsonObject newOrder(Req r, int type, JsonObject calc, JsonObject addr, long shopId) {
		long pid = T("orders").stream().flatMap(x -> AL(x, "products").stream()).mapToLong(x -> id(x)).max().orElse(0);
		long goods = L(calc, "order_money") - L(calc, "shipping_money"), base = 0, share = 0;
		List<JsonObject> lines = AL(calc, "products");
		for (JsonObject p : lines) base += L(p, "price") * L(p, "num");
		JsonArray ps = new JsonArray();
		for (int i = 0; i < lines.size(); i++) {
			JsonObject p = lines.get(i);
			long pm = i == lines.size() - 1 ? goods - share : base == 0 ? 0 : goods * L(p, "price") * L(p, "num") / base;
			share += pm;
			ps.add(o("id", ++pid, "product_id", I(p, "product_id"), "sku_id", I(p, "sku_id"), "product_name", S(p, "name"), "product_image", S(p, "image"),
					"spec_name_list", S(p, "spec_name_list"), "spec_id_list", S(p, "spec_id_list"), "price", L(p, "price"), "original_price", L(p, "original_price"),
					"product_num", L(p, "num"), "pay_money", pm, "refund_status", 0, "is_comment", 0, "aftersale_id", 0, "activity_id", I(p, "activity_id")));
		}
		JsonObject a = address(addr), o = cp(calc);
		for (String k : new String[]{"products", "address", "shop", "user", "pay_way_list", "money"}) o.remove(k);
		return add("orders", put(o, "order_sn", sn("T"), "user_id", r.uid(), "order_type", type, "delivery_type", shopId > 0 ? 1 : 0, "shop_id", shopId,
				"consignee", shopId > 0 ? S(r.me(), "nickname") : S(a, "contact"), "mobile", shopId > 0 ? r.s("mobile") : S(a, "mobile"), "address", S(a, "address"),
				"area_names", areaNames(a), "order_status", 0, "pay_way", r.i("pay_way"),
				"created_at", nowTs(), "created_t", now(), "user_remark", r.s("remark"), "coupon_item_id", r.l("coupon_item_id"), "couponpro_item_id", r.l("couponpro_item_id"), "products", ps));
	}

	JsonObject payOrder(Req r, JsonObject o) { return payReply(r, o, L(o, "order_money"), "订单支付", () -> orderPaid(o)); }

	// ---------- collections ----------

	JsonObject coll(long id) { return need("collections", id, "藏品不存在"); }
	JsonObject collOf(JsonObject item) { return coll(L(item, "collection_id")); }
	JsonObject item(long id) { return get("collection_items", id); }
	String cimg(JsonObject c) { return has(c, "image") ? S(c, "image") : host + "oss/seed/col" + id(c) + ".png"; }
	JsonObject activeSell(long itemId) { return first("sells", x -> L(x, "collection_item_id") == itemId && I(x, "status") != 2 && !x.has("deleted")); }
	boolean owned(JsonObject it, Req r) { return it != null && I(it, "user_id") == r.uid() && !it.has("consumed"); }
	JsonObject myItem(Req r, String key) { JsonObject it = item(r.l(key)); if (!owned(it, r)) throw new Fail(404, "藏品不存在"); return it; }
	/** An own item that is not taken out and not listed for sale. */
	JsonObject freeItem(Req r, Predicate<JsonObject> p) { return first("collection_items", x -> owned(x, r) && I(x, "is_take") == 0 && activeSell(id(x)) == null && p.test(x)); }
	List<JsonObject> myItems(Req r) { return rows("collection_items", x -> owned(x, r) && activeSell(id(x)) == null); }
	List<JsonObject> zodiac() { return rows("collections", c -> L(c, "category_id") == L(cfg(), "compose_from_category")); }

	JsonObject collDetail(JsonObject c) {
		JsonObject d = detail(id(c), S(c, "name"), L(c, "price"), cimg(c)), def = O(seed, "collection_defaults");
		return put(d, "content", A(has(c, "content") ? c : def, "content"), "params", A(has(c, "params") ? c : def, "params"), "category_id", I(c, "category_id"), "collection_id", id(c));
	}

	JsonObject sellRow(JsonObject s) {
		JsonObject c = collOf(item(L(s, "collection_item_id")));
		if (I(s, "status") == 1 && L(s, "expired_at") < now()) s.addProperty("status", 0);
		return o("id", id(s), "name", S(c, "name"), "image", cimg(c), "price", L(s, "price"), "follow_num", A(s, "followers").size(),
				"receipt_date", S(s, "receipt_date"), "is_receipted", I(s, "is_receipted"), "status", I(s, "status"), "expired_at", L(s, "expired_at"));
	}

	JsonObject onSaleSell(Req r, String key) {
		JsonObject s = get("sells", r.l(key));
		if (s == null || s.has("deleted") || I(sellRow(s), "status") != 1) throw new Fail(404, "藏品已下架或出售");
		return s;
	}

	JsonObject saleData(JsonObject it, JsonObject s) {
		JsonObject c = collOf(it);
		return o("collection", o("id", id(s == null ? it : s), "name", S(c, "name"), "image", cimg(c), "code", S(it, "code"), "category_id", I(c, "category_id"),
				"collection_id", id(c), "collection_item_id", id(it), "ref_price", L(c, "price"), "price", L(s, "price"), "days", I(s, "days")), "trade_fee_rate", D(cfg(), "trade_fee_rate"));
	}

	void checkSale(Req r) {
		if (r.l("price") <= 0) throw new Fail(1009, "请输入出售价格");
		if (!List.of(1, 5, 10, 15).contains(r.i("days"))) throw new Fail(1009, "出售天数无效");
	}

	List<JsonObject> trades(Predicate<JsonObject> p) { return sorted(rows("collection_orders", x -> I(x, "pay_status") == 1 && p.test(x)), Comparator.comparing(x -> S(x, "paid_at"))); }
	List<JsonObject> trades(JsonObject c) { return trades(x -> L(x, "collection_id") == id(c)); }
	List<JsonObject> sales(Req r) { return rows("collection_orders", x -> I(x, "seller_id") == r.uid() && I(x, "pay_status") == 1); }
	long lastPrice(JsonObject c) { List<JsonObject> t = trades(c); return t.isEmpty() ? L(c, "price") : L(t.get(t.size() - 1), "order_money"); }
	long priceChange(JsonObject c) { List<JsonObject> t = trades(c); return t.size() < 2 ? 0 : L(t.get(t.size() - 1), "order_money") - L(t.get(t.size() - 2), "order_money"); }
	List<JsonObject> onSaleOf(long cid) { return rows("sells", s -> I(s, "status") == 1 && L(s, "expired_at") >= now() && !s.has("deleted") && L(item(L(s, "collection_item_id")), "collection_id") == cid); }
	long minSell(long cid) { return onSaleOf(cid).stream().mapToLong(x -> L(x, "price")).min().orElse(0); }

	List<JsonObject> tradeFilter(Req r) {
		List<JsonObject> l = rows("collections", c -> Stream.of("category_id", "brand_id", "year").allMatch(k -> !r.has(k) || L(c, k) == r.l(k)));
		if (r.s("order_field").equals("price")) l = sorted(l, Comparator.comparingLong(this::lastPrice));
		if (r.s("order_field").equals("sales_num")) l = sorted(l, Comparator.comparingInt(c -> trades(c).size()));
		if (r.s("order_sort").equals("desc")) Collections.reverse(l);
		return l;
	}

	JsonArray trend(List<JsonObject> t, Req r, boolean heat) {
		Map<String, List<JsonObject>> by = new TreeMap<>();
		for (JsonObject x : t) if (inRange(S(x, "paid_at"), r.s("start_date"), r.s("end_date"))) by.computeIfAbsent(S(x, "paid_at").substring(0, 10), k -> new ArrayList<>()).add(x);
		JsonArray a = new JsonArray();
		by.forEach((d, l) -> {
			LongSummaryStatistics st = l.stream().mapToLong(x -> L(x, "order_money")).summaryStatistics();
			a.add(heat ? o("date", d, "price", (long) st.getAverage(), "heat", l.size()) : o("date", d, "price", (long) st.getAverage(), "min_price", st.getMin(), "max_price", st.getMax()));
		});
		return a;
	}

	JsonObject tradeRecord(JsonObject t, Req r) {
		JsonObject c = coll(L(t, "collection_id"));
		int type = I(t, "seller_id") == r.uid() ? 1 : I(t, "pay_status") == 1 ? 2 : 0;
		return cp(t, "type", type, "notice", type == 1 ? "收入已计入藏品收款，可申请提现" : "", "collection", o("collection_id", id(c), "name", S(c, "name"), "image", cimg(c)));
	}

	void giveItem(Req r, long collectionId, String source) {
		add("collection_items", o("user_id", r.uid(), "collection_id", id(coll(collectionId)), "code", unique("collection_items", "code", 12), "trade_code", code(6, DIGITS),
				"get_at", nowTs(), "is_take", 0, "take_at", "", "order_id", 0, "source", source, "query_times", 0, "first_queried_at", "", "bound_user_id", 0));
	}

	JsonObject traced(Req r, boolean checkCode) {
		JsonObject it = first("collection_items", x -> S(x, "code").equalsIgnoreCase(r.s("code")));
		if (it == null) throw new Fail(404, "未查询到该溯源码");
		if (checkCode && !S(it, "trade_code").equals(r.s("trade_code"))) throw new Fail(1037, "交易码错误");
		return it;
	}

	// ---------- other rows ----------

	JsonObject commentRow(JsonObject c) {
		JsonObject u = user(I(c, "user_id"));
		boolean anon = I(c, "is_anonymity") == 1 || u == null;
		return cp(c, "avatar", anon ? "" : S(u, "avatar"), "nickname", anon ? "匿名用户" : S(u, "nickname"));
	}

	JsonObject orderProductOf(JsonObject a) { return AL(get("orders", L(a, "order_id")), "products").stream().filter(p -> id(p) == L(a, "order_product_id")).findFirst().orElse(new JsonObject()); }

	JsonObject aftersale(JsonObject a) { JsonObject x = cp(a, "product", orderProduct(orderProductOf(a))); x.remove("logs"); return x; }

	void log(JsonObject a, String... remarks) { A(a, "logs").add(o("remarks", arr(List.of(remarks)), "created_at", nowTs())); }

	void certFill(Req r, JsonObject c) {
		for (String k : "company_name credit_code contact mobile province_id city_id county_id town_id address age work_history".split(" ")) c.addProperty(k, r.s(k));
		if (r.has("images")) c.add("images", r.json("images"));
		List<String> missing = F(List.of("contact", "mobile", "province_id", "city_id", "county_id", "address", "images"), k -> k.equals("images") ? I(c, "role") != 4 && A(c, k).size() == 0 : S(c, k).isEmpty()); // the role-4 form has no licence
		put(c, "money", L(O(cfg(), "certification_money"), "" + I(c, "role")), "status", missing.isEmpty() ? 10 : -10, "remark", missing.isEmpty() ? "" : "资料不完整：" + String.join(",", missing));
	}

	/** A new shop gets every field (those not sent empty or 0); an update changes only the fields it is sent. */
	JsonObject shopFill(Req r, JsonObject s) {
		Predicate<String> set = k -> r.p.containsKey(k) || !s.has(k);
		for (String k : "avatar name contact mobile address opening_hours shipping_address".split(" ")) if (set.test(k)) s.addProperty(k, r.s(k));
		for (String k : "province_id city_id county_id town_id operating_status".split(" ")) if (set.test(k)) s.addProperty(k, r.l(k));
		for (String k : "longitude latitude".split(" ")) if (set.test(k)) s.addProperty(k, r.d(k));
		if (S(s, "name").isEmpty() || S(s, "address").isEmpty()) throw new Fail(1010, "请填写茶柜名称和地址");
		return s;
	}

	boolean isMyShopOrder(JsonObject o, Req r) { JsonObject s = get("shops", L(o, "shop_id")); return s != null && I(s, "user_id") == r.uid() && I(o, "delivery_type") == 1; }

	JsonObject shopOrder(JsonObject o) {
		return put(orderRow(o), "commission", L(o, "commission"), "paid_at", S(o, "paid_at"), "shop_id", I(o, "shop_id"), "user_id", I(o, "user_id"), "refund_money", 0,
				"delivery_code", S(o, "delivery_code"), "user", ref(user(I(o, "user_id")), false), "shop", o("id", I(o, "shop_id"), "name", S(get("shops", L(o, "shop_id")), "name")));
	}

	String shareCode(int type, long ref, int uid) {
		JsonObject s = first("shares", x -> I(x, "type") == type && L(x, "ref_id") == ref && I(x, "user_id") == uid);
		return S(s != null ? s : add("shares", o("code", unique("shares", "code", 8), "type", type, "ref_id", ref, "user_id", uid, "clicks", 0, "created_at", nowTs())), "code");
	}

	List<JsonObject> invitees(int uid) { return rows("users", x -> I(x, "inviter_id") == uid); }
	Set<Integer> inviteeIds(Req r) { return invitees(r.uid()).stream().map(BackendServer::id).collect(Collectors.toSet()); }
	List<JsonObject> paidOrders(Predicate<JsonObject> p) { return rows("orders", x -> I(x, "order_status") >= 10 && p.test(x)); }
	static boolean hasProduct(JsonObject o, long pid) { return AL(o, "products").stream().anyMatch(p -> L(p, "product_id") == pid); }

	long withdrawn(List<JsonObject> w, boolean done) { return sum(F(w, x -> done ? I(x, "status") == 20 : I(x, "status") == 0 || I(x, "status") == 10), "money"); }

	// ---------- routes ----------

	void routes() {
		// version, sign-in, user
		on(API_VERSION_CHECK, r -> { String name = has(cfg(), "version_name") ? S(cfg(), "version_name") : BuildConfig.VERSION_NAME;
			return o("version_code", has(cfg(), "version_code") ? I(cfg(), "version_code") : BuildConfig.VERSION_CODE, "version_name", name, "packagesize", S(cfg(), "version_size"),
				"content", S(cfg(), "version_content"), "downloadurl", host + "download/app-" + name + ".apk", "enforce", I(cfg(), "enforce"), "is_app_store", I(cfg(), "is_app_store"), "ip", chatHost, "port", chatPort); });
		on(API_TOKEN_IS_VALID, r -> login(r.me(), r.token));
		on(API_LOGON_ACCOUNT, r -> {
			JsonObject u = byMobile(r.s("mobile"));
			if (u == null || S(u, "password").isEmpty() || !S(u, "password").equals(r.s("password"))) throw new Fail(1011, "手机号或密码错误");
			return login(u, hex(16));
		});
		on(API_SMS_SEND, r -> {
			String m = r.s("mobile"), ev = r.s("event");
			if (!m.matches("1[3-9]\\d{9}") || !ev.equals("register") && !ev.equals("resetpwd")) throw new Fail(1012, "手机号格式错误或未知事件");
			if (ev.equals("register") == (byMobile(m) != null)) throw new Fail(1013, ev.equals("register") ? "该手机号已注册" : "该手机号未注册");
			sms.put(m, new String[]{code(6, DIGITS), ev});
			return null;
		});
		on(API_REGISTER, r -> {
			checkSms(r, "register");
			String m = r.s("mobile");
			if (byMobile(m) != null) throw new Fail(1013, "该手机号已注册");
			return login(newUser(m, r.s("password"), "茶友" + m.substring(m.length() - 4), "", 1), hex(16));
		});
		on(API_RESET_PWD, r -> {
			checkSms(r, "resetpwd");
			need("users", id(byMobile(r.s("mobile"))), "用户不存在").addProperty("password", r.s("password"));
			return null;
		});
		on(API_THIRD_LOGON, r -> {
			if (!r.has("param") || !List.of(2, 3, 5).contains(r.i("platform"))) throw new Fail(1016, "第三方登录参数错误");
			JsonElement key = j(r.i("platform") + ":" + r.s("param"));
			JsonObject u = first("users", x -> A(x, "third").contains(key));
			if (u == null) {
				u = newUser("", "", r.has("nickname") ? r.s("nickname") : "茶友" + code(4, DIGITS), r.s("avatar"), r.i("platform"));
				A(u, "third").add(key);
				u.addProperty("openid", r.s("openid"));
			}
			return login(u, hex(16));
		});
		on(API_USER_INFO_GET, r -> {
			expireOrders();
			List<JsonObject> os = my("orders", r);
			Function<Integer, Long> n = st -> os.stream().filter(x -> inTab(x, st)).count();
			return put(login(r.me(), r.token), "order", o("wait_pay_count", n.apply(0), "wait_delivery_count", n.apply(10), "wait_take_count", n.apply(20), "wait_comment_count", n.apply(30),
							"aftersale_count", F(my("aftersales", r), x -> I(x, "aftersale_status") >= 0 && I(x, "aftersale_status") < 40).size()),
					"coupon_item_count", F(my("user_coupons", r), x -> I(x, "status") == 0 && L(x, "end_at") >= now()).size(),
					"couponpro_count", F(my("couponpro_items", r), x -> I(x, "status") == 0).size());
		});
		on(API_USER_INFO_MODIFY, r -> {
			if (r.s("nickname").length() > 20) throw new Fail(1017, "昵称过长");
			if (!r.has("nickname") && !r.has("avatar")) throw new Fail(1017, "没有要修改的内容");
			r.me().addProperty(r.has("nickname") ? "nickname" : "avatar", r.s(r.has("nickname") ? "nickname" : "avatar"));
			return null;
		});
		on(API_UPPER_SET, r -> {
			JsonObject u = r.me(), inv = first("users", x -> S(x, "invite_code").equalsIgnoreCase(r.s("invite_code")));
			if (inv == null || id(inv) == id(u) || I(inv, "inviter_id") == id(u)) throw new Fail(1018, "邀请码无效");
			if (I(u, "inviter_id") > 0) throw new Fail(1019, "已绑定邀请人");
			put(u, "inviter_id", id(inv), "invited_at", nowTs());
			add("invite_awards", o("user_id", id(inv), "invitee_id", id(u), "type", 1, "commission", L(cfg(), "invite_award"), "settle_status", 0,
					"settle_at", now() + L(cfg(), "invite_award_days") * 86400, "created_at", nowTs()));
			return o("inviter", ref(inv, false));
		});
		on(API_SHARE_CODE, r -> {
			JsonObject s = first("shares", x -> S(x, "code").equalsIgnoreCase(r.s("share_code")));
			if (s == null) throw new Fail(1020, "分享码无效");
			put(s, "clicks", L(s, "clicks") + 1, "last_click_at", nowTs());
			if (I(s, "type") == 1) return o("type", 1, "couponpro", cp(need("couponpros", L(s, "ref_id"), "推广券不存在")), "product", null);
			JsonObject p = need("products", L(s, "ref_id"), "商品不存在");
			return o("type", 2, "couponpro", null, "product", o("id", id(p), "image", img(p), "name", S(p, "name")));
		});
		on(API_GET_OSS_PARAMS, r -> {
			String dir = (r.i("type") == 1 ? "video/" : "img/") + r.uid();
			long exp = now() + 3600;
			String policy = Base64.getEncoder().encodeToString(o("expired_at", exp, "conditions", arr(List.of(arr(List.of("starts-with", "$key", dir + "/"))))).toString().getBytes(UTF8));
			return o("dir", dir, "host", host + "oss", "expired_at", exp, "policy", policy, "keyid", ossId, "signature", sign(policy));
		});
		on(API_COMMMON_TEXT_GET, r -> {
			if (!has(O(seed, "texts"), r.s("type"))) throw new Fail(404, "内容不存在");
			return o("text", S(O(seed, "texts"), r.s("type")));
		});
		on(API_GET_INVITE_CODE_PARAMS, r -> o("image", S(cfg(), "invite_image"), "url", host + "download?code=" + S(r.me(), "invite_code"), "color", S(cfg(), "invite_color")));
		on(API_MY_INVITER_LIST, r -> {
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject u : invitees(r.uid())) {
				if ((r.has("tixian_start_at") || r.has("tixian_end_at")) && rows("withdraws", w -> I(w, "user_id") == id(u) && inRange(S(w, "created_at"), r.s("tixian_start_at"), r.s("tixian_end_at"))).isEmpty()) continue;
				long buy = sum(paidOrders(x -> I(x, "user_id") == id(u) && inRange(S(x, "paid_at"), r.s("order_start_at"), r.s("order_end_at"))), "order_money");
				l.add(put(ref(u, false), "role", I(u, "role"), "total_buy", buy, "invited_at", S(u, "invited_at"), "created_at", S(u, "created_at")));
			}
			return put(page(r, l, x -> x), "chake_total_buy", sum(l, "total_buy"));
		});

		// home and activity
		on(API_ADS, r -> arr(rows("ads", x -> L(x, "location_id") == r.l("location_id")), x -> cp(x)));
		on(API_ACTIVITY_INFO, r -> o("id", id(act()), "img", S(act(), "img"), "name", S(act(), "name"), "start_time", L(act(), "start_time"), "end_time", L(act(), "end_time"),
				"kaijiang_time", L(act(), "kaijiang_time"), "time", now()));
		on(API_ACTIVITY_PRODUCTS, r -> page(r, F(AL(act(), "products").stream().map(x -> get("products", L(x, "product_id"))).collect(Collectors.toList()), p -> I(p, "status") == 1), this::productRow));
		on(API_ACTIVITY_PRODUCT_GROUP, r -> page(r, AL(act(), "groups"), g -> cp(g, "activity_id", id(act()), "tags", new JsonArray(),
				"market_price", AL(g, "items").stream().mapToLong(x -> L(get("skus", L(x, "sku_id")), "market_price") * L(x, "num")).sum())));
		on(API_ACTIVITY_PRIZE_USERS, r -> {
			JsonObject pz = O(act(), "prize"), p = get("products", L(pz, "product_id")), c = get("collections", L(pz, "collection_id"));
			List<Integer> w = ints(A(pz, "winners"));
			return o("is_prize", r.user != null && w.contains(r.uid()) ? 1 : 0, "start_at", S(pz, "start_at"), "end_at", S(pz, "end_at"),
					"product", p == null ? null : o("id", id(p), "name", S(p, "name"), "image", img(p)), "collection", c == null ? null : o("id", id(c), "name", S(c, "name"), "image", cimg(c)),
					"user_list", arr(w, i -> { JsonObject u = user(i); return o("id", S(u, "mobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"), "nickname", S(u, "nickname")); }));
		});
		on(API_ACTIVITY_CHECK_PRIZE, r -> {
			Map<Long, Integer> n = new LinkedHashMap<>();
			for (JsonObject x : rows("collection_items", x -> owned(x, r) && S(x, "source").equals("prize") && I(x, "prize_seen") == 0)) {
				n.merge(L(x, "collection_id"), 1, Integer::sum);
				x.addProperty("prize_seen", 1);
			}
			JsonObject pz = O(act(), "prize");
			return o("collections", arr(new ArrayList<>(n.keySet()), i -> o("name", S(coll(i), "name"), "image", cimg(coll(i)), "num", n.get(i))), "start_at", S(pz, "start_at"), "end_at", S(pz, "end_at"));
		});
		on(API_INDEX_PRODUCTS, r -> page(r, sorted(rows("products", p -> I(p, "status") == 1), byDesc("sales_num")), this::productRow));

		// products
		on(API_PRODECTS, r -> {
			String kw = r.s("keyword").toLowerCase();
			List<JsonObject> l = rows("products", p -> I(p, "status") == 1 && (S(p, "name") + S(p, "desc")).toLowerCase().contains(kw)
					&& (!r.has("category_id") || L(p, "category_id") == r.l("category_id") || L(p, "category_id2") == r.l("category_id"))
					&& (!r.has("category_id2") || L(p, "category_id2") == r.l("category_id2")));
			if (r.s("order_field").equals("price")) l = sorted(l, Comparator.comparingLong(this::minPrice));
			if (r.s("order_field").equals("sales_num")) l = sorted(l, byDesc("sales_num").reversed());
			if (r.s("order_sort").equals("desc")) Collections.reverse(l);
			return page(r, l, this::productRow);
		});
		on(API_PRODUCT_CATEGORIES, r -> arr(T("categories"), c -> o("id", "" + id(c), "name", S(c, "name"), "pid", "" + I(c, "pid"))));
		on(API_COLLECTIONS2, r -> page(r, rows("collections", c -> !r.has("category_id") || L(c, "category_id") == r.l("category_id")),
				c -> o("id", id(c), "name", S(c, "name"), "image", cimg(c), "desc", S(c, "shegnxiao"), "price", lastPrice(c), "tags", new JsonArray())));
		on(API_PRODECT_DETAIL, r -> {
			JsonObject p = need("products", r.l("id"), "商品已下架或出售"), a = actProduct(id(p));
			long shopId = r.l("shop_id");
			JsonObject d = detail(id(p), S(p, "name"), minPrice(p), img(p));
			for (String k : new String[]{"images", "content", "brand_introduce", "params", "tags", "spec_list"}) d.add(k, A(p, k));
			return put(d, "market_price", minMarket(p), "sales_num", I(p, "sales_num"), "status", I(p, "status"), "shuzi_chanquan", S(p, "shuzi_chanquan"),
					"is_brand_cert", I(p, "is_brand_cert"), "category_id", I(p, "category_id"),
					"shipping_type", 3, "shipping_money", L(cfg(), "shipping_money"),
					"sku_list", arr(skus(id(p)), s -> cp(s, "price", price(s), "stock", shopId > 0 ? L(stockRow(shopId, id(s)), "stock") : L(s, "stock"))),
					"coupon_list", arr(rows("coupons", c -> couponFits(c, id(p))), c -> couponRow(c, r)), "collect_num", rows("collects", x -> L(x, "product_id") == id(p)).size(),
					"is_collect", r.user != null && first("collects", x -> L(x, "product_id") == id(p) && I(x, "user_id") == r.uid()) != null ? 1 : 0,
					"activity", a == null ? null : o("id", id(act()), "cover", S(act(), "cover"), "end_time", L(act(), "end_time")), "address", O(cfg(), "ship_from"));
		});
		on(API_PRODUCT_COMMENT_HAOPING, r -> {
			List<JsonObject> all = rows("comments", c -> L(c, "product_id") == r.l("product_id")), good = sorted(F(all, c -> I(c, "level") == 3), byDesc("id"));
			return o("all_total", all.size(), "total", good.size(), "rows", arr(good.subList(0, Math.min(2, good.size())), this::commentRow));
		});
		on(API_PRODUCT_COMMENTS, r -> {
			List<JsonObject> all = sorted(rows("comments", c -> L(c, "product_id") == r.l("product_id")), byDesc("id"));
			int t = r.i("type");
			List<JsonObject> l = F(all, c -> t == 1 ? I(c, "level") == 3 : t != 3 || A(c, "images").size() > 0);
			if (t == 2) l = sorted(l, Comparator.comparing((JsonObject c) -> S(c, "created_at")).reversed());
			return put(page(r, l, this::commentRow), "all_total", all.size(), "haoping_total", F(all, c -> I(c, "level") == 3).size(), "youtu_total", F(all, c -> A(c, "images").size() > 0).size());
		});
		on(API_PRODUCT_COMMENTS_STORE, r -> {
			JsonObject o = my("orders", r).stream().filter(x -> AL(x, "products").stream().anyMatch(p -> id(p) == r.l("order_product_id"))).findFirst().orElseThrow(() -> new Fail(404, "订单商品不存在"));
			JsonObject op = F(AL(o, "products"), p -> id(p) == r.l("order_product_id")).get(0);
			if (I(o, "order_status") != 30 || I(op, "is_comment") == 1) throw new Fail(1021, "订单未完成或已评价");
			if (r.i("level") < 1 || r.i("level") > 3 || !r.has("comment")) throw new Fail(1021, "请填写评价");
			op.addProperty("is_comment", 1);
			add("comments", o("product_id", I(op, "product_id"), "user_id", r.uid(), "order_product_id", id(op), "spec_name_list", S(op, "spec_name_list"), "comment", r.s("comment"),
					"level", r.i("level"), "images", r.json("images"), "is_anonymity", r.i("is_anonymity"), "reply", "", "created_at", nowTs()));
			return null;
		});
		on(API_PRODUCT_SHARE, r -> {
			JsonObject p = need("products", r.l("id"), "商品不存在");
			String c = shareCode(2, id(p), r.uid());
			return o("text", "【" + S(p, "name") + "】￥" + yuan(minPrice(p)) + "，复制分享码￥" + c + "￥打开App查看", "share_images", A(p, "images"), "share_code", c);
		});
		on(API_USER_COLLECTS_STORE, r -> {
			JsonObject p = need("products", r.l("product_id"), "商品不存在");
			if (F(my("collects", r), x -> L(x, "product_id") == id(p)).isEmpty()) add("collects", o("user_id", r.uid(), "product_id", id(p), "join_price", minPrice(p), "created_at", nowTs()));
			return null;
		});
		on(API_USER_COLLECTS_DESTROY, r -> { T("collects").removeAll(F(my("collects", r), x -> L(x, "product_id") == r.l("product_id"))); return null; });
		on(API_USER_COLLECTS, r -> {
			int t = r.i("type");
			return page(r, sorted(F(my("collects", r), x -> {
				JsonObject p = get("products", L(x, "product_id"));
				return p != null && (t == 0 || (t == 1 ? I(p, "status") == 1 && minPrice(p) < L(x, "join_price") : (t == 2) == (I(p, "status") == 1)));
			}), byDesc("id")), x -> {
				JsonObject p = get("products", L(x, "product_id"));
				return cp(x, "image", img(p), "name", S(p, "name"), "price", minPrice(p), "status", I(p, "status"), "collect_num", rows("collects", y -> L(y, "product_id") == id(p)).size());
			});
		});
		on(API_FETCH_CARDCOUPON, r -> {
			JsonObject c = need("coupons", r.l("coupon_id"), "优惠券不存在");
			if (rows("user_coupons", x -> L(x, "coupon_id") == id(c)).size() >= I(c, "total")) throw new Fail(1002, "已被领取完");
			if (F(my("user_coupons", r), x -> L(x, "coupon_id") == id(c)).size() >= I(c, "max_fetch")) throw new Fail(1022, "已达领取上限");
			add("user_coupons", o("user_id", r.uid(), "coupon_id", id(c), "status", 0, "start_at", now(), "end_at", now() + L(c, "days") * 86400, "created_at", nowTs()));
			return null;
		});

		// cart
		on(API_CART_COUNT, r -> o("count", sum(my("carts", r), "product_num")));
		on(API_CARTS, r -> arr(sorted(my("carts", r), byDesc("id")), x -> {
			JsonObject s = get("skus", L(x, "sku_id")), p = product(s);
			return cp(x, "product_name", S(p, "name"), "product_image", skuImg(s, p), "spec_name_list", S(s, "spec_name_list"), "current_price", price(s), "stock", L(s, "stock"),
					"status", I(p, "status") == 1 && L(s, "stock") > 0 ? 1 : 0);
		}));
		on(API_CART_STORE, r -> {
			JsonObject s = need("skus", r.l("sku_id"), "商品不存在"), c = first("carts", x -> I(x, "user_id") == r.uid() && L(x, "sku_id") == id(s));
			long n = Math.max(1, r.l("product_num"));
			if (I(product(s), "status") != 1) throw new Fail(404, "商品已下架");
			if (L(c, "product_num") + n > L(s, "stock")) throw new Fail(1007, "库存不足");
			if (c == null) add("carts", o("user_id", r.uid(), "sku_id", id(s), "product_id", I(s, "product_id"), "product_num", n));
			else inc(c, "product_num", n);
			return null;
		});
		on(API_CART_UPDATE, r -> {
			JsonObject c = mine("carts", r.l("id"), r, "购物车商品不存在");
			if (r.l("product_num") < 1 || r.l("product_num") > L(get("skus", L(c, "sku_id")), "stock")) throw new Fail(1007, "数量超出库存或小于1");
			c.addProperty("product_num", r.l("product_num"));
			return null;
		});
		on(API_CART_DESTROY, r -> { List<Integer> ids = ints(r.json("ids")); T("carts").removeAll(F(my("carts", r), x -> ids.contains(id(x)))); return null; });
		on(API_CART_PRODUCTS, r -> {
			Set<Long> in = my("carts", r).stream().map(x -> L(x, "product_id")).collect(Collectors.toSet());
			return page(r, sorted(rows("products", p -> I(p, "status") == 1 && !in.contains((long) id(p))), byDesc("sales_num")), this::productRow);
		});

		// addresses and areas
		on(API_USER_ADDRESS, r -> arr(sorted(my("addresses", r), byDesc("is_default")), this::address));
		H saveAddress = r -> {
			JsonObject a = r.has("id") ? mine("addresses", r.l("id"), r, "地址不存在") : o("user_id", r.uid());
			if (!r.has("contact") || !r.has("mobile") || !r.has("address") || get("areas", r.l("county_id")) == null) throw new Fail(1024, "请填写完整的收货信息");
			for (String k : new String[]{"contact", "mobile", "address"}) a.addProperty(k, r.s(k));
			for (String k : new String[]{"province_id", "city_id", "county_id", "town_id", "type"}) a.addProperty(k, r.l(k));
			boolean def = r.i("is_default") == 1 || F(my("addresses", r), x -> x != a).isEmpty();
			if (def) my("addresses", r).forEach(x -> x.addProperty("is_default", 0));
			a.addProperty("is_default", def ? 1 : 0);
			if (!r.has("id")) add("addresses", a);
			return null;
		};
		on(API_USER_ADDRESS_STORE, r -> { r.p.remove("id"); return saveAddress.h(r); });
		on(API_USER_ADDRESS_UPDATE, saveAddress);
		on(API_USER_ADDRESS_DESTROY, r -> {
			JsonObject a = mine("addresses", r.l("id"), r, "地址不存在");
			T("addresses").remove(a);
			if (I(a, "is_default") == 1) my("addresses", r).stream().findFirst().ifPresent(x -> x.addProperty("is_default", 1));
			return null;
		});
		on(API_AREAS, r -> arr(rows("areas", x -> L(x, "pid") == r.l("pid")), this::areaRow));
		on(API_GET_AREAS_BY_NAME, r -> {
			JsonArray res = new JsonArray();
			long pid = 0;
			for (String k : new String[]{"province_name", "city_name", "county_name", "town_name"}) {
				long p = pid;
				JsonObject a = first("areas", x -> L(x, "pid") == p && S(x, "name").equals(r.s(k)));
				if (!r.has(k)) continue;
				if (a == null) break;
				res.add(areaRow(a));
				pid = id(a);
			}
			return res;
		});

		// coupons and promotion coupons
		on(API_MY_CARDCOUPON, r -> {
			int tab = r.i("type"), dt = r.i("data_type");
			List<JsonObject> l = new ArrayList<>();
			if (dt != 3) for (JsonObject x : my("user_coupons", r)) {
				JsonObject c = get("coupons", L(x, "coupon_id"));
				int st = I(x, "status") == 1 ? 1 : L(x, "end_at") < now() ? 2 : 0;
				if (st == tab && (dt == 0 || I(c, "type") == dt)) l.add(cp(x, "name", S(c, "name"), "type", I(c, "type"), "money", L(c, "money"), "discount", I(c, "discount"),
						"at_least", L(c, "at_least"), "status", st, "range_type", A(c, "product_ids").size() == 0 ? 0 : 1));
			}
			if (dt == 0 || dt == 3) for (JsonObject x : my("couponpro_items", r)) {
				JsonObject c = get("couponpros", L(x, "couponpro_id"));
				int st = I(x, "status") == 1 ? 1 : L(c, "end_at") < now() ? 2 : 0;
				if (st == tab) l.add(cp(x, "name", "推广券", "type", 1, "discount", 0, "at_least", 0, "start_at", L(c, "start_at"), "end_at", L(c, "end_at"), "status", st, "range_type", 0));
			}
			return page(r, l, x -> x);
		});
		on(API_COUPON_PRODUCT_COUPON, r -> {
			List<Integer> pids = ints(r.json("product_ids"));
			return arr(F(my("user_coupons", r), x -> I(x, "status") == 0 && L(x, "end_at") >= now() && pids.stream().anyMatch(p -> couponFits(get("coupons", L(x, "coupon_id")), p))),
					x -> cp(get("coupons", L(x, "coupon_id")), "id", id(x)));
		});
		on(API_COUPON_PRODUCT_COUPONPRO, r -> arr(F(my("couponpro_items", r), x -> I(x, "status") == 0 && L(get("couponpros", L(x, "couponpro_id")), "end_at") >= now()),
				x -> o("id", id(x), "name", "推广券", "type", 1, "discount", 0, "money", L(x, "money"), "at_least", 0)));
		on(API_PROMOTION_COUPON_GET, r -> {
			JsonObject c = need("couponpros", r.l("id"), "推广券不存在");
			if (I(c, "status") != 1 || L(c, "end_at") < now()) throw new Fail(1025, "推广券已失效");
			if (I(c, "left_count") <= 0) throw new Fail(1002, "已被领取完");
			if (!F(my("couponpro_items", r), x -> L(x, "couponpro_id") == id(c)).isEmpty()) throw new Fail(1022, "已领取过");
			inc(c, "left_count", -1);
			add("couponpro_items", o("user_id", r.uid(), "couponpro_id", id(c), "money", L(c, "money"), "status", 0, "fetched_at", nowTs()));
			return null;
		});
		H poolPreview = r -> {
			if (r.l("coupon_money") <= 0 || r.i("coupon_num") <= 0 || r.i("coupon_days") <= 0) throw new Fail(1026, "请填写推广券金额、数量和天数");
			return put(payInfo(r, r.l("coupon_money") * r.i("coupon_num")), "coupon_num", r.i("coupon_num"), "coupon_money", r.l("coupon_money"), "coupon_days", r.i("coupon_days"), "fetch_type", r.i("fetch_type"));
		};
		on(API_PROMOTION_COUPON_ORDER_PREVIEW, poolPreview);
		on(API_PROMOTION_COUPON_ORDER_CREATE, r -> {
			JsonObject o = add("couponpro_orders", put((JsonObject) poolPreview.h(r), "order_sn", sn("P"), "user_id", r.uid(), "pay_status", 0, "couponpro_id", 0));
			return put(payReply(r, o, L(o, "order_money"), "推广券", () -> {
				JsonObject c = add("couponpros", o("user_id", r.uid(), "money", L(o, "coupon_money"), "count", I(o, "coupon_num"), "left_count", I(o, "coupon_num"), "days", I(o, "coupon_days"),
						"fetch_type", I(o, "fetch_type"), "status", 1, "start_at", now(), "end_at", now() + L(o, "coupon_days") * 86400, "created_at", nowTs()));
				c.addProperty("share_code", shareCode(1, id(c), r.uid()));
				put(o, "pay_status", 1, "couponpro_id", id(c));
			}), "pay_status", I(o, "pay_status"));
		});
		on(API_PROMOTION_COUPON_ORDER_DETAIL, r -> {
			JsonObject o = mine("couponpro_orders", r.l("id"), r, "订单不存在");
			return o("id", id(o), "order_sn", S(o, "order_sn"), "order_money", L(o, "order_money"), "pay_status", I(o, "pay_status"), "couponpro", o("id", I(o, "couponpro_id")));
		});
		on(API_PROMOTION_COUPON_SHARE_TEXT, r -> {
			JsonObject c = mine("couponpros", r.l("id"), r, "推广券不存在");
			return o("text", S(r.me(), "nickname") + "送你" + yuan(L(c, "money")) + "元推广券，复制分享码￥" + shareCode(1, id(c), r.uid()) + "￥打开App领取");
		});
		on(API_PROMOTION_EFFECT, r -> {
			Set<Integer> inv = inviteeIds(r);
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject s : F(my("shares", r), x -> I(x, "type") == 2)) {
				JsonObject p = get("products", L(s, "ref_id"));
				Set<Integer> os = paidOrders(o -> inv.contains(I(o, "user_id")) && hasProduct(o, id(p))).stream().map(BackendServer::id).collect(Collectors.toSet());
				long income = sum(F(my("commissions", r), c -> os.contains(I(c, "order_id"))), "commission");
				l.add(o("id", id(s), "product_id", id(p), "product", o("id", id(p), "image", img(p), "name", S(p, "name"), "min_price", minPrice(p)), "follow_num", I(s, "clicks"),
						"order_num", os.size(), "income", income, "profit", income, "last_follow_at", S(s, "last_click_at"), "created_at", S(s, "created_at")));
			}
			return page(r, sorted(l, byDesc(r.has("order_field") ? r.s("order_field") : "id")), x -> x);
		});
		on(API_PROMOTION_STATISTICS, r -> {
			String a = r.s("start_at"), b = r.s("end_at");
			Set<Integer> inv = inviteeIds(r), pools = my("couponpros", r).stream().map(BackendServer::id).collect(Collectors.toSet());
			List<JsonObject> os = paidOrders(o -> inv.contains(I(o, "user_id")) && inRange(S(o, "paid_at"), a, b)), items = rows("couponpro_items", x -> pools.contains(I(x, "couponpro_id")) && inRange(S(x, "fetched_at"), a, b));
			return o("order_num", os.size(), "order_money", sum(os, "order_money"), "commission", sum(F(my("commissions", r), c -> inRange(S(c, "created_at"), a, b)), "commission"),
					"click_num", sum(F(my("shares", r), s -> inRange(S(s, "created_at"), a, b)), "clicks"), "buyer_num", os.stream().map(o -> I(o, "user_id")).distinct().count(),
					"couponpro_fetch_num", items.size(), "couponpro_use_num", F(items, x -> I(x, "status") == 1).size());
		});

		// orders
		on(API_ORDER_PREVIEW, r -> calc(r, false)); // the app sends the pickup shop or its location with either delivery and takes shipping off for pickup
		on(API_SHOP_SELECT, r -> { List<long[]> lines = lines(r); return page(r, sorted(rows("shops", s -> hasStock(s, lines)), Comparator.comparingDouble(s -> dist(s, r))), s -> shop(s, r)); });
		on(API_ORDER_STORE, r -> {
			boolean pickup = r.i("delivery_type") == 1;
			if (pickup && (r.l("shop_id") == 0 || !r.s("mobile").matches("\\d[\\d\\- ]{6,}"))) throw new Fail(1027, "请选择门店并填写联系电话");
			JsonObject c = calc(r, pickup), addr = pickup ? null : defaultAddress(r);
			if (!pickup && (addr == null || !r.has("address_id"))) throw new Fail(1028, "请选择收货地址");
			if (r.i("pay_way") < 1 || r.i("pay_way") > 3) throw new Fail(1004, "请选择支付方式");
			JsonObject o = newOrder(r, 0, c, addr, pickup ? r.l("shop_id") : 0);
			for (JsonObject p : AL(o, "products")) inc(pickup ? stockRow(r.l("shop_id"), L(p, "sku_id")) : get("skus", L(p, "sku_id")), "stock", -L(p, "product_num"));
			for (String k : new String[]{"coupon_item_id", "couponpro_item_id"}) { JsonObject x = userCoupon(r, k); if (x != null) x.addProperty("status", 1); }
			Set<Long> sk = AL(o, "products").stream().map(p -> L(p, "sku_id")).collect(Collectors.toSet());
			if (r.i("is_from_cart") == 1) T("carts").removeAll(F(my("carts", r), x -> sk.contains(L(x, "sku_id"))));
			return payOrder(r, o);
		});
		on(API_ORDER_PAYMENT, r -> payInfo(r, 0));
		on(API_ORDER_PAY, r -> {
			JsonObject o = myOrder(r, "id");
			if (I(o, "order_status") != 0) throw new Fail(1029, "订单状态已改变");
			o.addProperty("pay_way", r.i("pay_way"));
			return payOrder(r, o);
		});
		on(API_ORDERS, r -> {
			expireOrders();
			int t = r.i("type"), st = new int[]{0, 0, 10, 20, 30}[Math.max(0, Math.min(4, t))];
			return page(r, sorted(F(my("orders", r), o -> t == 0 || inTab(o, st)), byDesc("id")), this::orderRow);
		});
		on(API_ORDER_ROW, r -> orderRow(myOrder(r, "id")));
		on(API_ORDER_DETAIL, r -> orderDetail(myOrder(r, "id"), r));
		on(API_ORDER_CUSTOM_QUERY, r -> {
			expireOrders();
			JsonObject o = need("orders", r.l("id"), "订单不存在");
			if (I(o, "user_id") != r.uid() && I(r.me(), "is_kefu") <= 0) throw new Fail(403, "没有权限");
			return orderDetail(o, r);
		});
		on(API_ORDER_CANCEL, r -> {
			JsonObject o = myOrder(r, "id");
			if (I(o, "order_status") != 0) throw new Fail(1029, "只能取消待支付订单");
			cancel(o, 2);
			return null;
		});
		on(API_ORDER_CONFIRM, r -> {
			JsonObject o = myOrder(r, "id");
			if (I(o, "order_status") != 20) throw new Fail(1029, "订单未发货");
			orderDone(o);
			O(o, "delivery").addProperty("state", 3);
			return null;
		});
		on(API_ORDER_DESTROY, r -> {
			JsonObject o = myOrder(r, "id");
			if (I(o, "order_status") != -10 && I(o, "order_status") != 30) throw new Fail(1029, "该订单不能删除");
			o.addProperty("deleted", 1);
			return null;
		});
		on(API_ORDER_UPDATE_ADDRESS, r -> {
			JsonObject o = myOrder(r, "id"), a = address(mine("addresses", r.l("address_id"), r, "地址不存在"));
			if (I(o, "order_status") < 0 || I(o, "order_status") > 10 || I(o, "delivery_type") != 0) throw new Fail(1029, "订单已发货，不能修改地址");
			put(o, "consignee", S(a, "contact"), "mobile", S(a, "mobile"), "address", S(a, "address"), "area_names", areaNames(a));
			return null;
		});
		on(API_DELIVERY_ORDER_TRACES, r -> {
			JsonObject d = O(myOrder(r, "order_id"), "delivery"), ex = get("express", L(d, "express_id"));
			if (d.size() == 0) throw new Fail(1030, "暂无物流信息");
			JsonArray traces = new JsonArray();
			for (JsonObject t : AL(d, "traces")) {
				JsonObject top = traces.size() == 0 ? null : traces.get(0).getAsJsonObject();
				if (top == null || !S(top, "title").equals(S(t, "title"))) traces.asList().add(0, top = o("title", S(t, "title"), "list", new JsonArray()));
				A(top, "list").asList().add(0, o("time", S(t, "time"), "info", S(t, "info")));
			}
			return o("invoice_no", S(d, "invoice_no"), "express", cp(ex), "traces", traces);
		});
		on(API_DELIVERY_EXPRESS, r -> arr(T("express"), x -> o("id", id(x), "name", S(x, "name"))));

		// after-sales
		on(API_AFTERSALES, r -> page(r, sorted(my("aftersales", r), byDesc("id")), this::aftersale));
		on(API_AFTERSALE_DETAIL, r -> aftersale(mine("aftersales", r.l("id"), r, "售后不存在")));
		on(API_AFTERSALE_LOG, r -> A(mine("aftersales", r.l("id"), r, "售后不存在"), "logs"));
		on(API_AFTERSALE_REASONS, r -> A(O(seed, "texts"), "aftersale_reasons"));
		on(API_AFTERSALE_STORE, r -> {
			JsonObject o = myOrder(r, "order_id");
			if (I(o, "order_status") < 10 || !r.has("reason") || r.json("order_products").isEmpty()) throw new Fail(1031, "订单未支付或未选择售后商品和原因");
			for (JsonElement e : r.json("order_products")) {
				JsonObject l = e.getAsJsonObject(), p = AL(o, "products").stream().filter(x -> id(x) == L(l, "id")).findFirst().orElseThrow(() -> new Fail(404, "订单商品不存在"));
				if (I(p, "refund_status") >= 10 && I(p, "refund_status") <= 50) throw new Fail(1031, "该商品已申请售后");
				long n = Math.min(Math.max(1, L(l, "num")), L(p, "product_num"));
				JsonObject a = add("aftersales", o("aftersale_sn", sn("A"), "user_id", r.uid(), "order_id", id(o), "order_product_id", id(p), "product_num", n, "reason", r.s("reason"),
						"product_status", r.i("product_status"), "explain", r.s("explain"), "evidence", r.json("evidence"), "refund_money", L(p, "pay_money") * n / L(p, "product_num"),
						"aftersale_status", 0, "express_id", 0, "invoice_no", "", "refunded_at", "", "created_at", nowTs()));
				log(a, "买家申请售后：" + r.s("reason"), r.s("explain"));
				p.addProperty("aftersale_id", id(a));
				if (I(o, "order_status") == 10 && I(o, "delivery_type") == 0) {
					put(a, "aftersale_status", 40, "refunded_at", nowTs());
					p.addProperty("refund_status", 50);
					if (I(o, "pay_way") == 3) money(r.me(), L(a, "refund_money"), "售后退款 " + S(a, "aftersale_sn"));
					log(a, "商品未发货，系统同意退款", "退款金额：￥" + yuan(L(a, "refund_money")));
				} else {
					put(a, "aftersale_status", 10);
					p.addProperty("refund_status", 20);
					log(a, "卖家同意申请，请寄回商品并提交快递单号", "退货地址：" + S(cfg(), "return_address"));
				}
			}
			if (AL(o, "products").stream().allMatch(p -> I(p, "refund_status") == 50)) {
				put(o, "order_status", -10, "cancel_type", 3);
				rows("commissions", c -> L(c, "order_id") == id(o) && I(c, "settle_status") == 0).forEach(c -> c.addProperty("settle_status", -10));
			}
			return null;
		});
		on(API_AFTERSALE_CANCEL, r -> {
			JsonObject a = mine("aftersales", r.l("id"), r, "售后不存在");
			if (I(a, "aftersale_status") < 0 || I(a, "aftersale_status") >= 30) throw new Fail(1032, "当前状态不能取消");
			a.addProperty("aftersale_status", -10);
			orderProductOf(a).addProperty("refund_status", 0);
			log(a, "买家取消了售后申请");
			return null;
		});
		on(API_AFTERSALE_DESTROY, r -> {
			JsonObject a = mine("aftersales", r.l("id"), r, "售后不存在");
			if (I(a, "aftersale_status") >= 0 && I(a, "aftersale_status") < 40) throw new Fail(1032, "售后处理中，不能删除");
			a.addProperty("deleted", 1);
			return null;
		});
		on(API_AFTERSALE_DELIVER, r -> {
			JsonObject a = mine("aftersales", r.l("id"), r, "售后不存在"), ex = need("express", r.l("express_id"), "快递公司不存在");
			if (I(a, "aftersale_status") != 10 || !r.has("invoice_no")) throw new Fail(1032, "当前状态不能提交或未填写快递单号");
			put(a, "aftersale_status", 20, "express_id", id(ex), "invoice_no", r.s("invoice_no"));
			orderProductOf(a).addProperty("refund_status", 30);
			log(a, "买家已寄回商品：" + S(ex, "name") + " " + r.s("invoice_no"));
			return null;
		});

		// my collection items
		on(API_COLLECTIO_DETAIL2, r -> collDetail(coll(r.l("id"))));
		on(API_COLLECTION_LIST, r -> cursor(r, sorted(myItems(r), byDesc("id")), it -> {
			JsonObject c = collOf(it);
			return cp(it, "name", S(c, "name"), "image", cimg(c), "weigh", id(it), "is_can_sell", I(it, "is_take") == 0 ? 1 : 0);
		}));
		on(API_COLLECTION_DETAIL, r -> {
			JsonObject it = myItem(r, "id"), from = O(cfg(), "ship_from");
			return put(collDetail(collOf(it)), "id", id(it), "is_take", I(it, "is_take"), "is_can_sell", I(it, "is_take") == 0 && activeSell(id(it)) == null ? 1 : 0,
					"address", cp(from, "address", ""), "shipping_type", L(cfg(), "take_shipping") > 0 ? 2 : 1, "shipping_money", L(cfg(), "take_shipping"));
		});
		on(API_COLLECTION_SUMMARY, r -> {
			Map<Long, Integer> n = new LinkedHashMap<>();
			myItems(r).forEach(it -> n.merge(L(it, "collection_id"), 1, Integer::sum));
			List<JsonObject> l = sorted(n.keySet().stream().map(i -> o("collection_id", i, "name", S(coll(i), "name"), "image", cimg(coll(i)), "num", n.get(i), "dizhi", I(coll(i), "dizhi")))
					.collect(Collectors.toList()), Comparator.comparingLong(x -> L(x, r.s("order_field").equals("num") ? "num" : "dizhi")));
			if (r.s("order_sort").equals("desc")) Collections.reverse(l);
			return o("is_all_gathered", zodiac().stream().allMatch(c -> n.containsKey((long) id(c))) ? 1 : 0, "collections", page(r, l, x -> x).get("rows"));
		});
		on(API_COLLECTION_COMPOSE, r -> {
			for (JsonObject c : zodiac()) {
				JsonObject it = freeItem(r, x -> L(x, "collection_id") == id(c));
				if (it == null) throw new Fail(1033, "尚未集齐：" + S(c, "name"));
				it.addProperty("consumed", 1);
			}
			giveItem(r, L(cfg(), "compose_to"), "compose");
			return null;
		});
		on(API_COLLECTION_DECOMPOSE, r -> {
			JsonObject it = freeItem(r, x -> L(x, "collection_id") == L(cfg(), "compose_to"));
			if (it == null) throw new Fail(1033, "没有可拆分的藏品");
			it.addProperty("consumed", 1);
			zodiac().forEach(c -> giveItem(r, id(c), "decompose"));
			return null;
		});

		// selling and buying collection items
		on(API_COLLECTION_SALE_INIT, r -> saleData(myItem(r, "collection_item_id"), null));
		on(API_COLLECTION_SALE_DATA, r -> { JsonObject s = mine("sells", r.l("id"), r, "出售信息不存在"); return saleData(item(L(s, "collection_item_id")), s); });
		on(API_COLLECTION_SHELVE, r -> {
			JsonObject it = myItem(r, "collection_item_id");
			if (I(it, "is_take") == 1 || activeSell(id(it)) != null) throw new Fail(1034, "该藏品不能出售");
			checkSale(r);
			return o("id", id(add("sells", o("user_id", r.uid(), "collection_item_id", id(it), "price", r.l("price"), "days", r.i("days"), "status", 1,
					"expired_at", now() + r.i("days") * 86400L, "followers", new JsonArray(), "created_at", nowTs()))));
		});
		on(API_COLLECTION_SALE_UPDATE, r -> {
			JsonObject s = mine("sells", r.l("id"), r, "出售信息不存在");
			if (I(s, "status") == 2) throw new Fail(1034, "已售出");
			checkSale(r);
			return sellRow(put(s, "price", r.l("price"), "days", r.i("days"), "status", 1, "expired_at", now() + r.i("days") * 86400L));
		});
		on(API_COLLECTION_SALE_LIST, r -> {
			int t = r.i("type");
			List<JsonObject> l = sorted(my("sells", r), byDesc("id"));
			l.forEach(this::sellRow);
			return cursor(r, F(l, s -> t == 0 || I(s, "status") == new int[]{0, 1, 2, 0}[Math.min(3, t)]), this::sellRow);
		});
		on(API_COLLECTION_SALE_UPDATE_STATUS, r -> {
			JsonObject s = mine("sells", r.l("id"), r, "出售信息不存在");
			if (I(s, "status") == 2) throw new Fail(1034, "已售出");
			return sellRow(r.i("status") == 1 ? put(s, "status", 1, "expired_at", now() + I(s, "days") * 86400L) : put(s, "status", 0));
		});
		on(API_COLLECTION_SALE_DELETE, r -> {
			JsonObject s = mine("sells", r.l("id"), r, "出售信息不存在");
			if (I(s, "status") == 1) throw new Fail(1034, "请先下架");
			s.addProperty("deleted", 1);
			return null;
		});
		on(API_COLLECTION_ITEM_SELL_DETAIL, r -> {
			JsonObject s = onSaleSell(r, "id"), u = user(I(s, "user_id"));
			return put(collDetail(collOf(item(L(s, "collection_item_id")))), "id", id(s), "price", L(s, "price"), "follow_num", A(s, "followers").size(),
					"is_follow", r.user != null && ints(A(s, "followers")).contains(r.uid()) ? 1 : 0, "seller", o("user_id", id(u), "nickname", S(u, "nickname"), "avatar", S(u, "avatar")));
		});
		on(API_COLLECTION_FOLLOW, r -> {
			JsonObject s = need("sells", r.l("sell_id"), "出售信息不存在");
			if (!ints(A(s, "followers")).contains(r.uid())) A(s, "followers").add(r.uid());
			return null;
		});
		on(API_COLLECTION_UNFOLLOW, r -> { A(need("sells", r.l("sell_id"), "出售信息不存在"), "followers").remove(j(r.uid())); return null; });
		on(API_COLLECTION_FOLLOW_LIST, r -> { int u = r.uid(); return page(r, sorted(rows("sells", s -> !s.has("deleted") && ints(A(s, "followers")).contains(u)), byDesc("id")), s -> put(sellRow(s), "sell_id", id(s))); });
		on(API_COLLECTION_AWARD_LIST, r -> page(r, sorted(rows("collection_items", x -> owned(x, r) && S(x, "source").equals("prize")), byDesc("id")),
				it -> o("id", id(it), "collection_item_id", id(it), "name", S(collOf(it), "name"), "image", cimg(collOf(it)), "created_at", S(it, "get_at"))));
		H buySell = r -> {
			JsonObject s = onSaleSell(r, "sell_id");
			if (I(s, "user_id") == r.uid()) throw new Fail(1035, "不能购买自己出售的藏品");
			return s;
		};
		on(API_COLLECTION_ORDER_PREVIEW, r -> {
			JsonObject s = (JsonObject) buySell.h(r), c = collOf(item(L(s, "collection_item_id")));
			return put(payInfo(r, L(s, "price")), "collection", o("sell_id", id(s), "name", S(c, "name"), "image", cimg(c), "price", L(s, "price")), "products", new JsonArray(),
					"address", address(null), "shop", shop(null, r), "product_money", L(s, "price"), "group_name", "");
		});
		on(API_COLLECTION_ORDER_STORE, r -> {
			JsonObject s = (JsonObject) buySell.h(r), it = item(L(s, "collection_item_id"));
			long fee = Math.round(L(s, "price") * D(cfg(), "trade_fee_rate"));
			JsonObject t = add("collection_orders", o("order_sn", sn("C"), "sell_id", id(s), "buyer_id", r.uid(), "seller_id", I(s, "user_id"), "collection_item_id", id(it),
					"collection_id", I(it, "collection_id"), "order_money", L(s, "price"), "fee_money", fee, "settle_money", L(s, "price") - fee, "pay_status", 0, "created_at", nowTs(), "paid_at", ""));
			return payReply(r, t, L(t, "order_money"), "藏品购买", () -> {
				put(t, "pay_status", 1, "paid_at", nowTs());
				put(s, "status", 2, "is_receipted", 1, "receipt_date", today());
				put(it, "user_id", r.uid(), "get_at", nowTs(), "source", "trade", "bound_user_id", 0);
			});
		});
		on(API_COLLECTION_ORDER, r -> {
			int u = r.uid(), t = r.i("type");
			return cursor(r, sorted(rows("collection_orders", x -> I(x, "pay_status") == 1 && (t != 2 && I(x, "seller_id") == u || t != 1 && I(x, "buyer_id") == u)), byDesc("id")), x -> tradeRecord(x, r));
		});
		on(API_COLLECTION_ORDER_DETAIL, r -> {
			JsonObject t = need("collection_orders", r.l("id"), "订单不存在");
			if (I(t, "buyer_id") != r.uid() && I(t, "seller_id") != r.uid()) throw new Fail(404, "订单不存在");
			return tradeRecord(t, r);
		});
		H takeItem = r -> {
			JsonObject it = myItem(r, "collection_item_id"), c = collOf(it);
			if (I(it, "is_take") == 1 || activeSell(id(it)) != null) throw new Fail(1036, "该藏品不能提货");
			long ship = L(cfg(), "take_shipping");
			return put(payInfo(r, ship), "address", address(defaultAddress(r)), "shop", shop(null, r), "collection_item_id", id(it), "shipping_money", ship, "product_money", 0,
					"discount_money", 0, "group_name", "", "products", arr(List.of(o("product_id", id(c), "sku_id", 0, "num", 1, "product_num", 1, "name", S(c, "name"), "product_name", S(c, "name"),
							"image", cimg(c), "product_image", cimg(c), "price", 0, "original_price", L(c, "price"), "spec_name_list", S(it, "code"), "spec_id_list", ""))));
		};
		on(API_ORDER_TC_PREVIEW, takeItem);
		on(API_ORDER_TAKE_COLLECTION, r -> {
			JsonObject c = (JsonObject) takeItem.h(r);
			if (!r.has("address_id") || id(O(c, "address")) == 0) throw new Fail(1028, "请选择收货地址");
			return payOrder(r, put(newOrder(r, 1, c, get("addresses", id(O(c, "address"))), 0), "collection_item_id", r.l("collection_item_id")));
		});

		// trace codes
		on(API_COLLECTION_SRC_INFO, r -> {
			JsonObject it = traced(r, false), c = collOf(it), b = user(I(it, "bound_user_id")), def = O(seed, "collection_defaults");
			inc(it, "query_times", 1);
			if (S(it, "first_queried_at").isEmpty()) it.addProperty("first_queried_at", nowTs());
			return o("code", S(it, "code"), "name", S(c, "name"), "image", cimg(c), "shegnxiao", S(c, "shegnxiao"), "producer", S(def, "producer"), "produce_area", S(def, "produce_area"),
					"query_times", I(it, "query_times"), "first_queried_at", S(it, "first_queried_at"), "user", b == null ? null : o("nickname", S(b, "nickname")));
		});
		on(API_COLLECTION_SRC_VERIFY, r -> { traced(r, true); return null; });
		on(API_COLLECTION_SRC_MODIFY_PWD, r -> {
			JsonObject it = traced(r, true);
			if (!r.s("new_trade_code").matches("\\d{6}")) throw new Fail(1037, "新交易码须为6位数字");
			put(it, "trade_code", r.s("new_trade_code"), "bound_user_id", r.uid());
			add("code_logs", o("collection_item_id", id(it), "trade_code", r.s("new_trade_code").replaceAll("\\d(?=\\d{2})", "*"), "user_id", r.uid(), "nickname", S(r.me(), "nickname"), "created_at", nowTs()));
			return null;
		});
		on(API_COLLECTION_SRC_CODE_LOG, r -> { JsonObject it = traced(r, false); return page(r, sorted(rows("code_logs", x -> L(x, "collection_item_id") == id(it)), byDesc("id")), x -> x); });

		// trade market
		on(API_COLLECTION_YEAR_LIST, r -> arr(T("collections").stream().map(c -> I(c, "year")).distinct().sorted(Comparator.reverseOrder()).collect(Collectors.toList())));
		on(API_BRAND_LIST, r -> arr(T("brands")));
		on(API_COLLECTION_CATEGORY_LIST, r -> arr(T("collection_categories")));
		on(API_TRADE_HOT_LIST, r -> arr(sorted(rows("collections", c -> !onSaleOf(id(c)).isEmpty()), Comparator.comparingInt((JsonObject c) -> onSaleOf(id(c)).size()).reversed()),
				c -> o("id", id(c), "name", S(c, "name"), "image", cimg(c), "min_price", minSell(id(c)), "price_change", priceChange(c), "on_sale_num", onSaleOf(id(c)).size())));
		on(API_TRADE_LIST, r -> page(r, tradeFilter(r), c -> {
			List<JsonObject> t = trades(c);
			return o("id", id(c), "category_id", I(c, "category_id"), "name", S(c, "name"), "image", cimg(c), "price", lastPrice(c), "price_change", priceChange(c),
					"price_updated_at", t.isEmpty() ? "" : S(t.get(t.size() - 1), "paid_at"), "on_sale_num", onSaleOf(id(c)).size());
		}));
		on(API_TRADE_INFORMATION_LIST, r -> page(r, tradeFilter(r), c -> o("id", id(c), "category_id", I(c, "category_id"), "name", S(c, "name"), "image", cimg(c), "price", lastPrice(c))));
		on(API_TRADE_COLLECTION_DETAIL, r -> { JsonObject c = coll(r.l("id")); return o("id", id(c), "category_id", I(c, "category_id"), "name", S(c, "name"), "image", cimg(c), "min_price", minSell(id(c))); });
		on(API_TRADE_COLLECTION_TREND, r -> trend(trades(x -> L(x, "collection_id") == r.l("collection_id")), r, false));
		on(API_TRADE_CATEGORY_TREND, r -> trend(trades(x -> r.l("collection_id") > 0 ? L(x, "collection_id") == r.l("collection_id") : L(coll(L(x, "collection_id")), "category_id") == r.l("category_id")), r, true));
		on(API_TRADE_COLLECTION_SELL_LIST, r -> page(r, sorted(onSaleOf(r.l("collection_id")), Comparator.comparingLong(s -> L(s, "price"))), s -> {
			JsonObject u = user(I(s, "user_id")), c = coll(r.l("collection_id"));
			return put(ref(u, true), "id", id(s), "user_id", "" + id(u), "price", L(s, "price"), "role", I(u, "role"), "name", S(c, "name"), "image", cimg(c));
		}));
		on(API_TRADE_DETAIL_LIST, r -> cursor(r, T("collections"), c -> {
			long last = lastPrice(c), ch = priceChange(c);
			return o("id", id(c), "total_num", trades(c).size(), "name", S(c, "name"), "price", last, "price_change", ch, "price_change_percent", last == ch ? 0 : Math.round(10000.0 * ch / (last - ch)) / 100.0);
		}));
		on(API_TRADE_INCOME_STATISTICS, r -> {
			long income = sum(sales(r), "settle_money");
			List<JsonObject> w = F(my("withdraws", r), x -> I(x, "income_type") == 2);
			return o("coll_income", income, "coll_money", income - withdrawn(w, false) - withdrawn(w, true), "coll_withdrawing", withdrawn(w, false), "coll_withdrawn", withdrawn(w, true));
		});
		on(API_TRADE_INCOME_LOG, r -> cursor(r, sorted(F(sales(r), x -> inRange(S(x, "paid_at"), r.s("start_at"), r.s("end_at"))),
				byDesc("id")), x -> o("id", id(x), "order_sn", S(x, "order_sn"), "settle_money", L(x, "settle_money"), "created_at", S(x, "paid_at"))));

		// money, withdrawals, commissions
		on(API_MY_MONEYLOG, r -> page(r, sorted(F(my("money_logs", r), x -> (r.i("type") == 0 || (r.i("type") == 1) == (L(x, "money") > 0)) && S(x, "created_at").startsWith(r.s("month"))), byDesc("id")), x -> cp(x)));
		on(API_RECHARGE_ORDER_PREVIEW, r -> o("order_money", 0, "pay_way_list", arr(F(ints(A(cfg(), "pay_way_list")), w -> w != 3))));
		on(API_RECHARGE_ORDER_CREATE, r -> {
			if (r.l("money") <= 0 || r.i("pay_way") == 3) throw new Fail(1038, "请输入充值金额并选择微信或支付宝");
			JsonObject o = add("recharges", o("order_sn", sn("R"), "user_id", r.uid(), "money", r.l("money"), "pay_way", r.i("pay_way"), "pay_status", 0, "created_at", nowTs()));
			return payReply(r, o, r.l("money"), "余额充值", () -> {
				o.addProperty("pay_status", 1);
				money(r.me(), L(o, "money"), "余额充值 " + S(o, "order_sn"));
			});
		});
		on(API_WITHDRAW_APPLY, r -> {
			int type = r.i("income_type");
			if (r.i("pay_way") != 1 && r.i("pay_way") != 2 || r.i("pay_way") == 2 && !r.has("account") || r.i("identity_type") == 2 && !r.has("realname")) throw new Fail(1039, "请填写完整的收款信息");
			settleAwards();
			long avail = type == 1 ? sum(my("comm_logs", r), "commission") : type == 2 ? sum(sales(r), "settle_money")
					- sum(F(my("withdraws", r), x -> I(x, "income_type") == 2 && I(x, "status") >= 0), "money") : 0;
			if (r.l("money") <= 0 || r.l("money") > avail) throw new Fail(1040, "可提现金额不足");
			JsonObject w = add("withdraws", o("user_id", r.uid(), "income_type", type, "money", r.l("money"), "status", 0, "order_sn", sn("W"), "pay_way", r.i("pay_way"),
					"identity_type", r.i("identity_type"), "account", r.has("account") ? r.s("account") : S(r.me(), "openid"), "realname", r.s("realname"), "created_at", nowTs()));
			if (type == 1) ledger(r.uid(), 5, -r.l("money"), id(w), 0, 0, "提现 " + S(w, "order_sn"));
			return null;
		});
		on(API_WITHDRAW_DETAIL, r -> cursor(r, sorted(F(my("withdraws", r), x -> !r.has("income_type") || I(x, "income_type") == r.i("income_type")), byDesc("id")), x -> cp(x)));
		on(API_ALIPAY_AUTH, r -> {
			String q = "apiname=com.alipay.account.auth&app_id=" + S(cfg(), "alipay_app_id") + "&auth_type=AUTHACCOUNT&method=alipay.open.auth.sdk.code.get&pid=" + S(cfg(), "wx_partner_id")
					+ "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + r.uid() + "_" + now();
			// As in pay(), the sign is an MD5 of the query, where Alipay expects the RSA2
			// signature named by sign_type.
			return o("param", q + "&sign=" + md5(q));
		});
		on(API_COMMISSION_STATISTICS, r -> {
			settleAwards();
			List<JsonObject> w = F(my("withdraws", r), x -> I(x, "income_type") == 1), cs = my("commissions", r), aw = my("invite_awards", r);
			return o("comm_income", sum(F(my("comm_logs", r), x -> L(x, "commission") > 0), "commission"), "comm_money", sum(my("comm_logs", r), "commission"),
					"comm_unsettled", sum(F(cs, x -> I(x, "settle_status") == 0), "commission") + sum(F(aw, x -> I(x, "settle_status") == 0), "commission"),
					"comm_withdrawing", withdrawn(w, false), "comm_withdrawn", withdrawn(w, true), "invite_award", sum(F(aw, x -> I(x, "settle_status") == 10), "commission"),
					"daily_commission", yuan(sum(F(cs, x -> S(x, "created_at").startsWith(today())), "commission")), "ranking_award", sum(my("shop_ranks", r), "award_money"));
		});
		on(API_COMMISSION_LOG, r -> cursor(r, sorted(F(my("commissions", r), x -> inRange(S(x, "created_at"), r.s("start_at"), r.s("end_at")) && (!r.has("buyer_id") || I(x, "buyer_id") == r.i("buyer_id"))
				&& (r.i("type") == 0 || I(x, "settle_status") == new int[]{0, 0, 10, -10}[Math.min(3, r.i("type"))])), byDesc("id")), x -> cp(x, "buyer", ref(user(I(x, "buyer_id")), false))));
		on(API_COMMISSION_DETAIL, r -> {
			JsonObject c = mine("commissions", r.l("id"), r, "佣金明细不存在"), b = user(I(c, "buyer_id")), o = get("orders", L(c, "order_id"));
			return cp(c, "inviter", ref(user(I(b, "inviter_id")), false), "buyer", ref(b, false), "products", arr(AL(o, "products"), p -> o("product_name", S(p, "product_name"),
					"product_image", S(p, "product_image"), "order_id", id(o))));
		});
		on(API_COMMISSION_INCOME_LOG, r -> {
			settleAwards();
			List<JsonObject> l = sorted(F(my("comm_logs", r), x -> inRange(S(x, "created_at"), r.s("start_at"), r.s("end_at"))), byDesc("id"));
			return put(cursor(r, l, x -> cp(x, "refer_id", I(x, "type") == 1 || I(x, "type") == 7 ? I(x, "refer_id") : 0, "buyer", ref(user(I(x, "buyer_id")), false),
					"withdraw_status", I(x, "type") == 5 ? I(get("withdraws", L(x, "refer_id")), "status") : 0)), "income", sum(F(l, x -> L(x, "commission") > 0), "commission"));
		});
		on(API_COMMISSION_INCOME_DETAIL, r -> cp(mine("comm_logs", r.l("id"), r, "明细不存在")));
		on(API_INVITE_AWARD_LIST, r -> {
			settleAwards();
			return put(cursor(r, sorted(F(my("invite_awards", r), x -> !r.has("invitee_id") || I(x, "invitee_id") == r.i("invitee_id")), byDesc("id")),
					x -> cp(x, "invitee", ref(user(I(x, "invitee_id")), true))), "time", now());
		});
		on(API_DAILY_COMMISSION_DETAIL, r -> {
			Map<String, Long> by = new TreeMap<>(Comparator.reverseOrder());
			F(my("commissions", r), x -> I(x, "settle_status") >= 0).forEach(c -> by.merge(S(c, "created_at").substring(0, 10), L(c, "commission"), Long::sum));
			return cursor(r, by.entrySet().stream().map(e -> o("id", Integer.parseInt(e.getKey().replace("-", "")), "date", e.getKey(), "commission", yuan(e.getValue()))).collect(Collectors.toList()), x -> x);
		});

		// certification
		on(API_CERTIFICATION_GET, r -> named(F(my("certifications", r), x -> I(x, "role") == r.i("role")).stream().findFirst().orElseThrow(() -> new Fail(404, "尚未提交认证"))));
		on(API_CERTIFICATION_COMMIT, r -> {
			if (r.i("role") < 2 || r.i("role") > 4 || !F(my("certifications", r), x -> I(x, "role") == r.i("role")).isEmpty()) throw new Fail(1041, "认证类型错误或已提交过该认证");
			JsonObject c = o("user_id", r.uid(), "role", r.i("role"), "images", new JsonArray());
			certFill(r, c);
			return named(add("certifications", c));
		});
		on(API_CERTIFICATION_UPDATE, r -> {
			JsonObject c = mine("certifications", r.l("id"), r, "认证不存在");
			if (I(c, "status") == 20) throw new Fail(1041, "认证已完成");
			certFill(r, c);
			return null;
		});
		H cert = r -> {
			JsonObject c = mine("certifications", r.l("certification_id"), r, "认证不存在");
			if (I(c, "status") != 10) throw new Fail(1042, "认证尚未审核通过或已完成");
			return c;
		};
		on(API_CERTIFICATION_ORDER_PREVIEW, r -> { JsonObject c = (JsonObject) cert.h(r); return put(payInfo(r, L(c, "money")), "certification_id", id(c)); });
		on(API_CERTIFICATION_ORDER_CREATE, r -> {
			JsonObject c = (JsonObject) cert.h(r), o = add("cert_orders", o("order_sn", sn("Z"), "user_id", r.uid(), "certification_id", id(c), "order_money", L(c, "money"), "pay_status", 0));
			return put(payReply(r, o, L(o, "order_money"), "认证费用", () -> {
				o.addProperty("pay_status", 1);
				c.addProperty("status", 20);
				r.me().addProperty("role", Math.max(I(r.me(), "role"), I(c, "role")));
			}), "pay_status", I(o, "pay_status"));
		});
		on(API_CERTIFICATION_ORDER_DETAIL, r -> {
			JsonObject o = mine("cert_orders", r.l("id"), r, "订单不存在");
			if (I(o, "pay_status") != 1) throw new Fail(1043, "订单未支付");
			return o("id", id(o), "order_money", L(o, "order_money"), "pay_status", 1);
		});

		// shops, cabinets, verification
		on(API_PICKUP_POINT_LIST, r -> {
			long radius = L(cfg(), "pickup_distance");
			List<JsonObject> l = sorted(rows("shops", s -> dist(s, r) <= radius), r.s("order_field").equals("sales_num") ? byDesc("sales_num").reversed() : Comparator.comparingDouble(s -> dist(s, r)));
			if (r.s("order_sort").equals("desc")) Collections.reverse(l);
			return put(page(r, l, s -> shop(s, r)), "distance", radius);
		});
		on(API_SHOP_INFO, r -> shop(need("shops", r.l("id"), "门店不存在"), r));
		on(API_SHOP_PRODUCT_LIST, r -> page(r, rows("shop_stock", x -> {
			JsonObject p = product(get("skus", L(x, "sku_id")));
			return L(x, "shop_id") == r.l("shop_id") && L(x, "stock") > 0 && I(p, "status") == 1 && S(p, "name").contains(r.s("keyword"));
		}), x -> {
			JsonObject s = get("skus", L(x, "sku_id")), p = product(s);
			return cp(x, "product_id", id(p), "name", (S(p, "name") + " " + S(s, "spec_name_list")).trim(), "desc", S(p, "desc"), "image", skuImg(s, p), "price", price(s),
					"market_price", L(s, "market_price"), "cart_count", 0, "tags", A(p, "tags"));
		}));
		on(API_MY_CABINET_LIST, r -> {
			dealer(r);
			return cursor(r, my("shops", r), s -> put(shop(s, r), "is_add", false, "url", host + "shop?id=" + id(s) + "&invite_code=" + S(r.me(), "invite_code"),
					"today_income", sum(rows("commissions", c -> L(c, "shop_id") == id(s) && I(c, "type") == 7 && S(c, "created_at").startsWith(today())), "commission")));
		});
		on(API_SHOP_INFO_GET, r -> shop(myShop(r, r.l("id")), r));
		on(API_SHOP_INFO_COMMIT, r -> { dealer(r); return shop(add("shops", shopFill(r, o("user_id", r.uid(), "sales_num", 0))), r); });
		on(API_SHOP_INFO_UPDATE, r -> { shopFill(r, myShop(r, r.l("id"))); return null; });
		on(API_SHOP_STOCK, r -> {
			JsonObject shop = myShop(r, r.l("shop_id"));
			return cursor(r, rows("shop_stock", x -> L(x, "shop_id") == id(shop)), x -> {
				JsonObject s = get("skus", L(x, "sku_id")), p = product(s);
				long[] n = new long[2];
				for (JsonObject o : rows("orders", o -> L(o, "shop_id") == id(shop) && (I(o, "order_status") == 0 || I(o, "order_status") == 10)))
					for (JsonObject op : AL(o, "products")) if (L(op, "sku_id") == id(s)) n[I(o, "order_status") / 10] += L(op, "product_num");
				return cp(x, "wait_pay_num", n[0], "wait_hexiao_num", n[1], "product_id", id(p), "product", o("id", id(p), "name", S(p, "name")),
						"sku", o("id", id(s), "image", S(s, "image"), "spec_name_list", S(s, "spec_name_list")));
			});
		});
		on(API_SHOP_INCOME_LOG, r -> {
			JsonObject shop = myShop(r, r.l("shop_id"));
			Map<String, List<JsonObject>> by = new TreeMap<>(Comparator.reverseOrder());
			paidOrders(o -> L(o, "shop_id") == id(shop) && inRange(S(o, "paid_at"), r.s("start_at"), r.s("end_at"))).forEach(o -> by.computeIfAbsent(S(o, "paid_at").substring(0, 10), k -> new ArrayList<>()).add(o));
			List<JsonObject> l = by.entrySet().stream().map(e -> o("date", e.getKey(), "order_money", sum(e.getValue(), "order_money"), "commission", sum(e.getValue(), "commission"))).collect(Collectors.toList());
			return put(page(r, l, x -> x), "total_order_money", sum(l, "order_money"), "total_commission", sum(l, "commission"));
		});
		on(API_ORDER_SHOP_ORDER_LIST, r -> {
			JsonObject shop = myShop(r, r.l("shop_id"));
			return cursor(r, sorted(paidOrders(o -> L(o, "shop_id") == id(shop) && S(o, "paid_at").startsWith(r.s("date"))), byDesc("id")), this::shopOrder);
		});
		on(API_ORDER_SHOP_ORDER_DETAIL, r -> shopOrder(Optional.ofNullable(first("orders", o -> id(o) == r.l("id") && isMyShopOrder(o, r))).orElseThrow(() -> new Fail(404, "订单不存在"))));
		on(API_ORDER_VERIFICATION_COUNT, r -> o("count", r.user == null ? 0 : rows("orders", o -> I(o, "order_status") == 10 && isMyShopOrder(o, r)).size()));
		on(API_ORDER_VERIFICATION_LIST, r -> { dealer(r); return cursor(r, sorted(rows("orders", o -> I(o, "order_status") == 10 && isMyShopOrder(o, r)), byDesc("id")), this::shopOrder); });
		on(API_ORDER_VERIFICATION_PREVIEW, r -> {
			dealer(r);
			JsonObject o = first("orders", x -> S(x, "delivery_code").equalsIgnoreCase(r.s("delivery_code")) && isMyShopOrder(x, r));
			if (o == null || I(o, "order_status") != 10) throw new Fail(1044, "核销码无效或订单已核销");
			return shopOrder(o);
		});
		on(API_ORDER_VERIFICATION, r -> {
			dealer(r);
			JsonObject o = first("orders", x -> id(x) == r.l("id") && isMyShopOrder(x, r));
			if (o == null || I(o, "order_status") != 10) throw new Fail(1044, "订单不存在或已核销");
			orderDone(o);
			return null;
		});
		on(API_SHOP_MY_RANK, r -> cursor(r, sorted(my("shop_ranks", r), Comparator.comparing((JsonObject x) -> S(x, "date")).reversed()), x -> cp(x)));
		on(API_SHOP_RANK, r -> {
			String date = r.has("date") ? r.s("date") : T("shop_ranks").stream().map(x -> S(x, "date")).max(String::compareTo).orElse("");
			List<JsonObject> l = sorted(rows("shop_ranks", x -> S(x, "date").equals(date)), Comparator.comparingLong(x -> L(x, "rank_num")));
			return put(page(r, l, x -> cp(x, "user", ref(user(I(x, "user_id")), true))), "award_money", sum(l, "award_money"));
		});
	}
}
