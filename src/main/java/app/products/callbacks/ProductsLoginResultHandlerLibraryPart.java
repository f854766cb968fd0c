package app.products.callbacks;

import devicecheck.CheckRunner;
import devicecheck.util.Action;
import com.google.android.gms.tasks.OnFailureListener;

// Library members that R8 merged into ProductsLoginResultHandler (a device-check step and a task failure relay). No app code calls them; they stay out of the build.
public final class ProductsLoginResultHandlerLibraryPart {
    public final Object target;

    @Override
    public void run() {
        ((CheckRunner) this.target).getClass();
        throw null;
    }
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        H3.g_2<G3.g_2> failure = H3.g_2.a(e);
        ((T3.h_2) this.target).i(failure);
    }
}
