/*
 * Declares an empty class with no members or behavior.
 */
package com.melreto.base.ext

class ImageViewExHP
