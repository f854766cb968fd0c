package app.api;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The charset of JSON request bodies (Request.body(String, Charset)).
 */
public final class ContentTypes {
    /** JSON bodies are sent as UTF-8. */
    public static final Charset JSON = Charsets.UTF_8;

    private ContentTypes() {
    }
}
