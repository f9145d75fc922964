// Stand-in for the maker's servers (the business server and the app's own rope-skipping record
// server), written for this project's callers: the /api/rope routes.
package standin.server;

import static standin.server.StandInServer.intParam;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.required;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import standin.server.StandInServer.Failure;
import standin.server.StandInServer.Reply;

/**
 * The rope-skipping sessions of each account (guest = uid 0), stamped with the local time they
 * were reported, and the day, week and month figures computed from them.
 */
class RopeRecords {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    record Session(int type, int plan, int number, int duration, LocalDateTime createdAt) {
        LocalDate day() {
            return createdAt.toLocalDate();
        }
    }

    private record Kind(int type, int plan) {
    }

    private final Map<Long, List<Session>> sessions = new HashMap<>();

    private List<Session> of(long uid) {
        return sessions.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    Reply report(long uid, Map<String, String> p) {
        int type = intParam(p, "type", 1, 3);
        int plan = intParam(p, "plan", 0, Integer.MAX_VALUE);
        int number = intParam(p, "number", 0, Integer.MAX_VALUE);
        int duration = intParam(p, "duration", 0, Integer.MAX_VALUE);
        of(uid).add(new Session(type, plan, number, duration, LocalDateTime.now().withNano(0)));
        return Reply.ok(List.of());
    }

    Reply home(long uid) {
        return Reply.ok(map("day_number", jumpsOn(uid, LocalDate.now()), "days", days(uid).size()));
    }

    Reply list(long uid, Map<String, String> p) {
        LocalDate today = LocalDate.now();
        switch (required(p, "category")) {
            case "1":
                return Reply.ok(byDay(uid, today));
            case "2": {
                LocalDate monday = today.with(DayOfWeek.MONDAY);
                return Reply.ok(period(uid, monday, monday.plusDays(6), true));
            }
            case "3":
                return Reply.ok(period(uid, today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth()), false));
            default:
                throw new Failure(400, "参数 category 不正确");
        }
    }

    /** Today's sums and every day's sessions, newest first. */
    private Map<String, Object> byDay(long uid, LocalDate today) {
        long number = 0;
        long duration = 0;
        int count = 0;
        TreeMap<LocalDate, List<Map<String, Object>>> days = new TreeMap<>(Comparator.reverseOrder());
        List<Session> newestFirst = new ArrayList<>(of(uid));
        Collections.reverse(newestFirst);
        newestFirst.sort(Comparator.comparing(Session::createdAt).reversed());
        for (Session s : newestFirst) {
            if (s.day().equals(today)) {
                number += s.number();
                duration += s.duration();
                count++;
            }
            days.computeIfAbsent(s.day(), k -> new ArrayList<>()).add(map(
                    "number", s.number(),
                    "duration", String.valueOf(s.duration()),
                    "type", s.type(),
                    "plan", String.valueOf(s.plan()),
                    "created_at", s.createdAt().format(TIME)));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        days.forEach((day, data) -> list.add(map("date", day.format(DATE), "data", data)));
        return map("sum", map("number", number, "duration", duration, "count", count), "list", list);
    }

    /** Sums over from..to and the seconds of each day with sessions; date = weekday or day of month. */
    private Map<String, Object> period(long uid, LocalDate from, LocalDate to, boolean weekday) {
        long number = 0;
        long duration = 0;
        int count = 0;
        TreeMap<LocalDate, Long> seconds = new TreeMap<>();
        for (Session s : within(uid, from, to)) {
            number += s.number();
            duration += s.duration();
            count++;
            seconds.merge(s.day(), (long) s.duration(), Long::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        seconds.forEach((day, sum) -> list.add(map(
                "date", weekday ? day.getDayOfWeek().getValue() : day.getDayOfMonth(), "duration", sum)));
        return map("sum", map("duration", duration, "count", count, "number", number), "list", list);
    }

    Reply count(long uid, Map<String, String> p) {
        int type = intParam(p, "type", 0, 3);
        int category = intParam(p, "category", 2, 3);
        LocalDate today = LocalDate.now();
        LocalDate from = category == 2 ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
        LocalDate to = category == 2 ? from.plusDays(6) : today.withDayOfMonth(today.lengthOfMonth());
        TreeMap<Kind, Integer> counts = new TreeMap<>(Comparator.comparingInt(Kind::type).thenComparingInt(Kind::plan));
        for (Session s : within(uid, from, to)) {
            if (type == 0 || s.type() == type) {
                counts.merge(new Kind(s.type(), s.plan()), 1, Integer::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        counts.forEach((kind, n) -> list.add(map(
                "type", kind.type(), "name", name(kind), "count", n, "plan", String.valueOf(kind.plan()))));
        return Reply.ok(list);
    }

    private static String name(Kind kind) {
        switch (kind.type()) {
            case 1:
                return kind.plan() < 60 ? kind.plan() + "秒跳绳" : kind.plan() / 60 + "分钟跳绳";
            case 2:
                return kind.plan() + "个跳绳";
            default:
                return "自由跳绳";
        }
    }

    Reply clockIn(long uid) {
        TreeSet<LocalDate> days = days(uid);
        LocalDate today = LocalDate.now();
        LocalDate day = days.contains(today) ? today : today.minusDays(1);
        int streak = 0;
        while (days.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        List<String> dayDate = new ArrayList<>();
        days.forEach(d -> dayDate.add(d.format(DATE)));
        List<String> weekDate = new ArrayList<>();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        for (LocalDate d : days.subSet(monday, true, monday.plusDays(6), true)) {
            weekDate.add(String.valueOf(d.getDayOfWeek().getValue()));
        }
        return Reply.ok(map(
                "continue_days", String.valueOf(streak),
                "sum_days", String.valueOf(days.size()),
                "day_date", dayDate,
                "week_date", weekDate));
    }

    Reply month(long uid, Map<String, String> p) {
        String value = required(p, "month_date");
        YearMonth month = null;
        if (value.matches("\\d{4}-\\d{2}")) {
            try {
                month = YearMonth.parse(value);
            } catch (DateTimeParseException ignored) {
            }
        }
        if (month == null) {
            throw new Failure(400, "参数 month_date 不正确");
        }
        long sum = 0;
        TreeMap<LocalDate, Long> jumps = new TreeMap<>();
        for (Session s : within(uid, month.atDay(1), month.atEndOfMonth())) {
            sum += s.number();
            jumps.merge(s.day(), (long) s.number(), Long::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        jumps.forEach((day, n) -> list.add(map("date", day.format(DATE), "number", n)));
        return Reply.ok(map("sum", sum, "list", list, "day_number", jumpsOn(uid, LocalDate.now())));
    }

    private List<Session> within(long uid, LocalDate from, LocalDate to) {
        List<Session> found = new ArrayList<>();
        for (Session s : of(uid)) {
            if (!s.day().isBefore(from) && !s.day().isAfter(to)) {
                found.add(s);
            }
        }
        return found;
    }

    private long jumpsOn(long uid, LocalDate day) {
        long sum = 0;
        for (Session s : within(uid, day, day)) {
            sum += s.number();
        }
        return sum;
    }

    private TreeSet<LocalDate> days(long uid) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (Session s : of(uid)) {
            days.add(s.day());
        }
        return days;
    }
}
