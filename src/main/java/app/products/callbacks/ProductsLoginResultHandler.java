/*
 * Handles an activity result for ProductsActivity. When the result code is -1 and the returned
 * extras carry IS_CRM_LOGGED as true, it resets the activity to the default category and asks the
 * view model to select that category. Any other result leaves the screen unchanged.
 */
package app.products.callbacks;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Category;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsLoginResultHandler implements ActivityResultCallback {
    public final Object target;

    public ProductsLoginResultHandler(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        ProductsActivity activity = (ProductsActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any result code other than -1 is ignored.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            BaseBundle extras;
            Boolean isCrmLogged;
            // Missing data or extras leave the flag null, and getBoolean returns false for an
            // absent key, so only an explicit true passes the check below.
            if (data != null && (extras = data.getExtras()) != null) {
                isCrmLogged = extras.getBoolean("IS_CRM_LOGGED");
            } else {
                isCrmLogged = null;
            }
            // After a successful CRM login, reload the default category.
            if (Intrinsics.areEqual(isCrmLogged, Boolean.TRUE)) {
                Category category = Category.Companion.getDefault();
                // The activity's current category is set before the view model selects it.
                activity.setCurrentCategory(category);
                activity.getViewModel().selectCategory(category);
            }
        }
    }
}
