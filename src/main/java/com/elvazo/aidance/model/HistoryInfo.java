/*
 * Data holder for history: overall totals in sum, and a list grouping each date's records, each
 * record with number, duration, type, plan and creation time.
 */
package com.elvazo.aidance.model;

import java.util.List;

public class HistoryInfo {

    public SumBean sum;
    public List<ListBean> list;

    public static class SumBean {

        public int number;
        public int duration;
        public int count;
    }

    public static class ListBean {

        public String date;
        public List<DataBean> data;

        public static class DataBean {

            public int number;
            public String duration;
            public int type;
            public String plan;
            public String created_at;
        }
    }
}
