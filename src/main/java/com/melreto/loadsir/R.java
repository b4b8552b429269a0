package com.melreto.loadsir;

public final class R {

    private R() {
    }
}
