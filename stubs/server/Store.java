// Replacement for the maker's HTTP servers: in-memory tables of JSON objects, seeded from seed.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Tables by name; each row is a JSONObject with a string "id". Binary blobs (uploads) live beside them. */
public class Store {
    public static final String SEED_PROPERTY = "stubserver.seed";
    private final Map<String, LinkedHashMap<String, JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> blobs = new LinkedHashMap<>();
    private long nextId = 1000001;

    /** Seed from -Dstubserver.seed=FILE, else stubs/server/seed.json under the working dir, else the class path. */
    public static Store seeded() throws IOException {
        String prop = System.getProperty(SEED_PROPERTY);
        File f = prop != null ? new File(prop) : new File("stubs/server/seed.json");
        Store s = new Store();
        if (f.isFile()) {
            s.load(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            return s;
        }
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (working dir " + new File(".").getAbsolutePath() + ")");
            s.load(new String(StubServer.readAll(in), StandardCharsets.UTF_8));
        }
        return s;
    }

    /** seed: {"table": [rows...], ...}; rows keep their ids; a row's "base64" becomes the blob "table/id". */
    public void load(String json) {
        JSONObject seed = JSON.parseObject(json, Feature.OrderedField);
        for (String table : seed.keySet()) {
            JSONArray rows = seed.getJSONArray(table);
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = insert(table, rows.getJSONObject(i));
                Object b64 = row.remove("base64");
                if (b64 != null) putBlob(table + "/" + row.getString("id"), Base64.getDecoder().decode(b64.toString()));
            }
        }
    }

    public synchronized Map<String, JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Stores the row (an id and createTime are added when missing) and returns it; a stored complaint marks its order complaint "1". */
    public synchronized JSONObject insert(String table, JSONObject row) {
        if (row.getString("id") == null || row.getString("id").isEmpty()) row.put("id", newId());
        if (!row.containsKey("createTime")) row.put("createTime", now());
        table(table).put(row.getString("id"), row);
        if ("merchantsComplaint".equals(table)) {
            for (JSONObject o : find("orderManager", "orderCode", row.getString("orderCode"))) o.put("complaint", "1");
        }
        return row;
    }

    public synchronized JSONObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    /** Merges the patch's non-null fields into the row; null when there is no such row. */
    public synchronized JSONObject update(String table, String id, JSONObject patch) {
        JSONObject row = get(table, id);
        if (row == null) return null;
        for (Map.Entry<String, Object> e : patch.entrySet()) {
            if (e.getValue() != null && !"id".equals(e.getKey())) row.put(e.getKey(), e.getValue());
        }
        row.put("updateTime", now());
        return row;
    }

    public synchronized boolean delete(String table, String id) {
        return id != null && table(table).remove(id) != null;
    }

    public synchronized Collection<JSONObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    public synchronized List<JSONObject> find(String table, String field, Object value) {
        return new Query().where(field, "EQ", value == null ? null : String.valueOf(value)).run(all(table)).rows;
    }

    public synchronized JSONObject findOne(String table, String field, Object value) {
        List<JSONObject> l = find(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized Query.Result query(String table, Query q) {
        return q.run(all(table));
    }

    public synchronized void putBlob(String key, byte[] data) {
        blobs.put(key, data);
    }

    public synchronized byte[] blob(String key) {
        return blobs.get(key);
    }
}
