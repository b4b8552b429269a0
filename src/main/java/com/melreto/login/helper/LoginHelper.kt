/*
 * An empty singleton object with no state or members.
 */
package com.melreto.login.helper

object LoginHelper
