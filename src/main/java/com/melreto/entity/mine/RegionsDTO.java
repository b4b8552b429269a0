/*
 * Builds a region tree in which each node has a code, a name and a list of child nodes of the same
 * type, so only the data sets the depth.
 */
package com.melreto.entity.mine;

import java.util.List;

public class RegionsDTO {
    private String code;
    private String name;
    /**
     * Null when never set and possibly empty at a leaf, so callers that walk the tree recursively
     * must check for both before descending.
     */
    private List<RegionsDTO> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RegionsDTO> getChildren() {
        return children;
    }

    public void setChildren(List<RegionsDTO> children) {
        this.children = children;
    }
}
