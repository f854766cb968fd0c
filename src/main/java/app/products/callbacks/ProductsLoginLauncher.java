/*
 * A no-argument callback that acts by classId. Id 0 launches the CRM login screen from a
 * ProductsActivityV2 through its loginLauncher. Id 1 closes a ProductDetailActivity. Any other id
 * returns the target itself as an InputStream.
 */
package app.products.callbacks;

import android.content.Intent;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductsLoginLauncher extends Lambda implements Function0 {
    public final int classId;
    public final Object target;

    public ProductsLoginLauncher(Object obj, int i) {
        super(0);
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                new MercaCRMForYouLoginActivity();
                ProductsActivityV2 activity = (ProductsActivityV2) this.target;
                Intent intent = new Intent(activity, MercaCRMForYouLoginActivity.class);
                // The resultCode extra of 1 travels with the launch intent. Launching through the
                // registered launcher sends the result to that launcher's callback.
                intent.putExtra("resultCode", 1);
                activity.loginLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            case 1:
                ((ProductDetailActivity) this.target).finish();
                return Unit.INSTANCE;
            default:
                // No stream is opened or read here; the caller gets back the object given at
                // construction, and the cast fails if it is not an InputStream.
                return (InputStream) this.target;
        }
    }
}
