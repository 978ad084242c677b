/*
 * Immutable record holding an id, product_name, vip_type, original_price and price. Prices are
 * kept as strings and returned exactly as passed in, with no parsing or formatting.
 */
package com.callevex.music.entitys;

public class AppProductInfo {
    private int id;
    private String product_name;
    private String vip_type;
    private String original_price;
    private String price;

    /**
     * No argument is checked; null strings are stored and returned as is.
     */
    public AppProductInfo(int id, String product_name, String vip_type, String original_price, String price) {
        this.id = id;
        this.product_name = product_name;
        this.vip_type = vip_type;
        this.original_price = original_price;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
