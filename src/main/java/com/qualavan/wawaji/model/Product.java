/*
 * Product data: name, sku, a list of image strings and an integer refund_price.
 */
package com.qualavan.wawaji.model;

import java.util.List;

public class Product extends BaseObject {

    public String name;
    public List<String> images;
    public String sku;
    public int refund_price;

    public Product() {
        super();
    }

}
