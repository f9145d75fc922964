// Stand-in for the lite ad server of com.elvazo.litead: bids on POST /get/ad, serves the creatives and records each tracking URL hit.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * One bid per request for the imp's tag id: its price (setPrice, else the system property
 * standin.litead.price, else 300), a picture and a logo served here as PNGs, a landing page and
 * the show, click and win URLs with the SDK's macros. A tag set to no fill (setNoFill or
 * standin.litead.&lt;tag&gt;.nofill=true) gets an empty seatbid. Every hit on /track/&lt;event&gt; and
 * every creative download is recorded, with the _AUCTION_PRICE_AES_ price decoded.
 */
public class LiteAdServer {
    private static final byte[] PRICE_KEY = "lite-ad-price-k1".getBytes(StandardCharsets.UTF_8);
    private static final Pattern TAG = Pattern.compile("[A-Za-z0-9_-]+");
    private static final String CLICK_MACROS = "&dx=_DOWNX_&dy=_DOWNY_&ux=_C_UP_X_&uy=_C_UP_Y_&adx=_ABDOWNX_&ady=_ABDOWNY_"
            + "&dux=_DP_UP_X_&duy=_DP_UP_Y_&sx=_SLOTX_&sy=_SLOTY_&mts=_MTS_&ts=_TS_&dt=_C_DOWN_TIME_&ut=_C_UP_TIME_"
            + "&area=_CLICKAREA_";

    /** One recorded hit: the event (show, click, win, image), its query and the decoded price. */
    public record Hit(String event, Map<String, String> params, Integer price) {
    }

    private final HttpServer server;
    private final Map<String, Integer> prices = new HashMap<>();
    private final Set<String> noFill = new HashSet<>();
    private final List<Hit> hits = new ArrayList<>();

    private LiteAdServer(HttpServer server) {
        this.server = server;
    }

    public static LiteAdServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        LiteAdServer liteAd = new LiteAdServer(http);
        http.createContext("/", liteAd::handle);
        http.start();
        return liteAd;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setPrice(String tagId, int price) {
        prices.put(tagId, price);
    }

    public synchronized void setNoFill(String tagId, boolean on) {
        if (on) {
            noFill.add(tagId);
        } else {
            noFill.remove(tagId);
        }
    }

    public synchronized List<Hit> hits(String event) {
        return hits.stream().filter(h -> h.event().equals(event)).toList();
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("standin.litead.port", "8091");
        System.out.println(start(Integer.parseInt(port)).baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("/get/ad") && exchange.getRequestMethod().equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", StandInServer.GSON.toJson(bid(body)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                String name = path.substring(5, path.length() - 4);
                record("image", Map.of("name", name));
                send(exchange, 200, "image/png", png(name));
            } else if (path.startsWith("/track/")) {
                record(path.substring(7), query);
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/landing")) {
                String page = "<html><body><h1>" + query.get("tag") + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The answer to an ad request: code 500 for a request without a usable tag id. */
    private synchronized Map<String, Object> bid(String body) {
        String id = null;
        String tag = null;
        try {
            JsonObject form = JsonParser.parseString(body).getAsJsonObject();
            id = form.has("id") ? form.get("id").getAsString() : null;
            tag = form.getAsJsonObject("imp").get("tagid").getAsString();
        } catch (RuntimeException ignored) {
        }
        if (tag == null || !TAG.matcher(tag).matches()) {
            return StandInServer.map("id", id, "code", 500);
        }
        if (noFill.contains(tag) || Boolean.getBoolean("standin.litead." + tag + ".nofill")) {
            return StandInServer.map("id", id, "code", 204, "seatbid", List.of());
        }
        int price = prices.getOrDefault(tag, Integer.getInteger("standin.litead.price", 300));
        String track = baseUrl() + "/track/{event}?req=" + URLEncoder.encode(String.valueOf(id), StandardCharsets.UTF_8)
                + "&tag=" + tag + "&price=_AUCTION_PRICE_AES_";
        Map<String, Object> bid = StandInServer.map(
                "price", price,
                "title", "Lite ad " + tag,
                "desc", "Stand-in bid of " + price + " for " + tag,
                "images", List.of(baseUrl() + "/img/" + tag + ".png"),
                "logo", baseUrl() + "/img/" + tag + "-logo.png",
                "clickurl", baseUrl() + "/landing?tag=" + tag,
                "nurl", track.replace("{event}", "win"),
                "showMurls", List.of(track.replace("{event}", "show") + "&ts=_TS_"),
                "clickMurls", List.of(track.replace("{event}", "click") + CLICK_MACROS));
        return StandInServer.map("id", id, "code", 200, "seatbid", List.of(StandInServer.map("bid", List.of(bid))));
    }

    private synchronized void record(String event, Map<String, String> params) {
        Hit hit = new Hit(event, params, decodePrice(params.get("price")));
        hits.add(hit);
        System.out.println("lite ad hit: " + hit);
    }

    /** The price the SDK's Encode sealed: URL-safe Base64 of IV + AES-128/CBC/PKCS5; null if it won't open. */
    static Integer decodePrice(String sealed) {
        try {
            byte[] data = Base64.getUrlDecoder().decode(sealed);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(PRICE_KEY, "AES"), new IvParameterSpec(Arrays.copyOf(data, 16)));
            return Integer.valueOf(new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** A solid picture, a logo for names ending in -logo, in a colour of its own. */
    private static byte[] png(String name) throws IOException {
        boolean logo = name.endsWith("-logo");
        BufferedImage image = new BufferedImage(logo ? 48 : 320, logo ? 48 : 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, logo ? 0.4f : 0.7f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
