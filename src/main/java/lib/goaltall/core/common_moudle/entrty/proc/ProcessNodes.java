/*
 * A step that a transfer can send the process to, given by task id and display name. The third
 * field marks multi-instance steps.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/** A step a transfer can go to; loopCharacteristics is set for multi-instance steps. */
public class ProcessNodes implements Serializable {

    /**
     * Identifies the step when a transfer targets it.
     */
    private String processTaskId;
    private String processTaskName;
    /**
     * Null or empty for a step handled by one instance.
     */
    private String loopCharacteristics;

    public String getProcessTaskId() {
        return processTaskId;
    }

    public void setProcessTaskId(String processTaskId) {
        this.processTaskId = processTaskId;
    }

    public String getProcessTaskName() {
        return processTaskName;
    }

    public void setProcessTaskName(String processTaskName) {
        this.processTaskName = processTaskName;
    }

    public String getLoopCharacteristics() {
        return loopCharacteristics;
    }

    public void setLoopCharacteristics(String loopCharacteristics) {
        this.loopCharacteristics = loopCharacteristics;
    }
}
