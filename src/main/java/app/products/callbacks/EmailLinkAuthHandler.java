/*
 * Implements five unrelated callbacks over one target field. Each method casts the target to the
 * type it needs, so the callback an instance is registered as decides what the target must be. One
 * method computes a piecewise inverse from numeric parameters, one forwards breadcrumb
 * registration, and one reports a failed password save to a HiddenActivity. The last turns a
 * Firebase email-link sign-in result into a user record for a handler.
 */
package app.products.callbacks;

import android.net.Uri;
import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import kotlin.jvm.internal.Intrinsics;

public final class EmailLinkAuthHandler implements A5.k_2.b_2, OnSuccessListener, BreadcrumbSource, d0.h_2, OnFailureListener {
    public final Object target;

    public EmailLinkAuthHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public double b(double x) {
        // Inverse of the parametric transfer function.
        d0.o_2 params = (d0.o_2) this.target;
        // The locals do not follow the field names: c holds params.d and d holds params.e.
        double a = params.b;
        double d = params.e;
        double c = params.d;
        // At or above params.e times params.d, the result is the params.a-th root of x, minus
        // params.c, divided by params.b; below that threshold it is x divided by params.d.
        // Example: with a=2, b=1, c=0, d=1 and e=0.5, 0.81 maps to 0.9 and 0.25 maps to 0.25.
        return x >= d * c ? (Math.pow(x, 1.0 / params.a) - params.c) / a : x / c;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        HiddenActivity activity = (HiddenActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "e");
        // An ApiException whose status code is in p1.a_2.a is reported as CREATE_INTERRUPTED. Any
        // other exception, including every non-ApiException, is reported as CREATE_UNKNOWN.
        String errorName = exc instanceof ApiException
                && p1.a_2.a.contains(Integer.valueOf(((ApiException) exc).getStatusCode()))
                ? "CREATE_INTERRUPTED" : "CREATE_UNKNOWN";
        ResultReceiver resultReceiver = activity.a;
        // The activity's receiver must already be set; if it is null, this check throws before
        // anything is reported.
        Intrinsics.checkNotNull(resultReceiver);
        activity.a(resultReceiver, errorName, "During save password, found password failure response from one tap " + exc.getMessage());
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        AuthResult result = (AuthResult) obj;
        R3.e_2 handler = (S3.e_2) this.target;
        handler.getClass();
        FirebaseUser user = result.getUser();
        String email = user.getEmail();
        String displayName = user.getDisplayName();
        Uri photoUrl = user.getPhotoUrl();
        // The provider id is fixed to "emailLink" and the third value is always null; the email,
        // display name and photo come from the signed-in Firebase user.
        H3.i_2 idpUser = new H3.i_2("emailLink", email, null, displayName, photoUrl);
        handler.k(new G3.g_2.b_2(idpUser).a(), result);
    }
}
