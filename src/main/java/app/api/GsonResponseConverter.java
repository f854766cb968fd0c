package app.api;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converter whose byte, stream and text hooks do nothing beyond null checks; only the reader hook
 * produces a value.
 */
public final class GsonResponseConverter implements Y3.B_2 {
    public final Gson gson;

    public GsonResponseConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void j(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
    }

    @Override
    public final void d(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public final void g(String text) {
    }

    // Parses the body as a list of payment types.
    @Override
    public final Object a(InputStreamReader inputStreamReader) {
        // A type object is passed instead of List.class because erasure would lose the element
        // type Gson needs.
        return this.gson.fromJson((Reader) inputStreamReader, new PaymentTypeListToken().getType());
    }

    @Override
    public final Object c(Y3.A_2 apiHttpResponse) {
        Intrinsics.checkNotNullParameter(apiHttpResponse, "response");
        // Whole responses go through the interface's default handling, which ends up in the hooks
        // above.
        return Y3.B_2.a_2.a(this, apiHttpResponse);
    }
}
