/*
 * Carries the fields sent to post a reply: the relation type and release id as strings, three int
 * ids (headId, parentId, replyId), the text and attached pictures. It holds values only, with a
 * getter and setter for each field.
 */
package com.melreto.entity.discover.body;

import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class PushReplyBody {
    private String relationType;
    private String releaseId;
    /**
     * The three ids are primitive ints, so any not set go out as 0, not null; a caller must set
     * each one that applies.
     */
    private int headId;
    private int parentId;
    private int replyId;
    private String content;
    /**
     * Left null unless set; no empty list is made here.
     */
    private List<AttachPicsDTO> attachments;

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public int getHeadId() {
        return headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<AttachPicsDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachPicsDTO> attachments) {
        this.attachments = attachments;
    }
}
