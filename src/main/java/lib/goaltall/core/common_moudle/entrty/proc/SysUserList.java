/*
 * An approver of the current step. ProcFlowChat joins the real names of all of them with commas
 * for its host.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/** An approver of the current step. */
public class SysUserList implements Serializable {

    private String id;
    private String userName;
    /**
     * The name that reaches the host; the user name and id are not read by ProcFlowChat.
     */
    private String realName;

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
}
