/*
 * Declares an empty class with no fields or methods.
 */
package com.melreto.im.rongcloud.sight;

public class DownloadMediaMessageCallback {
}
