package com.melreto.entity.discover.article;

public class ReplySpannable {
    /**
     * The user a tap on a reply's name stands for.
     */
    public static class User {
    }
}
