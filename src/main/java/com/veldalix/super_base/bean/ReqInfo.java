/*
 * Builds the request body for list queries from three parts that a JSON mapper reads through the
 * getters: a list of Condition filters, a list of Order sort keys and one Page. Callers can add to
 * the lists in place through getCondition() and getOrder(), or replace them with the setters. The
 * nested types are plain holders with no-argument constructors, so a mapper can also build them
 * back from JSON.
 */
package com.veldalix.super_base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Query body for list endpoints, sent as JSON:
 * {"condition":[{"field","op","value"}],"order":[{"field","dir"}],"page":{"page","size"}}.
 * Conditions go out exactly as added (op: EQ NE LIKE IN LE GE).
 */
public class ReqInfo {
    /**
     * Starts as an empty list so callers can add conditions straight away; setCondition can swap
     * in any other list, null included.
     */
    private List<Condition> condition = new ArrayList<>();
    private List<Order> order = new ArrayList<>();
    /**
     * Stays null until setPage is called; nothing here supplies a default page number or size.
     */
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

    public static class Condition {
        private String field;
        private String op;
        private String value;

        public Condition() {
        }

        /** A condition with no value (sent as null). */
        public Condition(String field, String op) {
            this(field, op, null);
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

    public static class Order {
        private String field;
        private String dir;

        public Order() {
        }

        /**
         * dir is stored as given; its text is not checked here.
         */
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

    public static class Page {
        private int page;
        private int size;

        public Page() {
        }

        /**
         * Both numbers are stored as given with no range check, so zero or negative values go out
         * unchanged.
         */
        public Page(int page, int size) {
            this.page = page;
            this.size = size;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
