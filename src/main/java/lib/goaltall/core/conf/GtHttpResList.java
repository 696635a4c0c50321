/*
 * Holds one server answer. Callers check flag first, then read either data, a single object kept
 * as JSON text and parsed with JSON.parseObject, or datas, a list that they serialize and parse
 * again with JSON.parseArray into typed items. The message texts are used for display.
 */
package lib.goaltall.core.conf;

/**
 * The server's answer: {flag, data, datas, message, shortMessage}. data is kept as JSON text;
 * type is "loading" for upload progress reports.
 */
public class GtHttpResList {

    /**
     * False means the server refused the request; callers then show shortMessage, or message when
     * shortMessage is empty.
     */
    private boolean flag;
    private String data;
    /**
     * Typed as Object, so callers turn it back into JSON text to get a typed list.
     */
    private Object datas;
    private String message;
    private String shortMessage;
    private String type;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getDatas() {
        return datas;
    }

    public void setDatas(Object datas) {
        this.datas = datas;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
