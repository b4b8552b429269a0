/*
 * Request body for a comment on an order: the order id, the comment text, a float star value, a
 * list of Enclosures attachments and a list of label ids.
 */
package com.melreto.entity.order.body;

import com.melreto.entity.basic.Enclosures;

import java.util.List;

public class CommentReqBody {
    private String orderId;
    private String content;
    /**
     * A float, so fractional values such as 4.5 are kept; no range is enforced here, and it is 0
     * when unset.
     */
    private float star;
    /**
     * Uses Enclosures from the basic package, a different type from the EnclosuresDTO that
     * AddFeedbackBody uses.
     */
    private List<Enclosures> enclosures;
    private List<String> labelIds;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public List<Enclosures> getEnclosures() {
        return enclosures;
    }

    public void setEnclosures(List<Enclosures> enclosures) {
        this.enclosures = enclosures;
    }

    public List<String> getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(List<String> labelIds) {
        this.labelIds = labelIds;
    }
}
