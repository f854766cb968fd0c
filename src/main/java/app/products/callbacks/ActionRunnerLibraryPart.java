package app.products.callbacks;

import java.io.File;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// Library case that R8 merged into ActionRunner: DataStore's check that one file has one active
// DataStore (classId 2, target u1.p_2). No app code builds it; it stays out of the build.
public final class ActionRunnerLibraryPart {
    public final int classId;
    public final Object target;

    public ActionRunnerLibraryPart(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.classId) {
            case 2: {
                File file = (File) ((u1.p_2) this.target).a.invoke();
                String absolutePath = file.getAbsolutePath();
                // Only one DataStore may be active per file.
                synchronized (u1.p_2.l) {
                    Set activeFiles = u1.p_2.k;
                    if (activeFiles.contains(absolutePath)) {
                        String message = "There are multiple DataStores active for the same file: " + file
                                + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                        throw new IllegalStateException(message.toString());
                    }
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                    activeFiles.add(absolutePath);
                }
                return file;
            }
            default:
                return null;
        }
    }
}
