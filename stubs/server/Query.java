// Replacement for the maker's HTTP servers: list filtering, ordering and paging from a ReqInfo / GtReqInfo body.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Reads the request as the app's ReqInfo/GtReqInfo serialise it (key names read tolerantly:
 * condition{field, op, value}, order{field, dir}, page{page, size}). Ops as the callers mean them:
 * EQ, NE (null value = empty field), LIKE (substring), IN (comma list), and LE / GE the way every caller
 * uses them for ranges: LE carries the lower bound (field >= value), GE the upper bound (field <= value).
 */
public class Query {
    public static final class Cond {
        public final String field, op;
        public final Object value;

        public Cond(String field, String op, Object value) {
            this.field = field;
            this.op = op == null ? "EQ" : op.toUpperCase();
            this.value = value;
        }
    }

    public static final class Result {
        public final List<JSONObject> rows;
        public final int total;

        Result(List<JSONObject> rows, int total) {
            this.rows = rows;
            this.total = total;
        }
    }

    public final List<Cond> conds = new ArrayList<>();
    public final List<String[]> orders = new ArrayList<>();
    public int page = 0, size = 0;

    private static final String[] FIELD = {"field", "name", "key", "column", "property", "fieldName"};
    private static final String[] OP = {"op", "operator", "opt", "operation", "type", "compare", "symbol"};
    private static final String[] VALUE = {"value", "val", "values", "fieldValue"};
    private static final String[] DIR = {"dir", "direction", "sort", "order", "orderType", "type"};

    public static Query parse(JSONObject req) {
        Query q = new Query();
        if (req == null) return q;
        for (Object o : array(req, "condition", "conditions", "conditionList", "where")) {
            if (!(o instanceof JSONObject)) continue;
            JSONObject c = (JSONObject) o;
            String f = str(c, FIELD);
            if (f != null) q.conds.add(new Cond(f, str(c, OP), first(c, VALUE)));
        }
        for (Object o : array(req, "order", "orders", "orderBy", "sorts")) {
            if (!(o instanceof JSONObject)) continue;
            JSONObject c = (JSONObject) o;
            String f = str(c, FIELD);
            if (f != null) q.orders.add(new String[]{f, str(c, DIR)});
        }
        Object p = first(req, "page", "pageInfo", "paging");
        if (p instanceof JSONObject) {
            JSONObject po = (JSONObject) p;
            q.page = intOf(first(po, "page", "pageNum", "pageNo", "pageNumber", "current", "index", "no"));
            q.size = intOf(first(po, "size", "pageSize", "rows", "limit"));
        } else if (p != null) {
            q.page = intOf(p);
            q.size = intOf(first(req, "size", "pageSize", "rows", "limit"));
        }
        return q;
    }

    public Query where(String field, String op, Object value) {
        conds.add(new Cond(field, op, value));
        return this;
    }

    public Result run(Collection<JSONObject> all) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : all) {
            if (matches(row)) rows.add(row);
        }
        for (int i = orders.size() - 1; i >= 0; i--) {
            final String f = orders.get(i)[0];
            final boolean desc = orders.get(i)[1] != null && orders.get(i)[1].toUpperCase().startsWith("DESC");
            Comparator<JSONObject> cmp = (a, b) -> compare(get(a, f), get(b, f));
            rows.sort(desc ? cmp.reversed() : cmp);
        }
        int total = rows.size();
        if (page > 0 && size > 0) {
            int from = Math.min((page - 1) * size, total);
            rows = new ArrayList<>(rows.subList(from, Math.min(from + size, total)));
        }
        return new Result(rows, total);
    }

    public boolean matches(JSONObject row) {
        for (Cond c : conds) {
            if (!test(get(row, c.field), c)) return false;
        }
        return true;
    }

    static boolean test(Object field, Cond c) {
        String v = c.value == null ? null : (c.value instanceof JSONArray ? join((JSONArray) c.value) : String.valueOf(c.value));
        boolean vEmpty = v == null || v.isEmpty();
        String f = field == null ? null : String.valueOf(field);
        boolean fEmpty = f == null || f.isEmpty();
        switch (c.op) {
            case "EQ":
                return vEmpty ? fEmpty : !fEmpty && compare(f, v) == 0;
            case "NE":
                return vEmpty ? !fEmpty : fEmpty || compare(f, v) != 0;
            case "LIKE":
                return vEmpty || (!fEmpty && f.contains(v.replace("%", "")));
            case "IN":
                return !fEmpty && Arrays.asList(v == null ? new String[0] : v.split(",")).contains(f);
            case "LE":
                return vEmpty || (!fEmpty && compare(f, v) >= 0);
            case "GE":
                return vEmpty || (!fEmpty && compare(f, v) <= 0);
            default:
                throw Reply.error("不支持的查询条件: " + c.op);
        }
    }

    /** Numbers compare as numbers, everything else (dates "yyyy-MM-dd HH:mm:ss" included) as text; null first. */
    public static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        String sa = String.valueOf(a), sb = String.valueOf(b);
        BigDecimal na = num(sa), nb = num(sb);
        if (na != null && nb != null) return na.compareTo(nb);
        return sa.compareTo(sb);
    }

    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** Field value, with "a.b" reaching into nested objects. */
    public static Object get(JSONObject row, String field) {
        Object cur = row;
        for (String part : field.split("\\.")) {
            if (!(cur instanceof JSONObject)) return null;
            cur = ((JSONObject) cur).get(part);
        }
        return cur;
    }

    private static String join(JSONArray a) {
        StringBuilder sb = new StringBuilder();
        for (Object o : a) sb.append(sb.length() > 0 ? "," : "").append(o);
        return sb.toString();
    }

    private static JSONArray array(JSONObject o, String... keys) {
        Object v = first(o, keys);
        return v instanceof JSONArray ? (JSONArray) v : new JSONArray();
    }

    private static Object first(JSONObject o, String... keys) {
        for (String k : keys) {
            if (o.containsKey(k) && o.get(k) != null) return o.get(k);
        }
        return null;
    }

    private static String str(JSONObject o, String... keys) {
        Object v = first(o, keys);
        return v == null ? null : String.valueOf(v);
    }

    private static int intOf(Object o) {
        BigDecimal n = o == null ? null : num(String.valueOf(o));
        return n == null ? 0 : n.intValue();
    }
}
