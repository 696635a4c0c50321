/*
 * Holds the response of a process detail request, which ProcFlowChat reads. The node chart and the
 * history feed its two lists. The opinion list, the approver list and the status decide which
 * callbacks reach its host.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;
import java.util.List;

/** A process: nodes, open tasks, the current user's opinions, approvers of the current step and the history. */
public class ProcDetail implements Serializable {

    /**
     * Its node list draws the chart; when it or its list is null, the chart stays empty.
     */
    private ActivitiProcessMessage activitiProcessMessage;
    private List<TaskUserDoList> taskUserDoList;
    /**
     * When not empty, ProcFlowChat tells its host "is_roval" with "1", meaning the user may handle
     * the current step.
     */
    private List<AvtivitiStatusList> avtivitiStatusList;
    /**
     * Real names are joined with commas and passed to the host as "rovalUser".
     */
    private List<SysUserList> sysUserList;
    /**
     * Scanned from the end so the latest "nopass" entry is the one reported.
     */
    private List<HistoryList> historyList;
    /**
     * Shown after the type name; ProcFlowChat compares it with the rejected-status literal before
     * searching the history.
     */
    private String status;

    public ActivitiProcessMessage getActivitiProcessMessage() {
        return activitiProcessMessage;
    }

    public void setActivitiProcessMessage(ActivitiProcessMessage activitiProcessMessage) {
        this.activitiProcessMessage = activitiProcessMessage;
    }

    public List<TaskUserDoList> getTaskUserDoList() {
        return taskUserDoList;
    }

    public void setTaskUserDoList(List<TaskUserDoList> taskUserDoList) {
        this.taskUserDoList = taskUserDoList;
    }

    public List<AvtivitiStatusList> getAvtivitiStatusList() {
        return avtivitiStatusList;
    }

    public void setAvtivitiStatusList(List<AvtivitiStatusList> avtivitiStatusList) {
        this.avtivitiStatusList = avtivitiStatusList;
    }

    public List<SysUserList> getSysUserList() {
        return sysUserList;
    }

    public void setSysUserList(List<SysUserList> sysUserList) {
        this.sysUserList = sysUserList;
    }

    public List<HistoryList> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryList> historyList) {
        this.historyList = historyList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
