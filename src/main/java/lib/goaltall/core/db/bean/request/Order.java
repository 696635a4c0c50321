package lib.goaltall.core.db.bean.request;

/**
 * Sort order of a query: field and dir ("ASC" or "DESC").
 */
public class Order {

    private String field;
    private String dir;

    public Order() {
    }

    public Order(String field, String dir) {
        this.field = field;
        this.dir = dir;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
