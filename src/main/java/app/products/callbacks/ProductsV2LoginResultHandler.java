/*
 * Serves as two unrelated callbacks over one target. As an activity result callback, the target
 * must be a ProductsActivityV2, which returns to the default category after a -1 result whose
 * extras set IS_CRM_LOGGED to true. As a Play services task success listener, the target must be a
 * Function1, which receives the task result unchanged. Using an instance as the wrong kind of
 * callback fails the cast.
 */
package app.products.callbacks;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsV2LoginResultHandler implements ActivityResultCallback, OnSuccessListener {
    public final Object target;

    public ProductsV2LoginResultHandler(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        ProductsActivityV2 activity = (ProductsActivityV2) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            BaseBundle extras;
            Boolean isCrmLogged;
            // Missing data or extras give null and an absent key gives false, so only an explicit
            // true triggers the reset.
            if (data != null && (extras = data.getExtras()) != null) {
                isCrmLogged = extras.getBoolean("IS_CRM_LOGGED");
            } else {
                isCrmLogged = null;
            }
            // After a successful CRM login, reload the default category.
            if (Intrinsics.areEqual(isCrmLogged, Boolean.TRUE)) {
                Category category = Category.Companion.getDefault();
                // The current category is set on the activity before the view model selects it,
                // matching ProductsLoginResultHandler.
                activity.setCurrentCategory(category);
                activity.getViewModel().selectCategory(category);
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Function1 callback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The task result is passed through as it is, and the function's return value is
        // discarded.
        callback.invoke(obj);
    }
}
