/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.melreto.entity.main.brand;

public class BrandExtra {
}
