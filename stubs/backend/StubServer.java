// Stand-in for the app's own backend server (which can't be had): a JDK HttpServer on 127.0.0.1
// serving every call the app makes, with its state in memory, seeded from seed.json.
// Tests start it in-JVM (start(0)); by hand: java backend.StubServer [port] (see README.md).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.codehaus.jackson.map.ObjectMapper;

@SuppressWarnings("unchecked")
public class StubServer implements HttpHandler {

	public static final int PAGE_SIZE = 10;
	private static final ObjectMapper JSON = new ObjectMapper();
	private static final Random RANDOM = new Random();
	private static final Pattern PREF_KEY = Pattern
			.compile("userPreferences\\[(\\d+)\\]\\.(preferenceId|description|answer\\[(\\d+)\\])");
	private static final Pattern RATING_IMAGE = Pattern.compile("image/rating-(\\d+(?:\\.\\d+)?)\\.png");

	private static List<Map<String, Object>> users, posts, prefs, categories, places, ideas;
	private static List<String> texts;
	private static final Map<String, Long> tokens = new HashMap<String, Long>();
	private static final Map<Long, Long> seen = new HashMap<Long, Long>();
	private static final Map<String, byte[]> images = new HashMap<String, byte[]>();
	private static final Map<Long, double[]> locations = new HashMap<Long, double[]>();
	private static final List<Map<String, Object>> reports = new ArrayList<Map<String, Object>>();
	private static final List<Map<String, Object>> invitations = new ArrayList<Map<String, Object>>();
	private static final List<Map<String, Object>> rescues = new ArrayList<Map<String, Object>>();
	private static final List<Map<String, Object>> comments = new ArrayList<Map<String, Object>>();
	private static long seq;

	static {
		reset();
	}

	private HttpServer server;

	public static StubServer start(int port) {
		StubServer s = new StubServer();
		try {
			s.server = HttpServer.create(new InetSocketAddress(
					InetAddress.getByName("127.0.0.1"), port), 0);
		} catch (IOException e) {
			throw new RuntimeException("stub server can't listen on " + port, e);
		}
		s.server.createContext("/", s);
		s.server.start();
		return s;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
		System.out.println("Backend stand-in at http://127.0.0.1:" + start(port).getPort() + "/");
	}

	// ---- state and hooks for tests ----

	public static synchronized void reset() {
		Map<String, Object> seed;
		try {
			seed = JSON.readValue(open("seed.json"), Map.class);
		} catch (IOException e) {
			throw new RuntimeException("seed.json unreadable", e);
		}
		users = (List<Map<String, Object>>) seed.get("users");
		posts = (List<Map<String, Object>>) seed.get("posts");
		prefs = (List<Map<String, Object>>) seed.get("preferences");
		categories = (List<Map<String, Object>>) seed.get("categories");
		places = (List<Map<String, Object>>) seed.get("places");
		ideas = (List<Map<String, Object>>) seed.get("ideas");
		texts = (List<String>) seed.get("invitations");
		for (Map<String, Object> u : users) {
			u.put("blacklist", longs(u.get("blacklist")));
		}
		for (Map<String, Object> p : posts) {
			p.put("resp", longs(p.get("resp")));
		}
		tokens.clear();
		seen.clear();
		images.clear();
		locations.clear();
		reports.clear();
		invitations.clear();
		rescues.clear();
		comments.clear();
		seq = 1000;
	}

	public static synchronized List<Long> blacklist(long uid) {
		return new ArrayList<Long>(blackOf(findUser(uid)));
	}

	public static synchronized List<Map<String, Object>> reports() {
		return new ArrayList<Map<String, Object>>(reports);
	}

	public static synchronized List<Map<String, Object>> invitations() {
		return new ArrayList<Map<String, Object>>(invitations);
	}

	public static synchronized List<Map<String, Object>> rescues() {
		return new ArrayList<Map<String, Object>>(rescues);
	}

	public static synchronized List<Map<String, Object>> comments() {
		return new ArrayList<Map<String, Object>>(comments);
	}

