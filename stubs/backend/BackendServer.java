// Stand-in for the app's backend: an HTTP server on loopback with in-memory data and the {code, info, data} envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers the endpoints of the Retrofit services by path (the app's interceptor sends every
 * placeholder host here). A session token is required except for the login, register and
 * start-up calls; a missing or expired one answers 301. A short gold balance answers 501, an
 * account frozen by a room manager 303, a call to a user who refuses calls 202 with a dialog.
 */
public class BackendServer implements HttpHandler {

    /** System property (or environment variable RABBITAPP_BACKEND) holding the server's base URL. */
    public static final String SETTING = "rabbitapp.backend";
    public static final int DEFAULT_PORT = 8765;
    /** The IM account the app sends its gifts to (the app's NimCustomMsgManager.SYSTEM_NUMBER). */
    static final String SYSTEM_ACCOUNT = "1000";

    static final int OK = 0, FAILED = 1, RELOGIN = 301, DIALOG = 202, FROZEN = 303, NO_GOLD = 501;

    private HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();      // token -> userid
    private final Map<String, String> verifyCodes = new HashMap<>();   // mobile -> code
    private final Map<String, Set<String>> follows = new HashMap<>();  // userid -> followed ids
    private final Map<String, Set<String>> blocks = new HashMap<>();
    private final Map<String, Set<String>> staff = new HashMap<>();   // room owner -> the room's controllers
    private final Set<String> frozen = new LinkedHashSet<>();
    private final Set<String> muted = new LinkedHashSet<>();          // may not chat in rooms or the hall
    private final Map<String, JsonObject> blogs = new LinkedHashMap<>();
    private final Map<String, Set<String>> praises = new HashMap<>();
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();   // roomid -> room
    private final Map<String, List<String>> roomUsers = new HashMap<>();
    private final Map<String, List<JsonObject>> roomMessages = new HashMap<>();
    /** The hall's text on top, until its time runs out (null: none). */
    private JsonObject hallTop;
    /** The team chat hall: one IM team that every account may join, opened when the backend starts. */
    public static final String HALL_ID = "hall";
    private final Map<String, JsonObject> packets = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> gifts = new ArrayList<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> videoFees = new ArrayList<>();
    private final List<JsonObject> audioFees = new ArrayList<>();
    private final List<String[]> feedback = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();
    private final Map<String, String> uploads = new HashMap<>();        // url -> file name
    private final JsonObject upgrade = new JsonObject();                // empty: no newer version
    private byte[] upgradeApk;                                          // the published upgrade's file, served at its address
    private int nextId = 10000;

    public BackendServer() {
        seed();
        NimServer.getInstance().createTeam(HALL_ID, "hall", "1000");
        NimServer.getInstance().setNick(SYSTEM_ACCOUNT, "System");
        roomMessages.put(HALL_ID, new ArrayList<JsonObject>());
    }

    /** Starts on loopback (port 0 picks a free one) and points the setting at it. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        backend.server.createContext("/", backend);
        backend.server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        backend.server.start();
        System.setProperty(SETTING, backend.url());
        NimServer.getInstance().setMessageCopy(SYSTEM_ACCOUNT, backend::onSystemMessage);
        return backend;
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void shutdown() {
        NimServer.getInstance().setMessageCopy(SYSTEM_ACCOUNT, null);
        server.stop(0);
    }

    // ---- what a person at the server would see: the code sent by SMS, the wallet, the inbox ----

    public synchronized String verifyCode(String mobile) {
        return verifyCodes.get(mobile);
    }

    public synchronized void expireSessions() {
        sessions.clear();
    }

    public synchronized JsonObject user(String userId) {
        return users.get(userId);
    }

    public synchronized int gold(String userId) {
        return users.get(userId).get("gold").getAsInt();
    }

    public synchronized void addGold(String userId, int gold) {
        JsonObject user = users.get(userId);
        user.addProperty("gold", user.get("gold").getAsInt() + gold);
    }

    public synchronized List<String[]> feedback() {
        return feedback;
    }

    /** Offers a newer version, its file given, to the update check (upgrade 2: forced). */
    public synchronized void publishUpgrade(String version, String title, String description, int force, byte[] apk) {
        upgrade.addProperty("version", version);
        upgrade.addProperty("title", title);
        upgrade.addProperty("description", description);
        upgrade.addProperty("upgrade", force);
        upgrade.addProperty("download", url() + "/download/rabbitapp-" + version + ".apk");
        upgradeApk = apk;
    }

    /** A gift sent over IM is charged here: the sender pays its price, the receiver earns charm. */
    public synchronized int sendGift(String fromId, String toId, String giftId, int number) {
        JsonObject gift = find(gifts, "id", giftId);
        int cost = gift.get("price").getAsInt() * number;
        JsonObject from = users.get(fromId);
        if (from.get("gold").getAsInt() < cost) {
            return NO_GOLD;
        }
        from.addProperty("gold", from.get("gold").getAsInt() - cost);
        JsonObject to = users.get(toId);
        to.addProperty("charm_value", to.get("charm_value").getAsInt() + cost);
        to.addProperty("gift_num", to.get("gift_num").getAsInt() + number);
        received(to).addProperty(giftId, received(to).has(giftId) ? received(to).get(giftId).getAsInt() + number : number);
        guardScores.merge(fromId + ">" + toId, cost, Integer::sum);
        return OK;
    }

    /**
     * IM side: a gift sent to the system account is charged to its sender and then passed on in
     * the sender's name, to the receiver when the gift's forward is the receiver, else to the
     * forward team (the room). A short balance stops it there.
     */
    private void onSystemMessage(IMMessage message) {
        JsonObject body = gson.fromJson(message.getAttachStr(), JsonObject.class);
        if (body == null || !body.has("cmd") || !"gift".equals(body.get("cmd").getAsString()) || !body.has("info")) {
            return;
        }
        JsonObject info = body.getAsJsonObject("info");
        String to = info.getAsJsonArray("to").get(0).getAsString();
        String forward = info.has("forward") ? info.get("forward").getAsString() : null;
        int number = Math.max(1, info.get("number").getAsInt());
        if (!users.containsKey(to) || !users.containsKey(message.getFromAccount()) || sendGift(message.getFromAccount(), to, info.getAsJsonObject("gift").get("id").getAsString(), number) != OK) {
            return;
        }
        NimServer.getInstance().forward(message, forward == null ? to : forward,
                forward == null || forward.equals(to) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
        if (forward != null && !forward.equals(to)) {
            givenInRoom(forward, message.getFromAccount(), info.getAsJsonObject("gift").get("id").getAsString(), number);
        }
        String guard = guardMessage(message.getFromAccount(), to, info.getAsJsonObject("gift").get("id").getAsString(), number);
        if (guard != null) {
            NimServer.getInstance().sendCustomMessage(message.getFromAccount(), SessionTypeEnum.P2P, SYSTEM_ACCOUNT, guard);
        }
    }

    // ---- guards ----

    /** Gold a user has given another in gifts, under "giver>receiver": that user's guard score. */
    private final Map<String, Integer> guardScores = new HashMap<>();

    /**
     * A charged gift that meets the guard condition (the guard gift, at least its number) makes its
     * sender the receiver's guard: the system account's guard message for the sender, with both
     * users' guard scores; null for any other gift.
     */
    private synchronized String guardMessage(String fromId, String toId, String giftId, int number) {
        JsonObject condition = guardCondition();
        if (!condition.getAsJsonObject("gift").get("id").getAsString().equals(giftId)
                || number < condition.get("gift_num").getAsInt()) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("cmd", "guard");
        info.add("user1", guardUser(fromId, toId));
        info.add("user2", guardUser(toId, fromId));
        info.addProperty("msg", users.get(fromId).get("nickname").getAsString() + " guards "
                + users.get(toId).get("nickname").getAsString());
        info.addProperty("tips", "Guard scores grow with every gift");
        JsonObject body = new JsonObject();
        body.addProperty("type", 100);
        body.add("info", info);
        return gson.toJson(body);
    }

    private JsonObject guardUser(String userId, String otherId) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", userId);
        user.addProperty("nickname", users.get(userId).get("nickname").getAsString());
        user.addProperty("avatar", users.get(userId).get("avatar").getAsString());
        user.addProperty("guardscore", guardScores.getOrDefault(userId + ">" + otherId, 0));
        return user;
    }

    // ---- seed data ----

    private void seed() {
        String[][] people = {{"Lily", "2", "Shanghai"}, {"Mia", "2", "Beijing"}, {"Leo", "1", "Shenzhen"},
                {"Ava", "2", "Hangzhou"}, {"Max", "1", "Chengdu"}};
        for (String[] p : people) {
            JsonObject user = newUser(p[0], Integer.parseInt(p[1]));
            user.addProperty("city", p[2]);
            user.addProperty("video_verified", 1);
            user.addProperty("charm_value", random.nextInt(1000));
        }
        String[][] giftRows = {{"1", "Rose", "10", ""}, {"2", "Heart", "50", "multi"}, {"3", "Car", "1000", "svga"}};
        for (String[] g : giftRows) {
            JsonObject gift = new JsonObject();
            gift.addProperty("id", g[0]);
            gift.addProperty("name", g[1]);
            gift.addProperty("price", Integer.parseInt(g[2]));
            gift.addProperty("image", "https://img.example/gift" + g[0] + ".png");
            gift.addProperty("anim_type", g[3]);
            gifts.add(gift);
        }
        int[][] productRows = {{60, 6}, {300, 30}, {980, 98}};
        for (int i = 0; i < productRows.length; i++) {
            JsonObject product = new JsonObject();
            product.addProperty("id", "p" + (i + 1));
            product.addProperty("title", productRows[i][0] + " gold");
            product.addProperty("subtitle", "");
            product.addProperty("price", String.valueOf(productRows[i][1]));
            product.addProperty("price_text", "¥" + productRows[i][1]);
            product.addProperty("pay_modes", "wxpay,alipay");
            product.addProperty("gold", productRows[i][0]);
            products.add(product);
        }
        for (int i = 0; i < 4; i++) {
            videoFees.add(fee("v" + i, i * 20, "/min"));
            audioFees.add(fee("a" + i, i * 10, "/min"));
        }
        for (JsonObject author : new ArrayList<>(users.values())) {
            addBlog(author, "Hello from " + author.get("nickname").getAsString(), "", "");
        }
    }

