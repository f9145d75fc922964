// Stand-in for the maker's servers (the business server and the app's own rope-skipping record
// server), written for this project's callers: users, SMS codes, sessions, pay pages, orders,
// clock-in, identity and ad reports.
package standin.server;

import static standin.server.StandInServer.intParam;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.required;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Stream;

import standin.server.StandInServer.Failure;
import standin.server.StandInServer.Reply;

/**
 * The business server's accounts: the guest (uid 0), phone and WeChat users with their session
 * tokens, SMS codes, pay pages and orders, ad reports, VIP clock-in runs and identity checks.
 * An order is paid only when a test calls markPaid, which then adds its item's VIP days.
 */
class Accounts {
    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd");
    private static final DateTimeFormatter BIRTH = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";
    private static final String[] AD_PARAMS = {"adn", "type", "ecpm", "area_key", "scene_id", "scene_name"};

    static class User {
        final long uid;
        String phone;
        String token;
        long vipTime;
        String idName;
        String idNumber;
        final Map<String, Clock> clocks = new HashMap<>();

        User(long uid) {
            this.uid = uid;
        }
    }

    /** One user's clock-in state for one config: the current run and what was used of it. */
    static class Clock {
        LocalDate start;
        final TreeSet<LocalDate> clocked = new TreeSet<>();
        int makeUpsUsed;
        boolean granted;
    }

    record ClockRule(int days, @SerializedName("vip_type") String vipType,
                     @SerializedName("vip_days") int vipDays, @SerializedName("bu_number") int buNumber) {
    }

    /** days 0: lifetime VIP. */
    record PayItem(String id, String title, String price, String bottom, String label, int days) {
    }

    record PayPage(String id, String title, List<PayItem> items, PayItem retain) {
    }

    record Order(User user, PayItem item) {
    }

    /** The VIP end that the app shows as lifetime membership. */
    private static final long LIFETIME = 4092595200L;

    private final SecureRandom random = new SecureRandom();
    private final User guest = new User(0);
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byWechat = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    private final Map<String, List<Map<String, String>>> adReports = new HashMap<>();
    final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final Map<String, ClockRule> clockRules;
    private final Map<String, List<PayPage>> payPages;
    private final Map<String, Order> orders = new HashMap<>();
    private long nextUid = 10001;
    /** How many days the clock-in calendar runs ahead of the real date (a test's own call moves it). */
    int daysLater;

    Accounts() {
        clockRules = StandInServer.GSON.fromJson(StandInServer.readData("clock_rules.json"),
                new TypeToken<Map<String, ClockRule>>() { }.getType());
        payPages = StandInServer.GSON.fromJson(StandInServer.readData("pay_page.json"),
                new TypeToken<Map<String, List<PayPage>>>() { }.getType());
    }

