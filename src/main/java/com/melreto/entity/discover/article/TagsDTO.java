/*
 * Describes one tag: a string id and name, an icon, an int part count and the channel it belongs
 * to. Three constructors fill none, the name only, or the id and name, leaving every other field
 * null or 0.
 */
package com.melreto.entity.discover.article;

public class TagsDTO {
    private String id;
    private String name;
    private String icon;
    /**
     * Both ints read 0 when never set, which cannot be told apart from a real value of 0.
     */
    private int totalPartNum;
    private int channelId;
    private String channelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getTotalPartNum() {
        return totalPartNum;
    }

    public void setTotalPartNum(int totalPartNum) {
        this.totalPartNum = totalPartNum;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * A no-argument constructor next to the others keeps the type buildable by code that needs one
     * taking no arguments.
     */
    public TagsDTO() {
    }

    public TagsDTO(String name) {
        this.name = name;
    }

    public TagsDTO(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The "any" entry put ahead of a filter list: id "-1", name "不限".
     */
    public static TagsDTO emptyDTO() {
        // Builds a fresh instance on each call, so a caller changing the returned entry does not
        // affect later calls.
        return new TagsDTO("-1", "不限");
    }
}
