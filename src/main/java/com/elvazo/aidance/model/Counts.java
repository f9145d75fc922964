/*
 * Plain data holder for a named count with a type code and a plan string.
 */
package com.elvazo.aidance.model;

public class Counts {
    public int type;
    public String name;
    public int count;
    public String plan;

}
