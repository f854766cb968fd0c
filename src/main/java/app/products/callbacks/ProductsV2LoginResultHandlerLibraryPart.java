package app.products.callbacks;

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

// Library member that R8 merged into ProductsV2LoginResultHandler (Play Integrity App Check's token step). No app code calls it; it stays out of the build.
public final class ProductsV2LoginResultHandlerLibraryPart {
    public final Object target;

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The previous task's result is cast, so it must be of the expected type.
        return PlayIntegrityAppCheckProvider.a((PlayIntegrityAppCheckProvider) this.target, (g6.c_2) obj);
    }
}
