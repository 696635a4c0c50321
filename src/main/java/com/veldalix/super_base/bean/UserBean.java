/*
 * Holds the logged-in user's id, token, mobile and user number as plain strings that a JSON mapper
 * fills and reads through the getters and setters; the class does nothing with the values itself.
 */
package com.veldalix.super_base.bean;

/**
 * The logged-in user ("data" of the login reply), stored as JSON under CommonMoudle.USER.
 */
public class UserBean {
    private String id;
    private String token;
    private String mobile;
    private String userNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
