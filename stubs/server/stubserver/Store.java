/*
 * Stand-in for the app's backend server (part of stubserver.DietServer): the in-memory state.
 * It is filled from seed.json beside this file; relative times there (daysAgo, hoursAgo) are
 * turned into dates at load time, so the seed always looks recent.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Store {

    static final class User {
        long id;
        String mobile, nickName, coverUrl, birthday;
        int gender;                                   // 0 女 1 男
        double height, weight, targetWeight;
        Set<Long> follows = new LinkedHashSet<>();    // 我关注的用户id
        Set<Long> likes = new LinkedHashSet<>();      // 点赞的帖子id
        Set<String> collects = new LinkedHashSet<>(); // "type:id"，type 1 帖子 2 文章 3 食谱
        Plan plan;                                    // null = 未开始计划
        List<Weight> weightLog = new ArrayList<>();   // 只在种子里用
        transient TreeMap<String, Double> weights = new TreeMap<>(); // yyyy-MM-dd -> kg
        transient LinkedList<String> history = new LinkedList<>();   // 搜索历史，最新在前
    }

    static final class Plan {
        int stage;
        double startWeight, targetWeight;
        int startDaysAgo;
        transient LocalDate start;
    }

    static final class Weight {
        int daysAgo;
        double weight;
    }

    static final class Post {
        long id, userId, topicId;
        String content;
        List<String> images = new ArrayList<>();
        int shareCount;
        double hoursAgo;
        List<Comment> comments = new ArrayList<>();
        transient long createTime;
    }

    static final class Comment {
        long userId;
        String content;
        double hoursAgo;
        transient long createTime;
    }

    static final class Article {
        long id;
        String title, content, coverUrl;
        int viewCount, daysAgo;
        transient long createTime;
    }

    static final class Recipe {
        long id;
        String name, coverUrl, batchingTable, methodStep;
        int stage;
    }

    static final class Food {
        long id;
        String name;
        double heat, carbonWater;
    }

    static final class Topic {
        long id;
        String topicName;
    }

    static final class Menu {
        long id;
        String menuName;
    }

    static final class Banner {
        String imageUrl, title, targetId;
        int type;
    }

    static final class Version {
        String versionCode, versionName, downloadUrl, modifyContent, updateStatus;
    }

    static final class Guide {
        String daysOf14Url, weightLossGuideUrl, dietaryGuidelinesUrl, qrcodeUrl;
    }

    static final class Upload {
        final byte[] bytes;
        final String type;

        Upload(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    // ---- seed.json ----
    Guide guide;
    Version latestVersion;
    List<User> users = new ArrayList<>();
    List<Food> foods = new ArrayList<>();
    List<Recipe> recipes = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    List<Topic> topics = new ArrayList<>();
    List<Post> posts = new ArrayList<>();
    List<Menu> reportMenu = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    Map<String, Integer> hotWords = new LinkedHashMap<>();

    // ---- runtime only ----
    transient Map<String, Long> sessions = new HashMap<>();      // token -> userId
    transient Map<String, String> smsCodes = new HashMap<>();    // mobile -> code
    transient List<Map<String, String>> reports = new ArrayList<>();
    transient Map<String, Upload> uploads = new HashMap<>();     // "files/.." -> bytes
    transient long nextId;

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            Store s = new Gson().fromJson(new String(out.toByteArray(), StandardCharsets.UTF_8), Store.class);
            s.init();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    private void init() {
        sessions = new HashMap<>();
        smsCodes = new HashMap<>();
        reports = new ArrayList<>();
        uploads = new HashMap<>();
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now();
        long max = 0;
        for (User u : users) {
            u.weights = new TreeMap<>();
            u.history = new LinkedList<>();
            for (Weight w : u.weightLog) {
                u.weights.put(today.minusDays(w.daysAgo).toString(), w.weight);
            }
            if (u.plan != null) {
                u.plan.start = today.minusDays(u.plan.startDaysAgo);
            }
            max = Math.max(max, u.id);
        }
        for (Post p : posts) {
            p.createTime = now - (long) (p.hoursAgo * 3600000L);
            for (Comment c : p.comments) {
                c.createTime = now - (long) (c.hoursAgo * 3600000L);
            }
            max = Math.max(max, p.id);
        }
        for (Article a : articles) {
            a.createTime = now - a.daysAgo * 86400000L;
        }
        nextId = max + 1;
    }

    // ---- lookups ----
    User user(long id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    Post post(long id) {
        for (Post p : posts) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    Article article(long id) {
        for (Article a : articles) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    Recipe recipe(long id) {
        for (Recipe r : recipes) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    Topic topic(long id) {
        for (Topic t : topics) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    Menu menu(long id) {
        for (Menu m : reportMenu) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    // ---- counts ----
    int fansCount(User u) {
        int n = 0;
        for (User o : users) {
            if (o.follows.contains(u.id)) {
                n++;
            }
        }
        return n;
    }

    int postCount(User u) {
        int n = 0;
        for (Post p : posts) {
            if (p.userId == u.id) {
                n++;
            }
        }
        return n;
    }

    int likeCount(long postId) {
        int n = 0;
        for (User o : users) {
            if (o.likes.contains(postId)) {
                n++;
            }
        }
        return n;
    }

    int collectCount(int type, long id) {
        int n = 0;
        for (User o : users) {
            if (o.collects.contains(type + ":" + id)) {
                n++;
            }
        }
        return n;
    }

    // ---- changes ----
    User newUser(String mobile) {
        User u = new User();
        u.id = nextId++;
        u.mobile = mobile;
        u.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.gender = 1;
        u.birthday = "1995-01-01";
        u.height = 170;
        u.weight = 65;
        u.targetWeight = 60;
        users.add(u);
        return u;
    }

    void removeUser(User u) {
        users.remove(u);
        sessions.values().removeAll(Collections.singleton(u.id));
        for (Iterator<Post> it = posts.iterator(); it.hasNext(); ) {
            Post p = it.next();
            if (p.userId == u.id) {
                it.remove();
                forgetPost(p.id);
            }
        }
        for (Post p : posts) {
            for (Iterator<Comment> it = p.comments.iterator(); it.hasNext(); ) {
                if (it.next().userId == u.id) {
                    it.remove();
                }
            }
        }
        for (User o : users) {
            o.follows.remove(u.id);
        }
    }

    void removePost(Post p) {
        posts.remove(p);
        forgetPost(p.id);
    }

    private void forgetPost(long postId) {
        for (User o : users) {
            o.likes.remove(postId);
            o.collects.remove("1:" + postId);
        }
    }

    /** 记一次搜索：热词计数，登录用户的历史（最新在前，去重，最多20条） */
    void searched(User me, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        String k = keyword.trim();
        Integer n = hotWords.get(k);
        hotWords.put(k, n == null ? 1 : n + 1);
        if (me != null) {
            me.history.remove(k);
            me.history.addFirst(k);
            while (me.history.size() > 20) {
                me.history.removeLast();
            }
        }
    }

    /** 热词：搜索次数最多的10个 */
    List<String> hotList() {
        List<Map.Entry<String, Integer>> es = new ArrayList<>(hotWords.entrySet());
        es.sort((a, b) -> b.getValue() - a.getValue());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < es.size() && i < 10; i++) {
            out.add(es.get(i).getKey());
        }
        return out;
    }
}
