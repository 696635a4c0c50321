/*
 * Serializable holder for contract data; every property is a String, most with lower-case compound
 * names such as contractname, and the accessors add no checks or conversion.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 合同
public class ContractBean implements Serializable {

    private String id;
    /**
     * Mappers derive the key from getContractname, so it is contractname in lower case, not
     * contractName; the same holds for each lower-case field down to accessory.
     */
    private String contractname;
    private String contractcode;
    /**
     * A free string, so any status value is accepted.
     */
    private String contractstatus;
    /**
     * Start, end and signing times are strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String contractstarttime;
    private String contractendtime;
    private String contractsigningtime;
    private String contractdescription;
    /**
     * merchantcode is lower case here, while ComplaintBean and MerchantBean use merchantCode, so
     * the JSON keys differ between these beans.
     */
    private String merchantcode;
    private String accessory;
    /**
     * The one camelCase field, mapped under the key createUser.
     */
    private String createUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractname() {
        return contractname;
    }

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    public String getContractcode() {
        return contractcode;
    }

    public void setContractcode(String contractcode) {
        this.contractcode = contractcode;
    }

    public String getContractstatus() {
        return contractstatus;
    }

    public void setContractstatus(String contractstatus) {
        this.contractstatus = contractstatus;
    }

    public String getContractstarttime() {
        return contractstarttime;
    }

    public void setContractstarttime(String contractstarttime) {
        this.contractstarttime = contractstarttime;
    }

    public String getContractendtime() {
        return contractendtime;
    }

    public void setContractendtime(String contractendtime) {
        this.contractendtime = contractendtime;
    }

    public String getContractsigningtime() {
        return contractsigningtime;
    }

    public void setContractsigningtime(String contractsigningtime) {
        this.contractsigningtime = contractsigningtime;
    }

    public String getContractdescription() {
        return contractdescription;
    }

    public void setContractdescription(String contractdescription) {
        this.contractdescription = contractdescription;
    }

    public String getMerchantcode() {
        return merchantcode;
    }

    public void setMerchantcode(String merchantcode) {
        this.merchantcode = merchantcode;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * Returns null until setCreateUser is called, like every getter in this class.
     */
    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
