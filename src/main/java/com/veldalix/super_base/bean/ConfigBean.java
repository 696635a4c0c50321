/*
 * Holds a set of string settings: a project name and number, plus one string for each named entry
 * such as sso, oa, fileSer or ossUrl. Each setting has a getter and a setter that store and return
 * the value as given, with no checks, trimming or defaults. A setting that was never set reads
 * back as null. The class keeps no other state and has no logic beyond these accessors. The
 * meaning and format of each value are left to whatever code fills and reads the object.
 */
package com.veldalix.super_base.bean;

public class ConfigBean {
    /**
     * The trailing comments mark name as the project name and number as the project number.
     */
    private String name;//项目名称
    private String number;//项目编号
    /**
     * The remaining fields are plain strings with no stated format; they are read back exactly as
     * they were set.
     */
    private String sso;
    private String auth;
    private String o2o;
    private String oa;
    private String paygw;
    private String finance;
    private String fileSer;
    private String imgSer;
    private String mapUrl;
    private String paymicro;
    private String payapi;
    private String hwbass;
    private String teaching;
    private String o2osso;
    private String ossEndpoint;
    private String ossUrl;

    public String getO2osso() {
        return o2osso;
    }

    public void setO2osso(String o2osso) {
        this.o2osso = o2osso;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSso() {
        return sso;
    }

    public void setSso(String sso) {
        this.sso = sso;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getO2o() {
        return o2o;
    }

    public void setO2o(String o2o) {
        this.o2o = o2o;
    }

    public String getOa() {
        return oa;
    }

    public void setOa(String oa) {
        this.oa = oa;
    }

    public String getPaygw() {
        return paygw;
    }

    public void setPaygw(String paygw) {
        this.paygw = paygw;
    }

    public String getFinance() {
        return finance;
    }

    public void setFinance(String finance) {
        this.finance = finance;
    }

    public String getFileSer() {
        return fileSer;
    }

    public void setFileSer(String fileSer) {
        this.fileSer = fileSer;
    }

    public String getImgSer() {
        return imgSer;
    }

    public void setImgSer(String imgSer) {
        this.imgSer = imgSer;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public String getPaymicro() {
        return paymicro;
    }

    public void setPaymicro(String paymicro) {
        this.paymicro = paymicro;
    }

    public String getPayapi() {
        return payapi;
    }

    public void setPayapi(String payapi) {
        this.payapi = payapi;
    }

    public String getHwbass() {
        return hwbass;
    }

    public void setHwbass(String hwbass) {
        this.hwbass = hwbass;
    }

    public String getTeaching() {
        return teaching;
    }

    public void setTeaching(String teaching) {
        this.teaching = teaching;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
