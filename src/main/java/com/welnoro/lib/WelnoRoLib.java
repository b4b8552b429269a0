/*
 * Offers one static entry point that wraps a Context in a new Builder.
 */
package com.welnoro.lib;

import android.content.Context;

public class WelnoRoLib {

    /**
     * Each call creates a fresh Builder and keeps no static state.
     */
    public static Builder init(Context applicationContext) {
        return new Builder(applicationContext);
    }
}
