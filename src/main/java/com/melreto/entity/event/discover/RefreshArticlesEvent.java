/*
 * Carries two independent flags that narrow an article refresh to list data or detail data. Both
 * default to false with the no-argument constructor, and nothing here stops both being true at
 * once.
 */
package com.melreto.entity.event.discover;

public class RefreshArticlesEvent {

    /**
     * 只刷新列表数据
     */
    private boolean onlyList;
    /**
     * 只刷新详情数据
     */
    private boolean onlyDetail;

    public RefreshArticlesEvent(boolean onlyList, boolean onlyDetail) {
        this.onlyList = onlyList;
        this.onlyDetail = onlyDetail;
    }

    public RefreshArticlesEvent() {

    }

    public boolean isOnlyList() {
        return onlyList;
    }

    public void setOnlyList(boolean onlyList) {
        this.onlyList = onlyList;
    }

    public boolean isOnlyDetail() {
        return onlyDetail;
    }

    public void setOnlyDetail(boolean onlyDetail) {
        this.onlyDetail = onlyDetail;
    }
}
