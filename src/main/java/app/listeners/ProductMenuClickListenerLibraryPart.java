package app.listeners;

import androidx.credentials.playservices.HiddenActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Library member that R8 merged into ProductMenuClickListener: a task success relay (Firebase Messaging's, and one that hands the result to a Function1). No app code uses it as such; it stays out of the build.
public final class ProductMenuClickListenerLibraryPart implements OnSuccessListener {
    public final int type;
    public final Object target;

    public ProductMenuClickListenerLibraryPart(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                FirebaseMessaging.a((FirebaseMessaging) obj2, (Void) obj);
                return;
            default:
                int i2 = HiddenActivity.c;
                Function1 function1 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The task result is passed unchanged to the wrapped function.
                function1.invoke(obj);
                return;
        }
    }
}
