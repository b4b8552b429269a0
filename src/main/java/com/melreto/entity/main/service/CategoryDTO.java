/*
 * Holds one category's id, name, icon, remark, top picture, content id and two flags. Besides the
 * getters and setters, its constructors fill the first two, three or four of id, name, icon and
 * remark, in that order. EMPTY is a single shared instance, so a setter called on it changes it
 * everywhere it is used.
 */
package com.melreto.entity.main.service;

public class CategoryDTO {
    private String categoryId;
    private String name;
    private String icon;
    private String remark;
    private String topPic;
    private String contentId;
    /**
     * Both flags use the getIsHot and getIsHasTop naming and default to false.
     */
    private boolean isHot;
    private boolean isHasTop;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean getIsHasTop() {
        return isHasTop;
    }

    public void setIsHasTop(boolean isHasTop) {
        this.isHasTop = isHasTop;
    }

    /**
     * Filler for the empty cells of a short last page.
     */
    public static final CategoryDTO EMPTY = new CategoryDTO();

    /**
     * Declaring the other constructors removes Java's implicit no-argument one. This explicit form
     * keeps new CategoryDTO() compiling, and EMPTY depends on it.
     */
    public CategoryDTO() {
    }

    public CategoryDTO(String categoryId, String name) {
        this.categoryId = categoryId;
        this.name = name;
    }

    /**
     * Delegates to the two-argument constructor, then sets icon. For example, new CategoryDTO("7",
     * "Tax", "t.png") leaves remark, topPic and contentId null and both flags false.
     */
    public CategoryDTO(String categoryId, String name, String icon) {
        this(categoryId, name);
        this.icon = icon;
    }

    /**
     * Chains through the three- and two-argument constructors, so id, name and icon are set before
     * remark is assigned last.
     */
    public CategoryDTO(String categoryId, String name, String icon, String remark) {
        this(categoryId, name, icon);
        this.remark = remark;
    }
}
