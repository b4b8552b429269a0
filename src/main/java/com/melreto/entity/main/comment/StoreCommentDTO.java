/*
 * Holds a store-level summary: an overall total, a commentStart string and a list of labels. Each
 * label pairs a name with its own count.
 */
package com.melreto.entity.main.comment;

import java.util.List;

public class StoreCommentDTO {
    /**
     * Kept apart from each LabelsDTO.total, and nothing in this class derives either value from
     * the other.
     */
    private int total;
    private String commentStart;
    private List<LabelsDTO> labels;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCommentStart() {
        return commentStart;
    }

    public void setCommentStart(String commentStart) {
        this.commentStart = commentStart;
    }

    public List<LabelsDTO> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsDTO> labels) {
        this.labels = labels;
    }

    /**
     * Static nested, so labels can be built without an outer StoreCommentDTO.
     */
    public static class LabelsDTO {
        private String labelName;
        private int total;

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
