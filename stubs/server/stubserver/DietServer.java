/*
 * Stand-in for the app's backend server (which is not available here): a small working server on
 * the JDK's com.sun.net.httpserver, with in-memory state (Store) seeded from seed.json.
 * Endpoint X is served at /api/X and answers {"code":"200","msg":"...","data":...};
 * uploaded files are served back at /files/... . Auth is the "token" header from userLogin.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubserver.Store.Article;
import stubserver.Store.Comment;
import stubserver.Store.Post;
import stubserver.Store.Recipe;
import stubserver.Store.User;

public class DietServer {

    public static final int DEFAULT_PORT = 8095;

    private static final Object LOCK = new Object();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Random RANDOM = new Random();
    private static Store store = Store.load();
    /** 图片等相对路径的前缀，start() 时按端口设置 */
    private static volatile String host = "http://127.0.0.1:" + DEFAULT_PORT + "/";
    /** 为 true 时所有 /api/ 请求都答 503，见 setDown */
    private static volatile boolean down;

    private final HttpServer server;
    private final ExecutorService pool;

    private DietServer(HttpServer server, ExecutorService pool) {
        this.server = server;
        this.pool = pool;
    }

    public static DietServer start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "DietServer");
                t.setDaemon(true);
                return t;
            });
            DietServer ds = new DietServer(s, pool);
            s.createContext("/", ds::handle);
            s.setExecutor(pool);
            s.start();
            host = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            return ds;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        DietServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("DietServer running at http://127.0.0.1:" + s.port() + "/api/");
        Thread.currentThread().join();
    }

    // ---------------- 测试用 ----------------

    /** 状态恢复成种子数据（会话、验证码、举报、上传都清空），服务恢复可用 */
    public static void reset() {
        synchronized (LOCK) {
            store = Store.load();
            down = false;
        }
    }

    /** 为 true 时所有 /api/ 请求都答 HTTP 503（服务不可用） */
    public static void setDown(boolean isDown) {
        down = isDown;
    }

    /** 最近发给该手机号、还未用掉的验证码；没有则 null */
    public static String smsCode(String mobile) {
        synchronized (LOCK) {
            return store.smsCodes.get(mobile);
        }
    }

    /** 收到的举报，按时间顺序；每条 userId, postId, menuId, menuName */
    public static List<Map<String, String>> reports() {
        synchronized (LOCK) {
            return new ArrayList<>(store.reports);
        }
    }

    /** 帖子被分享的次数（shareRecord） */
    public static int shareCount(long postId) {
        synchronized (LOCK) {
            Post p = store.post(postId);
            return p == null ? 0 : p.shareCount;
        }
    }

    /** 设置最新版本，如 ("1.2.0", "2")；updateStatus "2" = 强制更新 */
    public static void setLatestVersion(String version, String updateStatus) {
        synchronized (LOCK) {
            store.latestVersion.versionCode = version;
            store.latestVersion.versionName = version;
            store.latestVersion.updateStatus = updateStatus;
        }
    }

    // ---------------- HTTP ----------------

    private static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static ApiError fail(String msg) {
        return new ApiError("500", msg);
    }

    /** 一次请求：query、表单、JSON、multipart 里的参数都合在 p 里 */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        String token, fileName, fileType;
        byte[] file;
        User me;

        String s(String k) {
            String v = p.get(k);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(s(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** 需要登录的接口用：登录用户，没有有效 token 时答 402 */
        User me() {
            if (me == null) {
                throw new ApiError("402", "无token，请重新登录");
            }
            return me;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(1));
                return;
            }
            if (down && path.startsWith("/api/")) {
                send(ex, 503, "text/plain; charset=UTF-8", "Service Unavailable".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            Req r = parse(ex);
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (LOCK) {
                Long uid = r.token == null ? null : store.sessions.get(r.token);
                r.me = uid == null ? null : store.user(uid);
                try {
                    Object data = call(name, r);
                    answer.put("code", "200");
                    answer.put("msg", "成功");
                    answer.put("data", data);
                } catch (ApiError e) {
                    answer.put("code", e.code);
                    answer.put("msg", e.getMessage());
                    answer.put("data", null);
                }
            }
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            send(ex, "404".equals(answer.get("code")) ? 404 : 200, "application/json; charset=UTF-8",
                    GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=UTF-8",
                    ("{\"code\":\"500\",\"msg\":\"服务器错误\",\"data\":null}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        decodeForm(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (text.startsWith("{")) {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (!text.isEmpty()) {
            decodeForm(text, r.p);
        }
        r.token = ex.getRequestHeaders().getFirst("token");
        if (r.token == null || r.token.isEmpty() || "null".equals(r.token)) {
            r.token = r.s("token");
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(urlDecode(k), urlDecode(v));
        }
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");

    /** multipart：带文件名的部分（优先 part "file"）作为上传文件，其余当参数 */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) {
            return;
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, gap, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher nm = PART_NAME.matcher(head);
            Matcher fm = FILE_NAME.matcher(head);
            String name = nm.find() ? nm.group(1) : "";
            if (fm.find()) {
                if (r.file == null || "file".equals(name)) {
                    Matcher tm = PART_TYPE.matcher(head);
                    r.file = content;
                    r.fileName = fm.group(1);
                    r.fileType = tm.find() ? tm.group(1) : null;
                }
            } else {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        Store.Upload u;
        synchronized (LOCK) {
            u = store.uploads.get(path);
        }
        if (u != null) {
            send(ex, 200, u.type, u.bytes);
        } else if (path.startsWith("files/seed-")) {
            send(ex, 200, "image/png", seedImage(path));
        } else {
            send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 种子数据里的图片：按名字着色的纯色方块 */
    private static byte[] seedImage(String name) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = 0xA0A0A0 | (name.hashCode() & 0x5F5F5F);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------- 接口 ----------------

    private static Object call(String name, Req r) {
        Store s = store;
        switch (name) {
            // ---- 登录 ----
            case "sendMsgCode": {
                String mobile = r.s("mobile");
                if (mobile == null) {
                    throw fail("手机号不能为空");
                }
                String code = String.valueOf(100000 + RANDOM.nextInt(900000));
                s.smsCodes.put(mobile, code);
                return code;
            }
            case "userLogin": {
                String mobile = r.s("mobile");
                String code = r.s("code");
                if (mobile == null || code == null || !code.equals(s.smsCodes.get(mobile))) {
                    throw fail("验证码错误");
                }
                s.smsCodes.remove(mobile);
                User u = s.userByMobile(mobile);
                if (u == null) {
                    u = s.newUser(mobile);
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                s.sessions.put(token, u.id);
                return obj("accessToken", token, "userId", String.valueOf(u.id));
            }
            case "userLogout":
                r.me();
                s.sessions.remove(r.token);
                return null;
            case "userOff":
                s.removeUser(r.me());
                return null;

            // ---- 用户 ----
            case "getMyInfo":
                return userJson(r.me(), r.me);
            case "getUserDetail": {
                User u = r.s("userId") == null ? r.me() : s.user(r.l("userId", -1));
                if (u == null) {
                    throw fail("用户不存在");
                }
                return userJson(u, r.me);
            }
            case "userUpdate":
                updateProfile(r.me(), r);
                return null;

            // ---- 减重计划 ----
            case "getHomeData":
                return homeData(r.me());
            case "startPlan": {
                User u = r.me();
                if (r.d("targetWeight", u.targetWeight) >= r.d("weight", u.weight)) {
                    throw fail("目标体重应低于当前体重");
                }
                updateProfile(u, r);
                Store.Plan plan = new Store.Plan();
                plan.stage = 1;
                plan.start = LocalDate.now();
                plan.startWeight = u.weight;
                plan.targetWeight = u.targetWeight;
                u.plan = plan;
                u.weights.put(plan.start.toString(), u.weight);
                return null;
            }
            case "weightDateRecord": {
                User u = r.me();
                double w = r.d("weight", -1);
                if (w <= 0) {
                    throw fail("体重不正确");
                }
                u.weights.put(toDate(r.s("weightDate")).toString(), w);
                u.weight = u.weights.lastEntry().getValue();
                return null;
            }
            case "getWeightDateList": {
                User u = r.me();
                String month = YearMonth.from(toDate(r.s("dateStr"))).toString();
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, Double> e : u.weights.entrySet()) {
                    if (e.getKey().startsWith(month)) {
                        list.add(obj("weightDate", e.getKey(), "weight", e.getValue()));
                    }
                }
                return list;
            }
            case "intoNextStage": {
                User u = r.me();
                if (u.plan == null) {
                    throw fail("还没有开始减重计划");
                }
                u.plan.stage = Math.min(3, r.i("currentStage", u.plan.stage) + 1);
                return null;
            }
            case "restartPlan": {
                User u = r.me();
                u.plan = null;
                return homeData(u);
            }

            // ---- 圈子 ----
            case "getUserPostList":
            case "getUserFollowPostList": {
                List<Post> list = new ArrayList<>();
                String kw = r.s("keyword");
                User follower = null;
                if ("getUserFollowPostList".equals(name)) {
                    follower = r.s("userId") == null ? r.me() : s.user(r.l("userId", -1));
                    if (follower == null) {
                        throw fail("用户不存在");
                    }
                }
                for (Post p : s.posts) {
                    boolean who = follower != null ? follower.follows.contains(p.userId)
                            : r.s("userId") == null || p.userId == r.l("userId", -1);
                    if (who && matches(kw, p.content, topicName(p))) {
                        list.add(p);
                    }
                }
                list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
                s.searched(r.me, kw);
                return page(list, r, 10, p -> postJson(p, r.me, false));
            }
            case "getPostDetail": {
                Post p = s.post(r.l("postId", -1));
                return p == null ? null : postJson(p, r.me, true);
            }
            case "startComment": {
                User u = r.me();
                Post p = existingPost(r.l("postId", -1));
                if (r.s("content") == null) {
                    throw fail("评论内容不能为空");
                }
                Comment c = new Comment();
                c.userId = u.id;
                c.content = r.s("content");
                c.createTime = System.currentTimeMillis();
                p.comments.add(c);
                return null;
            }
            case "addLike":
            case "cancelLike": {
                User u = r.me();
                Post p = existingPost(r.l("targetId", -1));
                if ("addLike".equals(name)) {
                    u.likes.add(p.id);
                } else {
                    u.likes.remove(p.id);
                }
                return null;
            }
            case "addCollect":
            case "cancelCollect": {
                User u = r.me();
                int type = r.i("type", 1);
                long id = r.l("targetId", -1);
                boolean found = type == 1 ? s.post(id) != null : type == 2 ? s.article(id) != null
                        : type == 3 && s.recipe(id) != null;
                if (!found) {
                    throw fail("内容不存在");
                }
                if ("addCollect".equals(name)) {
                    u.collects.add(type + ":" + id);
                } else {
                    u.collects.remove(type + ":" + id);
                }
                return null;
            }
            case "getUserCollectList": {
                User u = r.s("userId") == null ? r.me() : s.user(r.l("userId", -1));
                if (u == null) {
                    throw fail("用户不存在");
                }
                int type = r.i("type", 1);
                String kw = r.s("keyword");
                List<String> keys = new ArrayList<>(u.collects);
                Collections.reverse(keys);
                List<Object> found = new ArrayList<>();
                for (String key : keys) {
                    if (!key.startsWith(type + ":")) {
                        continue;
                    }
                    long id = Long.parseLong(key.substring(2));
                    Object o = type == 1 ? s.post(id) : type == 2 ? s.article(id) : s.recipe(id);
                    if (o instanceof Post && matches(kw, ((Post) o).content, topicName((Post) o))
                            || o instanceof Article && matches(kw, ((Article) o).title, ((Article) o).content)
                            || o instanceof Recipe && matches(kw, ((Recipe) o).name, null)) {
                        found.add(o);
                    }
                }
                s.searched(r.me, kw);
                return page(found, r, 10, o -> o instanceof Post ? postJson((Post) o, r.me, false)
                        : o instanceof Article ? articleJson((Article) o, r.me, false) : recipeJson((Recipe) o, r.me));
            }
            case "followOrCancel": {
                User u = r.me();
                User other = s.user(r.l("followUserId", -1));
                if (other == null) {
                    throw fail("用户不存在");
                }
                if (other == u) {
                    throw fail("不能关注自己");
                }
                if ("1".equals(r.s("flag"))) {
                    u.follows.add(other.id);
                } else {
                    u.follows.remove(other.id);
                }
                return null;
            }
            case "getFansList":
            case "getFollowList": {
                User u = r.s("userId") == null ? r.me() : s.user(r.l("userId", -1));
                if (u == null) {
                    throw fail("用户不存在");
                }
                List<User> list = new ArrayList<>();
                if ("getFansList".equals(name)) {
                    for (User o : s.users) {
                        if (o.follows.contains(u.id)) {
                            list.add(o);
                        }
                    }
                } else {
                    for (Long id : u.follows) {
                        list.add(0, s.user(id));
                    }
                }
                return page(list, r, 10, o -> obj("id", o.id, "nickName", o.nickName, "coverUrl", url(o.coverUrl),
                        "followFlag", flag(r.me != null && r.me.follows.contains(o.id))));
            }
            case "deletePoset": {
                User u = r.me();
                Post p = existingPost(r.l("id", -1));
                if (p.userId != u.id) {
                    throw fail("只能删除自己的帖子");
                }
                s.removePost(p);
                return null;
            }
            case "getMenuList": {
                List<Object> list = new ArrayList<>();
                for (Store.Menu m : s.reportMenu) {
                    list.add(obj("id", m.id, "menuName", m.menuName));
                }
                return list;
            }
            case "reportPost": {
                User u = r.me();
                Post p = existingPost(r.l("postId", -1));
                Store.Menu m = s.menu(r.l("menuId", -1));
                if (m == null) {
                    throw fail("请选择举报原因");
                }
                Map<String, String> report = new LinkedHashMap<>();
                report.put("userId", String.valueOf(u.id));
                report.put("postId", String.valueOf(p.id));
                report.put("menuId", String.valueOf(m.id));
                report.put("menuName", m.menuName);
                s.reports.add(report);
                return null;
            }
            case "publishPost": {
                User u = r.me();
                Post p = new Post();
                p.content = r.s("content");
                if (r.s("fileUrls") != null) {
                    for (String f : r.s("fileUrls").split(",")) {
                        if (!f.trim().isEmpty()) {
                            p.images.add(f.trim());
                        }
                    }
                }
                if (p.content == null && p.images.isEmpty()) {
                    throw fail("内容不能为空");
                }
                p.id = s.nextId++;
                p.userId = u.id;
                p.topicId = s.topic(r.l("topicId", 0)) == null ? 0 : r.l("topicId", 0);
                p.createTime = System.currentTimeMillis();
                s.posts.add(p);
                return String.valueOf(p.id);
            }
            case "getTopicList": {
                List<Object> list = new ArrayList<>();
                for (Store.Topic t : s.topics) {
                    list.add(obj("id", t.id, "topicName", t.topicName));
                }
                return list;
            }
            case "getHomeBannerList": {
                List<Object> list = new ArrayList<>();
                for (Store.Banner b : s.banners) {
                    list.add(obj("imageUrl", url(b.imageUrl), "title", b.title, "targetId", b.targetId, "type", b.type));
                }
                return list;
            }
            case "shareRecord":
                existingPost(r.l("postId", -1)).shareCount++;
                return null;

            // ---- 食物、食谱、文章、搜索 ----
            case "getPageList": {
                String kw = r.s("keyword");
                List<Store.Food> list = new ArrayList<>();
                for (Store.Food f : s.foods) {
                    if (matches(kw, f.name, null)) {
                        list.add(f);
                    }
                }
                s.searched(r.me, kw);
                return page(list, r, 20, f -> obj("id", f.id, "name", f.name, "heat", f.heat, "carbonWater", f.carbonWater));
            }
            case "getRecipesList": {
                // 有关键字时按名字搜全部阶段（搜索页固定传 stage=1），否则按阶段（1早餐 2午餐 3晚餐）
                String kw = r.s("keyword");
                int stage = r.i("stage", 0);
                List<Recipe> list = new ArrayList<>();
                for (Recipe x : s.recipes) {
                    if (kw != null ? matches(kw, x.name, null) : stage < 1 || stage > 3 || x.stage == stage) {
                        list.add(x);
                    }
                }
                s.searched(r.me, kw);
                return page(list, r, 10, x -> recipeJson(x, r.me));
            }
            case "getArticleList": {
                String kw = r.s("keyword");
                List<Article> list = new ArrayList<>();
                for (Article a : s.articles) {
                    if (matches(kw, a.title, a.content)) {
                        list.add(a);
                    }
                }
                list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
                s.searched(r.me, kw);
                return page(list, r, 10, a -> articleJson(a, r.me, false));
            }
            case "getArticleDetail": {
                Article a = s.article(r.l("id", -1));
                if (a == null) {
                    return null;
                }
                a.viewCount++;
                return articleJson(a, r.me, true);
            }
            case "getSearchHistory": {
                User u = r.s("userId") == null ? r.me : s.user(r.l("userId", -1));
                return obj("hotWordList", s.hotList(),
                        "historyWordList", u == null ? new ArrayList<String>() : new ArrayList<>(u.history));
            }

            // ---- 其他 ----
            case "fileUpload": {
                if (r.file == null) {
                    throw fail("没有文件");
                }
                String fn = r.fileName == null ? "" : r.fileName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
                String path = "files/" + (s.nextId++) + "-" + (fn.isEmpty() ? "file" : fn);
                String type = URLConnection.guessContentTypeFromName(fn);
                if (type == null) {
                    type = r.fileType == null || r.fileType.startsWith("multipart/") ? "application/octet-stream" : r.fileType;
                }
                s.uploads.put(path, new Store.Upload(r.file, type));
                return path;
            }
            case "appUpdate": {
                Store.Version v = s.latestVersion;
                String sent = r.s("versionCode") != null ? r.s("versionCode") : r.s("versionName");
                if (sent != null && compareVersions(v.versionCode, sent) <= 0) {
                    return null;
                }
                return obj("versionCode", v.versionCode, "versionName", v.versionName, "downloadUrl", url(v.downloadUrl),
                        "modifyContent", v.modifyContent, "updateStatus", v.updateStatus);
            }
            default:
                throw new ApiError("404", "接口不存在: " + name);
        }
    }

    // ---------------- 组装返回数据 ----------------

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static int flag(boolean b) {
        return b ? 1 : 0;
    }

    /** 相对路径（files/...）补上本服务器地址；完整 url 原样返回 */
    private static String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return host + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static boolean matches(String kw, String a, String b) {
        return kw == null || a != null && a.contains(kw) || b != null && b.contains(kw);
    }

    private static <T> Map<String, Object> page(List<T> all, Req r, int defSize, Function<T, Object> f) {
        int index = Math.max(1, r.i("pageIndex", 1));
        int size = r.i("pageSize", defSize) > 0 ? r.i("pageSize", defSize) : defSize;
        List<Object> records = new ArrayList<>();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            records.add(f.apply(all.get(i)));
        }
        return obj("records", records, "total", all.size(), "pageIndex", index, "pageSize", size);
    }

    /** 资料里带来的字段才改 */
    private static void updateProfile(User u, Req r) {
        if (r.s("nickName") != null) {
            u.nickName = r.s("nickName");
        }
        if (r.s("coverUrl") != null) {
            u.coverUrl = r.s("coverUrl");
        }
        if (r.s("birthday") != null) {
            u.birthday = r.s("birthday");
        }
        u.gender = (int) r.d("gender", u.gender);
        u.height = r.d("height", u.height);
        u.weight = r.d("weight", u.weight);
        u.targetWeight = r.d("targetWeight", u.targetWeight);
    }

    private static Post existingPost(long id) {
        Post p = store.post(id);
        if (p == null) {
            throw fail("帖子不存在");
        }
        return p;
    }

    private static String topicName(Post p) {
        Store.Topic t = store.topic(p.topicId);
        return t == null ? null : t.topicName;
    }

    private static Map<String, Object> userJson(User u, User me) {
        return obj("id", u.id, "userId", String.valueOf(u.id), "nickName", u.nickName, "coverUrl", url(u.coverUrl),
                "gender", u.gender, "birthday", u.birthday, "height", u.height, "weight", u.weight,
                "targetWeight", u.targetWeight, "followCount", u.follows.size(), "fansCount", store.fansCount(u),
                "postCount", store.postCount(u), "followStatus", flag(me != null && me.follows.contains(u.id)));
    }

    private static Map<String, Object> homeData(User u) {
        Store.Guide g = store.guide;
        Map<String, Object> d = obj("startFlag", u.plan == null ? -1 : 1, "percent", 0,
                "daysOf14Url", g.daysOf14Url, "dietaryGuidelinesUrl", g.dietaryGuidelinesUrl,
                "weightLossGuideUrl", g.weightLossGuideUrl, "qrcodeUrl", g.qrcodeUrl, "planView", null);
        Store.Plan p = u.plan;
        if (p != null) {
            double total = p.startWeight - p.targetWeight;
            double lost = p.startWeight - u.weight;
            double percent = total > 0 ? lost * 100 / total : u.weight <= p.targetWeight ? 100 : 0;
            d.put("percent", (int) Math.round(Math.max(0, Math.min(100, percent))));
            d.put("planView", obj("planStage", p.stage, "startWeight", p.startWeight, "targetWeight", p.targetWeight,
                    "currentWeight", u.weight, "day", ChronoUnit.DAYS.between(p.start, LocalDate.now()) + 1));
        }
        return d;
    }

    private static Map<String, Object> postJson(Post p, User me, boolean detail) {
        User a = store.user(p.userId);
        List<String> images = new ArrayList<>();
        for (String i : p.images) {
            images.add(url(i));
        }
        // 列表里的 createTime 直接显示，是格式化好的时间；详情里是毫秒时间戳
        Map<String, Object> m = obj("id", p.id, "userId", String.valueOf(p.userId),
                "nickName", a == null ? "" : a.nickName, "coverUrl", a == null ? null : url(a.coverUrl),
                "createTime", detail ? (Object) p.createTime : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.createTime)),
                "postContent", p.content, "topicId", p.topicId, "topicName", topicName(p), "imagesList", images,
                "collectCount", store.collectCount(1, p.id), "collectFlag", flag(me != null && me.collects.contains("1:" + p.id)),
                "likeCount", store.likeCount(p.id), "likeFlag", flag(me != null && me.likes.contains(p.id)),
                "commentCount", p.comments.size(), "shareCount", p.shareCount,
                "isFocus", flag(me != null && me.follows.contains(p.userId)));
        if (detail) {
            List<Object> comments = new ArrayList<>();
            for (Comment c : p.comments) {
                User cu = store.user(c.userId);
                comments.add(obj("userId", String.valueOf(c.userId), "nickName", cu == null ? "" : cu.nickName,
                        "coverUrl", cu == null ? null : url(cu.coverUrl), "content", c.content, "createTime", c.createTime));
            }
            m.put("commentViews", comments);
        }
        return m;
    }

    /** 列表里 content 是摘要（前50字），详情里是全文 */
    private static Map<String, Object> articleJson(Article a, User me, boolean full) {
        String content = full || a.content.length() <= 50 ? a.content : a.content.substring(0, 50) + "…";
        return obj("id", a.id, "title", a.title, "content", content, "coverUrl", url(a.coverUrl),
                "viewCount", a.viewCount, "createTime", a.createTime,
                "collectCount", store.collectCount(2, a.id), "collectFlag", flag(me != null && me.collects.contains("2:" + a.id)));
    }

    private static Map<String, Object> recipeJson(Recipe x, User me) {
        return obj("id", x.id, "name", x.name, "stage", x.stage, "coverUrl", url(x.coverUrl),
                "batchingTable", x.batchingTable, "methodStep", x.methodStep,
                "collectCount", store.collectCount(3, x.id), "collectFlag", flag(me != null && me.collects.contains("3:" + x.id)));
    }

    // ---------------- 日期、版本 ----------------

    private static final Pattern YMD = Pattern.compile("(\\d{4})\\D+(\\d{1,2})(?:\\D+(\\d{1,2}))?");

    /** 秒或毫秒时间戳，或 yyyy-MM-dd / yyyy-MM（分隔符不限），空 = 今天 */
    private static LocalDate toDate(String s) {
        if (s == null) {
            return LocalDate.now();
        }
        if (s.matches("\\d{9,}")) {
            long v = Long.parseLong(s);
            return Instant.ofEpochMilli(v < 100000000000L ? v * 1000 : v).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        Matcher m = YMD.matcher(s);
        if (m.find()) {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                    m.group(3) == null ? 1 : Integer.parseInt(m.group(3)));
        }
        if (s.matches("\\d{6}(\\d{2})?")) {
            return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
                    s.length() == 8 ? Integer.parseInt(s.substring(6)) : 1);
        }
        throw fail("日期格式不正确: " + s);
    }

    /** "1.2.0" 按段比较；有一边没有点（如 "120"）时去掉点按数字比较 */
    private static int compareVersions(String a, String b) {
        if (!a.contains(".") || !b.contains(".")) {
            return Long.compare(digits(a), digits(b));
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? digits(x[i]) : 0, i < y.length ? digits(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long digits(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }
}
