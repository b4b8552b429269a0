/*
 * Empty marker event; the class type is the only information it carries.
 */
package com.melreto.entity.event.order;

public class FinishCommitOrderEvent {
}
