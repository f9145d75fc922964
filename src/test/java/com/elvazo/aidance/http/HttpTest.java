package com.elvazo.aidance.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elvazo.aidance.model.Counts;
import com.elvazo.aidance.model.HistoryInfo;
import com.elvazo.aidance.model.HistoryInfo2;
import com.elvazo.aidance.model.MainDanceNumbers;
import com.elvazo.aidance.model.MothInfo;
import com.elvazo.aidance.model.Signs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aReportedSessionShowsInEveryRecordView() throws InterruptedException {
        Answer<List<Object>> first = new Answer<>();
        Http.get().report("1", "60", "42", "60", first);
        assertNull(first.await().code);
        Answer<List<Object>> second = new Answer<>();
        Http.get().report("2", "50", "50", "35", second);
        assertNull(second.await().code);

        Answer<MainDanceNumbers> numbers = new Answer<>();
        Http.get().getMainDanceNumbers(numbers);
        assertEquals(92, numbers.await().data.day_number);
        assertEquals(1, numbers.data.days);

        Answer<HistoryInfo> day = new Answer<>();
        Http.get().getHistoryInfo("1", day);
        HistoryInfo.SumBean sum = day.await().data.sum;
        assertEquals(92, sum.number);
        assertEquals(95, sum.duration);
        assertEquals(2, sum.count);
        HistoryInfo.ListBean.DataBean latest = day.data.list.get(0).data.get(0);
        assertEquals("35", latest.duration);
        assertEquals(2, latest.type);

        Answer<HistoryInfo2> week = new Answer<>();
        Http.get().getHistoryInfo2("2", week);
        assertEquals(95, week.await().data.list.get(0).duration);

        Answer<List<Counts>> counts = new Answer<>();
        Http.get().count("1", "3", counts);
        assertEquals(1, counts.await().data.size());
        assertEquals("1分钟跳绳", counts.data.get(0).name);

        Answer<Signs> signs = new Answer<>();
        Http.get().getSign(signs);
        assertEquals("1", signs.await().data.continue_days);

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Answer<MothInfo> month = new Answer<>();
        Http.get().getMonthInfo(today.substring(0, 7), month);
        assertEquals(today, month.await().data.list.get(0).date);
        assertEquals(92, month.data.list.get(0).number);
    }
}
