/*
 * Holds one goods record as a flat set of private fields exposed through plain getters and
 * setters, marked Serializable so an instance can be written out whole. Nothing here validates,
 * converts or derives values: status codes, several prices and counts held as text, and timestamps
 * are stored exactly as given. Boxed Integer and Double fields stay null until set, while
 * primitive double, int and boolean fields read 0, 0.0 or false, so an absent value there cannot
 * be told apart from zero. The only getter with logic is getSubscribe, which maps null to 0. The
 * nested lists are handed out as the same references the bean holds.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it and makes previously serialized instances unreadable.
 */
public class GoodsListBean implements Serializable{
    /**
     * Status codes are kept as strings, so a check like "3".equals(getApplyStatus()) is null-safe,
     * and comparing the value against an int never matches.
     */
    private String applyStatus;// 编辑状态 1待申请 2 已申请 3 已授权 4 已驳回
    private String editStatus; //审核状态 1 待审核 2 审核通过 3 审核不通过 4 未审核 5 申请编辑
    private String goodsId;
    /**
     * A count held as text: Integer.parseInt on it throws NumberFormatException for null or "", so
     * callers parsing it must guard both cases.
     */
    private String selectLimit;//限购数量
    private String willGoods;//是否立即兑换
    private String writeOffTime;//核销时间

    private String schoolName;
    private String schoolCode;
    private String sortCode;  //商品推荐排序

    private String bigTitle;
    /**
     * Boxed, so it is null until set and unboxing it into an int throws NullPointerException.
     */
    private Integer spelling;
    private String spellingPrice;

    /**
     * Boxed Integer: a switch on getHotStyle() or assignment to an int throws NullPointerException
     * when the value was never set, so test for null first.
     */
    private Integer hotStyle;//1普通活动2秒杀活动3特价优选4抽奖活动
    /**
     * A Double rather than an int, so an order such as 1.5 can sit between 1 and 2; Double.compare
     * needs both values non-null.
     */
    private Double hotStyleOrder;//排序
    /**
     * Uses the same code set as hotStyle but is a separate field, so the two can hold different
     * values for one goods item.
     */
    private Integer hotStyleMerchant;//1普通活动2秒杀活动3特价优选4抽奖活动
    private Double hotStyleMerchantOrder;//排序
    private Integer salesPromotionGoods;//是否营销商品
    /**
     * Unlike hotStyleOrder this order is a String, so a plain text sort puts "10" before "9";
     * parse it before comparing numerically.
     */
    private String salesPromotionGoodsOrder;//营销排序
    /**
     * Boxed and possibly null, so code that branches on these modes must handle null before
     * unboxing.
     */
    private Integer orderLimit;//预约模式 0不预约 1 预约 2 磨做 3 先做后约
    /**
     * With this fixed-width, zero-padded 24-hour pattern, two such strings compare in time order
     * with String.compareTo, and SimpleDateFormat with the same pattern parses them.
     */
    private String hotExpirationDate;//有效期 yyyy-MM-dd HH:mm:ss
    private String modifyTime;
    private String useDate;

    /**
     * Null when no delivery time was given, which differs from 0 minutes.
     */
    private Integer deliveryTime;//配送时间 分钟

    private String goodsVideo;
    private String videoPic;
    private String describe;
    /**
     * Each element supplies its own quantity, whose getter falls back to "1" when empty.
     */
    private List<GoodsPropertiesEntity> goodsProperties;
    private String ifTakeOut;
    private String barcode;
    private String changed;
    private String goodsInfoTagsId;
    private String goodsTypeId;
    private String remark;
    private String categoryNo;

    /**
     * Typed list of specifications, distinct from the untyped attribute list below; null until
     * set.
     */
    private List<SpecEntity> goodsSpecifications;
    /**
     * Elements are typed only as Object through List<?>, so readers must cast them, and nothing
     * but null can be added through this reference.
     */
    private List<?> goodsBasicAttributes;

