/*
 * A plain serializable bean for one user. ApprovalOptionImpl parses the nodeUsers answer into a
 * list of these for the people of a chosen step.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A system user. userType "2" is a student. listSign marks the entry as chosen in a
 * multi-select list.
 */
public class SysUser implements Serializable {

    private String id;
    private String userName;
    private String realName;
    private String userNumber;
    /**
     * Held as text, so checks such as the student case have to compare with "2" using equals.
     */
    private String userType;
    /**
     * Selection state for lists; it starts false on every new object unless the parsed JSON sets
     * it.
     */
    private boolean listSign;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isListSign() {
        return listSign;
    }

    public void setListSign(boolean listSign) {
        this.listSign = listSign;
    }
}
