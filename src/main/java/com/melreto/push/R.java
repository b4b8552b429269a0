package com.melreto.push;

public final class R {
  private R() { }
}
