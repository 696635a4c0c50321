package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/** An open task of the process: its step id and name. */
public class TaskUserDoList implements Serializable {

    private String actId;
    private String actName;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
