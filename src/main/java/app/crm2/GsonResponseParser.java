/*
 * Fuel deserializer that reads a response body with Gson into one of three types chosen by kind.
 * Kind 0 gives a CashbackBalance, 1 the type held by BrandAcceptancesResponseType, and any other
 * value the type held by BrandCrmType. The response overload hands the work to Fuel's default
 * implementation. Of the stream, reader, byte and string overloads, only the reader one returns a
 * value; the others check their argument and return null. CashbackBalanceFlow creates kind 0 for
 * the balance request.
 */
package app.crm2;

import app.api.BrandCrmType;
import app.api.callbacks.BrandAcceptancesResponseType;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class GsonResponseParser implements ResponseDeserializable {

    public final int kind;
    /**
     * Supplied by the caller and used for every parse this object performs.
     */
    public final Gson gson;

    public GsonResponseParser(Gson gson, int kind) {
        this.kind = kind;
        this.gson = gson;
    }

    private void logTag(String tag) {

    }

    private void logMessage(String message) {

    }

    private void logError(String error) {

    }

    public Object parse(InputStreamReader reader) {
        switch (kind) {
            case 0: {
                // The TypeToken subclass supplies the target Type at runtime; each branch follows
                // the same pattern with its own token class.
                Type type = (new CashbackBalanceType()).getType();
                return gson.fromJson(reader, type);
            }
            case 1: {
                Type type = (new BrandAcceptancesResponseType()).getType();
                return gson.fromJson(reader, type);
            }
            default: {
                Type type = (new BrandCrmType()).getType();
                return gson.fromJson(reader, type);
            }
        }
    }

    /**
     * Every branch does the same thing: it calls Fuel's default deserialize(Response) and passes
     * this object, so the library's default can call the overloads below.
     */
    public Object validate(Response response) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(response, "response");
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(response, "response");
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
            }
            default: {
                Intrinsics.checkNotNullParameter(response, "response");
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
            }
        }
    }

    public void checkStream(InputStream inputStream) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                break;
            }
        }
    }

    public void onMessage(String message) {
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }

    public void onBytes(byte[] bytes) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
            }
        }
    }

    // The ResponseDeserializable members, under the library's names.
    @Override
    public Object deserialize(Response response) {
        return validate(response);
    }

    /**
     * Returns null, so no value is produced from the raw stream; the reader overload does the
     * parsing.
     */
    @Override
    public Object deserialize(InputStream inputStream) {
        checkStream(inputStream);
        return null;
    }

    /**
     * Any Reader other than an InputStreamReader would raise ClassCastException here. This is the
     * only overload that returns a parsed object.
     */
    @Override
    public Object deserialize(Reader reader) {
        // Fuel hands the body stream's reader, an InputStreamReader.
        return parse((InputStreamReader) reader);
    }

    /**
     * Checks the bytes for null and returns null, so a byte array is never parsed here.
     */
    @Override
    public Object deserialize(byte[] bytes) {
        onBytes(bytes);
        return null;
    }

    /**
     * Returns null for any content string; onMessage does nothing in any branch.
     */
    @Override
    public Object deserialize(String content) {
        onMessage(content);
        return null;
    }
}
