package lib.goaltall.core.db.bean.request;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a list query: {"condition":[...],"order":[...],"page":{...}}. The lists start empty and
 * are filled through their getters.
 */
public class GtReqInfo {

    private List<Condition> condition = new ArrayList<>();
    private List<Order> order = new ArrayList<>();
    private Page page;

    public List<Condition> getCondition() {
        return condition;
    }

    public void setCondition(List<Condition> condition) {
        this.condition = condition;
    }

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
