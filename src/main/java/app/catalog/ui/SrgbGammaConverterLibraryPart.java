// Library part of the R8-merged SrgbGammaConverter (the Compose sRGB transfer function, a
// Crashlytics report JSON parser, a SQLite cursor function), moved here verbatim: no app code uses
// it and it implements library-internal interfaces that no served library makes public.
// Not built (build-tools/not-built.txt).
package app.catalog.ui;

import android.database.Cursor;
import android.util.JsonReader;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

/** Holds the moved lines; the class and its members are kept as they stood. */
public final class SrgbGammaConverterLibraryPart {
public final class SrgbGammaConverter implements com.google.android.material.tabs.d_2.b_2, d0.h_2,
        CrashlyticsReportJsonTransform.a_2, s4.o_2.a_2 {
    /**
     * Encodes a linear value with the sRGB transfer curve: 12.92·v below 0.0031308, otherwise
     * 1.055·v^(1/2.4) − 0.055. The sign is mirrored, so −0.001 gives −0.01292 and 1.0 gives 1.0.
     */
    @Override
    public double b(double v) {
        double magnitude;
        if (v < 0.0) {
            magnitude = -v;
        } else {
            magnitude = v;
        }

        double divisor;
        if (magnitude >= 0.0031308049535603718) {
            magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
            divisor = 0.9478672985781991;
        } else {
            divisor = 0.07739938080495357;
        }

        return Math.copySign(magnitude / divisor, v);
    }

    @Override
    public Object a(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.g(jsonReader);
    }

    /**
     * Returns column 0 of the next row as a Long, or null when the cursor has no further row.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        boolean hasRow = cursor.moveToNext();
        Object result = null;

        if (hasRow) {
            Long value = cursor.getLong(0);

            result = value;
        }

        return result;
    }
}
}
