package com.syrabex.libservice.server.entity;

import java.util.List;

/**
 * A game of the game lists and rooms. addressType says how it opens: 3 in the game service's
 * half-screen dialog, 4 in the web game launcher, other values through the link router with
 * address. label 1 is "hot", 2 is "new". An item carrying bannerBeans is drawn as a banner row.
 */
public class GameBean {
    private int id;
    private String name;
    private String url;
    private String thumbnail;
    private String address;
    private String halfScreenAddress;
    private int addressType;
    private int label;
    private String slogan;
    private int users;
    private List<BannerBean> bannerBeans;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getAddress() {
        return address;
    }

    public String getHalfScreenAddress() {
        return halfScreenAddress;
    }

    public int getAddressType() {
        return addressType;
    }

    public int getLabel() {
        return label;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getUsers() {
        return users;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHalfScreenAddress(String halfScreenAddress) {
        this.halfScreenAddress = halfScreenAddress;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }
}