	public static synchronized List<Map<String, Object>> posts(long uid) {
		return postsOf(uid);
	}

	public static synchronized double[] lastLocation(long uid) {
		return locations.get(uid);
	}

	public static synchronized Map<String, Object> user(long uid) {
		return findUser(uid);
	}

	public static synchronized Map<String, Object> userByAccount(String account) {
		for (Map<String, Object> u : users) {
			if (account.equals(u.get("account"))) {
				return u;
			}
		}
		return null;
	}

	public static synchronized byte[] image(String path) {
		try {
			return readImage(path);
		} catch (IOException e) {
			return null;
		}
	}

	// ---- HTTP ----

	static class Fail extends RuntimeException {
		int status;
		String code;

		Fail(int status, String code, String info) {
			super(info);
			this.status = status;
			this.code = code;
		}
	}

	static Fail fail(String code, String info) {
		return new Fail(200, code, info);
	}

	static class Req {
		HttpExchange ex;
		long me;
		Map<String, String> p = new HashMap<String, String>();
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		Map<String, String> fileNames = new HashMap<String, String>();

		String s(String k) {
			return p.get(k);
		}

		boolean has(String k) {
			String v = p.get(k);
			return v != null && v.trim().length() > 0;
		}

		long l(String k, long def) {
			return has(k) ? (long) d(k) : def;
		}

		double d(String k) {
			try {
				return Double.parseDouble(p.get(k).trim());
			} catch (RuntimeException e) {
				throw fail("100005", "Bad parameter " + k);
			}
		}

