/*
 * Carries a list of image URL strings plus a showTop flag as one Serializable value; urlPath stays
 * null and showTop false until set.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageLookBean implements Serializable {
    private boolean showTop;
    private ArrayList<String> urlPath;

    public ArrayList<String> getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(ArrayList<String> urlPath) {
        this.urlPath = urlPath;
    }

    public boolean isShowTop() {
        return showTop;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }
}
