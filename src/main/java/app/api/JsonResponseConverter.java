package app.api;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import app.http.ApiHttpResponse;
import app.http.ResponseConverter;
import app.util.Intrinsics;

/**
 * Gson-backed converter shared by two responses; only read() differs by kind, and the other hooks
 * behave the same for every kind.
 */
public final class JsonResponseConverter implements ResponseConverter {
    // Selects the response type that read() decodes: 0 for payment types, anything else for the other token
    public final int responseKind;
    public final Gson gson;

    public JsonResponseConverter(Gson gson, int responseKind) {
        this.responseKind = responseKind;
        this.gson = gson;
    }

    private void logMessage(String message) {
    }

    private void logText(String text) {
    }

    @Override
    public final Object read(InputStreamReader inputStreamReader) {
        switch (this.responseKind) {
            case 0: {
                // getType on a new request instance supplies the response type Gson binds the
                // stream to.
                Type type = new PaymentTypesRequest().getType();
                return this.gson.fromJson(inputStreamReader, type);
            }
            default: {
                // Every kind except 0 decodes as the order-show response, so an unexpected kind
                // lands here too.
                Type type = new OrderShowResponseToken().getType();
                return this.gson.fromJson(inputStreamReader, type);
            }
        }
    }

    @Override
    public final Object convert(ApiHttpResponse apiHttpResponse) {
        switch (this.responseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(apiHttpResponse, "response");
                // Both kinds delegate to the interface's default conversion.
                return ResponseConverter.DefaultImpls.convert(this, apiHttpResponse);
            default:
                Intrinsics.checkNotNullParameter(apiHttpResponse, "response");
                return ResponseConverter.DefaultImpls.convert(this, apiHttpResponse);
        }
    }

    @Override
    public final void readStream(InputStream inputStream) {
        switch (this.responseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
            default:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
        }
    }

    @Override
    public final void log(String message) {
        int responseKind = this.responseKind;
    }

    @Override
    public final void readBytes(byte[] bytes) {
        switch (this.responseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
            default:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
        }
    }
}
