/*
 * Holds one collection entry whose relationType decides which of its two payloads applies, the
 * policy item or the guide item. Callers can use isPolicy to choose between getPolicy and
 * getGuide.
 */
package com.melreto.entity.mine;

import com.melreto.entity.main.HomeRecommendDTO;
import com.melreto.entity.main.study.PolicyItemDTO;

public class CollectItemDTO {
    /**
     * isPolicy recognises only "1"; every other non-null value makes it return false.
     */
    private String relationType;//1政策
    private PolicyItemDTO policy;
    private HomeRecommendDTO guide;

    public boolean isPolicy() {
        // Calls equals on the field itself, so relationType must be set before this runs.
        // SuperShareCodeDTO.isOpen, by contrast, tests for null first.
        return relationType.equals("1");
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public PolicyItemDTO getPolicy() {
        return policy;
    }

    public void setPolicy(PolicyItemDTO policy) {
        this.policy = policy;
    }

    public HomeRecommendDTO getGuide() {
        return guide;
    }

    public void setGuide(HomeRecommendDTO guide) {
        this.guide = guide;
    }

    @Override
    public String toString() {
        return "CollectItemDTO{" +
                "relationType='" + relationType + '\'' +
                ", policy=" + policy +
                ", guide=" + guide +
                '}';
    }
}
