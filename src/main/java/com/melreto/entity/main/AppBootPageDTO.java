/*
 * Holds the boot page list as strings; the setter keeps the given list without copying it.
 */
package com.melreto.entity.main;

import java.util.ArrayList;

public class AppBootPageDTO {
    private ArrayList<String> bootPageList;

    public ArrayList<String> getBootPageList() {
        return bootPageList;
    }

    public void setBootPageList(ArrayList<String> bootPageList) {
        this.bootPageList = bootPageList;
    }
}
