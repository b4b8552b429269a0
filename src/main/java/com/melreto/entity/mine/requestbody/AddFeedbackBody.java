/*
 * Request body that bundles a feedback type string, the text content and a list of EnclosuresDTO
 * attachments.
 */
package com.melreto.entity.mine.requestbody;

import com.melreto.entity.order.EnclosuresDTO;

import java.util.List;

public class AddFeedbackBody {
    private String type;
    private String content;
    private List<EnclosuresDTO> enclosures;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<EnclosuresDTO> getEnclosures() {
        return enclosures;
    }

    public void setEnclosures(List<EnclosuresDTO> enclosures) {
        this.enclosures = enclosures;
    }

    /**
     * Leaves all three fields null; code that creates the object empty and fills it through
     * setters depends on this constructor.
     */
    public AddFeedbackBody() {
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list show up in
     * this body.
     */
    public AddFeedbackBody(String type, String content, List<EnclosuresDTO> enclosures) {
        this.type = type;
        this.content = content;
        this.enclosures = enclosures;
    }
}
