/*
 * Holds two int counts, like and unlike, each 0 until set; no link between the two is kept here.
 */
package com.melreto.entity.discover.article;

public class LikeResultDTO {
    private int like;
    private int unlike;

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getUnlike() {
        return unlike;
    }

    public void setUnlike(int unlike) {
        this.unlike = unlike;
    }
}
