/*
 * Immutable once built: all three fields are final and public. The static factories fix reqStatus
 * and leave message null except for errors.
 */
package com.melreto.im.data.warrper;

/**
 * Data with the state of its loading and, on error, a message.
 */
public class Resource<T> {
    public final Status reqStatus;
    public final T data;
    public final String message;

    public Resource(Status reqStatus, T data, String message) {
        this.reqStatus = reqStatus;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Takes message before data, the reverse of the constructor's order of data then message.
     */
    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
