/*
 * Delegates FilenameFilter.accept to CrashlyticsReportPersistence.b, passing the directory and
 * name through and returning its answer unchanged.
 */
package app.crashlytics.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return CrashlyticsReportPersistence.b(file, name);
    }
}
