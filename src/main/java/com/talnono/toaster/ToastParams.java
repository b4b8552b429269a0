package com.talnono.toaster;

/**
 * What one toast shows.
 */
public class ToastParams {

    /** Text to show. */
    public CharSequence text;

    /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public int duration;
}
