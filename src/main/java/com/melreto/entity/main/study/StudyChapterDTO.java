/*
 * Describes one study chapter: its id, the owning study id, links to neighbouring chapters through
 * previousId and nextId, an int type and a video address.
 */
package com.melreto.entity.main.study;

public class StudyChapterDTO {
    private String id;
    private String studyId;
    private String name;
    /**
     * Stored as plain strings, and nothing here checks that a neighbour exists or that a chain of
     * ids ends.
     */
    private String previousId;
    private String nextId;
    private int type;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudyId() {
        return studyId;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviousId() {
        return previousId;
    }

    public void setPreviousId(String previousId) {
        this.previousId = previousId;
    }

    public String getNextId() {
        return nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Type 1 is a video chapter; any other type is text.
     */
    public boolean isVideo() {
        // For example, type 1 gives true while types 0 and 2 give false. Nothing ties videoUrl to
        // this check, so a video type can still hold a null videoUrl.
        return type == 1;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
