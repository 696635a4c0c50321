/*
 * A green-channel fee deferral application, used both as a new application and as one sent back by
 * the server. The student constructor fills the personal fields from a SysStudent. Everything
 * else, including ids, status, amounts and the fee list, stays unset until set or parsed. All
 * values but the flag are strings, so amounts and dates are never checked or converted here.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;
import java.util.List;
import lib.goaltall.core.db.bean.SysStudent;

/** A green-channel (fee deferral) application. */
public class GreenApply implements Serializable {

    private String id;
    /**
     * Named with this spelling as it stands; BaseFragmentInfoDetail reads the same key
     * "proceessId" from its record JSON for the approval screen.
     */
    private String proceessId;
    private String transactType;
    /**
     * The same key "applyStatus" that BaseFragmentInfoDetail sends to the approval screen.
     */
    private String applyStatus;
    private String paySchoolYear;
    private String type;
    private String deferPaymentType;
    private String receipts;
    private String refundTime;
    private String causeDescription;
    private String accessory;
    /**
     * The total as a string, not checked against the sum of the child fees.
     */
    private String sumAmount;
    /**
     * Stays null in a new application.
     */
    private String oldId;
    private String enrollmentYear;
    private String studentName;
    private String studentNo;
    private String identityNo;
    private String deptName;
    private String majorName;
    private String className;
    private String contactNumber;
    private String createTime;
    /**
     * An int, so it reads 0 until set, never null.
     */
    private int deferPaymentRecordFlag;
    /**
     * Items of the type WelGreenDetailAdapter shows; it stays null until set, which the adapter
     * treats as no rows.
     */
    private List<DeferChargeInfoChildList> deferChargeInfoChildList;

    /**
     * Leaves every string and list null and the flag 0.
     */
    public GreenApply() {
    }

    /** A new application filled with the student's own details. */
    public GreenApply(SysStudent student) {
        // The student must be non-null; seven fields are copied and the id, process id and status
        // stay null.
        studentName = student.getStudentName();
        studentNo = student.getStudentNo();
        identityNo = student.getIdentityNo();
        deptName = student.getDeptName();
        majorName = student.getMajorName();
        className = student.getClassName();
        // The student's phone becomes the contact number.
        contactNumber = student.getPhone();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getTransactType() {
        return transactType;
    }

    public void setTransactType(String transactType) {
        this.transactType = transactType;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getPaySchoolYear() {
        return paySchoolYear;
    }

    public void setPaySchoolYear(String paySchoolYear) {
        this.paySchoolYear = paySchoolYear;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeferPaymentType() {
        return deferPaymentType;
    }

    public void setDeferPaymentType(String deferPaymentType) {
        this.deferPaymentType = deferPaymentType;
    }

    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getCauseDescription() {
        return causeDescription;
    }

    public void setCauseDescription(String causeDescription) {
        this.causeDescription = causeDescription;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public String getOldId() {
        return oldId;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeferPaymentRecordFlag() {
        return deferPaymentRecordFlag;
    }

    public void setDeferPaymentRecordFlag(int deferPaymentRecordFlag) {
        this.deferPaymentRecordFlag = deferPaymentRecordFlag;
    }

    public List<DeferChargeInfoChildList> getDeferChargeInfoChildList() {
        return deferChargeInfoChildList;
    }

    public void setDeferChargeInfoChildList(List<DeferChargeInfoChildList> deferChargeInfoChildList) {
        this.deferChargeInfoChildList = deferChargeInfoChildList;
    }
}
