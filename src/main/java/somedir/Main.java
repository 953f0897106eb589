package somedir;

import com.fizzed.rocker.Rocker;

import io.vertx.core.json.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class Main {

    // Main <template path> [name=value ...]: binds each value to the template's argument of that name,
    // and "context" to a JsonObject whose "path" is "/" + the template path, then prints what it renders.
    static public void main(final String[] args) {
        final Map<String, Object> values = new HashMap<>();
        // Only "context" is bound when no name=value arguments are given; args[0] must be present.
        values.put("context", new JsonObject().put("path", "/" + args[0]));
        for (int i = 1; i < args.length; i++) {
            // The limit of 2 keeps later '=' in the value, so "a=b=c" binds a to "b=c". An
            // argument without '=' fails at pair[1].
            final String[] pair = args[i].split("=", 2);
            // If a name is repeated, the last value wins.
            values.put(pair[0], pair[1]);
        }
        System.out.print(Rocker.template(args[0]).relaxedBind(values).render());
    }
}
