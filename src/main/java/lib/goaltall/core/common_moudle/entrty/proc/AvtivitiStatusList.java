package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;
import java.util.List;

/** An opinion the approver can give (explain shown, status sent), with the steps a transfer may go to. */
public class AvtivitiStatusList implements Serializable {

    private String explain;
    private String status;
    private List<ProcessNodes> processNodes;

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

    public List<ProcessNodes> getProcessNodes() {
        return processNodes;
    }

    public void setProcessNodes(List<ProcessNodes> processNodes) {
        this.processNodes = processNodes;
    }
}
