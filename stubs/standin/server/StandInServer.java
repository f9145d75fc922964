// Stand-in for the maker's servers (the business server and the app's own rope-skipping record
// server), written for this project's callers: HTTP, the encoded envelope and the routing.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every route on one context. Replies are the envelope {code, msg, data} as JSON, Base64
 * encoded and then URL encoded; the HTML pages and the update package are served as they are.
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_]+");
    private static final Pattern AGREEMENT_PAGE = Pattern.compile("/agreement/([A-Za-z0-9_]+)\\.html");
    private static final Pattern DOWNLOAD = Pattern.compile("/download/([A-Za-z0-9_]+\\.apk)");

    private final HttpServer server;
    private final Accounts accounts = new Accounts();
    private final RopeRecords rope = new RopeRecords();

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StandInServer standIn = new StandInServer(http);
        http.createContext("/", standIn::handle);
        http.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String smsCode(String phone) {
        return accounts.smsCode(phone);
    }

    /** What was posted as feedback, complaint or rating, oldest first: uid, type, content, phone. */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(accounts.feedbacks);
    }

    public synchronized void markPaid(String orderId) {
        accounts.markPaid(orderId);
    }

    /** Moves the clock-in calendar on by that many days, as if they had passed. */
    public synchronized void passDays(int days) {
        accounts.daysLater += days;
    }

    /** The ad reports received so far of a kind ("exposure" or "click"), oldest first. */
    public synchronized List<Map<String, String>> adReports(String kind) {
        return accounts.adReports(kind);
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("standin.port", "8090");
        StandInServer standIn = start(Integer.parseInt(port));
        System.out.println(standIn.baseUrl());
    }

    /** A reply that is not a success; thrown from anywhere inside a route. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The envelope. */
    record Reply(int code, String msg, Object data) {
        static Reply ok(Object data) {
            return new Reply(200, "success", data);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Matcher download = DOWNLOAD.matcher(path);
            byte[] file = download.matches() ? dataBytes(download.group(1)) : null;
            if (file != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                return;
            }
            String page = page(path);
            if (page != null) {
                send(exchange, 200, "text/html; charset=UTF-8", page);
                return;
            }
            Reply reply;
            try {
                Map<String, String> params = params(exchange);
                synchronized (this) {
                    reply = route(path, exchange.getRequestHeaders(), params);
                }
            } catch (Failure f) {
                reply = new Reply(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = new Reply(500, "服务器错误", null);
            }
            int status = 200;
            if (reply == null) {
                status = 404;
                reply = new Reply(404, "not found", null);
            }
            String json = GSON.toJson(reply);
            String body = URLEncoder.encode(
                    Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            send(exchange, status, "text/plain; charset=UTF-8", body);
        }
    }

    /** Returns null for an unknown path. */
    private Reply route(String path, Headers headers, Map<String, String> p) {
        switch (path) {
            case "/api/rope/record/report":
                return rope.report(accounts.caller(headers).uid, p);
            case "/api/rope/record/home":
                return rope.home(accounts.caller(headers).uid);
            case "/api/rope/record/list":
                return rope.list(accounts.caller(headers).uid, p);
            case "/api/rope/record/count":
                return rope.count(accounts.caller(headers).uid, p);
            case "/api/rope/clock/in":
                return rope.clockIn(accounts.caller(headers).uid);
            case "/api/rope/record/month":
                return rope.month(accounts.caller(headers).uid, p);

            case "/api/config/app":
                return Reply.ok(json("app_config.json"));
            case "/api/config/ad":
                return Reply.ok(json("ad_config.json"));
            case "/api/config/ad/bidding":
                return Reply.ok(json("ad_bidding.json"));
            case "/api/config/clock":
                return Reply.ok(json("clock_config.json"));
            case "/api/config/ad/rule": {
                String name = required(p, "name");
                String text = NAME.matcher(name).matches() ? data("ad_rule_" + name + ".json") : null;
                if (text == null) {
                    throw new Failure(404, "模板不存在");
                }
                return Reply.ok(JsonParser.parseString(text));
            }
            case "/api/config/agreement": {
                String id = required(p, "id");
                String text = NAME.matcher(id).matches() ? data("agreement_" + id + ".html") : null;
                if (text == null) {
                    throw new Failure(404, "协议不存在");
                }
                return Reply.ok(map("content", text));
            }
            case "/api/litemob/init":
                return liteMobInit(p);
            case "/api/share/info": {
                String id = required(p, "share_id");
                JsonElement entry = json("share.json").getAsJsonObject().get(id);
                if (entry == null) {
                    throw new Failure(404, "分享不存在");
                }
                return Reply.ok(entry);
            }

            case "/api/user/send_code":
                return accounts.sendCode(p);
            case "/api/user/code_login":
                return accounts.codeLogin(p);
            case "/api/user/bind_phone":
                return accounts.bindPhone(accounts.caller(headers), p);
            case "/api/user/wechat_login":
                return accounts.wechatLogin(p);
            case "/api/user/info":
                return accounts.info(accounts.caller(headers));
            case "/api/pay/page":
                return accounts.payPage(p);
            case "/api/order/create":
                return accounts.createOrder(accounts.caller(headers), p, baseUrl());
            case "/api/order/status":
                return accounts.orderStatus(p);
            case "/api/ad/exposure":
                return accounts.adReport("exposure", p);
            case "/api/ad/click":
                return accounts.adReport("click", p);
            case "/api/clock/status":
                return accounts.clockStatus(accounts.caller(headers), p);
            case "/api/clock/bu_number":
                return accounts.clockMakeUps(accounts.caller(headers), p);
            case "/api/clock/create":
                return accounts.clockCreate(accounts.caller(headers), p);
            case "/api/common/feedback":
                return accounts.feedback(accounts.caller(headers), p);
            case "/api/common/identity":
                return accounts.identity(accounts.caller(headers), p);
            default:
                return null;
        }
    }

    /** The lite ad settings of an app whose request is signed with its key (data/litemob_apps.json). */
    private Reply liteMobInit(Map<String, String> p) {
        String appId = required(p, "app_id");
        JsonElement key = json("litemob_apps.json").getAsJsonObject().get(appId);
        if (key == null) {
            throw new Failure(404, "应用不存在");
        }
        String timestamp = required(p, "timestamp");
        if (!sha256(appId + timestamp + key.getAsString()).equals(p.get("sign"))) {
            throw new Failure(403, "签名错误");
        }
        return Reply.ok(map("app_id", appId, "package_name", required(p, "package_name"),
                "channel", p.getOrDefault("channel", ""), "init_time", System.currentTimeMillis() / 1000));
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The HTML page for a page path, or null. */
    private String page(String path) {
        Matcher agreement = AGREEMENT_PAGE.matcher(path);
        if (agreement.matches()) {
            return data("agreement_" + agreement.group(1) + ".html");
        }
        switch (path) {
            case "/pay/cashier.html":
            case "/service.html":
            case "/complaint.html":
            case "/share.html":
                return data(path.substring(path.lastIndexOf('/') + 1));
            default:
                return null;
        }
    }

    /** A data file's text with {host} replaced, or null when there is no such file. */
    private String data(String name) {
        String text = readData(name);
        return text == null ? null : text.replace("{host}", baseUrl());
    }

    private JsonElement json(String name) {
        return JsonParser.parseString(data(name));
    }

    static String readData(String name) {
        byte[] bytes = dataBytes(name);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** A data file's bytes, or null when there is no such file. */
    private static byte[] dataBytes(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/server/data/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Query parameters and form body parameters, URL-decoded. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new Failure(400, "参数编码错误");
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String required(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.isEmpty()) {
            throw new Failure(400, "缺少参数 " + name);
        }
        return value;
    }

    static int intParam(Map<String, String> p, String name, int min, int max) {
        String value = required(p, name);
        try {
            int n = Integer.parseInt(value.trim());
            if (n >= min && n <= max) {
                return n;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Failure(400, "参数 " + name + " 不正确");
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
