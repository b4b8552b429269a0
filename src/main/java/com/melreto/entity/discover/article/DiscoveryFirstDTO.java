/*
 * Groups two lists, stories and lessons, that share the Story element type, so the same icon, link
 * id and tag name shape serves both. Both lists are null until set.
 */
package com.melreto.entity.discover.article;

import java.util.List;

public class DiscoveryFirstDTO {
    private List<Story> stories;
    private List<Story> lessons;

    public List<Story> getStories() {
        return stories;
    }

    public void setStories(List<Story> stories) {
        this.stories = stories;
    }

    public List<Story> getLessons() {
        return lessons;
    }

    public void setLessons(List<Story> lessons) {
        this.lessons = lessons;
    }

    /**
     * Static nested, so it can be built without a DiscoveryFirstDTO instance; it holds only an
     * icon, a link id and a tag name, all strings.
     */
    public static class Story {
        private String icon;
        private String linkId;
        private String tagName;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
