/*
 * Lets CrashlyticsReportPersistence.c order files through the raw Comparator interface. Both
 * arguments are cast to File, so other types throw ClassCastException.
 */
package app.crashlytics.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SessionFileOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return CrashlyticsReportPersistence.c((File) first, (File) second);
    }
}
