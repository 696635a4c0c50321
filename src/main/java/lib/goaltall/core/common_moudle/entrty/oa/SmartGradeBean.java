package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/** Campus list entry kept in GT_Config's lists. */
public class SmartGradeBean implements Serializable {
}
