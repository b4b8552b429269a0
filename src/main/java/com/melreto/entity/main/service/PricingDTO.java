/*
 * Pairs a pricing type code with the list of PriceDTO entries it covers.
 */
package com.melreto.entity.main.service;

import android.text.TextUtils;

import java.util.List;

public class PricingDTO {

    private String type;

    private List<PriceDTO> prices;

    public String getType() {
        return type;
    }

    /**
     * Returns true only when type equals "0", and a null type gives false through
     * TextUtils.equals; this check reads only this object's type, not the type of each PriceDTO.
     */
    public boolean isFixPrice(){
        return TextUtils.equals(type,"0");
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<PriceDTO> getPrices() {
        return prices;
    }

    public void setPrices(List<PriceDTO> prices) {
        this.prices = prices;
    }

    @Override
    public String toString() {
        return "PricingDTO{" +
                "type='" + type + '\'' +
                ", prices=" + prices +
                '}';
    }
}