    /**
     * Selection state for a picker screen kept inside the data bean, so it is serialized along
     * with the goods data.
     */
    private String goodsCode1; // 隐患 用于选择页存储是否选中
    /**
     * Another String kept for display; any numeric use needs parsing and null handling.
     */
    private String limitNum; // 隐患字段 用于显示选择数量
    private String catalog1Id;
    private String catalog1Name;
    private String catalog2Id;
    private String catalog2Name;
    private String createTime;
    private String createUser;
    private String fileUrl;
    private String goodDepart;// 商品类型 暂时不用
    /**
     * Primitive, so an unset base weight reads 0.0.
     */
    private double basicHeft;// 基准重量
    private double basicObesity;// 当前商品重量
    /**
     * A fee held as text while startingPrice is a double, so combining them requires parsing this
     * one first.
     */
    private String basicFee;//基础价格
    private String deliveryModeList;//配送方式
    private String feeAbholung;//上门自取费
    /**
     * The fee mode is a String code; compare with "1".equals(feeType) and similar rather than
     * parsing.
     */
    private String feeType;//计费方式 1重量计费 2规格计费 3 阶梯价格 4 基础费用 5件数计费 6重量阶梯
    /**
     * Primitive double, defaulting to 0.0 when the source omits it.
     */
    private double startingPrice;//起送价格
    private String merchantPicUrl;
    private String fileUrlAdd;
    private String goodsClassify;
    private String goodsCode;
    private String goodsCompany;
    private String goodsName;
    private String goodsScore;
    private String goodsSeq;
    private String mainPictures;
    private String mainUrl;
    private String merchantCode;
    private String merchantId;
    private String merchantName;
    private String merchantState;
    private String modifyUser;
    private String recommendOrder;
    private String isRecommend;
    /**
     * Prices are binary doubles, so sums can carry rounding noise, for example 0.1 + 0.2 gives
     * 0.30000000000000004; round or format before display or comparison.
     */
    private double oldPrice;
    private double price;

    /**
     * A double here, while OlderStatisticsEntity keeps its packCharge as a String, so moving the
     * value between the two needs a conversion.
     */
    private double packCharge;//打包费 (套餐)
    private String deliveryMode;//配送方式 1平台配送 0商家自配送
    private String introduction;//简介
    /**
     * Primitive int, so an item with no hot order reads 0.
     */
    private int hotOrder;//热销排序
    private String isHot;//热销标志
    private String typeCode;//商品大类编码
    private String goodsType;//推荐标志 0不推荐 1推荐
    private String goodsSpecificate;//规格
    /**
     * Primitive int; an unset value reads 0.
     */
    private int supplyNumber;//用于商家补充
    private String supplyState;//补充状态 0 关闭 1 打开
    /**
     * Sales figures are text, not numbers, and may be null.
     */
    private String monthSales;//月销售额
    private String cumulativeSales;//累计销售量
    private double weight;

    /**
     * A separate identifier from goodsId; setting one never updates the other.
     */
    private String id;

    /**
     * Primitive flag that starts false; the accessor follows the boolean isX naming rather than
     * getX.
     */
    private boolean listSign;// 列表改变标识

    private String useRule;

    /**
     * Returns null when unset, unlike getSubscribe, which never returns null.
     */
    public Integer getZdGoods() {
        return zdGoods;
    }

    public void setZdGoods(Integer zdGoods) {
        this.zdGoods = zdGoods;
    }

    /**
     * Declared after its accessors; field order in the class body has no effect on how Java
     * initializes or uses it.
     */
    private Integer zdGoods;

    public String getGoodsCode1() {
        return goodsCode1;
    }

