/*
 * Holds two strings for contacting service, a phone number and a service time, both kept as plain
 * text with no parsing.
 */
package com.melreto.entity.login;

public class HelpDTO {
    private String servicePhone;
    private String serviceTime;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
