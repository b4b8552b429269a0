/*
 * Declares an empty type with no fields or methods beyond those of Object.
 */
package com.melreto.entity.main.store;

public class StoreCommodityDTO {
}
