/*
 * Data holder for a sum, a day_number and a list of per-date numbers.
 */
package com.elvazo.aidance.model;

import java.util.List;

public class MonthInfo {

    public int sum;
    public List<ListBean> list;
    public int day_number;

    public static class ListBean {

        public String date;
        public int number;
    }
}
