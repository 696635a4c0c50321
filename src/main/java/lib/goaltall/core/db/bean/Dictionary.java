/*
 * A plain bean for one dictionary entry. ServiceUtils.getDicTionList fills a list of these from
 * the auth server's answer, and fastjson matches the JSON keys to these property names.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * One dictionary entry of a key (dataKey).
 */
public class Dictionary implements Serializable {

    private String id;
    private String dataKey;
    private String dataName;
    private String dataValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
