/*
 * Event with no fields; its explicit empty constructor does no setup.
 */
package com.melreto.entity.event.mine;

public class ShowCertificationEvent {

    public ShowCertificationEvent() {

    }
}
