/*
 * Holds an expert's avatar, name and synopsis as three strings with plain accessors; unset fields
 * read as null.
 */
package com.melreto.entity.main.guidance;

public class ExpertDTO {
    private String avatar;
    private String name;
    private String synopsis;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
