/*
 * Pairs a keyword with a display name for one function module.
 */
package com.melreto.entity.main;

public class FunModuleDTO {
    private String keyword;
    private String name;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FunModuleDTO() {
    }

    /**
     * Both arguments are Strings with keyword first, so a swap compiles but mixes the two.
     */
    public FunModuleDTO(String keyword, String name) {
        this.keyword = keyword;
        this.name = name;
    }
}
