/*
 * Holds one order record as plain mutable fields, each exposed through a public getter and setter
 * pair, with the order's line items kept as a list of the nested OrderDetailsBean type. Nothing is
 * computed or checked: every setter stores its argument as given, and every getter returns the
 * stored value or reference unchanged. Both the outer and nested classes implement Serializable,
 * so an order and its line items can be written together through Java serialization, provided the
 * list object holding them is serializable too. Amounts appear partly as double fields and partly
 * as String fields, so callers must know which form each one takes before doing arithmetic.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument constructor exists. A new instance
 * starts with every String and List field null, every double at 0.0 and every int at 0. A
 * populated order exists only after its setters have been called, one field at a time, in any
 * order.
 */
public class OrderListBean implements Serializable {

    /**
     * The identifier is kept as text. The class does not override equals or hashCode, so two
     * instances holding the same id are still different objects in sets and maps, where matching
     * falls back to object identity.
     */
    private String id;
    /**
     * Time values are stored as raw text and never parsed here, so their format is whatever the
     * producer supplies. Sorting them as strings is chronological only for fixed-width,
     * largest-unit-first text: "09:05" sorts before "10:00", but "9:05" sorts after it because '9'
     * is greater than '1'.
     */
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    private String orderCode;
    private String merchantCode;
    private String orderTime;
    /**
     * Weight, volume and similar quantities are kept as strings, so numeric use needs parsing by
     * the caller, and text such as a unit suffix would make that parse fail.
     */
    private String orderWeight;
    private String tradeSn;
    /**
     * As a primitive double, an amount that was never set reads back as 0.0, the same as a real
     * zero amount, so "missing" and "free" cannot be told apart from the getter alone.
     */
    private double totalAmount;
    /**
     * Unlike the neighbouring amounts, this discount and the one below are strings. Combining them
     * with totalAmount needs Double.parseDouble, which throws NumberFormatException for
     * non-numeric text and NullPointerException when the field was never set.
     */
    private String discountAmount;
    private String kdDiscountAmount;
    private double orderAmount;
    private double deliveryFee;
    private double packCharge;
    /**
     * These discounts are binary doubles, so sums are not exact in decimal: adding 0.1 and 0.2
     * yields 0.30000000000000004. Rounding before display or comparison is left to the caller.
     */
    private double fullDiscount;
    private double merchantDiscount;
    private double platformDiscount;
    /**
     * Status, mode and method values are free text with no fixed set enforced here. Callers must
     * compare them with equals rather than ==, since strings from separate sources are usually
     * distinct objects even when their text matches.
     */
    private String orderStatus;
    private String deliveryMode;
    private String deliveryTime;
    private String deliveryDate;
    private String payTime;
    private String payMethod;
    private String payAccountCode;
    private String sceneSeq;
    private String deliveryRoomCode;
    private String deliveryAddress;
    private String deliveryVolume;
    private String deliveryWeight;
    private String settlementStatus;
    /**
     * Settled amount and the two expense fields below are independent doubles. Nothing here
     * derives one from another or from the order totals, so any relation between them holds only
     * if the producer keeps it.
     */
    private double settledAmount;
    private double platformExpense;
    private double otherExpense;
    private String receiveName;
    private String replaceUid;
    private String contactWay;
    private String tablewareNumber;
    private String orderClosingTime;
    private String complaintNode;
    private String regionalCode;
    private String remark;
    private String syncTime;
    private String syncTag;
    private String payChannel;
    /**
     * Kept as an int, so a refund status that was never supplied reads back as 0,
     * indistinguishable from a real status coded 0.
     */
    private int refundStatus;
    private String goodsSuccessTime;
    private String distributionName;
    private String distributionPhone;
    /**
     * An int flag defaulting to 0 when unset. Any meaning of nonzero values is outside this class,
     * which stores whatever number it receives.
     */
    private int signOnConsumerMachine;
    private String paymentTimeout;
    /**
     * Both this counter and dayCode are plain ints with no range check, so negative values or any
     * size up to Integer.MAX_VALUE are stored unchanged.
     */
    private int serialNumber;
    private int dayCode;
    private String issueTime;
    private String bookingDeliveryTime;
    private String message;
    private String iconPictures;
    private String merchantAddress;
    /**
     * Starts null rather than as an empty list, so code that iterates the line items must handle
     * null when no details were set.
     */
    private List<OrderDetailsBean> orderDetails;
    private String uuid;
    /**
     * Separate from the goodId on each OrderDetailsBean: setting one never changes the other, and
     * nothing here keeps them in agreement.
     */
    private String goodId;
    /**
     * Independent of the nested merchantId on each line item; the two are kept consistent only by
     * whoever fills them.
     */
    private String merchantId;
    private String merchantName;
    private String payUid;
    /**
     * isParent is text, not a boolean, so checks against it are string comparisons. No link to
     * parentOrderCode is enforced: either may be set without the other.
     */
    private String isParent;
    private String parentOrderCode;
    private String receptionTime;
    /**
     * A separate stored double, not computed from totalAmount minus discounts, so it can disagree
     * with the other amount fields if the producer supplies inconsistent values.
     */
    private double amountPayableForOrder;
    private String orderStatuSetting;
    private String regionalName;
    private String timeoutOfOrderWaiting;
    private String receiveAddress;
    private String distributionArea;
    /**
     * Distinct from payTime above; both are separate stored strings, and writing one leaves the
     * other untouched.
     */
    private String paymentTime;
    private String uid;
    private String payStatus;

