/*
 * Holds one model's brand, name, displayed price and two drawable ids, all set once in the
 * constructor and only read back through the getters.
 */
package com.evdelin.version2;

/**
 * One model in a price list: its price is dot-grouped digits, e.g. "15.325.000".
 */
public class MotorItem {
    private final String brand;
    private final String name;
    /**
     * Kept as display text; nothing here parses the price or checks its dot grouping.
     */
    private final String price;
    private final int detailImage;
    private final int listImage;

    public MotorItem(String brand, String name, String price, int detailImage, int listImage){
        this.brand = brand;
        this.name = name;
        this.price = price;
        this.detailImage = detailImage;
        this.listImage = listImage;
    }

    public String getBrand(){ return brand; }
    public String getName(){ return name; }
    public String getPrice(){ return price; }
    public int getDetailImage(){ return detailImage; }
    public int getListImage(){ return listImage; }
}
