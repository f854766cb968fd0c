package app.ui.components;

import kotlin.Unit;

import app.crm2.CallbackRunnable;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import login2.BackAwareActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Kind 0 draws a Next button that cycles an IndexState through an array. Any other kind hands the
 * list and text to a callback on the UI thread.
 */
// Kind 0 (Compose ui-tooling's PreviewActivity button, merged in by R8) is in
// UiThreadLambdaLibraryPart, out of the build.
public final class UiThreadLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public UiThreadLambda(int i, Serializable serializable, Object obj) {
        super(2);
        this.kind = i;
        this.receiver = obj;
        this.argument = serializable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            default:
                List list = (List) obj;
                String str = (String) obj2;
                Function1 function1 = (Function1) argument;
                Activity activity = (BackAwareActivity) receiver;
                // receiver must be a BaseActivity, or the cast throws.
                activity.runOnUiThread(new CallbackRunnable(str, list, function1, activity, 0));
                return Unit.INSTANCE;
        }
    }
}
