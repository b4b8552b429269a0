/*
 * Stateless event with an explicit public no-argument constructor and no fields.
 */
package com.melreto.entity.event.mine;

public class ShowApprovalProviderEvent {

    public ShowApprovalProviderEvent() {
    }
}
