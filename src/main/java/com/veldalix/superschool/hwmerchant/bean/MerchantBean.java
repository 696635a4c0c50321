/*
 * Holds a merchant's profile in one Serializable bean: contact, location, picture and video,
 * licence, catalogue, opening-time, delivery, printer and account fields. Every field is a String
 * except the float merchantScore and the double startingPrice, and each accessor stores or returns
 * its value unchanged, without validation. Because the class is Serializable, renaming or retyping
 * a field changes its default serialised form.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 商户信息
public class MerchantBean implements Serializable {

    private String id;
    /**
     * merchantCode is camelCase here, matching ComplaintBean, whereas ContractBean spells it
     * merchantcode.
     */
    private String merchantCode;
    private String merchantName;
    /**
     * merchantPhone and alternatePhone are separate strings, and neither falls back to the other
     * in this class.
     */
    private String merchantPhone;
    private String alternatePhone;
    private String personInCharge;
    /**
     * Area, location, detail, floor and address are stored independently; nothing here builds one
     * from the others.
     */
    private String merchantArea;
    private String location;
    private String locationDetail;
    private String floor;
    private String merchantAddress;
    private String merchantState;
    /**
     * A float defaulting to 0.0, so an unscored merchant reads as 0 rather than null.
     */
    private float merchantScore;
    /**
     * iconPictures and iconUrl are separate fields, and this class does not derive one from the
     * other.
     */
    private String iconPictures;
    private String iconUrl;
    private String mainPictures;
    /**
     * merchantVideo and videoPic are independent strings, and either may be set without the other.
     */
    private String merchantVideo;
    private String videoPic;
    private String businessScope;
    private String customerManager;
    private String creditCode;
    private String businessLicense;
    /**
     * A string; no date parsing or expiry check happens in this bean.
     */
    private String effectiveDeadline;
    /**
     * The digit stays in the key: getCatalog1Name maps to catalog1Name, and likewise catalog2Name.
     */
    private String catalog1Name;
    private String catalog2Name;
    private String paymentMethod;
    /**
     * Stored without any length or content check.
     */
    private String notice;
    /**
     * Three begin and end pairs, the latter two suffixed 2 and 3; each is a free string, with no
     * check that begin comes before end or that a pair is complete.
     */
    private String businessBeginTime;
    private String businessEndTime;
    private String businessBeginTime2;
    private String businessEndTime2;
    private String businessBeginTime3;
    private String businessEndTime3;
    /**
     * deliveryTime and distributionType are plain strings, and no set of allowed values is defined
     * here.
     */
    private String deliveryTime;
    private String distributionType;
    /**
     * fixationFee, specialRulesFull, minimumDeliveryAmount and consumptionPerPerson are Strings,
     * so callers have to parse them before doing arithmetic.
     */
    private String fixationFee;
    private String specialRulesFull;
    private String minimumDeliveryAmount;
    private String consumptionPerPerson;
    /**
     * The only double; when unset it reads as 0.0, and in DeliverySettingBean the same name is a
     * String.
     */
    private double startingPrice;
    /**
     * schoolCode and schoolName, as in ComplaintBean, are set independently.
     */
    private String schoolCode;
    private String schoolName;
    /**
     * depositStatus is a free string, and the class defines no allowed values.
     */
    private String depositStatus;
    private String printerBrand;
    private String printerSn;
    /**
     * The accessors are getPrinterkey and setPrinterkey, so the mapped key is printerkey with a
     * lower-case k, unlike printerSn.
     */
    private String printerkey;
    /**
     * printTime is a string and is not parsed here.
     */
    private String printTime;
    /**
     * The account fields are separate strings; the bean does not require them to be filled
     * together or check their format.
     */
    private String threeAccount;
    private String accountCode;
    private String bankCard;
    private String accountName;
    private String accountBank;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public String getPersonInCharge() {
        return personInCharge;
    }

    public void setPersonInCharge(String personInCharge) {
        this.personInCharge = personInCharge;
    }

    public String getMerchantArea() {
        return merchantArea;
    }

    public void setMerchantArea(String merchantArea) {
        this.merchantArea = merchantArea;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantState() {
        return merchantState;
    }

    public void setMerchantState(String merchantState) {
        this.merchantState = merchantState;
    }

    /**
     * Returns 0.0f when no score was set.
     */
    public float getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(float merchantScore) {
        this.merchantScore = merchantScore;
    }

    public String getIconPictures() {
        return iconPictures;
    }

    public void setIconPictures(String iconPictures) {
        this.iconPictures = iconPictures;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMainPictures() {
        return mainPictures;
    }

    public void setMainPictures(String mainPictures) {
        this.mainPictures = mainPictures;
    }

    public String getMerchantVideo() {
        return merchantVideo;
    }

    public void setMerchantVideo(String merchantVideo) {
        this.merchantVideo = merchantVideo;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getCustomerManager() {
        return customerManager;
    }

    public void setCustomerManager(String customerManager) {
        this.customerManager = customerManager;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getEffectiveDeadline() {
        return effectiveDeadline;
    }

    public void setEffectiveDeadline(String effectiveDeadline) {
        this.effectiveDeadline = effectiveDeadline;
    }

    public String getCatalog1Name() {
        return catalog1Name;
    }

    public void setCatalog1Name(String catalog1Name) {
        this.catalog1Name = catalog1Name;
    }

    public String getCatalog2Name() {
        return catalog2Name;
    }

    public void setCatalog2Name(String catalog2Name) {
        this.catalog2Name = catalog2Name;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getBusinessBeginTime() {
        return businessBeginTime;
    }

    public void setBusinessBeginTime(String businessBeginTime) {
        this.businessBeginTime = businessBeginTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public String getBusinessBeginTime2() {
        return businessBeginTime2;
    }

    public void setBusinessBeginTime2(String businessBeginTime2) {
        this.businessBeginTime2 = businessBeginTime2;
    }

    public String getBusinessEndTime2() {
        return businessEndTime2;
    }

    public void setBusinessEndTime2(String businessEndTime2) {
        this.businessEndTime2 = businessEndTime2;
    }

    public String getBusinessBeginTime3() {
        return businessBeginTime3;
    }

    public void setBusinessBeginTime3(String businessBeginTime3) {
        this.businessBeginTime3 = businessBeginTime3;
    }

    public String getBusinessEndTime3() {
        return businessEndTime3;
    }

    public void setBusinessEndTime3(String businessEndTime3) {
        this.businessEndTime3 = businessEndTime3;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getFixationFee() {
        return fixationFee;
    }

    public void setFixationFee(String fixationFee) {
        this.fixationFee = fixationFee;
    }

    public String getSpecialRulesFull() {
        return specialRulesFull;
    }

    public void setSpecialRulesFull(String specialRulesFull) {
        this.specialRulesFull = specialRulesFull;
    }

    public String getMinimumDeliveryAmount() {
        return minimumDeliveryAmount;
    }

    public void setMinimumDeliveryAmount(String minimumDeliveryAmount) {
        this.minimumDeliveryAmount = minimumDeliveryAmount;
    }

    public String getConsumptionPerPerson() {
        return consumptionPerPerson;
    }

    public void setConsumptionPerPerson(String consumptionPerPerson) {
        this.consumptionPerPerson = consumptionPerPerson;
    }

    /**
     * Returns 0.0 when the price was never set.
     */
    public double getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(double startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getPrinterBrand() {
        return printerBrand;
    }

    public void setPrinterBrand(String printerBrand) {
        this.printerBrand = printerBrand;
    }

    public String getPrinterSn() {
        return printerSn;
    }

    public void setPrinterSn(String printerSn) {
        this.printerSn = printerSn;
    }

    /**
     * Keep this spelling: renaming it to getPrinterKey would change the mapped key to printerKey.
     */
    public String getPrinterkey() {
        return printerkey;
    }

    public void setPrinterkey(String printerkey) {
        this.printerkey = printerkey;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getThreeAccount() {
        return threeAccount;
    }

    public void setThreeAccount(String threeAccount) {
        this.threeAccount = threeAccount;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Like every getter here, returns null until its setter runs.
     */
    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }
}
