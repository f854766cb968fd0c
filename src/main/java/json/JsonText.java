package json;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonText {
    public final String json;

    public JsonText(String json) {
        super();
        this.json = json;
    }

    /**
     * Parse failures from org.json reach the caller unchanged and undeclared, because sneakyThrow
     * rethrows the original exception instead of wrapping it.
     */
    public final JSONArray toJsonArray() {
        try {
            return new JSONArray(this.json);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's
            // return-path check.
            throw sneakyThrow(throwable);
        }
    }

    public final JSONObject toJsonObject() {
        try {
            return new JSONObject(this.json);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The text as a JSON object, under the name the CRM response handlers call. */
    public final JSONObject obj() {
        return toJsonObject();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
