package ps.center.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Seconds as "MM:SS"; the minutes go past 59 rather than into hours.
     */
    public static String timeToMMSS(long seconds) {
        // Example: 3725 seconds gives "62:05", because 3725 / 60 is 62 and the remainder is 5.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm:ss": the date, a space, the time.
     */
    public static String timeToData(long millis) {
        // The date is in the device's time zone. A new formatter is made on each call, since
        // SimpleDateFormat is not safe to share between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
