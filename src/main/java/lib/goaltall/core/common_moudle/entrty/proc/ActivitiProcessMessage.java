/*
 * Wraps the ordered node list of a process; ProcFlowChat draws one row per node in this order.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;
import java.util.List;

/** The nodes of a process, in order. */
public class ActivitiProcessMessage implements Serializable {

    private List<Nodes> nodes;

    public List<Nodes> getNodes() {
        return nodes;
    }

    public void setNodes(List<Nodes> nodes) {
        this.nodes = nodes;
    }
}
