package com.renlavio.sergioramos.APi;

/** The promoted app: its package id, image address and title. */
public class Otherurl {
    private String url;
    private String imageurl;
    private String titletext;

    public String getUrl() {
        return url;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getTitletext() {
        return titletext;
    }
}
