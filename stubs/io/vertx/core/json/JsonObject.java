// Stand-in for Vert.x's io.vertx.core.json.JsonObject: a JSON object kept in a map,
// with only the members that this project calls.
package io.vertx.core.json;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObject {

    private final Map<String, Object> map = new LinkedHashMap<>();

    /**
     * This stub keeps a null key, while Vert.x throws NullPointerException.
     */
    public JsonObject put(final String key, final Object value) {
        map.put(key, value);
        return this;
    }

    public String getString(final String key) {
        final Object value = map.get(key);
        return value == null ? null : value.toString();
    }
}
