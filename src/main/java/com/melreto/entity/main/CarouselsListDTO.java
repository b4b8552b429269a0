/*
 * Groups two lists of CarouselsDTO, one under carousels and one under noCarousels, so a single
 * object carries both. Each stays null until its setter runs, and toString prints both lists
 * through their elements' own toString.
 */
package com.melreto.entity.main;

import java.util.List;

public class CarouselsListDTO {

    private List<CarouselsDTO> carousels;

    private List<CarouselsDTO> noCarousels;

    public CarouselsListDTO() {
    }

    public List<CarouselsDTO> getCarousels() {
        return carousels;
    }

    public void setCarousels(List<CarouselsDTO> carousels) {
        this.carousels = carousels;
    }

    public List<CarouselsDTO> getNoCarousels() {
        return noCarousels;
    }

    public void setNoCarousels(List<CarouselsDTO> noCarousels) {
        this.noCarousels = noCarousels;
    }

    @Override
    public String toString() {
        return "CarouselsListDTO{" +
                "carousels=" + carousels +
                ", noCarousels=" + noCarousels +
                '}';
    }
}
