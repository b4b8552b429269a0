/*
 * Carries three strings for a message to one target user: the target id, a scheme id and an
 * industry name. It can be built empty and filled by setters, or filled at once by the
 * three-argument constructor.
 */
package com.melreto.entity.im;

public class SendGuidanceSchemeMsgBody {
    private String targetUserId;
    private String schemeId;
    private String industryName;

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public SendGuidanceSchemeMsgBody() {
    }

    /**
     * All three arguments are Strings, so callers must keep the order target, scheme, industry;
     * the compiler cannot catch a swap.
     */
    public SendGuidanceSchemeMsgBody(String targetUserId, String schemeId, String industryName) {
        this.targetUserId = targetUserId;
        this.schemeId = schemeId;
        this.industryName = industryName;
    }
}
