package app.api.callbacks;

import app.api.SearchResponseTypeToken;
import com.google.gson.Gson;
import http.ApiHttpResponse;
import http.ResponseConverter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import app.util.Intrinsics;

/**
 * Gson-based converter whose kind picks the target type: 0 is CustomerResponse, any other value
 * SearchResponse.
 */
public final class JsonConverter implements ResponseConverter {
    public final int kind;
    public final Gson gson;

    public JsonConverter(Gson gson, int i) {
        this.kind = i;
        this.gson = gson;
    }

    /**
     * logMessage, logError and logWarning have empty bodies, so nothing is logged for any kind.
     */
    private final void logMessage(String str) {
    }

    private final void logError(String str) {
    }

    @Override
    public final Object parseReader(InputStreamReader reader) {
        // A fresh token is created on each call only to read its generic type for Gson.
        switch (this.kind) {
            case 0:
                Type type = new CustomerResponseTypeToken().getType();
                return this.gson.fromJson(reader, type);
            default:
                Type type2 = new SearchResponseTypeToken().getType();
                return this.gson.fromJson(reader, type2);
        }
    }

    /**
     * The byte and stream hooks only null-check their argument and consume nothing, for every
     * kind.
     */
    @Override
    public final void consumeBytes(byte[] bArr) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                return;
            default:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                return;
        }
    }

    @Override
    public final void consumeStream(InputStream inputStream) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
            default:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
        }
    }

    @Override
    public final Object handleResponse(ApiHttpResponse response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                // Both kinds behave the same here; only parseReader differs by kind.
                return ResponseConverter.DefaultMethods.handleResponse(this, response);
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                return ResponseConverter.DefaultMethods.handleResponse(this, response);
        }
    }

    @Override
    public final void logWarning(String str) {
        int kind = this.kind;
    }
}
