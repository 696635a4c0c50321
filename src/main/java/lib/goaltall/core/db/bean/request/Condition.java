package lib.goaltall.core.db.bean.request;

/**
 * One query condition, e.g. ("uid", "EQ", id); op is EQ, NE, LIKE, IN, LE or GE.
 */
public class Condition {

    private String field;
    private String op;
    private String value;

    public Condition() {
    }

    public Condition(String field, String op, String value) {
        this.field = field;
        this.op = op;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
