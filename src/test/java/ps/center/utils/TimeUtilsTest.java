package ps.center.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class TimeUtilsTest {

    @Test
    public void secondsShowAsMinutesAndSeconds() {
        assertEquals("00:30", TimeUtils.timeToMMSS(30));
        assertEquals("30:00", TimeUtils.timeToMMSS(1800));
        assertEquals("61:40", TimeUtils.timeToMMSS(3700L));
    }

    @Test
    public void millisShowAsDateSpaceTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.MARCH, 7, 9, 5, 4);
        String text = TimeUtils.timeToData(calendar.getTimeInMillis());
        assertEquals("2026-03-07 09:05:04", text);
        assertTrue(text.split(" ")[0].matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