    private JsonObject fee(String cid, int price, String unit) {
        JsonObject fee = new JsonObject();
        fee.addProperty("cid", cid);
        fee.addProperty("price", price);
        fee.addProperty("name", price + " gold" + unit);
        fee.addProperty("desc", "");
        fee.addProperty("selected", 0);
        return fee;
    }

    private JsonObject newUser(String nickname, int gender) {
        String id = String.valueOf(++nextId);
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("username", String.valueOf(100000 + nextId));
        user.addProperty("nickname", nickname);
        user.addProperty("gender", gender);
        user.addProperty("avatar", "https://img.example/avatar" + id + ".png");
        user.addProperty("age", 18 + nextId % 10);
        user.addProperty("birthday", "");
        user.addProperty("signtext", "");
        user.addProperty("city", "");
        user.addProperty("gold", 0);
        user.addProperty("jifen", 0);
        user.addProperty("charm_value", 0);
        user.addProperty("gift_num", 0);
        user.addProperty("video_verified", 0);
        user.addProperty("password", "");
        user.addProperty("msgaccept", 1);
        user.addProperty("callaccept", 1);
        user.addProperty("msgcharge", 2);
        user.addProperty("video_fee", "v1");
        user.addProperty("audio_fee", "a1");
        user.addProperty("created", nextId);
        users.put(id, user);
        NimServer.getInstance().setNick(id, nickname);
        return user;
    }

    private JsonObject addBlog(JsonObject author, String description, String pictures, String videoUrl) {
        String id = String.valueOf(blogs.size() + 1);
        JsonObject blog = card(author, null);
        blog.addProperty("blogid", id);
        blog.addProperty("description", description);
        blog.addProperty("pictures", pictures);
        JsonArray list = new JsonArray();
        for (String picture : pictures.split(",")) {
            if (!picture.isEmpty()) list.add(picture);
        }
        blog.add("picturelist", list);
        blog.addProperty("video_url", videoUrl);
        blog.addProperty("lasttime", shownTime(System.currentTimeMillis()));
        blog.addProperty("locked", 0);
        blog.addProperty("praises", 0);
        blog.addProperty("views", "0");
        blogs.put(id, blog);
        return blog;
    }

    // ---- request handling ----

    private static class Call {
        String path;
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        JsonObject me;
        String token;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        byte[] out;
        boolean apk;
        synchronized (this) {
            // The published upgrade's file is fetched at its address, with no session.
            apk = upgradeApk != null && upgrade.get("download").getAsString().equals(url() + exchange.getRequestURI().getPath());
            out = apk ? upgradeApk : gson.toJson(dispatch(exchange, body)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", apk ? "application/vnd.android.package-archive" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    private JsonObject dispatch(HttpExchange request, byte[] body) {
        Call call = new Call();
        call.path = request.getRequestURI().getPath();
        if (request.getRequestURI().getRawQuery() != null) parseForm(request.getRequestURI().getRawQuery(), call.params);
        String type = request.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        }
        call.token = request.getRequestHeaders().getFirst("token");
        call.me = call.token == null ? null : users.get(sessions.get(call.token));
        try {
            return handle(call);
        } catch (RuntimeException e) {
            return error(FAILED, String.valueOf(e));
        }
    }

    private static void parseForm(String body, Map<String, String> params) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                call.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                call.params.put(name, fileName);
            } else if (name != null) {
                call.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) at = head.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    static JsonObject ok(Object data) {
        JsonObject envelope = error(OK, "");
        envelope.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return envelope;
    }