		String text(String k, String what) {
			if (!has(k)) {
				throw fail("100003", what + " is empty");
			}
			return p.get(k);
		}
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			while (path.startsWith("/")) {
				path = path.substring(1);
			}
			if (path.startsWith("image/")) {
				byte[] data;
				synchronized (StubServer.class) {
					data = readImage(path);
				}
				if (data == null) {
					answer(ex, 404, envelope(false, null, "404", "No image " + path));
				} else {
					ex.getResponseHeaders().set("Content-Type",
							path.endsWith(".jpg") ? "image/jpeg" : "image/png");
					ex.sendResponseHeaders(200, data.length);
					ex.getResponseBody().write(data);
				}
				return;
			}
			Req r = new Req();
			r.ex = ex;
			Object result;
			try {
				parse(ex, r);
				synchronized (StubServer.class) {
					result = dispatch(path, r);
				}
			} catch (Fail f) {
				answer(ex, f.status, envelope(false, null, f.code, f.getMessage()));
				return;
			}
			answer(ex, 200, envelope(true, result, null, null));
		} catch (IOException e) {
			// the client went away (e.g. it drops a streamed POST on 401)
		} catch (Exception e) {
			e.printStackTrace();
			answer(ex, 500, envelope(false, null, "500", String.valueOf(e)));
		} finally {
			ex.close();
		}
	}

	static Map<String, Object> envelope(boolean ok, Object result, String code, String info) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("success", ok);
		m.put("result", result);
		m.put("errorCode", code);
		m.put("errorInfo", info);
		return m;
	}

	static void answer(HttpExchange ex, int status, Object body) throws IOException {
		byte[] b = JSON.writeValueAsBytes(body);
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(status, b.length);
		OutputStream out = ex.getResponseBody();
		out.write(b);
		out.flush();
	}

	static Object dispatch(String path, Req r) {
		if (path.equals("passport/v130/login")) {
			Map<String, Object> u = userByAccount(r.text("account", "Account"));
			if (u == null || !r.text("password", "Password").equals(u.get("password"))) {
				throw fail("100001", "Wrong account or password");
			}
			return loggedIn(r, u);
		}
		if (path.equals("passport/v130/register")) {
			String account = r.text("account", "Account");
			String password = r.text("password", "Password");
			String nickname = r.text("nickname", "Nickname");
			if (userByAccount(account) != null) {
				throw fail("100002", "Account already exists");
			}
			long uid = 0;
			for (Map<String, Object> o : users) {
				uid = Math.max(uid, num(o.get("uid")));
			}
			Map<String, Object> u = new LinkedHashMap<String, Object>();
			u.put("uid", uid + 1);
			u.put("account", account);
			u.put("password", password);
			u.put("nickname", nickname);
			u.put("gender", 0);
			u.put("tpId", 0);
			u.put("city", 0);
			u.put("cityName", "");
			u.put("registerTime", System.currentTimeMillis());
			u.put("blacklist", new ArrayList<Long>());
			u.put("answers", new LinkedHashMap<String, Object>());
			u.put("descriptions", new LinkedHashMap<String, Object>());
			users.add(u);
			return loggedIn(r, u);
		}
		String token = r.ex.getRequestHeaders().getFirst("token");
		Long me = token == null ? null : tokens.get(token);
		if (me == null) {
			throw new Fail(401, "401", "Please log in");
		}
		r.me = me;
		seen.put(me, ++seq);
		Map<String, Object> my = findUser(me);
		if (path.equals("home/v133/refresh")) {
			return home(my, me);
		}
		if (path.equals("home/v133/userInfo")) {
			return home(need(r, "uid"), me);
		}
		if (path.equals("dialog/v133/randomData")) {
			return texts.get(RANDOM.nextInt(texts.size()));
		}
		if (path.equals("home/v133/blacklist/list")) {
			List<Object> l = new ArrayList<Object>();
			for (Long uid : blackOf(my)) {
				l.add(userJson(findUser(uid), me));
			}
			return page(l, r);
		}
		if (path.equals("home/v133/blacklist/shield")) {
			long uid = num(need(r, "shieldUid").get("uid"));
			if (uid == me) {
				throw fail("100006", "You can't block yourself");
			}
			if (!blackOf(my).contains(uid)) {
				blackOf(my).add(uid);
			}
			return null;
		}
		if (path.equals("home/v133/blacklist/cancel")) {
			blackOf(my).remove(Long.valueOf(r.l("shieldUid", 0)));
			return null;
		}
		if (path.equals("home/v133/report/save")) {
			need(r, "reportUid");
			Map<String, Object> m = record(r, "reportUid", "reportType", "contentType", "contentId");
			reports.add(m);
			return null;
		}
		if (path.equals("dialog/v133/sendDate")) {
			Map<String, Object> target = need(r, "targetUid");
			r.text("content", "Content");
			if (blackOf(target).contains(me)) {
				throw fail("100007", "This user doesn't accept your invitations");
			}
			invitations.add(record(r, "targetUid", "content"));
			return null;
		}
		if (path.equals("dialog/v135/rescueUser")) {
			need(r, "uid");
			Map<String, Object> m = record(r, "postContent");
			m.put("targetUid", r.l("uid", 0));
			rescues.add(m);
			return null;
		}
		if (path.equals("home/v133/updateLocation")) {
			double lat = r.d("latitude");
			double lng = r.d("longitude");
			my.put("latitude", lat);
			my.put("longitude", lng);
			locations.put(me, new double[] { lat, lng });
			return null;
		}
		if (path.equals("home/v133/interest/list") || path.equals("home/v133/interest/meList")) {
			boolean mine = path.equals("home/v133/interest/list");
			List<Long> uids = new ArrayList<Long>();
			for (int i = posts.size() - 1; i >= 0; i--) {
				Map<String, Object> p = posts.get(i);
				long poster = num(p.get("uid"));
				List<Long> resp = (List<Long>) p.get("resp");
				if (mine && poster != me && resp.contains(me) && !uids.contains(poster)) {
					uids.add(poster);
				}
				if (!mine && poster == me) {
					for (Long uid : resp) {
						if (!uids.contains(uid)) {
							uids.add(uid);
						}
					}
				}
			}
			List<Object> l = new ArrayList<Object>();
			for (Long uid : uids) {
				l.add(userJson(findUser(uid), me));
			}
			return page(l, r);
		}
		if (path.equals("home/v132/updateUser")) {
			if (r.p.containsKey("nickname")) {
				my.put("nickname", r.text("nickname", "Nickname"));
			}
			if (r.has("gender")) {
				my.put("gender", (int) r.l("gender", 0));
			}
			if (r.files.containsKey("logo")) {
				my.put("logo", saveImage(r, "logo"));
			}
			return home(my, me);
		}
		if (path.equals("home/v132/updatePrivacy")) {
			for (String k : new String[] { "locationSecret", "phoneSecret", "synchronizeSecret", "socialSecret" }) {
				if (r.has(k)) {
					my.put(k, Boolean.valueOf(r.s(k).trim()));
				}
			}
			return home(my, me);
		}
		if (path.equals("home/v132/savePreference")) {
			savePreferences(r, my);
			return home(my, me);
		}
		if (path.equals("post/v135/userList")) {
			return userList(r, my);
		}
		if (path.equals("post/v135/list")) {
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> p : postsOf(r.l("uid", me))) {
				l.add(postJson(p, me));
			}
			return page(l, r);
		}
		if (path.equals("post/v135/send")) {
			if (my.get("logo") == null) {
				throw fail("100010", "Set your logo before posting");
			}
			Map<String, Object> p = new LinkedHashMap<String, Object>();
			long id = 0;
			for (Map<String, Object> o : posts) {
				id = Math.max(id, num(o.get("postId")));
			}
			p.put("postId", id + 1);
			p.put("uid", me);
			p.put("resp", new ArrayList<Long>());
			editPost(r, p);
			posts.add(p);
			return null;
		}
		if (path.equals("post/v135/modify")) {
			Map<String, Object> p = findPost(r);
			if (num(p.get("uid")) != me) {
				throw fail("100004", "Post not found");
			}
			editPost(r, p);
			return postJson(p, me);
		}
		if (path.equals("post/v135/respUsers")) {
			List<Object> l = new ArrayList<Object>();
			for (Long uid : (List<Long>) findPost(r).get("resp")) {
				l.add(userJson(findUser(uid), me));
			}
			return page(l, r);
		}
		if (path.equals("post/v135/resp")) {
			Map<String, Object> p = findPost(r);
			List<Long> resp = (List<Long>) p.get("resp");
			if (num(p.get("uid")) == me) {
				throw fail("100008", "This is your own post");
			}
			if (!resp.contains(me)) {
				resp.add(me);
			}
			return resp.size();
		}
		if (path.equals("post/v135/comment")) {
			findPost(r);
			r.text("content", "Comment");
			Map<String, Object> m = record(r, "content");
			m.put("postId", r.l("postId", 0));
			comments.add(m);
			return null;
		}
		if (path.equals("post/v135/externalCategoryList")) {
			return categories;
		}
		if (path.equals("post/v135/externalPostList")) {
			return placeList(r);
		}
		if (path.equals("idea/v135/list")) {
			List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
			long cat = r.l("categoryId", 0);
			for (Map<String, Object> i : ideas) {
				if (cat == 0 || num(i.get("categoryId")) == cat) {
					l.add(ideaJson(i));
				}
			}
			final boolean recommend = "recommend".equals(r.s("orderBy"));
			Collections.sort(l, new Comparator<Map<String, Object>>() {
				public int compare(Map<String, Object> a, Map<String, Object> b) {
					String k = recommend ? "userCnt" : "ideaId";
					return Long.signum(num(b.get(k)) - num(a.get(k)));
				}
			});
			return page(new ArrayList<Object>(l), r);
		}
		if (path.equals("idea/v135/users")) {
			long city = r.l("cityId", 0);
			long gender = r.l("gender", -1);
			List<Object> l = new ArrayList<Object>();
			for (Map<String, Object> iu : (List<Map<String, Object>>) findIdea(r).get("users")) {
				Map<String, Object> u = findUser(num(iu.get("uid")));
				if ((city == 0 || num(u.get("city")) == city) && (gender < 0 || num(u.get("gender")) == gender)) {
					Map<String, Object> m = pick(u, "uid", "nickname", "logo", "gender", "cityName");
					m.put("content", iu.get("content"));
					l.add(m);
				}
			}
			return page(l, r);
		}
		if (path.equals("idea/v135/show")) {
			return ideaJson(findIdea(r));
		}
		if (path.equals("idea/v135/location")) {
			List<String> l = new ArrayList<String>();
			for (Map<String, Object> iu : (List<Map<String, Object>>) findIdea(r).get("users")) {
				String c = (String) findUser(num(iu.get("uid"))).get("cityName");
				if (c != null && c.length() > 0 && !l.contains(c)) {
					l.add(c);
				}
			}
			return l;
		}
		throw new Fail(404, "404", "Unknown call " + path);
	}

	// ---- the work ----

	static Object loggedIn(Req r, Map<String, Object> u) {
		String token = UUID.randomUUID().toString();
		long uid = num(u.get("uid"));
		tokens.put(token, uid);
		seen.put(uid, ++seq);
		r.ex.getResponseHeaders().set("token", token);
		return home(u, uid);
	}

	static Map<String, Object> record(Req r, String... keys) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("uid", r.me);
		for (String k : keys) {
			String v = r.s(k);
			m.put(k, k.endsWith("Uid") || k.endsWith("Type") || k.endsWith("Id") ? (Object) r.l(k, 0) : v);
		}
		m.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		return m;
	}

	static void editPost(Req r, Map<String, Object> p) {
		for (String k : new String[] { "purpose", "content", "place", "date", "link" }) {
			p.put(k, r.s(k));
		}
		if (r.files.containsKey("image")) {
			p.put("image", saveImage(r, "image"));
		} else if (!p.containsKey("image")) {
			p.put("image", null);
		}
	}

	static void savePreferences(Req r, Map<String, Object> my) {
		Map<Integer, Map<String, Object>> sent = new TreeMap<Integer, Map<String, Object>>();
		for (Map.Entry<String, String> e : r.p.entrySet()) {
			Matcher m = PREF_KEY.matcher(e.getKey());
			if (!m.matches()) {
				continue;
			}
			Integer i = Integer.valueOf(m.group(1));
			if (!sent.containsKey(i)) {
				Map<String, Object> one = new HashMap<String, Object>();
				one.put("answer", new TreeMap<Integer, String>());
				sent.put(i, one);
			}
			if (m.group(3) != null) {
				((Map<Integer, String>) sent.get(i).get("answer")).put(Integer.valueOf(m.group(3)), e.getValue());
			} else {
				sent.get(i).put(m.group(2), e.getValue());
			}
		}
		Map<String, Object> answers = (Map<String, Object>) my.get("answers");
		Map<String, Object> descriptions = (Map<String, Object>) my.get("descriptions");
		for (Map<String, Object> one : sent.values()) {
			if (one.get("preferenceId") == null) {
				throw fail("100005", "Bad parameter preferenceId");
			}
			String id = String.valueOf((long) Double.parseDouble(String.valueOf(one.get("preferenceId"))));
			boolean known = false;
			for (Map<String, Object> def : prefs) {
				known |= id.equals(String.valueOf(def.get("preferenceId")));
			}
			if (!known) {
				throw fail("100004", "Unknown preference " + id);
			}
			List<String> a = new ArrayList<String>(((Map<Integer, String>) one.get("answer")).values());
			if (a.isEmpty()) {
				answers.remove(id);
			} else {
				answers.put(id, a);
			}
			descriptions.put(id, one.get("description"));
		}
	}

	static Object userList(Req r, Map<String, Object> my) {
		final long me = r.me;
		long gender = r.l("gender", -1);
		String order = r.has("order") ? r.s("order") : "new";
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> u : users) {
			long uid = num(u.get("uid"));
			if (!blackOf(my).contains(uid) && (gender < 0 || num(u.get("gender")) == gender)
					&& !postsOf(uid).isEmpty()) {
				l.add(u);
			}
		}
		final Double lat = toDouble(my.get("latitude"));
		final Double lng = toDouble(my.get("longitude"));
		final String o = order.equals("nearby") && lat == null ? "new" : order;
		Collections.sort(l, new Comparator<Map<String, Object>>() {
			public int compare(Map<String, Object> a, Map<String, Object> b) {
				return Double.compare(rank(b), rank(a));
			}

			double rank(Map<String, Object> u) {
				long uid = num(u.get("uid"));
				if (o.equals("online")) {
					Long s = seen.get(uid);
					return s == null ? -uid : s;
				}
				if (o.equals("nearby")) {
					Double ulat = toDouble(u.get("latitude"));
					Double ulng = toDouble(u.get("longitude"));
					return ulat == null || ulng == null ? -1e12 : -distance(lat, lng, ulat, ulng);
				}
				return num(postsOf(uid).get(0).get("postId"));
			}
		});
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> u : l) {
			out.add(userJson(u, me));
		}
		return page(out, r);
	}

	static Object placeList(Req r) {
		long cat = r.l("categoryId", 0);
		String kw = r.has("keyword") ? r.s("keyword").trim().toLowerCase() : null;
		boolean located = r.has("latitude") && r.has("longitude");
		final boolean near = located && "near".equalsIgnoreCase(String.valueOf(r.s("sort")).trim());
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> pl : places) {
			if (cat != 0 && num(pl.get("categoryId")) != cat) {
				continue;
			}
			if (kw != null && !(((String) pl.get("name")).toLowerCase().contains(kw)
					|| ((String) pl.get("address")).toLowerCase().contains(kw))) {
				continue;
			}
			Map<String, Object> m = pick(pl, "externalPostId", "name", "address", "rating", "photoUrl",
					"externalPostUrl", "latitude", "longitude");
			// Place photos stand for an outside listing service's: absolute URLs.
			m.put("photoUrl", "http://" + r.ex.getRequestHeaders().getFirst("Host") + "/" + pl.get("photoUrl"));
			m.put("ratingImgUrl", "image/rating-" + pl.get("rating") + ".png");
			m.put("ratingSImgUrl", m.get("ratingImgUrl"));
			m.put("distance", located ? Math.round(distance(r.d("latitude"), r.d("longitude"),
					toDouble(pl.get("latitude")), toDouble(pl.get("longitude")))) : 0L);
			l.add(m);
		}
		Collections.sort(l, new Comparator<Map<String, Object>>() {
			public int compare(Map<String, Object> a, Map<String, Object> b) {
				if (near) {
					return Long.signum(num(a.get("distance")) - num(b.get("distance")));
				}
				return Double.compare(toDouble(b.get("rating")), toDouble(a.get("rating")));
			}
		});
		return page(new ArrayList<Object>(l), r);
	}

	/** Great-circle distance in metres (haversine). */
	static double distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	// ---- JSON views ----

	static Map<String, Object> home(Map<String, Object> u, long viewer) {
		Map<String, Object> h = new LinkedHashMap<String, Object>();
		boolean hide = num(u.get("uid")) != viewer && Boolean.TRUE.equals(u.get("locationSecret"));
		h.put("userView", userJson(u, viewer));
		h.put("registerTime", u.get("registerTime"));
		h.put("preferenceViews", prefsOf(u));
		h.put("longitude", hide ? null : u.get("longitude"));
		h.put("latitude", hide ? null : u.get("latitude"));
		for (String k : new String[] { "phoneType", "socialLink", "userPlace" }) {
			h.put(k, u.get(k));
		}
		for (String k : new String[] { "locationSecret", "phoneSecret", "synchronizeSecret", "socialSecret" }) {
			h.put(k, Boolean.TRUE.equals(u.get(k)));
		}
		return h;
	}

	static Map<String, Object> userJson(Map<String, Object> u, long viewer) {
		Map<String, Object> m = pick(u, "uid", "nickname", "gender", "logo", "tpId", "city", "cityName");
		List<Map<String, Object>> own = postsOf(num(u.get("uid")));
		m.put("postView", own.isEmpty() ? null : postJson(own.get(0), viewer));
		return m;
	}

	static Map<String, Object> postJson(Map<String, Object> p, long viewer) {
		Map<String, Object> m = pick(p, "postId", "uid", "purpose", "content", "place", "date", "link", "image");
		List<Long> resp = (List<Long>) p.get("resp");
		m.put("respCnt", resp.size());
		m.put("resp", resp.contains(viewer));
		return m;
	}

	static Map<String, Object> ideaJson(Map<String, Object> i) {
		Map<String, Object> m = pick(i, "ideaId", "categoryId", "title", "content");
		m.put("userCnt", ((List<Object>) i.get("users")).size());
		return m;
	}

	static List<Object> prefsOf(Map<String, Object> u) {
		Map<String, Object> answers = (Map<String, Object>) u.get("answers");
		Map<String, Object> descriptions = (Map<String, Object>) u.get("descriptions");
		List<Object> l = new ArrayList<Object>();
		for (Map<String, Object> def : prefs) {
			Map<String, Object> m = new LinkedHashMap<String, Object>(def);
			String id = String.valueOf(def.get("preferenceId"));
			List<String> a = (List<String>) answers.get(id);
			m.put("answer", a);
			m.put("description", descriptions.get(id));
			m.put("displayAnswer", display(def, a));
			l.add(m);
		}
		return l;
	}

	static String display(Map<String, Object> def, List<String> a) {
		if (a == null || a.isEmpty()) {
			return null;
		}
		long type = num(def.get("inputType"));
		if (type == 2) {
			return a.get(0) + "-" + (a.size() > 1 ? a.get(1) : a.get(0));
		}
		if (type == 3) {
			return a.get(0);
		}
		StringBuilder sb = new StringBuilder();
		for (String v : a) {
			for (Map<String, Object> o : (List<Map<String, Object>>) def.get("options")) {
				if (v.equals(String.valueOf(o.get("value")))) {
					sb.append(sb.length() > 0 ? "," : "").append(o.get("name"));
				}
			}
		}
		return sb.toString();
	}

	static Map<String, Object> page(List<Object> all, Req r) {
		int page = (int) Math.max(1, r.l("page", 1));
		int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("list", new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
		m.put("currentPage", page);
		m.put("pageSize", PAGE_SIZE);
		m.put("totalCount", all.size());
		return m;
	}

	// ---- lookups ----

	static Map<String, Object> pick(Map<String, Object> src, String... keys) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (String k : keys) {
			m.put(k, src.get(k));
		}
		return m;
	}

	static Map<String, Object> findUser(long uid) {
		for (Map<String, Object> u : users) {
			if (num(u.get("uid")) == uid) {
				return u;
			}
		}
		return null;
	}

	static Map<String, Object> need(Req r, String key) {
		Map<String, Object> u = findUser(r.l(key, 0));
		if (u == null) {
			throw fail("100004", "User not found");
		}
		return u;
	}

	static Map<String, Object> findPost(Req r) {
		return find(posts, "postId", r, "Post not found");
	}

	static Map<String, Object> findIdea(Req r) {
		return find(ideas, "ideaId", r, "Idea not found");
	}

	/** The entry of l whose key equals the request's parameter of that name. */
	static Map<String, Object> find(List<Map<String, Object>> l, String key, Req r, String notFound) {
		long id = r.l(key, 0);
		for (Map<String, Object> m : l) {
			if (num(m.get(key)) == id) {
				return m;
			}
		}
		throw fail("100004", notFound);
	}

	/** Posts of uid, newest first. */
	static List<Map<String, Object>> postsOf(long uid) {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : posts) {
			if (num(p.get("uid")) == uid) {
				l.add(0, p);
			}
		}
		return l;
	}

	static List<Long> blackOf(Map<String, Object> u) {
		return (List<Long>) u.get("blacklist");
	}

	static long num(Object o) {
		return o == null ? 0 : ((Number) o).longValue();
	}

	static Double toDouble(Object o) {
		return o == null ? null : Double.valueOf(((Number) o).doubleValue());
	}

	static List<Long> longs(Object list) {
		List<Long> l = new ArrayList<Long>();
		if (list != null) {
			for (Object o : (List<Object>) list) {
				l.add(num(o));
			}
		}
		return l;
	}

	// ---- images and request parsing ----

	static InputStream open(String name) throws IOException {
		InputStream in = StubServer.class.getResourceAsStream(name);
		return in != null ? in : new FileInputStream(new File("stubs/backend", name));
	}

	/**
	 * A place's rating image, drawn from the rating its path names: 85 x 17, the filled part
	 * rating/5 of the width on a grey background.
	 */
	static byte[] ratingImage(double rating) throws IOException {
		BufferedImage image = new BufferedImage(85, 17, BufferedImage.TYPE_INT_RGB);
		int filled = (int) Math.round(rating / 5 * 85);
		for (int x = 0; x < 85; x++) {
			for (int y = 0; y < 17; y++) {
				image.setRGB(x, y, x < filled ? 0xFFA000 : 0xDDDDDD);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	static byte[] readImage(String path) throws IOException {
		if (images.containsKey(path)) {
			return images.get(path);
		}
		Matcher rating = RATING_IMAGE.matcher(path);
		if (rating.matches()) {
			return ratingImage(Double.parseDouble(rating.group(1)));
		}
		String name = path.substring(path.indexOf('/') + 1);
		if (!name.matches("[A-Za-z0-9_.-]+") || name.startsWith(".")) {
			return null;
		}
		try {
			return readAll(open("images/" + name));
		} catch (IOException e) {
			return null;
		}
	}

	static String saveImage(Req r, String key) {
		String fileName = r.fileNames.get(key);
		String ext = fileName != null && fileName.toLowerCase().endsWith(".jpg") ? ".jpg" : ".png";
		String path = "image/up" + (++seq) + ext;
		images.put(path, r.files.get(key));
		return path;
	}

	static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	static void parse(HttpExchange ex, Req r) throws IOException {
		form(ex.getRequestURI().getRawQuery(), "UTF-8", r);
		byte[] body = readAll(ex.getRequestBody());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		type = type == null ? "" : type;
		if (type.toLowerCase().startsWith("multipart/")) {
			multipart(body, type, r);
		} else if (body.length > 0) {
			form(new String(body, "ISO-8859-1"), charset(type), r);
		}
	}

	static String charset(String headerValue) {
		Matcher m = Pattern.compile("(?i)charset=\"?([^;\"\\s]+)").matcher(headerValue);
		return m.find() ? m.group(1) : "UTF-8";
	}

	static void form(String s, String charset, Req r) throws IOException {
		if (s == null || s.length() == 0) {
			return;
		}
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset);
			r.p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset));
		}
	}

	/** multipart/form-data: text parts become parameters, file parts go to r.files by name. */
	static void multipart(byte[] body, String type, Req r) throws IOException {
		Matcher bm = Pattern.compile("(?i)boundary=\"?([^;\"]+)").matcher(type);
		if (!bm.find()) {
			throw fail("100005", "No multipart boundary");
		}
		byte[] delim = ("--" + bm.group(1)).getBytes("ISO-8859-1");
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2; // CRLF
			int next = indexOf(body, delim, start);
			if (next < 0) {
				break;
			}
			int headEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), start);
			String head = new String(body, start, headEnd - start, "UTF-8");
			int dataStart = headEnd + 4;
			byte[] data = new byte[Math.max(0, next - 2 - dataStart)];
			System.arraycopy(body, dataStart, data, 0, data.length);
			Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head);
			Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
			if (name.find()) {
				if (file.find()) {
					r.files.put(name.group(1), data);
					r.fileNames.put(name.group(1), file.group(1));
				} else {
					Matcher ct = Pattern.compile("(?i)content-type:([^\r\n]*)").matcher(head);
					r.p.put(name.group(1), new String(data, ct.find() ? charset(ct.group(1)) : "UTF-8"));
				}
			}
			pos = next;
		}
	}

	static int indexOf(byte[] a, byte[] b, int from) {
		outer: for (int i = from; i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) {
				if (a[i + j] != b[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