    /**
     * Each getter from here on returns its field directly, and each setter overwrites it with no
     * validation, so nulls, negatives and inconsistent values are all accepted.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getComplaintNode() {
        return complaintNode;
    }

    public void setComplaintNode(String complaintNode) {
        this.complaintNode = complaintNode;
    }

    /**
     * Returns the raw int; a result of 0 can mean either "set to 0" or "never set", as the field
     * has no separate presence flag.
     */
    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getGoodsSuccessTime() {
        return goodsSuccessTime;
    }

    public void setGoodsSuccessTime(String goodsSuccessTime) {
        this.goodsSuccessTime = goodsSuccessTime;
    }


    /**
     * Returns the stored double exactly as set; no rounding to currency precision happens here.
     */
    public double getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public double getPlatformExpense() {
        return platformExpense;
    }

    public void setPlatformExpense(double platformExpense) {
        this.platformExpense = platformExpense;
    }

    public double getOtherExpense() {
        return otherExpense;
    }

    public void setOtherExpense(double otherExpense) {
        this.otherExpense = otherExpense;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getFullDiscount() {
        return fullDiscount;
    }

    public void setFullDiscount(double fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public double getMerchantDiscount() {
        return merchantDiscount;
    }

    public void setMerchantDiscount(double merchantDiscount) {
        this.merchantDiscount = merchantDiscount;
    }

    public double getPlatformDiscount() {
        return platformDiscount;
    }

    public void setPlatformDiscount(double platformDiscount) {
        this.platformDiscount = platformDiscount;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public String getDistributionPhone() {
        return distributionPhone;
    }

    public void setDistributionPhone(String distributionPhone) {
        this.distributionPhone = distributionPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }


    /**
     * Returns the text as stored, possibly null when the producer omitted it.
     */
    public String getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }


    public int getSignOnConsumerMachine() {
        return signOnConsumerMachine;
    }

    public void setSignOnConsumerMachine(int signOnConsumerMachine) {
        this.signOnConsumerMachine = signOnConsumerMachine;
    }

    public String getPaymentTimeout() {
        return paymentTimeout;
    }

    public void setPaymentTimeout(String paymentTimeout) {
        this.paymentTimeout = paymentTimeout;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getOrderStatuSetting() {
        return orderStatuSetting;
    }

    public void setOrderStatuSetting(String orderStatuSetting) {
        this.orderStatuSetting = orderStatuSetting;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    /**
     * Returns only the stored value; it is not summed from the line items in orderDetails, so the
     * order total and its details stay consistent only if the caller sets both.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the discount as text, possibly null; callers needing a number must parse it and
     * handle the failure cases themselves.
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getKdDiscountAmount() {
        return kdDiscountAmount;
    }

    public void setKdDiscountAmount(String kdDiscountAmount) {
        this.kdDiscountAmount = kdDiscountAmount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public double getPackCharge() {
        return packCharge;
    }

    public void setPackCharge(double packCharge) {
        this.packCharge = packCharge;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getSceneSeq() {
        return sceneSeq;
    }

    public void setSceneSeq(String sceneSeq) {
        this.sceneSeq = sceneSeq;
    }

    public String getDeliveryRoomCode() {
        return deliveryRoomCode;
    }

    public void setDeliveryRoomCode(String deliveryRoomCode) {
        this.deliveryRoomCode = deliveryRoomCode;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryVolume() {
        return deliveryVolume;
    }

    public void setDeliveryVolume(String deliveryVolume) {
        this.deliveryVolume = deliveryVolume;
    }

    public String getDeliveryWeight() {
        return deliveryWeight;
    }

    public void setDeliveryWeight(String deliveryWeight) {
        this.deliveryWeight = deliveryWeight;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }


    public String getReplaceUid() {
        return replaceUid;
    }

    public void setReplaceUid(String replaceUid) {
        this.replaceUid = replaceUid;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getTablewareNumber() {
        return tablewareNumber;
    }

    public void setTablewareNumber(String tablewareNumber) {
        this.tablewareNumber = tablewareNumber;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Returns the flag as text, so a caller must compare against the producer's exact wording
     * rather than test a boolean.
     */
    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }


    public String getPayAccountCode() {
        return payAccountCode;
    }

    public void setPayAccountCode(String payAccountCode) {
        this.payAccountCode = payAccountCode;
    }

    public String getPayUid() {
        return payUid;
    }

    public void setPayUid(String payUid) {
        this.payUid = payUid;
    }

    public String getRegionalName() {
        return regionalName;
    }

    public void setRegionalName(String regionalName) {
        this.regionalName = regionalName;
    }

    public String getRegionalCode() {
        return regionalCode;
    }

    public void setRegionalCode(String regionalCode) {
        this.regionalCode = regionalCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public String getSyncTag() {
        return syncTag;
    }

    public void setSyncTag(String syncTag) {
        this.syncTag = syncTag;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getDistributionArea() {
        return distributionArea;
    }

    public void setDistributionArea(String distributionArea) {
        this.distributionArea = distributionArea;
    }

    public String getOrderWeight() {
        return orderWeight;
    }

    public void setOrderWeight(String orderWeight) {
        this.orderWeight = orderWeight;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Returns the stored figure directly; no fee, discount or item total is combined to produce
     * it.
     */
    public double getAmountPayableForOrder() {
        return amountPayableForOrder;
    }

    public void setAmountPayableForOrder(double amountPayableForOrder) {
        this.amountPayableForOrder = amountPayableForOrder;
    }

    public String getOrderClosingTime() {
        return orderClosingTime;
    }

    public void setOrderClosingTime(String orderClosingTime) {
        this.orderClosingTime = orderClosingTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTimeoutOfOrderWaiting() {
        return timeoutOfOrderWaiting;
    }

    public void setTimeoutOfOrderWaiting(String timeoutOfOrderWaiting) {
        this.timeoutOfOrderWaiting = timeoutOfOrderWaiting;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getDayCode() {
        return dayCode;
    }

    public void setDayCode(int dayCode) {
        this.dayCode = dayCode;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getBookingDeliveryTime() {
        return bookingDeliveryTime;
    }

    public void setBookingDeliveryTime(String bookingDeliveryTime) {
        this.bookingDeliveryTime = bookingDeliveryTime;
    }

    public String getIconPictures() {
        return iconPictures;
    }

    public void setIconPictures(String iconPictures) {
        this.iconPictures = iconPictures;
    }


    /**
     * Returns the same list object the bean holds, not a copy, so adding or removing items through
     * the result changes this order's details directly. May be null.
     */
    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Stores the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getOrderDetails. Passing null clears the details.
     */
    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * Declared static, so an instance holds no hidden reference to an enclosing OrderListBean. It
     * can be created on its own, and serializing a line item does not pull in an outer order. It
     * also implements Serializable, which Java serialization requires of every element reached
     * through the outer orderDetails field.
     */
    public static class OrderDetailsBean implements Serializable {

        private String id;
        private String createTime;
        private String createUser;
        private String modifyTime;
        private String modifyUser;
        private String orderDetailsCode;
        /**
         * Links the line item to an order by value only; nothing checks that it matches the
         * orderCode of the OrderListBean whose list contains this item.
         */
        private String orderCode;
        private String goodsCode;
        private String depotName;
        private String depotCode;
        private String goodsName;
        private String goodsCompany;
        /**
         * The unit price is text while goodsAmount and totalAmount are doubles, so comparing or
         * multiplying them needs a parse of this field first.
         */
        private String goodsPrice;
        private String specification;
        /**
         * A primitive int, so an unset quantity reads as 0, and negative quantities are stored
         * without complaint.
         */
        private int number;
        /**
         * Neither amount is derived from price and quantity: with number 3 and goodsPrice "2.5",
         * totalAmount stays whatever was set, for example 0.0, unless the caller computes 7.5 and
         * stores it.
         */
        private double goodsAmount;
        private double totalAmount;
        private String parcelCode;
        private String syncTime;
        private String syncTag;
        private String typeCode;
        private String goodId;
        private String goodsUrl;
        private String actualReceiveTime;
        /**
         * These values are all strings, including ones whose names suggest counts and amounts, so
         * any arithmetic on them requires parsing first.
         */
        private String backAmount;
        private String backNumber;
        private String backState;
        private String backTime;
        private String backType;
        private String deliveryMode;
        /**
         * Line-level discounts are text, as on the outer order, and are separate from it; summing
         * them need not equal the order's discount fields.
         */
        private String discountAmount;
        private String goodsType;
        private String kdDiscountAmount;
        private String noDepotExplain;
        private String propertyName;
        private String state;
        private String merchantId;
        /**
         * Weight is text here as well, independent of the outer orderWeight, with no summing
         * across line items.
         */
        private String weight;
        /**
         * Accessors in this nested class follow the same pattern as the outer class: getters
         * return the field as held and setters replace it without checks.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        public String getActualReceiveTime() {
            return actualReceiveTime;
        }

        public void setActualReceiveTime(String actualReceiveTime) {
            this.actualReceiveTime = actualReceiveTime;
        }

        public String getBackAmount() {
            return backAmount;
        }

        public void setBackAmount(String backAmount) {
            this.backAmount = backAmount;
        }

        public String getBackNumber() {
            return backNumber;
        }

        public void setBackNumber(String backNumber) {
            this.backNumber = backNumber;
        }

        public String getBackState() {
            return backState;
        }

        public void setBackState(String backState) {
            this.backState = backState;
        }

        public String getBackTime() {
            return backTime;
        }

        public void setBackTime(String backTime) {
            this.backTime = backTime;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getBackType() {
            return backType;
        }

        public void setBackType(String backType) {
            this.backType = backType;
        }

        public String getDeliveryMode() {
            return deliveryMode;
        }

        public void setDeliveryMode(String deliveryMode) {
            this.deliveryMode = deliveryMode;
        }

        public String getDepotCode() {
            return depotCode;
        }

        public void setDepotCode(String depotCode) {
            this.depotCode = depotCode;
        }

        public String getDepotName() {
            return depotName;
        }

        public void setDepotName(String depotName) {
            this.depotName = depotName;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        /**
         * Returns the stored double directly; 0.0 may mean unset, since the primitive field has no
         * null state.
         */
        public double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsCompany() {
            return goodsCompany;
        }

        public void setGoodsCompany(String goodsCompany) {
            this.goodsCompany = goodsCompany;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getKdDiscountAmount() {
            return kdDiscountAmount;
        }

        public void setKdDiscountAmount(String kdDiscountAmount) {
            this.kdDiscountAmount = kdDiscountAmount;
        }

        public String getNoDepotExplain() {
            return noDepotExplain;
        }

        public void setNoDepotExplain(String noDepotExplain) {
            this.noDepotExplain = noDepotExplain;
        }

        /**
         * Returns the stored quantity; it is not tied to goodsAmount or totalAmount, so changing
         * it does not update either.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getOrderDetailsCode() {
            return orderDetailsCode;
        }

        public void setOrderDetailsCode(String orderDetailsCode) {
            this.orderDetailsCode = orderDetailsCode;
        }

        public String getParcelCode() {
            return parcelCode;
        }

        public void setParcelCode(String parcelCode) {
            this.parcelCode = parcelCode;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSyncTag() {
            return syncTag;
        }

        public void setSyncTag(String syncTag) {
            this.syncTag = syncTag;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        /**
         * Returns the stored line total, independent of the outer order's totalAmount; the two are
         * not reconciled anywhere here.
         */
        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        /**
         * Returns the stored text unchanged; it is not checked or normalized, so it may be null or
         * in any form the producer supplied.
         */
        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }
    }
}
