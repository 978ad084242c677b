/*
 * Pairs a display name with an int image resource id for one filter entry; the constructor takes
 * the image id first, then the name.
 */
package com.callevex.music.entitys;

public class FilterEntity {
    private String name;
    private int res_img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes_img() {
        return res_img;
    }

    public void setRes_img(int res_img) {
        this.res_img = res_img;
    }

    public FilterEntity(int res_img, String name) {
        this.name = name;
        this.res_img = res_img;
    }
}
