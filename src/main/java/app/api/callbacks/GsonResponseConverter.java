/*
 * Fuel response deserializer that parses a body with Gson into a type chosen by the variant.
 * Variant 0 uses CustomerResponseType, variant 1 uses PaymentTypesResponseType, and any other
 * value uses the type from BrandAcceptancesRequest. Only the Reader overload parses anything. The
 * String, byte-array and InputStream overloads return null after at most a null check.
 * deserialize(Response) hands off to the default implementation of Fuel, which falls through the
 * other overloads to get a non-null result, so parsing relies on that reaching the Reader form.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import app.api.BrandAcceptancesRequest;
import kotlin.jvm.internal.Intrinsics;

public final class GsonResponseConverter implements ResponseDeserializable {
    public final Gson gson;
    public final int variant;

    /**
     * Any int is accepted: 0 and 1 have their own branches, and every other value shares the
     * default branch.
     */
    public GsonResponseConverter(Gson gson, int i) {
        this.variant = i;
        this.gson = gson;
    }

    @Override
    public final Object deserialize(String str) {
        int i = this.variant;
        return null;
    }

    @Override
    public final Object deserialize(java.io.Reader reader) {
        switch (this.variant) {
            case 0:
                // getType supplies the Type that Gson builds from the reader; the result comes
                // back as Object, so callers must cast it to the matching response type.
                Type type = new CustomerResponseType().getType();
                return this.gson.fromJson(reader, type);
            case 1:
                Type type2 = new PaymentTypesResponseType().getType();
                return this.gson.fromJson(reader, type2);
            default:
                // Default branch: a variant of 2 or of any other unlisted number, negatives
                // included, parses with this type.
                Type type3 = new BrandAcceptancesRequest().getType();
                return this.gson.fromJson(reader, type3);
        }
    }

    private final void logUnused(String str) {
    }

    @Override
    public final Object deserialize(Response response) {
        // All three branches do the same thing; the variant matters only later, when the Reader
        // overload picks the target type.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
            case 1:
                Intrinsics.checkNotNullParameter(response, "response");
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
        }
    }

    private final void ignoreContent(String str) {
    }

    private final void ignoreText(String str) {
    }

    @Override
    public final Object deserialize(byte[] bArr) {
        // The byte array is only null-checked; this overload returns null for every variant.
        checkBytes(bArr);
        return null;
    }

    private void checkBytes(byte[] bArr) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                return;
            default:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                return;
        }
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        // The stream is only null-checked and never read, so this overload returns null for every
        // variant.
        checkStream(inputStream);
        return null;
    }

    private void checkStream(InputStream inputStream) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
            default:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
        }
    }
}
