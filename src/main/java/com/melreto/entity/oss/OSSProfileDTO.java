/*
 * Plain data holder for an object storage profile: an access key id and secret, a region id and a
 * list of image scene names, each read and written through its own getter and setter with no
 * checks.
 */
package com.melreto.entity.oss;

import java.util.ArrayList;

public class OSSProfileDTO {
    private String accessKeyId;
    private String accessKeySecret;
    private String regionId;
    /**
     * The list is stored and returned by reference, so a caller that changes the returned list
     * changes this object's state.
     */
    private ArrayList<String> imageScenesList;

    public ArrayList<String> getImageScenesList() {
        return imageScenesList;
    }

    public void setImageScenesList(ArrayList<String> imageScenesList) {
        this.imageScenesList = imageScenesList;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public String toString() {
        // Joins all four fields into one string; a null field prints as the text null through
        // string concatenation.
        return "OSSProfileDTO{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", regionId='" + regionId + '\'' +
                ", imageScenesList=" + imageScenesList +
                '}';
    }
}
