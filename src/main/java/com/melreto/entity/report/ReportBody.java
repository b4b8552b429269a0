/*
 * Mutable holder for the fields of a report, with plain getters and setters and no checks. Every
 * field starts null and changes only through its setter, so any field the caller skips is sent as
 * null.
 */
package com.melreto.entity.report;

import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class ReportBody {
    private String relationType;
    private String relationId;
    private String reason;
    private String types;
    private List<AttachPicsDTO> attachments;

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public List<AttachPicsDTO> getAttachments() {
        return attachments;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getAttachments.
     */
    public void setAttachments(List<AttachPicsDTO> attachments) {
        this.attachments = attachments;
    }
}
