/*
 * One entry of a process's handled steps, as ProcFlowChat draws it in the history list. Every
 * field is a plain string shown or compared as it arrives.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/** One handled step of a process: who, what opinion, the message. */
public class HistoryList implements Serializable {

    private String nodeName;
    private String userName;
    /**
     * Printed after the user name in the history row.
     */
    private String explain;
    /**
     * ProcFlowChat looks for the value "nopass" here to find the step that rejected the process.
     */
    private String status;
    /**
     * Added on its own line under the row only when it is not empty.
     */
    private String message;
    /**
     * Shown as it arrives; it is never parsed.
     */
    private String createTime;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
