/*
 * Data holder for continue_days and sum_days as strings, plus lists of day and week dates.
 */
package com.elvazo.aidance.model;

import java.util.List;

public class Signs {

    public String continue_days;
    public String sum_days;
    public List<String> day_date;
    public List<String> week_date;
}
