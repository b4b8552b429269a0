/*
 * Integer codes for the screen a request comes from; the values are distinct but not contiguous,
 * and 3 is unused.
 */
package com.melreto.base.cons;

public interface PreSourceTypes {

    int HOME = 1;
    int HOME_TOP = 2;
    int HOME_RECOMMEND = 4;
    int SECOND_PAGE = 6;
    int SECOND_PAGE_CHILD = 7;
    int SECOND_PAGE_TOP = 11;
    int SEARCH = 5;
    int SERVICE_DETAIL = 9;
    int STORE_DETAIL = 10;
    int ALL_CATEGORY = 8;

}