    /** The account of the request's uid and param headers; 401 unless it is the guest or a live session. */
    User caller(Headers headers) {
        String uid = headers.getFirst("uid");
        if (uid == null || uid.isEmpty() || uid.equals("0")) {
            return guest;
        }
        User user = null;
        try {
            user = users.get(Long.parseLong(uid));
        } catch (NumberFormatException ignored) {
        }
        if (user == null || user.token == null || !user.token.equals(headers.getFirst("param"))) {
            throw new Failure(401, "登录已失效，请重新登录");
        }
        return user;
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order != null && paidOrders.add(orderId)) {
            long now = Instant.now().getEpochSecond();
            order.user().vipTime = order.item().days() == 0 ? LIFETIME
                    : Math.max(now, order.user().vipTime) + order.item().days() * 86400L;
        }
    }

    Reply sendCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(400, "手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS " + phone + ": " + code);
        return Reply.ok(Map.of());
    }

    Reply codeLogin(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(p.get("code"))) {
            throw new Failure(400, "验证码错误");
        }
        smsCodes.remove(phone);
        User user = byPhone.computeIfAbsent(phone, k -> newUser());
        user.phone = phone;
        return login(user);
    }

    Reply bindPhone(User user, Map<String, String> p) {
        if (user == guest) {
            throw new Failure(401, "请先登录");
        }
        String phone = p.getOrDefault("phone", "");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(p.get("code"))) {
            throw new Failure(400, "验证码错误");
        }
        User owner = byPhone.get(phone);
        if (owner != null && owner != user) {
            throw new Failure(400, "该手机号已绑定其他账号");
        }
        smsCodes.remove(phone);
        if (user.phone != null) {
            byPhone.remove(user.phone);
        }
        user.phone = phone;
        byPhone.put(phone, user);
        return Reply.ok(Map.of());
    }

    Reply wechatLogin(Map<String, String> p) {
        String code = required(p, "code");
        return login(byWechat.computeIfAbsent(code, k -> newUser()));
    }

    private User newUser() {
        User user = new User(nextUid++);
        users.put(user.uid, user);
        return user;
    }

    private Reply login(User user) {
        user.token = UUID.randomUUID().toString();
        return Reply.ok(map("uid", user.uid, "param", user.token));
    }

    Reply info(User user) {
        String name;
        if (user == guest) {
            name = "游客";
        } else if (user.phone != null) {
            name = user.phone.substring(0, 3) + "****" + user.phone.substring(7);
        } else {
            name = "微信用户" + user.uid;
        }
        return Reply.ok(map(
                "isVip", user.vipTime * 1000 > System.currentTimeMillis(),
                "isSign", user != guest,
                "vip_time", user.vipTime,
                "avatar", "",
                "username", name,
                "phone", user.phone));
    }

    Reply payPage(Map<String, String> p) {
        List<PayPage> pages = payPages.get(required(p, "scene"));
        int type = intParam(p, "type", 0, 99);
        if (pages == null || type >= pages.size()) {
            throw new Failure(404, "支付页不存在");
        }
        return Reply.ok(pages.get(type));
    }

    /** An unpaid order for an item of any pay page, paid on the cashier page (which never pays). */
    Reply createOrder(User user, Map<String, String> p, String baseUrl) {
        String itemId = required(p, "item_id");
        String payType = required(p, "pay_type");
        if (!payType.equals("wx") && !payType.equals("zfb")) {
            throw new Failure(400, "不支持的支付方式");
        }
        PayItem item = payPages.values().stream().flatMap(List::stream)
                .flatMap(page -> Stream.concat(page.items().stream(), Stream.of(page.retain())))
                .filter(i -> i != null && i.id().equals(itemId)).findFirst()
                .orElseThrow(() -> new Failure(404, "商品不存在"));
        String orderId = UUID.randomUUID().toString().replace("-", "");
        orders.put(orderId, new Order(user, item));
        return Reply.ok(map(
                "order_id", orderId,
                "url", baseUrl + "/pay/cashier.html?order_id=" + orderId + "&pay_type=" + payType,
                "referer", payType.equals("wx") ? baseUrl : ""));
    }

    Reply orderStatus(Map<String, String> p) {
        return Reply.ok(map("status", paidOrders.contains(required(p, "order_id")) ? 1 : 0));
    }

    Reply adReport(String kind, Map<String, String> p) {
        Map<String, String> report = new HashMap<>();
        for (String name : AD_PARAMS) {
            report.put(name, p.getOrDefault(name, ""));
        }
        adReports.computeIfAbsent(kind, k -> new ArrayList<>()).add(report);
        return Reply.ok(List.of());
    }

    List<Map<String, String>> adReports(String kind) {
        return new ArrayList<>(adReports.getOrDefault(kind, List.of()));
    }

    private ClockRule rule(Map<String, String> p) {
        ClockRule rule = clockRules.get(required(p, "clock_in_config_id"));
        if (rule == null) {
            throw new Failure(404, "打卡配置不存在");
        }
        return rule;
    }

    private LocalDate today() {
        return LocalDate.now().plusDays(daysLater);
    }

    /** The user's state for that config, with an unfinished run that has ended dropped. */
    private Clock clock(User user, Map<String, String> p, ClockRule rule) {
        Clock clock = user.clocks.computeIfAbsent(p.get("clock_in_config_id"), k -> new Clock());
        if (clock.start != null && lastDay(clock, rule).isBefore(today()) && clock.clocked.size() < rule.days()) {
            clock.start = null;
            clock.clocked.clear();
        }
        return clock;
    }

    private static LocalDate lastDay(Clock clock, ClockRule rule) {
        return clock.start.plusDays(rule.days() - 1);
    }

    /** The earliest day of the run before today that was not clocked, or null. */
    private LocalDate missed(Clock clock, ClockRule rule) {
        if (clock.start == null) {
            return null;
        }
        LocalDate today = today();
        for (LocalDate d = clock.start; d.isBefore(today) && !d.isAfter(lastDay(clock, rule)); d = d.plusDays(1)) {
            if (!clock.clocked.contains(d)) {
                return d;
            }
        }
        return null;
    }

    Reply clockStatus(User user, Map<String, String> p) {
        ClockRule rule = rule(p);
        Clock clock = clock(user, p, rule);
        LocalDate today = today();
        LocalDate first = clock.start != null ? clock.start : today;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rule.days(); i++) {
            LocalDate d = first.plusDays(i);
            String sign = clock.clocked.contains(d) ? "1" : d.isBefore(today) ? "-1" : "0";
            list.add(map("date", d.format(MONTH_DAY), "is_sign", sign));
        }
        String status = clock.clocked.contains(today) ? "1" : missed(clock, rule) != null ? "-1" : "0";
        return Reply.ok(map(
                "is_show", clock.granted ? "-1" : "1",
                "sign_days", String.valueOf(clock.clocked.size()),
                "days", String.valueOf(rule.days()),
                "vip_type", rule.vipType(),
                "sign_status", status,
                "date", today.format(MONTH_DAY),
                "list", list));
    }

    Reply clockMakeUps(User user, Map<String, String> p) {
        ClockRule rule = rule(p);
        Clock clock = clock(user, p, rule);
        return Reply.ok(map("num", String.valueOf(rule.buNumber() - clock.makeUpsUsed)));
    }

    Reply clockCreate(User user, Map<String, String> p) {
        ClockRule rule = rule(p);
        Clock clock = clock(user, p, rule);
        int kind = intParam(p, "kind", 1, 2);
        LocalDate today = today();
        if (kind == 1) {
            if (clock.clocked.contains(today)) {
                return new Reply(200, "今日已打卡", null);
            }
            if (clock.start == null || lastDay(clock, rule).isBefore(today)) {
                // first clock-in, or the last run was completed: a new run starts today
                clock.start = today;
                clock.clocked.clear();
            }
            clock.clocked.add(today);
        } else {
            if (clock.makeUpsUsed >= rule.buNumber()) {
                return Reply.ok(map("status", "-1"));
            }
            LocalDate day = missed(clock, rule);
            if (day == null) {
                throw new Failure(400, "没有需要补签的日期");
            }
            clock.clocked.add(day);
            clock.makeUpsUsed++;
        }
        if (clock.clocked.size() >= rule.days() && !clock.granted) {
            long now = Instant.now().getEpochSecond();
            user.vipTime = Math.max(now, user.vipTime) + rule.vipDays() * 86400L;
            clock.granted = true;
            return Reply.ok(map("status", "1"));
        }
        return Reply.ok(map("status", "0"));
    }

    Reply feedback(User user, Map<String, String> p) {
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw new Failure(400, "请填写内容");
        }
        Map<String, String> feedback = new HashMap<>();
        feedback.put("uid", String.valueOf(user.uid));
        feedback.put("type", p.getOrDefault("type", ""));
        feedback.put("content", content);
        feedback.put("phone", p.getOrDefault("phone", ""));
        feedbacks.add(feedback);
        return Reply.ok(Map.of());
    }

    Reply identity(User user, Map<String, String> p) {
        String name = p.getOrDefault("name", "");
        String number = p.getOrDefault("id_number", "");
        if (name.isBlank() || !validId(number)) {
            return Reply.ok(map("status", "0"));
        }
        user.idName = name;
        user.idNumber = number;
        return Reply.ok(map("status", "1"));
    }

    /** An 18-character PRC resident id: 17 digits, a real birth date and the MOD 11-2 check character. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            LocalDate.parse(id.substring(6, 14), BIRTH);
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return id.charAt(17) == ID_CHECKS.charAt(sum % 11);
    }
}
