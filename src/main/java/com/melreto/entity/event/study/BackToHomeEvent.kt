/*
 * An empty event class with no fields or members.
 */
package com.melreto.entity.event.study

class BackToHomeEvent() {}
