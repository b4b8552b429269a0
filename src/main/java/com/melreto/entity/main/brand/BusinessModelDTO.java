/*
 * Holds one business model of a brand, a type plus its display text, as the element type of
 * BrandDetailDTO's businessModelList.
 */
package com.melreto.entity.main.brand;

public class BusinessModelDTO {
    private String modelShowDes;
    private String modelType;

    public String getModelShowDes() {
        return modelShowDes;
    }

    public void setModelShowDes(String value) {
        modelShowDes = value;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String value) {
        modelType = value;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes.
        return "BusinessModelDTO{" +
                "modelShowDes='" + modelShowDes + '\'' +
                ", modelType='" + modelType + '\'' +
                '}';
    }
}
