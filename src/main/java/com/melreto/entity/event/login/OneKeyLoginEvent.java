/*
 * Wraps an ARouter Postcard. The no-argument constructor leaves it null until setPostcard is
 * called, so receivers may see null.
 */
package com.melreto.entity.event.login;

import com.alibaba.android.arouter.facade.Postcard;

public class OneKeyLoginEvent {
    private Postcard postcard;
    public OneKeyLoginEvent(){

    }
    public OneKeyLoginEvent(Postcard postcard) {
        this.postcard = postcard;
    }

    public Postcard getPostcard() {
        return postcard;
    }

    public void setPostcard(Postcard postcard) {
        this.postcard = postcard;
    }
}
