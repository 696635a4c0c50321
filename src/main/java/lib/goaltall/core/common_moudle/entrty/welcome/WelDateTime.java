package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

/** Welcome (enrolment) date entry kept in GT_Config.welcomeDatetimeList. */
public class WelDateTime implements Serializable {
}
