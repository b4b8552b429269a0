/*
 * Holds a single integer total with its getter and setter.
 */
package com.melreto.entity.basic;

public class Numbers {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
