/*
 * Holds one featured entry as a string id and a name.
 */
package com.melreto.entity.main;

public class FeaturedDTO {
    private String featuredId;
    private String name;

    public String getFeaturedId() {
        return featuredId;
    }

    public void setFeaturedId(String featuredId) {
        this.featuredId = featuredId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints both fields in quotes; a null field prints as the text null, for example
        // FeaturedDTO{featuredId='null', name='x'}.
        return "FeaturedDTO{" +
                "featuredId='" + featuredId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
