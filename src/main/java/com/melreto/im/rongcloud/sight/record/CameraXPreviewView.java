/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.melreto.im.rongcloud.sight.record;

public class CameraXPreviewView {
}
