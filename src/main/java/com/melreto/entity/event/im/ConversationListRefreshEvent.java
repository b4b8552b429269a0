/*
 * Empty marker event with no fields; its type alone carries the signal.
 */
package com.melreto.entity.event.im;

public class ConversationListRefreshEvent {

}