    static JsonObject error(int code, String info) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("info", info);
        return envelope;
    }

    private static final Set<String> OPEN = new LinkedHashSet<>(java.util.Arrays.asList(
            "/login.php", "/register.php", "/verifycode.php", "/openid_login.php", "/init.php",
            "/ext/get_new.php", "/banner.php", "/fullscreen.php"));

    private JsonObject handle(Call c) {
        if (!OPEN.contains(c.path)) {
            if (c.me == null) return error(RELOGIN, "login expired");
            if (frozen.contains(id(c.me))) return error(FROZEN, "account frozen");
        }
        switch (c.path) {
            // accounts
            case "/verifycode.php": return sendVerifyCode(c);
            case "/register.php": return registerByCode(c);
            case "/login.php": return login(c);
            case "/openid_login.php": return openIdLogin(c);
            // start-up
            case "/init.php": return ok(homeConfig());
            case "/ext/get_new.php": return ok(upgrade);
            case "/fullscreen.php": return ok(new JsonObject());
            case "/banner.php": return ok(banner(c.params.get("pos")));
            // profile
            case "/viewinfo.php": return viewInfo(c);
            case "/update.php": return update(c);
            case "/upload.php": return upload(c, "image");
            case "/upload/image_video.php": return upload(c, "video");
            case "/blogs/upload.php": return upload(c, "image");
            case "/upload/err_log.php": return uploadErrorLogs(c);
            case "/videoverify.php": return verifyUpload(c);
            case "/live/realnameauth.php": return realNameAuth(c);
            case "/guardquery.php": return guard(c);
            // lists and follows
            case "/search.php": return search(c);
            case "/search/index_top.php": return top(c);
            case "/addfollow.php": return follow(c, true);
            case "/delfollow.php": return follow(c, false);
            case "/followlist.php": case "/followlist/json.php": return page(c, followCards(id(c.me), true));
            case "/funs.php": return page(c, followCards(id(c.me), false));
            case "/delfuns.php": return removeFan(c);
            case "/blocked.php": return block(c, true);
            case "/unblock.php": return block(c, false);
            case "/report.php": return report(c);
            case "/fullscreen/say_hello.php": return sayHello(c);
            case "/fullscreen/avatar_not.php": return avatarNotice(c);
            case "/chatrequest.php": return chatRequest(c);
            // posts
            case "/blogs.php": return blogList(c);
            case "/blogs/detail.php": return blogDetail(c, false);
            case "/blogs/unlock.php": return blogDetail(c, true);
            case "/blogs/add.php": return blogAdd(c);
            case "/blogs/praise.php": return praise(c);
            case "/blogs/delete.php": return blogDelete(c);
            // rooms
            case "/live/initcheck.php": return liveInit(c);
            case "/live/start.php": return liveStart(c);
            case "/live/joinroom.php": case "/live/sessiondata.php": return liveJoin(c);
            case "/live/endbroadcast.php": return liveEnd(c);
            case "/livelist.php": return liveList(c);
            case "/liveroomrecommend.php": return recommend(c);
            case "/live/onlineusers.php": return online(c);
            case "/live/roomrank.php": return roomRank(c);
            case "/securitystaff.php": return page(c, usersOf(controllers(id(c.me))));
            case "/live/save_voice.php":
                if ("voice".equals(c.params.get("live_category"))) return leaveVoiceSeat(c);
                return "video".equals(c.params.get("live_category")) ? linkEnded(c) : error(FAILED, "no such room category");
            case "/live/add_voice.php": if ("video".equals(c.params.get("live_category"))) return link(c);
            case "/live/upjoinroom.php":
            case "/live/live_voice_room.php": return seat(c, true);
            case "/live/cancel_video.php": case "/securitystaff/kickout_voice.php": return seat(c, false);
            case "/live/connect.php": return links(c);
            case "/live/location_lock.php": return seatFlag(c, "is_lock", "location");
            case "/live/ban_speak.php": return seatFlag(c, "ban_speak", "voice_id");
            case "/live/toggle.php": return seatFlag(c, "isaudio", "voice_id");
            case "/live/video_room.php": return msgContainer(c, c.params.get("live_userid"));
            case "/chatroom/init.php": return chatRoomInit(c);
            case "/chatroom/send.php": case "/chatroom/live_send.php": return roomSend(c);
            case "/securitystaff/add.php": return staff(c, true);
            case "/securitystaff/del.php": return staff(c, false);
            case "/securitystaff/kickout.php": return kick(c);
            case "/securitystaff/freeze_user.php": return freeze(c, frozen, true);
            case "/securitystaff/unfreeze_user.php": return freeze(c, frozen, false);
            case "/securitystaff/freeze_action.php": return freeze(c, muted, true);
            case "/securitystaff/unfreeze_action.php": return freeze(c, muted, false);
            case "/securitystaff/warning.php": return warn(c);
            case "/securitystaff/disabled.php": case "/securitystaff/shut_down.php": return shutDown(c, c.path.endsWith("disabled.php"));
            // gifts and wallet
            case "/giftshop.php": return ok(gifts);
            case "/giftshop/getGifts.php": return giftCategories();
            case "/usergift.php": return userGifts(c);
            case "/myaccount.php": return ok(account(c.me));
            case "/shop.php": return withTop(products, "data");
            case "/quicklist.php": return withTop(products, "products");
            case "/order.php": return order(c);
            case "/web_order/prepay_request.php": return prepay(c);
            case "/notify.php": return notifyPay(c);
            // red packets
            case "/putpackets.php": return putPacket(c);
            case "/getredpacket.php": return grabPacket(c);
            case "/getredpacket/openpacket.php": return openPacket(c);
            case "/getredpacket/getpacketdetails.php": return packetDetails(c);
            // settings and feedback
            case "/get.php": return ok(settings(c.me));
            case "/set.php": return setSettings(c);
            case "/videofeerate.php": return ok(fees(videoFees, c.me.get("video_fee").getAsString()));
            case "/audiofeerate.php": return ok(fees(audioFees, c.me.get("audio_fee").getAsString()));
            case "/setvideofee.php": return setFee(c, videoFees, "video_fee");
            case "/setaudiofee.php": return setFee(c, audioFees, "audio_fee");
            case "/feedback.php": return sendFeedback(c);
            // video calls
            case "/join.php": return callRequest(c, "video_fee", videoFees);
            case "/joinaudio.php": return callRequest(c, "audio_fee", audioFees);
            case "/session.php": case "/session/cdr_verify.php": return callSession(c);
            default: return error(404, "no such api " + c.path);
        }
    }

    // ---- accounts ----

    private JsonObject sendVerifyCode(Call c) {
        String mobile = c.params.get("mobile");
        if (mobile == null || !mobile.matches("\\d{6,15}")) return error(FAILED, "invalid mobile number");
        String code = String.valueOf(1000 + random.nextInt(9000));
        verifyCodes.put(mobile, code);
        System.out.println("backend stand-in: verify code for " + mobile + " is " + code);
        return ok(new JsonObject());
    }

    private JsonObject registerByCode(Call c) {
        String mobile = c.params.get("mobile");
        String code = verifyCodes.get(mobile);
        if (code == null || !code.equals(c.params.get("verifycode"))) return error(FAILED, "wrong verify code");
        verifyCodes.remove(mobile);
        JsonObject user = byField("mobile", mobile);
        if (user == null) {
            user = newUser("user" + mobile.substring(mobile.length() - 4), 0);
            user.addProperty("mobile", mobile);
            user.addProperty("avatar", "");
        }
        String password = c.params.get("password");
        if (password != null && !password.isEmpty()) user.addProperty("password", password);
        return session(user);
    }

    private JsonObject login(Call c) {
        String mobile = c.params.get("mobile");
        String userId = c.params.get("userid");
        JsonObject user = mobile != null && !mobile.isEmpty() ? byField("mobile", mobile)
                : users.containsKey(userId) ? users.get(userId) : byField("username", userId);
        String password = c.params.get("password");
        if (user == null || password == null || password.isEmpty() || !password.equals(user.get("password").getAsString())) {
            return error(FAILED, "wrong account or password");
        }
        return session(user);
    }

    private JsonObject openIdLogin(Call c) {
        String key = c.params.get("type") + ":" + c.params.get("openid");
        JsonObject user = byField("openid", key);
        if (user == null) {
            user = newUser(c.params.get("name"), Integer.parseInt(c.params.get("gender")));
            user.addProperty("openid", key);
            user.addProperty("avatar", c.params.get("iconurl"));
            user.addProperty("password", md5(key + random.nextLong()));
        }
        return session(user);
    }

    private JsonObject session(JsonObject user) {
        String token = md5(id(user) + System.nanoTime() + random.nextLong());
        sessions.values().remove(id(user));
        sessions.put(token, id(user));
        JsonObject account = new JsonObject();
        for (String key : new String[]{"userid", "username", "gender", "password"}) account.add(key, user.get(key));
        account.addProperty("token", token);
        account.addProperty("imtoken", md5("im" + id(user)));
        NimServer.getInstance().registerAccount(id(user), account.get("imtoken").getAsString());
        account.addProperty("setinfo", user.get("nickname").getAsString().startsWith("user") ? 1 : 0);
        account.add("sysinit", homeConfig());
        return ok(account);
    }

    // ---- start-up ----

    private JsonObject homeConfig() {
        JsonObject config = new JsonObject();
        JsonObject show = new JsonObject();
        show.addProperty("limited", 0);
        show.addProperty("livemode", "agora");
        show.addProperty("liveshow", 1);
        config.add("config", show);
        config.add("upgrade", upgrade.deepCopy());
        config.add("hometab", tabs("recommend:Recommend", "new:New", "nearby:Nearby"));
        config.add("blogtab", tabs("new:Latest", "follow:Following"));
        config.add("livetab", tabs("hot:Hot", "new:New"));
        config.add("liveshowtab", tabs("hot:Live:livelist", "new:Latest", "follow:Following"));
        config.add("products", gson.toJsonTree(products));
        JsonArray buttons = new JsonArray();
        buttons.add("video");
        buttons.add("chat");
        config.add("hotcellbutton", buttons);
        JsonObject icons = new JsonObject();
        for (int vip = 1; vip <= 3; vip++) {
            JsonObject icon = new JsonObject();
            icon.addProperty("url", "https://img.example/vip" + vip + ".png");
            icon.addProperty("w", 40);
            icon.addProperty("h", 20);
            icons.add("vip_" + vip + "_big", icon);
        }
        config.add("icons", icons);
        return config;
    }

    private JsonArray tabs(String... entries) {
        JsonArray tabs = new JsonArray();
        for (String entry : entries) {
            JsonObject tab = new JsonObject();
            tab.addProperty("name", entry.split(":")[0]);
            tab.addProperty("title", entry.split(":")[1]);
            tab.addProperty("cols", 2);
            tab.addProperty("type", entry.split(":").length > 2 ? entry.split(":")[2] : "user");
            tabs.add(tab);
        }
        return tabs;
    }

    private JsonObject banner(String pos) {
        JsonObject banner = new JsonObject();
        banner.addProperty("container", "image");
        banner.addProperty("url", "");
        JsonArray gallery = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("src", "https://img.example/banner" + pos + "_" + i + ".png");
            item.addProperty("href", "mimilive://userinfo?userid=" + (10000 + i));
            gallery.add(item);
        }
        // The last slide takes a new user into the team chat hall (SendGroupMsgAction joins it).
        JsonObject hall = new JsonObject();
        hall.addProperty("src", "https://img.example/banner" + pos + "_hall.png");
        hall.addProperty("href", "mimilive://sendgroupmsg?roomid=" + HALL_ID);
        gallery.add(hall);
        banner.add("gallery", gallery);
        return banner;
    }

    // ---- profile ----

    /** The public card of a user as seen by viewer (null: anonymous). */
    private JsonObject card(JsonObject user, JsonObject viewer) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"userid", "username", "nickname", "avatar", "gender", "age", "city",
                "signtext", "birthday", "video_verified", "gift_num"}) {
            card.add(key, user.get(key));
        }
        card.addProperty("avatar_l", user.get("avatar").getAsString());
        card.addProperty("isfollowed", viewer != null && following(id(viewer)).contains(id(user)) ? 1 : 0);
        card.addProperty("isfollow", card.get("isfollowed").getAsInt());
        card.addProperty("blocked", viewer != null && blocks(id(viewer)).contains(id(user)) ? 1 : 0);
        JsonObject video = find(videoFees, "cid", user.get("video_fee").getAsString());
        JsonObject audio = find(audioFees, "cid", user.get("audio_fee").getAsString());
        card.addProperty("video_rate", video.get("price").getAsInt());
        card.addProperty("video_rate_text", video.get("name").getAsString());
        card.addProperty("audio_rate", audio.get("price").getAsInt());
        card.addProperty("audio_rate_text", audio.get("name").getAsString());
        card.addProperty("status", rooms.containsKey(id(user)) ? 1 : 0);
        card.addProperty("setinfo", user.get("nickname").getAsString().startsWith("user") ? 1 : 0);
        JsonObject management = new JsonObject();
        management.addProperty("isadmin", viewer != null && managers.contains(id(viewer)) ? 1 : 0);
        management.addProperty("freeze_action", muted.contains(id(user)) ? 1 : 0);
        management.addProperty("freeze_user", frozen.contains(id(user)) ? 1 : 0);
        card.add("management", management);
        return card;
    }

    private JsonObject viewInfo(Call c) {
        String userId = c.params.get("userid");
        JsonObject user = userId != null && !userId.isEmpty() ? users.get(userId) : byField("username", c.params.get("username"));
        if (user == null) return error(FAILED, "user not found");
        return ok(profile(user, c.me));
    }

    private JsonObject update(Call c) {
        for (String key : new String[]{"nickname", "birthday", "signtext", "devicetoken", "invite",
                "video_pictures_url", "image_video_url"}) {
            String value = c.params.get(key);
            if (value != null) c.me.addProperty(key, value);
        }
        if (c.params.get("iconurl") != null) c.me.addProperty("avatar", c.params.get("iconurl"));
        boolean completing = c.me.get("gender").getAsInt() == 0 && c.params.get("gender") != null;
        NimServer.getInstance().setNick(id(c.me), c.me.get("nickname").getAsString());
        if (c.params.get("gender") != null) c.me.addProperty("gender", Integer.parseInt(c.params.get("gender")));
        JsonObject resp = new JsonObject();
        if (completing && c.me.get("gender").getAsInt() != 0) resp.add("redpacket", welcomePacket(c.me));
        resp.addProperty("setbind", 0);
        resp.addProperty("video_verify_tip", c.me.get("video_verified").getAsInt() == 1 ? 0 : 1);
        resp.add("sysinit", homeConfig());
        return ok(resp);
    }

    private JsonObject upload(Call c, String kind) {
        if (c.files.isEmpty()) return error(FAILED, "no file");
        String name = c.files.keySet().iterator().next();
        String url = "https://cdn.example/" + kind + "/" + md5(id(c.me) + c.params.get(name) + uploads.size());
        uploads.put(url, c.params.get(name));
        JsonObject data = new JsonObject();
        data.addProperty("iconurl", url);
        data.addProperty("iconurl_l", url + "?large");
        data.addProperty("url", url);
        return ok(data);
    }

    /** Log files a user's app sent (err_log1..5), by user: what the server keeps of each upload. */
    private final Map<String, List<String>> errorLogs = new HashMap<>();

    private JsonObject uploadErrorLogs(Call c) {
        if (c.files.isEmpty()) return error(FAILED, "no file");
        for (byte[] log : c.files.values()) {
            errorLogs.computeIfAbsent(id(c.me), user -> new ArrayList<>()).add(new String(log, StandardCharsets.UTF_8));
        }
        JsonObject data = new JsonObject();
        data.addProperty("logs", errorLogs.get(id(c.me)).size());
        return ok(data);
    }

    /** The log files the user's app uploaded, as the server keeps them. */
    public synchronized List<String> errorLogs(String userId) {
        return errorLogs.getOrDefault(userId, new ArrayList<String>());
    }

    private JsonObject verifyUpload(Call c) {
        if (c.files.isEmpty()) return error(FAILED, "no file");
        c.me.addProperty("video_verified", 2);
        return ok(new JsonObject());
    }

    private JsonObject realNameAuth(Call c) {
        String idNumber = c.params.get("idnumber");
        if (c.files.size() < 2 || idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            return error(FAILED, "invalid id card");
        }
        c.me.addProperty("realname", c.params.get("truename"));
        return ok(new JsonObject());
    }

    private JsonObject guard(Call c) {
        return ok(guardCondition());
    }

    /** What makes a guard: one of the dearest gift. */
    private JsonObject guardCondition() {
        JsonObject guard = new JsonObject();
        guard.addProperty("title", "Guard");
        guard.addProperty("guardscore", "0");
        guard.add("gift", gifts.get(gifts.size() - 1));
        guard.addProperty("gift_num", 1);
        return guard;
    }

    // ---- lists and follows ----

    private List<JsonObject> visibleUsers(JsonObject viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (user != viewer && !blocks(id(viewer)).contains(id(user))) list.add(user);
        }
        return list;
    }

    private JsonObject search(Call c) {
        String tab = c.params.get("tab");
        int gender = intParam(c, "gender", 0);
        boolean verified = intParam(c, "verified", 0) == 1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : "follow".equals(tab) ? usersOf(following(id(c.me))) : visibleUsers(c.me)) {
            if (gender != 0 && user.get("gender").getAsInt() != gender) continue;
            if (verified && user.get("video_verified").getAsInt() != 1) continue;
            found.add(user);
        }
        if ("new".equals(tab)) {
            found.sort((a, b) -> b.get("created").getAsInt() - a.get("created").getAsInt());
        } else {
            found.sort((a, b) -> b.get("charm_value").getAsInt() - a.get("charm_value").getAsInt());
        }
        JsonObject envelope = ok(cards(slice(found, c), c.me));
        envelope.addProperty("timestamp", System.currentTimeMillis() / 1000);
        envelope.add("topData", new JsonArray());
        return envelope;
    }

    private JsonObject top(Call c) {
        List<JsonObject> found = visibleUsers(c.me);
        found.sort((a, b) -> b.get("charm_value").getAsInt() - a.get("charm_value").getAsInt());
        return ok(cards(slice(found, c), c.me));
    }

    private JsonObject follow(Call c, boolean add) {
        String target = c.params.get("userid");
        if (!users.containsKey(target) || target.equals(id(c.me))) return error(FAILED, "user not found");
        if (add) following(id(c.me)).add(target);
        else following(id(c.me)).remove(target);
        JsonObject data = new JsonObject();
        data.addProperty("isfollowed", add ? 1 : 0);
        data.addProperty("fans", fans(target).size());
        return ok(data);
    }

    private List<JsonObject> followCards(String userId, boolean followed) {
        return usersOf(followed ? following(userId) : fans(userId));
    }

    private JsonObject removeFan(Call c) {
        following(c.params.get("userid")).remove(id(c.me));
        return ok(new JsonObject());
    }

    private JsonObject block(Call c, boolean add) {
        String target = c.params.get("userid");
        if (!users.containsKey(target)) return error(FAILED, "user not found");
        if (add) {
            blocks(id(c.me)).add(target);
            following(id(c.me)).remove(target);
        } else {
            blocks(id(c.me)).remove(target);
        }
        return ok(new JsonObject());
    }

    private JsonObject report(Call c) {
        if (!users.containsKey(c.params.get("userid"))) return error(FAILED, "user not found");
        reports.add(id(c.me) + ">" + c.params.get("userid") + ":" + c.params.get("type"));
        return ok(new JsonObject());
    }

    private JsonObject sayHello(Call c) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject user : greetOffered.add(id(c.me)) ? slice(visibleUsers(c.me), 0, 6) : new ArrayList<JsonObject>()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("userid", id(user));
            entry.add("nickname", user.get("nickname"));
            entry.add("avatar", user.get("avatar"));
            entry.add("userinfo", card(user, c.me));
            list.add(entry);
        }
        data.add("list", list);
        JsonArray messages = new JsonArray();
        messages.add("Hi!");
        data.add("send_message", messages);
        return ok(data);
    }

    private JsonObject avatarNotice(Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("content", c.me.get("avatar").getAsString().isEmpty() ? "Please upload an avatar" : "");
        data.add("avatar", c.me.get("avatar"));
        JsonArray buttons = new JsonArray();
        for (String[] b : new String[][]{{"Upload avatar", "mimilive://setinfo"}, {"Later", "closepopup"}}) {
            JsonObject button = new JsonObject();
            button.addProperty("text", b[0]);
            button.addProperty("tag", b[1]);
            buttons.add(button);
        }
        data.add("button", buttons);
        return ok(data);
    }

    private JsonObject chatRequest(Call c) {
        JsonObject other = users.get(c.params.get("userid"));
        if (other == null) return error(FAILED, "user not found");
        JsonObject data = new JsonObject();
        data.add("video_verified", other.get("video_verified"));
        data.addProperty("chat_tips", blocks(id(other)).contains(id(c.me)) ? "You are blocked" : "");
        data.addProperty("redpack_goldnum_placeholder", "gold");
        data.addProperty("redpack_num_placeholder", "count");
        data.addProperty("redpack_remark_placeholder", "remark");
        return ok(data);
    }

    // ---- posts ----

    private JsonObject blogList(Call c) {
        String tab = c.params.get("tab");
        String userId = c.params.get("userid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject blog : blogs.values()) {
            String author = blog.get("userid").getAsString();
            if (userId != null && !userId.isEmpty() && !userId.equals(author)) continue;
            if ("follow".equals(tab) && !following(id(c.me)).contains(author)) continue;
            if (blocks(id(c.me)).contains(author)) continue;
            found.add(0, blog);
        }
        JsonArray list = new JsonArray();
        for (JsonObject blog : slice(found, c)) list.add(blogView(blog, c.me));
        JsonObject data = new JsonObject();
        data.add("blogs", list);
        return ok(data);
    }

    private JsonObject blogView(JsonObject blog, JsonObject viewer) {
        JsonObject view = blog.deepCopy();
        String blogId = blog.get("blogid").getAsString();
        view.addProperty("praised", praises(blogId).contains(id(viewer)) ? 1 : 0);
        view.addProperty("pictures", String.valueOf(blog.getAsJsonArray("picturelist").size()));
        view.addProperty("praises", praises(blogId).size());
        view.addProperty("isfollowed", following(id(viewer)).contains(blog.get("userid").getAsString()) ? 1 : 0);
        return view;
    }

    private JsonObject blogDetail(Call c, boolean unlock) {
        JsonObject blog = blogs.get(c.params.get("blogid"));
        if (blog == null) return error(FAILED, "post not found");
        blog.addProperty("views", String.valueOf(Integer.parseInt(blog.get("views").getAsString()) + 1));
        JsonObject data = new JsonObject();
        data.add("blog", blogView(blog, c.me));
        return ok(data);
    }

    private JsonObject blogAdd(Call c) {
        String description = c.params.get("description");
        String pictures = c.params.get("pictures") == null ? "" : c.params.get("pictures");
        String video = c.params.get("video_url") == null ? "" : c.params.get("video_url");
        if ((description == null || description.trim().isEmpty()) && pictures.isEmpty() && video.isEmpty()) {
            return error(FAILED, "empty post");
        }
        JsonObject blog = addBlog(c.me, description == null ? "" : description, pictures, video);
        blog.addProperty("locked", intParam(c, "locked", 0));
        return ok(new JsonObject());
    }

    private JsonObject praise(Call c) {
        String blogId = c.params.get("blogid");
        if (!blogs.containsKey(blogId)) return error(FAILED, "post not found");
        Set<String> set = praises(blogId);
        if (!set.remove(id(c.me))) set.add(id(c.me));
        return ok(new JsonObject());
    }

    private JsonObject blogDelete(Call c) {
        JsonObject blog = blogs.get(c.params.get("blogid"));
        if (blog == null || !blog.get("userid").getAsString().equals(id(c.me))) return error(FAILED, "post not found");
        blogs.remove(c.params.get("blogid"));
        return ok(new JsonObject());
    }

    // ---- rooms (a room's id is its host's user id; streams_id is the room's "ID") ----

    private JsonObject liveInit(Call c) {
        return rooms.containsKey(id(c.me)) ? error(FAILED, "already live") : ok(address(c.me));
    }

    private JsonObject address(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("address", user.get("city"));
        return info;
    }

    private JsonObject liveStart(Call c) {
        String roomId = id(c.me);
        if (forbidden.contains(roomId)) return error(FAILED, "forbidden to go live");
        JsonObject room = new JsonObject();
        room.addProperty("roomid", roomId);
        room.addProperty("ID", "s" + roomId + "_" + (++nextId));
        room.addProperty("msgroomid", "team" + roomId);
        room.addProperty("roomname", c.params.get("roomname"));
        room.addProperty("live_category", c.params.get("category"));
        room.addProperty("pushaddr", "rtmp://127.0.0.1/live/" + roomId);
        room.addProperty("playurl", "rtmp://127.0.0.1/live/" + roomId);
        room.addProperty("notice", "");
        room.addProperty("started", System.currentTimeMillis());
        room.add("seats", new JsonObject());
        JsonObject share = new JsonObject();
        share.addProperty("title", c.params.get("roomname"));
        share.add("body", c.me.get("nickname"));
        share.addProperty("url", url() + "/share/live.php?roomid=" + roomId);
        share.addProperty("imgurl", "https://img.example/live" + roomId + ".png");
        room.add("share", share);
        rooms.put(roomId, room);
        NimServer.getInstance().createTeam("team" + roomId, c.params.get("roomname"), roomId);
        roomUsers.put(roomId, new ArrayList<>());
        roomMessages.put(roomId, new ArrayList<>());
        JsonObject started = room.deepCopy();
        started.remove("seats");
        return ok(started);
    }

    private JsonObject room(Call c) {
        String roomId = c.params.get("roomid");
        if (roomId == null) roomId = c.params.get("live_userid");
        return roomId == null ? null : rooms.get(roomId);
    }

    private JsonObject liveJoin(Call c) {
        JsonObject room = room(c);
        if (room == null) return error(FAILED, "the live has ended");
        String roomId = room.get("roomid").getAsString();
        List<String> inRoom = roomUsers.get(roomId);
        if (!inRoom.contains(id(c.me)) && !roomId.equals(id(c.me))) inRoom.add(id(c.me));
        JsonObject host = users.get(roomId);
        JsonObject info = room.deepCopy();
        info.remove("seats");
        for (String key : new String[]{"nickname", "username", "avatar", "userid"}) info.add(key, host.get(key));
        info.addProperty("isfollow", following(id(c.me)).contains(roomId) ? 1 : 0);
        info.addProperty("usernum", String.valueOf(inRoom.size()));
        info.addProperty("role", roleIn(roomId, id(c.me)));
        info.addProperty("charm", String.valueOf(host.get("charm_value").getAsInt()));
        if ("voice".equals(c.params.get("category"))) info.add("fixed_location", voiceSeats(room));
        info.add("packets", openPackets(room.get("msgroomid"), c.me));
        info.addProperty("ispackets", info.getAsJsonArray("packets").size() > 0 ? 1 : 0);
        return ok(info);
    }

    private JsonObject liveEnd(Call c) {
        JsonObject room = rooms.get(c.params.get("roomid"));
        if (room == null || !room.get("roomid").getAsString().equals(id(c.me))) return error(FAILED, "no live to end");
        rooms.remove(id(c.me));
        closeNotice(room, room.get("roomid").getAsString());
        JsonObject detail = card(c.me, c.me);
        detail.addProperty("usernum", String.valueOf(roomUsers.remove(id(c.me)).size()));
        long seconds = (System.currentTimeMillis() - room.get("started").getAsLong()) / 1000;
        detail.addProperty("timelong", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        detail.addProperty("jifen", String.valueOf(c.me.get("jifen").getAsInt()));
        detail.add("share", room.get("share"));
        detail.add("address", c.me.get("city"));
        return ok(detail);
    }

    private JsonObject roomCard(JsonObject room) {
        JsonObject host = users.get(room.get("roomid").getAsString());
        JsonObject info = room.deepCopy();
        info.remove("seats");
        for (String key : new String[]{"nickname", "username", "avatar", "userid", "city"}) info.add(key, host.get(key));
        info.addProperty("cover", host.get("avatar").getAsString());
        info.addProperty("usernum", String.valueOf(roomUsers.get(room.get("roomid").getAsString()).size()));
        return info;
    }

    private JsonObject liveList(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            String category = room.get("live_category").isJsonNull() ? "" : room.get("live_category").getAsString();
            String tab = c.params.get("tab");
            if (tab == null || tab.isEmpty() || "hot".equals(tab) || "new".equals(tab) || tab.equals(category)) found.add(roomCard(room));
        }
        return ok(list(slice(found, c)));
    }

    /** Asked when a live has ended: the host's card (a room's id is its host's id) and the rooms still live. */
    private JsonObject recommend(Call c) {
        JsonObject host = users.get(c.params.get("roomid"));
        if (host == null) return error(FAILED, "no such room");
        JsonObject data = card(host, c.me);
        JsonArray others = new JsonArray();
        for (JsonObject other : rooms.values()) {
            if (!other.get("roomid").getAsString().equals(c.params.get("roomid"))) others.add(roomCard(other));
        }
        data.add("recommend", others);
        data.add("address", host.get("city"));
        return ok(data);
    }

    private JsonObject online(Call c) {
        JsonObject room = room(c);
        if (room == null) return error(FAILED, "the live has ended");
        JsonObject envelope = ok(new JsonObject());
        String roomId = room.get("roomid").getAsString();
        envelope.add("list", withGiftGold(cards(slice(usersOf(roomUsers.get(roomId)), c), c.me), gave(roomId, 0)));
        return envelope;
    }

    /** Gifts given in a room, by the room's IM team: each with its giver, gold and time. */
    private final Map<String, List<JsonObject>> roomGifts = new HashMap<>();

    private synchronized void givenInRoom(String teamId, String giverId, String giftId, int number) {
        JsonObject given = new JsonObject();
        given.addProperty("userid", giverId);
        given.addProperty("gold", find(gifts, "id", giftId).get("price").getAsInt() * number);
        given.addProperty("at", System.currentTimeMillis());
        roomGifts.computeIfAbsent(teamId, team -> new ArrayList<>()).add(given);
    }

    /** The givers in the room of userid (its owner) by the gold they gave there in the period (type daily, weekly, total). */
    private JsonObject roomRank(Call c) {
        long day = 24L * 3600 * 1000;
        long since = "daily".equals(c.params.get("type")) ? System.currentTimeMillis() - day
                : "weekly".equals(c.params.get("type")) ? System.currentTimeMillis() - 7 * day : 0;
        Map<String, Integer> gave = gave(c.params.get("userid"), since);
        List<JsonObject> found = usersOf(gave.keySet());
        found.sort((a, b) -> gave.get(id(b)) - gave.get(id(a)));
        return ok(withGiftGold(cards(slice(found, c), c.me), gave));
    }

    /** The gold each giver gave in the room of roomId (its owner) since the time given. */
    private Map<String, Integer> gave(String roomId, long since) {
        Map<String, Integer> gave = new HashMap<>();
        for (JsonObject given : roomGifts.getOrDefault("team" + roomId, new ArrayList<JsonObject>())) {
            if (given.get("at").getAsLong() >= since) gave.merge(given.get("userid").getAsString(), given.get("gold").getAsInt(), Integer::sum);
        }
        return gave;
    }

    /** Each row carries the gold its user gave, 0 when none. */
    private static JsonArray withGiftGold(JsonArray rows, Map<String, Integer> gave) {
        for (JsonElement row : rows) {
            row.getAsJsonObject().addProperty("giftgold", String.valueOf(gave.getOrDefault(row.getAsJsonObject().get("userid").getAsString(), 0)));
        }
        return rows;
    }

    private JsonObject seat(Call c, boolean take) {
        JsonObject room = room(c);
        if (room == null) room = rooms.get(id(c.me));
        if (room == null) return error(FAILED, "the live has ended");
        JsonObject seats = room.getAsJsonObject("seats");
        String user = c.params.containsKey("voice_id") ? c.params.get("voice_id") : c.params.containsKey("userid") ? c.params.get("userid") : id(c.me);
        if (c.params.containsKey("uid")) user = c.params.get("uid");
        // Only the room's owner, its controllers and managers seat or unseat another user.
        if (!user.equals(id(c.me)) && roleIn(room.get("roomid").getAsString(), id(c.me)) == 0) return error(FAILED, "no permission");
        if (take) {
            String location = c.params.containsKey("location") ? c.params.get("location") : String.valueOf(seats.size() + 1);
            JsonObject seat = new JsonObject();
            seat.addProperty("userid", user);
            seat.addProperty("location", location);
            seats.add(user, seat);
        } else {
            seats.remove(user);
        }
        voiceSeatsChanged(room);
        return ok(new JsonObject());
    }

    /** Sets a flag (lock, mute, audio) on the seat named by key in the room of stream_id. */
    private JsonObject seatFlag(Call c, String flag, String key) {
        JsonObject room = null;
        for (JsonObject candidate : rooms.values()) {
            if (candidate.get("ID").getAsString().equals(c.params.get("stream_id"))) room = candidate;
        }
        if (room == null) return error(FAILED, "the live has ended");
        String seatKey = c.params.get(key);
        // A speaker sets the flags of their own seat; the room's owner, controllers and managers any seat's.
        if (!id(c.me).equals(seatKey) && roleIn(room.get("roomid").getAsString(), id(c.me)) == 0) return error(FAILED, "no permission");
        JsonObject seats = room.getAsJsonObject("seats");
        if (!seats.has(seatKey)) seats.add(seatKey, new JsonObject());
        seats.getAsJsonObject(seatKey).addProperty(flag, intParam(c, flag, 0));
        voiceSeatsChanged(room);
        return ok(new JsonObject());
    }

    private JsonObject msgContainer(Call c, String target) {
        JsonObject data = new JsonObject();
        data.addProperty("userid", target);
        return ok(data);
    }

    private JsonObject chatRoomInit(Call c) {
        if (HALL_ID.equals(c.params.get("roomid"))) return ok(hallInfo());
        JsonObject room = rooms.get(c.params.get("roomid"));
        if (room == null) return error(FAILED, "the live has ended");
        JsonObject data = new JsonObject();
        data.addProperty("chat_placeholder", "Say something");
        return ok(data);
    }

    /** The hall's texts: welcome tip, input hints and the red packet form's hints. */
    private JsonObject hallInfo() {
        JsonObject data = new JsonObject();
        data.addProperty("chat_tips", "Welcome to the hall");
        data.addProperty("chat_placeholder", "Say something");
        data.addProperty("chat_screen", "A barrage costs 1 gold");
        data.addProperty("chat_top", "Put your text on top");
        data.addProperty("redpack_goldnum_placeholder", "Gold in total");
        data.addProperty("redpack_num_placeholder", "Number of packets");
        data.addProperty("redpack_remark_placeholder", "Best wishes");
        if (hallTop != null) {
            int left = hallTop.get("until").getAsInt() - (int) (System.currentTimeMillis() / 1000);
            JsonObject info = hallTop.deepCopy();
            info.remove("until");
            info.addProperty("residue_time", left);
            JsonObject body = new JsonObject();
            body.add("info", info);
            if (left > 0) data.add("body", body);
        }
        return data;
    }

    /** A text placed on top of the hall stays there for a minute; who joins meanwhile sees it. */
    private JsonObject placement(JsonObject sender, String content) {
        JsonObject senduser = new JsonObject();
        for (String key : new String[]{"userid", "username", "nickname", "avatar"}) senduser.add(key, sender.get(key));
        JsonObject top = new JsonObject();
        top.addProperty("content", content);
        top.add("senduser", senduser);
        top.addProperty("until", System.currentTimeMillis() / 1000 + 60);
        return top;
    }

    /**
     * A barrage (danmu 1) costs 1 gold; a short balance is refused with 501. In the hall, danmu 3
     * is a dice roll: the answer's content is the point rolled.
     */
    private JsonObject roomSend(Call c) {
        String roomId = c.params.get("roomid");
        if (roomId != null && roomId.startsWith("team") && rooms.containsKey(roomId.substring(4))) roomId = roomId.substring(4);
        if (!rooms.containsKey(roomId) && !HALL_ID.equals(roomId)) return error(FAILED, "the live has ended");
        String content = decodeContent(c.params.get("content"));
        if (content == null || content.isEmpty()) return error(FAILED, "empty message");
        if (muted.contains(id(c.me))) return error(FAILED, "you are muted");
        if (HALL_ID.equals(roomId) && intParam(c, "danmu", 0) == 3) content = String.valueOf(1 + random.nextInt(6));
        if (intParam(c, "danmu", 0) == 1) {
            if (c.me.get("gold").getAsInt() < 1) return error(NO_GOLD, "not enough gold");
            c.me.addProperty("gold", c.me.get("gold").getAsInt() - 1);
        }
        JsonObject msg = new JsonObject();
        msg.add("userid", c.me.get("userid"));
        msg.add("nickname", c.me.get("nickname"));
        msg.addProperty("content", content);
        msg.addProperty("timestamp", c.params.get("timestamp"));
        roomMessages.get(roomId).add(msg);
        if (HALL_ID.equals(roomId) && intParam(c, "danmu", 0) == 2) hallTop = placement(c.me, content);
        return ok(msg);
    }

    private JsonObject staff(Call c, boolean add) {
        String target = c.params.get("userid");
        if (!users.containsKey(target)) return error(FAILED, "user not found");
        if (!rooms.containsKey(id(c.me))) return error(FAILED, "no permission");
        if (add) controllers(id(c.me)).add(target);
        else controllers(id(c.me)).remove(target);
        return ok(new JsonObject());
    }

    private JsonObject kick(Call c) {
        JsonObject room = rooms.get(c.params.get("roomid"));
        if (room == null) return error(FAILED, "the live has ended");
        if (roleIn(room.get("roomid").getAsString(), id(c.me)) == 0) return error(FAILED, "no permission");
        if (!roomUsers.get(room.get("roomid").getAsString()).remove(c.params.get("userid"))) return error(FAILED, "user not in room");
        NimServer.getInstance().kickMember(room.get("msgroomid").getAsString(), c.params.get("userid"), id(c.me));
        return ok(new JsonObject());
    }

    /** A manager freezes (or frees) the user in the set: frozen accounts, or muted chatters. */
    private JsonObject freeze(Call c, Set<String> set, boolean freeze) {
        String target = c.params.get("userid");
        if (!users.containsKey(target)) return error(FAILED, "user not found");
        if (!managers.contains(id(c.me))) return error(FAILED, "no permission");
        if (freeze) set.add(target);
        else set.remove(target);
        return ok(new JsonObject());
    }

    /** A manager ends a room for all in it; forbidding (disabled) also keeps its owner from going live again. */
    private JsonObject shutDown(Call c, boolean forbid) {
        String roomId = c.params.get("roomid");
        if (!rooms.containsKey(roomId)) return error(FAILED, "the live has ended");
        if (!managers.contains(id(c.me)) && !roomId.equals(id(c.me))) return error(FAILED, "no permission");
        if (forbid) forbidden.add(roomId);
        closeNotice(rooms.remove(roomId), SYSTEM_ACCOUNT);
        roomUsers.remove(roomId);
        return ok(new JsonObject());
    }

    // ---- gifts and wallet ----

    private JsonObject giftCategories() {
        JsonObject category = new JsonObject();
        category.addProperty("category_name", "All");
        category.add("gift_list", gson.toJsonTree(gifts));
        JsonArray list = new JsonArray();
        list.add(category);
        return ok(list);
    }

    private JsonObject userGifts(Call c) {
        JsonObject user = users.get(c.params.get("userid"));
        if (user == null) return error(FAILED, "user not found");
        JsonArray list = new JsonArray();
        for (JsonObject gift : gifts) {
            JsonObject item = gift.deepCopy();
            item.add("giftid", gift.get("id"));
            item.addProperty("num", received(user).has(gift.get("id").getAsString()) ? received(user).get(gift.get("id").getAsString()).getAsInt() : 0);
            list.add(item);
        }
        return ok(list);
    }

    private JsonObject account(JsonObject user) {
        JsonObject account = new JsonObject();
        account.add("gold", user.get("gold"));
        account.add("jifen", user.get("jifen"));
        account.addProperty("usemoney", String.valueOf(user.get("jifen").getAsInt() / 10));
        account.addProperty("minmoney", "100");
        return account;
    }

    private JsonObject withTop(List<JsonObject> list, String field) {
        JsonObject envelope = ok(new JsonObject());
        envelope.add(field, gson.toJsonTree(list));
        return envelope;
    }

    private JsonObject order(Call c) {
        JsonObject product = find(products, "id", c.params.get("productid"));
        if (product == null) return error(FAILED, "product not found");
        String orderId = "o" + (++nextId);
        JsonObject order = new JsonObject();
        order.addProperty("orderid", orderId);
        order.addProperty("userid", id(c.me));
        order.add("productid", product.get("id"));
        order.addProperty("paymode", c.params.get("paymode"));
        order.addProperty("paid", false);
        orders.put(orderId, order);
        JsonObject data = new JsonObject();
        data.addProperty("paymode", c.params.get("paymode"));
        data.addProperty("orderid", orderId);
        data.addProperty("alipay_sign", "alipay".equals(c.params.get("paymode"))
                ? "out_trade_no=" + orderId + "&total_amount=" + product.get("price").getAsString() + "&subject=" + product.get("title").getAsString() : "");
        if ("wxpay".equals(c.params.get("paymode"))) {
            JsonObject args = new JsonObject();
            args.addProperty("appid", "wxrabbitapp");
            args.addProperty("partnerid", "rabbitapp");
            args.addProperty("prepayid", "wx" + orderId);
            args.addProperty("package", "Sign=WXPay");
            args.addProperty("noncestr", Long.toHexString(random.nextLong()));
            args.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            args.addProperty("sign", md5(args.toString()));
            data.add("wxpay_args", args);
        }
        data.addProperty("url", "");
        return ok(data);
    }

    /** The latest order, or null; with markPaid, what a test does in place of the payment service. */
    public synchronized JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonObject order : orders.values()) last = order;
        return last;
    }

    /** Marks an unpaid order paid and credits its product's gold to the buyer: called only by tests. */
    public synchronized void markPaid(String orderId) {
        JsonObject order = orders.get(orderId);
        if (order.get("paid").getAsBoolean()) return;
        order.addProperty("paid", true);
        addGold(order.get("userid").getAsString(), find(products, "id", order.get("productid").getAsString()).get("gold").getAsInt());
    }

    /**
     * A web order: recorded unpaid, answered with the link that opens the pay app (WeChat for
     * paymode wxpay). No payment service answers here, so it stays unpaid.
     */
    private JsonObject prepay(Call c) {
        String orderId = "w" + (++nextId);
        JsonObject order = new JsonObject();
        order.addProperty("orderid", orderId);
        order.addProperty("userid", id(c.me));
        order.addProperty("paymode", c.params.get("paymode"));
        order.addProperty("paid", false);
        orders.put(orderId, order);
        JsonObject data = new JsonObject();
        data.addProperty("url", "wxpay".equals(c.params.get("paymode")) ? "weixin://wap/pay?prepayid=wx" + orderId : "");
        return ok(data);
    }

    private JsonObject notifyPay(Call c) {
        return error(FAILED, "payment not confirmed");
    }

    // ---- red packets ----

    private JsonObject putPacket(Call c) {
        int gold = intParam(c, "goldnum", 0);
        int count = intParam(c, "num", 0);
        if (gold <= 0 || count <= 0 || count > gold) return error(FAILED, "invalid red packet");
        if (c.me.get("gold").getAsInt() < gold) return error(NO_GOLD, "not enough gold");
        c.me.addProperty("gold", c.me.get("gold").getAsInt() - gold);
        String id = "rp" + (++nextId);
        JsonObject packet = new JsonObject();
        packet.addProperty("redpacket_id", id);
        packet.add("userid", c.me.get("userid"));
        packet.add("nickname", c.me.get("nickname"));
        packet.add("avatar", c.me.get("avatar"));
        packet.addProperty("remark", c.params.getOrDefault("remark", ""));
        packet.addProperty("roomid", c.params.get("roomid"));
        JsonArray shares = new JsonArray();
        int left = gold;
        for (int i = count; i > 1; i--) {
            int share = 1 + random.nextInt(Math.max(1, 2 * (left - i) / i + 1));
            share = Math.min(share, left - (i - 1));
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        packet.add("shares", shares);
        packet.add("taken", new JsonArray());
        packets.put(id, packet);
        JsonObject info = new JsonObject();
        JsonObject redpacket = new JsonObject();
        redpacket.addProperty("redpacket_id", id);
        redpacket.addProperty("content", c.params.get("remark"));
        redpacket.addProperty("money", String.valueOf(gold));
        redpacket.add("nickname", c.me.get("nickname"));
        redpacket.add("avatar", c.me.get("avatar"));
        info.add("redpacket", redpacket);
        JsonObject msg = new JsonObject();
        msg.addProperty("cmd", "redpacket_normal");
        msg.addProperty("redpacket_id", id);
        msg.add("avatar", c.me.get("avatar"));
        msg.add("nickname", c.me.get("nickname"));
        msg.addProperty("description", c.params.get("remark"));
        msg.addProperty("money", String.valueOf(gold));
        if (HALL_ID.equals(c.params.get("roomid"))) {
            JsonObject attach = new JsonObject();
            attach.addProperty("type", 100);
            attach.add("info", msg);
            NimServer.getInstance().sendTeamCustomMessage(HALL_ID, id(c.me), attach.toString());
        }
        // The others in a live room that the packet was sent in are told of it.
        for (JsonObject room : rooms.values()) {
            if (room.get("msgroomid").getAsString().equals(c.params.get("roomid"))) tellRoom(room, id(c.me), msg);
        }
        return ok(info);
    }

    private JsonObject takenBy(JsonObject packet, String userId) {
        for (JsonElement taken : packet.getAsJsonArray("taken")) {
            if (taken.getAsJsonObject().get("userid").getAsString().equals(userId)) return taken.getAsJsonObject();
        }
        return null;
    }

    private JsonObject packetState(JsonObject packet, JsonObject me) {
        JsonObject mine = takenBy(packet, id(me));
        JsonObject result = new JsonObject();
        boolean left = packet.getAsJsonArray("taken").size() < packet.getAsJsonArray("shares").size();
        result.addProperty("money", mine == null ? "" : mine.get("goldnum").getAsString());
        result.addProperty("content", mine != null ? packet.get("remark").getAsString() : left ? "open" : "all taken");
        result.add("button", mine == null && left ? button("Open", "open") : detailsButton(packet.get("redpacket_id").getAsString()));
        return result;
    }

    private static JsonObject button(String text, String tag) {
        JsonObject button = new JsonObject();
        button.addProperty("text", text);
        button.addProperty("tag", tag);
        return button;
    }

    /** The link to a packet's details (RedPacketAction). */
    private static JsonObject detailsButton(String packetId) {
        return button("Details", "mimilive://getpacketdetails?packetsid=" + packetId);
    }

    private JsonObject openPacket(Call c) {
        JsonObject packet = packets.get(c.params.get("redpacket_id"));
        if (packet == null) return error(FAILED, "red packet not found");
        if (packet.has("to") && packet.get("to").getAsString().equals(id(c.me))) return grabPacket(c);
        return ok(packetState(packet, c.me));
    }

    /** The packets sent in this room's team that still have shares and that this user has not taken. */
    private JsonArray openPackets(JsonElement teamId, JsonObject me) {
        JsonArray open = new JsonArray();
        for (JsonObject packet : packets.values()) {
            if (!Objects.equals(packet.get("roomid"), teamId) || takenBy(packet, id(me)) != null
                    || packet.getAsJsonArray("taken").size() >= packet.getAsJsonArray("shares").size()) continue;
            JsonObject card = new JsonObject();
            for (String key : new String[]{"redpacket_id", "nickname", "avatar"}) card.add(key, packet.get(key));
            card.add("content", packet.get("remark"));
            open.add(card);
        }
        return open;
    }

    private JsonObject grabPacket(Call c) {
        JsonObject packet = packets.get(c.params.get("redpacket_id"));
        if (packet == null) return error(FAILED, "red packet not found");
        JsonArray taken = packet.getAsJsonArray("taken");
        if (takenBy(packet, id(c.me)) == null && taken.size() < packet.getAsJsonArray("shares").size()) {
            int share = packet.getAsJsonArray("shares").get(taken.size()).getAsInt();
            JsonObject entry = new JsonObject();
            entry.add("userid", c.me.get("userid"));
            entry.add("nickname", c.me.get("nickname"));
            entry.add("avatar", c.me.get("avatar"));
            entry.addProperty("goldnum", String.valueOf(share));
            entry.addProperty("updatetime", shownTime(System.currentTimeMillis()));
            taken.add(entry);
            c.me.addProperty("gold", c.me.get("gold").getAsInt() + share);
        }
        return ok(packetState(packet, c.me));
    }

    private JsonObject packetDetails(Call c) {
        JsonObject packet = packets.get(c.params.get("redpacket_id"));
        if (packet == null) return error(FAILED, "red packet not found");
        JsonObject sender = new JsonObject();
        for (String key : new String[]{"userid", "nickname", "avatar", "remark"}) sender.add(key, packet.get(key));
        int total = 0;
        for (JsonElement share : packet.getAsJsonArray("shares")) total += share.getAsInt();
        sender.addProperty("goldnum", String.valueOf(total));
        sender.addProperty("pactext", packet.getAsJsonArray("taken").size() + "/" + packet.getAsJsonArray("shares").size());
        JsonObject data = new JsonObject();
        data.add("userinfo", sender);
        data.add("list", packet.getAsJsonArray("taken"));
        return ok(data);
    }

    // ---- settings and feedback ----

    private JsonObject settings(JsonObject user) {
        JsonObject settings = new JsonObject();
        for (String key : new String[]{"userid", "msgaccept", "callaccept", "msgcharge"}) settings.add(key, user.get(key));
        return settings;
    }

    private JsonObject setSettings(Call c) {
        for (String key : new String[]{"msgaccept", "callaccept", "msgcharge"}) {
            if (c.params.containsKey(key)) c.me.addProperty(key, Integer.parseInt(c.params.get(key)));
        }
        return ok(new JsonObject());
    }

    private JsonArray fees(List<JsonObject> list, String checked) {
        JsonArray array = new JsonArray();
        for (JsonObject fee : list) {
            JsonObject item = fee.deepCopy();
            // as PriceItemActivity reads it: 2 the current level, 1 one to pick
            item.addProperty("selected", checked.equals(fee.get("cid").getAsString()) ? 2 : 1);
            array.add(item);
        }
        return array;
    }

    private JsonObject setFee(Call c, List<JsonObject> list, String field) {
        if (find(list, "cid", c.params.get("cid")) == null) return error(FAILED, "no such fee rate");
        c.me.addProperty(field, c.params.get("cid"));
        return ok(new JsonObject());
    }

    private JsonObject sendFeedback(Call c) {
        String info = c.params.get("info");
        if (info == null || info.trim().isEmpty()) return error(FAILED, "feedback is empty");
        feedback.add(new String[]{id(c.me), c.params.get("contact"), info});
        return ok(new JsonObject());
    }

    // ---- video calls ----

    private JsonObject callRequest(Call c, String feeField, List<JsonObject> fees) {
        JsonObject callee = users.get(c.params.get("userid"));
        if (callee == null) return error(FAILED, "user not found");
        if (callee.get("callaccept").getAsInt() != 1 || blocks(id(callee)).contains(id(c.me))) {
            JsonObject envelope = error(DIALOG, "call refused");
            envelope.addProperty("content", "This user does not take calls now");
            JsonObject button = new JsonObject();
            button.addProperty("text", "OK");
            button.addProperty("tag", "close");
            envelope.add("button", button);
            return envelope;
        }
        int rate = find(fees, "cid", callee.get(feeField).getAsString()).get("price").getAsInt();
        if (c.me.get("gold").getAsInt() < rate) return error(NO_GOLD, "not enough gold");
        JsonObject join = new JsonObject();
        join.addProperty("fee_rate", rate);
        join.addProperty("fee_rate_text", rate + " gold/min");
        join.addProperty("gold", String.valueOf(c.me.get("gold").getAsInt()));
        join.add("avatar_video", callee.get("avatar"));
        return ok(join);
    }

    private JsonObject callSession(Call c) {
        if (!users.containsKey(c.params.get("called_userid"))) return error(FAILED, "user not found");
        JsonObject join = new JsonObject();
        join.addProperty("gold", String.valueOf(c.me.get("gold").getAsInt()));
        return ok(join);
    }

    // ---- helpers ----

    private static String id(JsonObject user) {
        return user == null ? "" : user.get("userid").getAsString();
    }

    private JsonObject byField(String field, String value) {
        for (JsonObject user : users.values()) {
            if (user.has(field) && user.get(field).getAsString().equals(value)) return user;
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject item : list) {
            if (item.get(field).getAsString().equals(value)) return item;
        }
        return null;
    }

    private Set<String> following(String userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Set<String> fans(String userId) {
        Set<String> fans = new LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> entry : follows.entrySet()) {
            if (entry.getValue().contains(userId)) fans.add(entry.getKey());
        }
        return fans;
    }

    private Set<String> blocks(String userId) {
        return blocks.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Set<String> praises(String blogId) {
        return praises.computeIfAbsent(blogId, k -> new LinkedHashSet<>());
    }

    private List<JsonObject> usersOf(Iterable<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            if (users.containsKey(id)) list.add(users.get(id));
        }
        return list;
    }

    private JsonArray cards(List<JsonObject> list, JsonObject viewer) {
        JsonArray array = new JsonArray();
        for (JsonObject user : list) array.add(card(user, viewer));
        return array;
    }

    private static JsonArray list(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject item : list) array.add(item);
        return array;
    }

    private JsonObject page(Call c, List<JsonObject> list) {
        return ok(cards(slice(list, c), c.me));
    }

    private static List<JsonObject> slice(List<JsonObject> list, Call c) {
        return slice(list, intParam(c, "offset", 0), intParam(c, "limit", 20));
    }

    private static List<JsonObject> slice(List<JsonObject> list, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), list.size());
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + (limit <= 0 ? 20 : limit))));
    }

    private static int intParam(Call c, String name, int fallback) {
        String value = c.params.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The app sends message text Base64-encoded (UTF-8). */
    private static String decodeContent(String content) {
        try {
            return content == null ? null : new String(java.util.Base64.getDecoder().decode(content), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return content;
        }
    }

    /** A time as the app shows it: the post and packet detail rows print the text as it comes. */
    private static String shownTime(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(millis));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- start-up: the welcome red packet and the greeting offer ----

    static final int WELCOME_GOLD = 10;
    private final Set<String> greetOffered = new LinkedHashSet<>();

    /** A one-share packet for the user who has just completed the profile; only that user opens it. */
    private JsonObject welcomePacket(JsonObject me) {
        String id = "rp" + (++nextId);
        JsonObject packet = new JsonObject();
        packet.addProperty("redpacket_id", id);
        packet.addProperty("userid", "");
        packet.addProperty("nickname", "Rabbit");
        packet.addProperty("avatar", "");
        packet.addProperty("remark", "Welcome");
        packet.addProperty("to", id(me));
        JsonArray shares = new JsonArray();
        shares.add(WELCOME_GOLD);
        packet.add("shares", shares);
        packet.add("taken", new JsonArray());
        packets.put(id, packet);
        JsonObject redpacket = new JsonObject();
        redpacket.addProperty("redpacket_id", id);
        redpacket.addProperty("money", String.valueOf(WELCOME_GOLD));
        redpacket.addProperty("description", "Welcome");
        redpacket.addProperty("nickname", "Rabbit");
        redpacket.addProperty("avatar", "");
        redpacket.add("button", detailsButton(id));
        return redpacket;
    }

    // ---- profile page ----

    /** Adds a user to the backend's data, as if signed up earlier; returns the user id. */
    public synchronized String addUser(String nickname, int gender) {
        return id(newUser(nickname, gender));
    }

    /** Whether the user follows the other, as the follow list holds it. */
    public synchronized boolean follows(String userId, String otherId) {
        return following(userId).contains(otherId);
    }

    /** The gifts a user received, by gift id. */
    private JsonObject received(JsonObject user) {
        if (!user.has("gifts_received")) user.add("gifts_received", new JsonObject());
        return user.getAsJsonObject("gifts_received");
    }

    /**
     * The user's top guardian for the profile's guard bar: who gave the user the most gold in
     * gifts, with that guard score (is_angel 1); with none yet, is_angel 0 and the bar asks for
     * the guard condition.
     */
    private JsonObject guardian(JsonObject user) {
        String top = null;
        for (Map.Entry<String, Integer> score : guardScores.entrySet()) {
            if (score.getKey().endsWith(">" + id(user)) && (top == null || score.getValue() > guardScores.get(top + ">" + id(user)))) {
                top = score.getKey().substring(0, score.getKey().indexOf('>'));
            }
        }
        JsonObject guardian = top == null ? new JsonObject() : guardUser(top, id(user));
        guardian.addProperty("is_angel", top == null ? 0 : 1);
        if (top == null) guardian.addProperty("nickname", "No guard yet");
        guardian.addProperty("description", (top == null ? "Be the guard of " : "Guards ") + user.get("nickname").getAsString());
        return guardian;
    }

    /** The card with the profile page's labels (city, birthday) and the user's posts, newest first. */
    private JsonObject profile(JsonObject user, JsonObject viewer) {
        JsonObject profile = card(user, viewer);
        JsonArray labels = new JsonArray();
        for (String key : new String[]{"city", "birthday"}) {
            if (user.get(key).getAsString().isEmpty()) continue;
            JsonObject label = new JsonObject();
            label.addProperty("name", key);
            label.addProperty("value", user.get(key).getAsString());
            labels.add(label);
        }
        profile.add("profile", labels);
        profile.add("guardian", guardian(user));
        JsonArray posts = new JsonArray();
        for (JsonObject blog : blogs.values()) {
            if (blog.get("userid").equals(user.get("userid"))) posts.add(blogView(blog, viewer));
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = posts.size() - 1; i >= 0; i--) newestFirst.add(posts.get(i));
        JsonObject blog = new JsonObject();
        blog.addProperty("title", "posts");
        blog.add("list", newestFirst);
        profile.add("blog", blog);
        return profile;
    }

    // ---- voice rooms: eight seats ----

    /**
     * The eight seats of a voice room by location: status 1 taken (with its user), 3 locked by
     * the host (is_lock 1; 2 unlocks), else 0. A seat's voice_id is its user's id.
     */
    private JsonArray voiceSeats(JsonObject room) {
        JsonObject seats = room.getAsJsonObject("seats");
        JsonArray list = new JsonArray();
        for (int location = 1; location <= 8; location++) {
            JsonObject seat = new JsonObject();
            seat.addProperty("location", location);
            seat.addProperty("status", seats.has(String.valueOf(location))
                    && seats.getAsJsonObject(String.valueOf(location)).has("is_lock")
                    && seats.getAsJsonObject(String.valueOf(location)).get("is_lock").getAsInt() == 1 ? 3 : 0);
            for (Map.Entry<String, JsonElement> entry : seats.entrySet()) {
                JsonObject taken = entry.getValue().getAsJsonObject();
                if (taken.has("userid") && String.valueOf(location).equals(taken.get("location").getAsString())
                        && users.containsKey(taken.get("userid").getAsString())) {
                    JsonObject user = users.get(taken.get("userid").getAsString());
                    seat.addProperty("status", 1);
                    seat.add("userid", user.get("userid"));
                    seat.add("voice_id", user.get("userid"));
                    seat.add("live_userid", room.get("roomid"));
                    JsonObject userInfo = new JsonObject();
                    for (String key : new String[]{"userid", "nickname", "avatar"}) userInfo.add(key, user.get(key));
                    seat.add("userinfo", userInfo);
                }
            }
            list.add(seat);
        }
        return list;
    }

    /** A speaker leaves the voice room's seat (the room is the host's, live_userid). */
    private JsonObject leaveVoiceSeat(Call c) {
        JsonObject room = room(c);
        if (room == null) return error(FAILED, "the live has ended");
        room.getAsJsonObject("seats").remove(c.params.get("userid"));
        voiceSeatsChanged(room);
        return ok(new JsonObject());
    }

    /** The room's members are told to fetch the seats again (JOIN_CONNECTION). */
    private void voiceSeatsChanged(JsonObject room) {
        JsonObject info = new JsonObject();
        info.addProperty("cmd", "JOIN_CONNECTION");
        if ("voice".equals(room.get("live_category").isJsonNull() ? null : room.get("live_category").getAsString())) tellRoom(room, SYSTEM_ACCOUNT, info);
    }

    /** The room's members but from get the command ({"type": 100, "info": info}) as a notification. */
    private void tellRoom(JsonObject room, String from, JsonObject info) {
        JsonObject content = new JsonObject();
        content.addProperty("type", 100);
        content.add("info", info);
        NimServer.getInstance().sendTeamNotification(room.get("msgroomid").getAsString(), from, content.toString());
    }

    /** The room's team is told that the live has ended (a "LIVE_END" room notice). */
    private void closeNotice(JsonObject room, String from) {
        JsonObject info = new JsonObject();
        info.addProperty("cmd", "LIVE_END");
        info.addProperty("roomid", room.get("roomid").getAsString());
        info.addProperty("msg", "the live has ended");
        tellRoom(room, from, info);
    }

    // ---- room roles: the owner (anchor), the controllers the owner named, the managers ----

    /** Managers (LiveRoleEnum Manager) moderate every room: close, forbid, freeze and warn. */
    private final Set<String> managers = new LinkedHashSet<>();
    /** Owners a manager forbade: they may not go live again. */
    private final Set<String> forbidden = new LinkedHashSet<>();

    /** Makes the account a manager, as the backend's operator does: called only by tests. */
    public synchronized void makeManager(String userId) {
        managers.add(userId);
    }

    private Set<String> controllers(String ownerId) {
        return staff.computeIfAbsent(ownerId, owner -> new LinkedHashSet<>());
    }

    /** The user's LiveRoleEnum code in the owner's room: anchor 10, manager 1, controller 20, else audience 0. */
    private int roleIn(String ownerId, String userId) {
        return ownerId.equals(userId) ? 10 : managers.contains(userId) ? 1 : controllers(ownerId).contains(userId) ? 20 : 0;
    }

    /** A manager's warning: the target gets it as a LIVE_WARNING notice, shown in the room the target is in. */
    private JsonObject warn(Call c) {
        if (!managers.contains(id(c.me))) return error(FAILED, "no permission");
        if (!users.containsKey(c.params.get("userid"))) return error(FAILED, "user not found");
        JsonObject info = new JsonObject();
        info.addProperty("cmd", "LIVE_WARNING");
        info.addProperty("msg", c.params.get("message"));
        info.addProperty("color", "#FFFFFF");
        info.addProperty("bgcolor", "#FF0000");
        info.addProperty("opacity", 0.2);
        JsonObject content = new JsonObject();
        content.addProperty("type", 100);
        content.add("info", info);
        NimServer.getInstance().sendNotification(c.params.get("userid"), SYSTEM_ACCOUNT, SessionTypeEnum.P2P, SYSTEM_ACCOUNT, content.toString());
        return ok(new JsonObject());
    }

    /**
     * A video room's link list, kept in the room's seats: a viewer's add_voice asks the host to
     * link (isconnection 2, voice_id the viewer's id); the host's add_voice accepts userid (1).
     */
    private JsonObject link(Call c) {
        JsonObject room = room(c);
        if (room == null) return error(FAILED, "the live has ended");
        JsonObject links = room.getAsJsonObject("seats");
        if (!room.get("roomid").getAsString().equals(id(c.me))) {
            JsonObject request = new JsonObject();
            request.add("userid", c.me.get("userid"));
            request.add("voice_id", c.me.get("userid"));
            request.addProperty("isconnection", 2);
            links.add(id(c.me), request);
            return ok(new JsonObject());
        }
        if (!links.has(c.params.get("userid"))) return error(FAILED, "no link request from this user");
        links.getAsJsonObject(c.params.get("userid")).addProperty("isconnection", 1);
        return ok(new JsonObject());
    }

    /** A link has ended (save_voice from either side): userid leaves the host's link list. */
    private JsonObject linkEnded(Call c) {
        JsonObject room = room(c);
        if (room == null) return error(FAILED, "the live has ended");
        room.getAsJsonObject("seats").remove(c.params.get("userid"));
        return ok(new JsonObject());
    }

    /** The caller's room's link list: the asking and linked viewers' cards. */
    private JsonObject links(Call c) {
        JsonObject room = rooms.get(id(c.me));
        List<JsonObject> found = new ArrayList<>();
        if (room != null) {
            for (Map.Entry<String, JsonElement> link : room.getAsJsonObject("seats").entrySet()) {
                JsonObject card = card(users.get(link.getKey()), c.me);
                card.add("isconnection", link.getValue().getAsJsonObject().get("isconnection"));
                card.add("voice_id", link.getValue().getAsJsonObject().get("voice_id"));
                found.add(card);
            }
        }
        return ok(withGiftGold(list(slice(found, c)), gave(id(c.me), 0)));
    }
}
