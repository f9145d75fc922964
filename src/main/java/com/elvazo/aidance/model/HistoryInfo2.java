/*
 * Data holder for history totals plus a list pairing dates with durations. Unlike HistoryInfo,
 * dates and durations here are ints.
 */
package com.elvazo.aidance.model;

import java.util.List;

public class HistoryInfo2 {

    public SumBean sum;
    public List<ListBean> list;

    public static class SumBean {

        public int duration;
        public int count;
        public int number;
    }

    public static class ListBean {

        public int date;
        public int duration;
    }
}