    public void setGoodsCode1(String goodsCode1) {
        this.goodsCode1 = goodsCode1;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * Maps a null field to 0, so callers can unbox without a null check: unset gives 0,
     * setSubscribe(1) gives 1, and setSubscribe(null) reads back as 0.
     */
    public Integer getSubscribe() {
        return subscribe == null ? 0 : subscribe;
    }

    public void setSubscribe(Integer subscribe) {
        this.subscribe = subscribe;
    }

    /**
     * The field itself can still hold null; only the getter substitutes 0, so direct field access
     * inside the class sees the raw value.
     */
    private Integer subscribe;//商品是否可订阅：1：可订阅 0：不可订阅


    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(String editStatus) {
        this.editStatus = editStatus;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }


    public String getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(String selectLimit) {
        this.selectLimit = selectLimit;
    }

    public String getWillGoods() {
        return willGoods;
    }

    public void setWillGoods(String willGoods) {
        this.willGoods = willGoods;
    }

    public String getWriteOffTime() {
        return writeOffTime;
    }

    public void setWriteOffTime(String writeOffTime) {
        this.writeOffTime = writeOffTime;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getBigTitle() {
        return bigTitle;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    /**
     * May return null, so unboxing the result into an int needs a guard.
     */
    public Integer getSpelling() {
        return spelling;
    }

    public void setSpelling(Integer spelling) {
        this.spelling = spelling;
    }

    public String getSpellingPrice() {
        return spellingPrice;
    }

    public void setSpellingPrice(String spellingPrice) {
        this.spellingPrice = spellingPrice;
    }

    public Integer getHotStyle() {
        return hotStyle;
    }

    public void setHotStyle(Integer hotStyle) {
        this.hotStyle = hotStyle;
    }

    /**
     * May return null when no order was given.
     */
    public Double getHotStyleOrder() {
        return hotStyleOrder;
    }

    public void setHotStyleOrder(Double hotStyleOrder) {
        this.hotStyleOrder = hotStyleOrder;
    }

    public Integer getHotStyleMerchant() {
        return hotStyleMerchant;
    }

    public void setHotStyleMerchant(Integer hotStyleMerchant) {
        this.hotStyleMerchant = hotStyleMerchant;
    }

    public Double getHotStyleMerchantOrder() {
        return hotStyleMerchantOrder;
    }

    public void setHotStyleMerchantOrder(Double hotStyleMerchantOrder) {
        this.hotStyleMerchantOrder = hotStyleMerchantOrder;
    }

    public Integer getSalesPromotionGoods() {
        return salesPromotionGoods;
    }

    public void setSalesPromotionGoods(Integer salesPromotionGoods) {
        this.salesPromotionGoods = salesPromotionGoods;
    }

    public String getSalesPromotionGoodsOrder() {
        return salesPromotionGoodsOrder;
    }

    public void setSalesPromotionGoodsOrder(String salesPromotionGoodsOrder) {
        this.salesPromotionGoodsOrder = salesPromotionGoodsOrder;
    }

    /**
     * Returns the boxed value as stored, possibly null.
     */
    public Integer getOrderLimit() {
        return orderLimit;
    }

    public void setOrderLimit(Integer orderLimit) {
        this.orderLimit = orderLimit;
    }

    public String getHotExpirationDate() {
        return hotExpirationDate;
    }

    public void setHotExpirationDate(String hotExpirationDate) {
        this.hotExpirationDate = hotExpirationDate;
    }

    public Integer getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Integer deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isListSign() {
        return listSign;
    }

    public void setListSign(boolean listSign) {
        this.listSign = listSign;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this bean;
     * null if never set.
     */
    public List<GoodsPropertiesEntity> getGoodsProperties() {
        return goodsProperties;
    }

    public void setGoodsProperties(List<GoodsPropertiesEntity> goodsProperties) {
        this.goodsProperties = goodsProperties;
    }

    public String getMerchantState() {
        return merchantState;
    }

    public void setMerchantState(String merchantState) {
        this.merchantState = merchantState;
    }

    public String getRecommendOrder() {
        return recommendOrder;
    }

    public void setRecommendOrder(String recommendOrder) {
        this.recommendOrder = recommendOrder;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getCatalog2Name() {
        return catalog2Name;
    }

    public void setCatalog2Name(String catalog2Name) {
        this.catalog2Name = catalog2Name;
    }

    public String getCatalog1Name() {
        return catalog1Name;
    }

    public void setCatalog1Name(String catalog1Name) {
        this.catalog1Name = catalog1Name;
    }

    public String getCatalog2Id() {
        return catalog2Id;
    }

    public void setCatalog2Id(String catalog2Id) {
        this.catalog2Id = catalog2Id;
    }

    public String getCatalog1Id() {
        return catalog1Id;
    }

    public void setCatalog1Id(String catalog1Id) {
        this.catalog1Id = catalog1Id;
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

    public String getFileUrlAdd() {
        return fileUrlAdd;
    }

    public void setFileUrlAdd(String fileUrlAdd) {
        this.fileUrlAdd = fileUrlAdd;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }


    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }


    public String getGoodsSeq() {
        return goodsSeq;
    }

    public void setGoodsSeq(String goodsSeq) {
        this.goodsSeq = goodsSeq;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }


    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    /**
     * Never null, since the field is a primitive int.
     */
    public int getHotOrder() {
        return hotOrder;
    }

    public void setHotOrder(int hotOrder) {
        this.hotOrder = hotOrder;
    }

    public String getGoodsCompany() {
        return goodsCompany;
    }

    public void setGoodsCompany(String goodsCompany) {
        this.goodsCompany = goodsCompany;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    /**
     * Returns the raw double with no rounding applied.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }



    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }


    public String getGoodDepart() {
        return goodDepart;
    }

    public void setGoodDepart(String goodDepart) {
        this.goodDepart = goodDepart;
    }


    public String getGoodsClassify() {
        return goodsClassify;
    }

    public void setGoodsClassify(String goodsClassify) {
        this.goodsClassify = goodsClassify;
    }


    public String getMainPictures() {
        return mainPictures;
    }

    public void setMainPictures(String mainPictures) {
        this.mainPictures = mainPictures;
    }


    public String getSupplyState() {
        return supplyState;
    }

    public void setSupplyState(String supplyState) {
        this.supplyState = supplyState;
    }

    public int getSupplyNumber() {
        return supplyNumber;
    }

    public void setSupplyNumber(int supplyNumber) {
        this.supplyNumber = supplyNumber;
    }

    public String getCumulativeSales() {
        return cumulativeSales;
    }

    public void setCumulativeSales(String cumulativeSales) {
        this.cumulativeSales = cumulativeSales;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }



    public double getPackCharge() {
        return packCharge;
    }

    public void setPackCharge(double packCharge) {
        this.packCharge = packCharge;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryModeList() {
        return deliveryModeList;
    }

    public void setDeliveryModeList(String deliveryModeList) {
        this.deliveryModeList = deliveryModeList;
    }

    public String getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(String goodsScore) {
        this.goodsScore = goodsScore;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoodsSpecificate() {
        return goodsSpecificate;
    }

    public void setGoodsSpecificate(String goodsSpecificate) {
        this.goodsSpecificate = goodsSpecificate;
    }

    public String getIfTakeOut() {
        return ifTakeOut;
    }

    public void setIfTakeOut(String ifTakeOut) {
        this.ifTakeOut = ifTakeOut;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGoodsInfoTagsId() {
        return goodsInfoTagsId;
    }

    public void setGoodsInfoTagsId(String goodsInfoTagsId) {
        this.goodsInfoTagsId = goodsInfoTagsId;
    }

    public String getChanged() {
        return changed;
    }

    public void setChanged(String changed) {
        this.changed = changed;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getBasicFee() {
        return basicFee;
    }

    public void setBasicFee(String basicFee) {
        this.basicFee = basicFee;
    }

    public String getMerchantPicUrl() {
        return merchantPicUrl;
    }

    public void setMerchantPicUrl(String merchantPicUrl) {
        this.merchantPicUrl = merchantPicUrl;
    }

    public double getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(double startingPrice) {
        this.startingPrice = startingPrice;
    }

    public double getBasicHeft() {
        return basicHeft;
    }

    public void setBasicHeft(double basicHeft) {
        this.basicHeft = basicHeft;
    }

    public double getBasicObesity() {
        return basicObesity;
    }

    public void setBasicObesity(double basicObesity) {
        this.basicObesity = basicObesity;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeAbholung() {
        return feeAbholung;
    }

    public void setFeeAbholung(String feeAbholung) {
        this.feeAbholung = feeAbholung;
    }

    /**
     * Hands back the held reference, so edits by the caller are visible through this bean.
     */
    public List<SpecEntity> getGoodsSpecifications() {
        return goodsSpecifications;
    }

    public void setGoodsSpecifications(List<SpecEntity> goodsSpecifications) {
        this.goodsSpecifications = goodsSpecifications;
    }

    public List<?> getGoodsBasicAttributes() {
        return goodsBasicAttributes;
    }

    /**
     * Accepts a list of any element type, since the field is declared List<?>.
     */
    public void setGoodsBasicAttributes(List<?> goodsBasicAttributes) {
        this.goodsBasicAttributes = goodsBasicAttributes;
    }


}
