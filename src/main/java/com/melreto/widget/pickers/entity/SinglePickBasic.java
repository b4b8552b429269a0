package com.melreto.widget.pickers.entity;

/**
 * One choice of a single picker: an id and the title shown.
 */
public class SinglePickBasic {
    private final int id;
    private final String title;

    public SinglePickBasic(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
