/*
 * Plain data holder for two integers, day_number and days, with no behavior.
 */
package com.elvazo.aidance.model;

public class MainDanceNumbers {


    public int day_number;
    public int days;
}
