package com.melreto.entity.main.study;

/**
 * Holds one entry of an OperationPlateDTO list: id, name, picture, synopsis and an int count, with
 * plain accessors and no checks.
 */
public class OperationPlateItemDTO {
    private String id;
    private String name;
    private String pic;
    private String synopsis;
    /**
     * Defaults to 0 when never set, and nothing here derives it from other fields or keeps it
     * non-negative.
     */
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
