/*
 * Describes one operating activity: id, type, name, logo, open status, a route object, an
 * OptionsDTO of set meals, and a nested detail holding pictures. The two int fields are read back
 * as Integer, and each has both an Integer and an int setter that write the same field.
 */
package com.melreto.entity.main.operate;

import com.melreto.entity.main.operate.routes.OperateActivityRouteDTO;
import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class OperateActivityDTO {

    private String operateActivityId;
    /**
     * Primitive int, so it is 0 until set and is never null.
     */
    private int activityType;
    private String activityName;
    private String activityLogo;
    private int openStatus;

    private OperateActivityRouteDTO operateActivityRoute;

    private OptionsDTO options;
    
    private ActivityDetailDTO activityDetail;

    public String getOperateActivityId() {
        return operateActivityId;
    }

    public void setOperateActivityId(String operateActivityId) {
        this.operateActivityId = operateActivityId;
    }

    /**
     * Autoboxes the int, so the returned Integer is never null.
     */
    public Integer getActivityType() {
        return activityType;
    }

    /**
     * Passing null throws NullPointerException on unboxing. A plain int argument binds to the int
     * overload further down instead.
     */
    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        this.activityLogo = activityLogo;
    }

    public Integer getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    /**
     * Same effect as the Integer overload, without the unboxing step.
     */
    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public OperateActivityRouteDTO getOperateActivityRoute() {
        return operateActivityRoute;
    }

    public void setOperateActivityRoute(OperateActivityRouteDTO operateActivityRoute) {
        this.operateActivityRoute = operateActivityRoute;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public OptionsDTO getOptions() {
        return options;
    }

    public void setOptions(OptionsDTO options) {
        this.options = options;
    }

    public ActivityDetailDTO getActivityDetail() {
        return activityDetail;
    }

    public void setActivityDetail(ActivityDetailDTO activityDetail) {
        this.activityDetail = activityDetail;
    }

    /**
     * A static nested type, so it can be created without an enclosing OperateActivityDTO instance.
     */
    public static class ActivityDetailDTO{

        /**
         * The fully qualified name refers to the same AttachPicsDTO that is imported above.
         */
        private List<com.melreto.entity.pics.AttachPicsDTO> picList;

        public List<AttachPicsDTO> getPicList() {
            return picList;
        }

        public void setPicList(List<AttachPicsDTO> picList) {
            this.picList = picList;
        }
    }
}
