package lib.goaltall.core.db.bean;

import java.io.Serializable;

/** The signed-in teacher's record (GT_Config.sysTeacher). */
public class SysTeacher implements Serializable {
}
