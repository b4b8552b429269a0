package com.melreto.entity;

public final class R {
    private R() {

    }
}
