package com.tallano.bcb.widget.citypicker;

import java.io.Serializable;
import java.util.List;

public class ItemBean implements Serializable {

    // Field names are the JSON keys read by Gson
    private int a;
    private String n;
    /**
     * Child items of the same type, so the parsed file forms a tree.
     */
    private List<ItemBean> d;

    public int getA() {
        return a;
    }



    public String getN() {
        return n;
    }

    public List<ItemBean> getD() {
        return d;
    }


}
