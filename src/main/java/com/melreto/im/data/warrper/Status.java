package com.melreto.im.data.warrper;

/**
 * The state of a resource being loaded.
 */
public enum Status {
    SUCCESS, ERROR, LOADING
}
