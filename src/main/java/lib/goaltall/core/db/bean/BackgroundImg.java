package lib.goaltall.core.db.bean;

import java.io.Serializable;

/** Background image settings kept in GT_Config.backgroundImg. */
public class BackgroundImg implements Serializable {
}
