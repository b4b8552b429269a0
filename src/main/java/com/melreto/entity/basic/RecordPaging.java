/*
 * Holds one page of records together with an overall total and a page size; toString joins all
 * three for logging.
 */
package com.melreto.entity.basic;

import java.util.List;

/**
 * One page of a list answer.
 */
public class RecordPaging<T> {
    private List<T> records;
    private int total;
    private int size;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Records are printed through the list's own toString, and a null list prints as "null".
        return "RecordPaging{" +
                "records=" + records +
                ", total=" + total +
                ", size=" + size +
                '}';
    }
}
