/*
 * A plain serializable bean for a student's record, with one getter and setter per field, so
 * fastjson can fill it from JSON whose keys match the property names. Every field is text, and no
 * value is checked or converted here.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/** The signed-in student's record (GT_Config.sysStudent). */
public class SysStudent implements Serializable {

    /**
     * Record id, distinct from studentNo. Both are kept as given, with no check that either is
     * set.
     */
    private String id;
    private String studentName;
    private String studentNo;
    private String identityNo;
    private String deptName;
    private String majorName;
    private String className;
    private String phone;
    /**
     * Held as text, so no year format or range is checked.
     */
    private String enrollmentYear;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }
}
