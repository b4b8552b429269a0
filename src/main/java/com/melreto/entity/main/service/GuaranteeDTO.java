/*
 * Wraps one list of AttachPicsDTO images. The getter returns the same list reference that was set,
 * or null.
 */
package com.melreto.entity.main.service;

import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class GuaranteeDTO {
    private List<AttachPicsDTO> images;

    public List<AttachPicsDTO> getImages() {
        return images;
    }

    public void setImages(List<AttachPicsDTO> images) {
        this.images = images;
    }
}
