/*
 * Models one lecture entry with pay, quota and scheduling data, plus three nested holders for its
 * time slot, lecturer and spectator. Beside the plain accessors, a few predicates turn the int
 * codes into booleans: type decides live or not, status picks one of three phases, and quota with
 * spectatorNum gives the remaining places. The nested classes are static, so each can be built and
 * filled on its own and then attached through the outer setters.
 */
package com.melreto.entity.main.study;

public class BigshotItemDTO {
    private String lectureId;
    private int type;
    private String title;
    private String icon;
    private String synopsis;
    /**
     * The amount is kept as text, and nothing here parses it or ties it to isNeedPay; the two are
     * set independently.
     */
    private String payAmount;
    private String address;
    /**
     * The flag accessors are isNeedPay/setNeedPay and isExpired/setExpired, while involved uses
     * getInvolved/setInvolved, so callers must use these exact names.
     */
    private boolean isNeedPay;
    private boolean isExpired;
    private boolean involved;
    /**
     * Zero or below counts as no quota under isQuota, but surplusQuota still subtracts from it.
     */
    private int quota;
    private int spectatorNum;
    private int status;
    private TimeSlot timeSlot;
    private Lecturer lecturer;
    private Spectator spectator;
    /**
     * This is separate from the intro in the nested Lecturer class, and the two are set
     * independently.
     */
    private String intro;

    public String getLectureId() {
        return lectureId;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isNeedPay() {
        return isNeedPay;
    }

    public void setNeedPay(boolean isNeedPay) {
        this.isNeedPay = isNeedPay;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public boolean getInvolved() {
        return involved;
    }

    public void setInvolved(boolean involved) {
        this.involved = involved;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public int getSpectatorNum() {
        return spectatorNum;
    }

    public void setSpectatorNum(int spectatorNum) {
        this.spectatorNum = spectatorNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    public Lecturer getLecturer() {
        return lecturer;
    }

    public void setLecturer(Lecturer lecturer) {
        this.lecturer = lecturer;
    }

    public Spectator getSpectator() {
        return spectator;
    }

    public void setSpectator(Spectator spectator) {
        this.spectator = spectator;
    }

    /**
     * Type 0 is a 大咖说 talk; any other type is a live broadcast.
     */
    public boolean isLive() {
        return type != 0;
    }

    /**
     * True only for a positive quota: 10 gives true, while 0 or -1 gives false.
     */
    public boolean isQuota() {
        return quota > 0;
    }

    /**
     * Plain subtraction with no clamp: quota 50 and spectatorNum 48 give 2, but quota 0 and
     * spectatorNum 3 give -3. Callers that need a non-negative count must handle that themselves.
     */
    public int surplusQuota() {
        return quota - spectatorNum;
    }

    /**
     * Status 0: not begun yet; 1: in progress; 2: ended.
     */
    public boolean onBegin() {
        // Exactly one of onBegin, isIng and isEnd is true for status 0, 1 or 2. Any other value,
        // such as 3, makes all three false.
        return status == 0;
    }

    public boolean isIng() {
        return status == 1;
    }

    public boolean isEnd() {
        return status == 2;
    }

    /**
     * Day and times are kept as strings and week as an int, and nothing here checks that beginTime
     * comes before endTime.
     */
    public static class TimeSlot {
        private String day;
        private int week;
        private String beginTime;
        private String endTime;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Carries display text only: name, avatar, synopsis and intro are all null until set.
     */
    public static class Lecturer {
        private String name;
        private String avatar;
        private String synopsis;
        private String intro;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }

    /**
     * Holds a name, a mobile number and a count. This num is independent of the outer spectatorNum
     * and is not read by surplusQuota.
     */
    public static class Spectator {
        private String userName;
        private String userMobile;
        private int num;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
