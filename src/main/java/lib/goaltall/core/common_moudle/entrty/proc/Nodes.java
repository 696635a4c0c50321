/*
 * One node of a process chart, with its id, name and a done flag that ProcFlowChat turns into the
 * finished or unfinished icon.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/** A node of a process; nodeStstus is true once the node is done. */
public class Nodes implements Serializable {

    private String nodeId;
    private String nodeName;
    private boolean nodeStstus;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Used by ProcFlowChat to pick the icon.
     */
    public boolean isNodeStstus() {
        return nodeStstus;
    }

    /**
     * Reads the same field as isNodeStstus; fastjson is told not to serialize through this getter.
     */
    @JSONField(serialize = false)
    public boolean getNodeStstus() {
        return nodeStstus;
    }

    public void setNodeStstus(boolean nodeStstus) {
        this.nodeStstus = nodeStstus;
    }
}
