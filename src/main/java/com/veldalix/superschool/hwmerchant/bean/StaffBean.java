/*
 * Mutable, serializable record of one staff member: identity, contact, hire date and
 * health-certificate data, each a string with a plain getter and setter. No field is checked or
 * formatted here, so empty or malformed values pass through unchanged.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 商户员工
public class StaffBean implements Serializable {

    private String id;
    private String name;
    /**
     * gender is free text rather than an enum, so any value, including null, is accepted.
     */
    private String gender;
    private String idnumber;
    private String jobnumber;
    private String contactway;
    private String entrytime;
    private String healthCertificate;
    /**
     * The expiry time is a string, so checking whether a certificate has lapsed needs the caller
     * to parse it; nothing here compares it with the current time.
     */
    private String healthCertificateExpirationTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getJobnumber() {
        return jobnumber;
    }

    public void setJobnumber(String jobnumber) {
        this.jobnumber = jobnumber;
    }

    public String getContactway() {
        return contactway;
    }

    public void setContactway(String contactway) {
        this.contactway = contactway;
    }

    public String getEntrytime() {
        return entrytime;
    }

    public void setEntrytime(String entrytime) {
        this.entrytime = entrytime;
    }

    public String getHealthCertificate() {
        return healthCertificate;
    }

    public void setHealthCertificate(String healthCertificate) {
        this.healthCertificate = healthCertificate;
    }

    public String getHealthCertificateExpirationTime() {
        return healthCertificateExpirationTime;
    }

    public void setHealthCertificateExpirationTime(String healthCertificateExpirationTime) {
        this.healthCertificateExpirationTime = healthCertificateExpirationTime;
    }
}
