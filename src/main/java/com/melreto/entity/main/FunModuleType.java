/*
 * Maps module key strings to constants. Each lookup scans values() in declaration order with a
 * case-sensitive TextUtils.equals test. Only CATEGORY is built with a name, so for the rest
 * getName returns null unless setName is called. The setters change the shared constant itself, so
 * a new key or name is seen by every later lookup.
 */
package com.melreto.entity.main;

import android.text.TextUtils;

public enum FunModuleType {
    HOME("home"),
    /**
     * Its key is upper case, unlike the others, so "category" finds no match.
     */
    CATEGORY("CATEGORY",""),
    LEARN("learn"),
    SALON("salon"),
    TOOL("tool"),
    DISCOVER("discover"),
    COMMODITY("commodity"),
    USER("user"),
    DEMAND("demand"),
    BRAND("brand"),
    STORE("store"),
    GUIDE("guide"),
    POLICY("policy"),
    COMPRE("compre"),
    GUIDANCE("guidance"),
    PREMIUM("good");

    private String key;
    private String name;

    FunModuleType(String key) {
        this.key = key;
    }

    FunModuleType(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns null when nothing matches; for example get("premium") is null because PREMIUM's key
     * is "good".
     */
    public static FunModuleType get(String key) {
        for (FunModuleType item : values()) {
            if (TextUtils.equals(item.key, key)) {
                return item;
            }
        }
        return null;
    }

    public static String getName(String key) {
        for (FunModuleType item : values()) {
            if (TextUtils.equals(item.key, key)) {
                return item.name;
            }
        }
        return null;
    }


}
