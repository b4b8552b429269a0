/*
 * Holds one user in a follow list: target id, avatar, nickname and a string status code that the
 * three predicates read.
 */
package com.melreto.entity.mine;

public class FansDTO {
    private String targetId;
    private String avatar;
    private String nickName;
    private String status;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * status "1": followed; "2": followed both ways; anything else: not followed.
     */
    public boolean isFocus() {
        // Calling equals on the literal keeps this from throwing when status is null. A status of
        // null or "3" leaves both checks false, so isNoFocus returns true.
        return "1".equals(status);
    }

    public boolean isMutualAttention() {
        return "2".equals(status);
    }

    public boolean isNoFocus() {
        // Exactly one of the three predicates is true for any status value.
        return !isFocus() && !isMutualAttention();
    }
}
