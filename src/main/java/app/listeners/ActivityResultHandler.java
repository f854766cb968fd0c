/*
 * Handles the result returned by a screen that was launched for a result, and the integer type
 * given at construction picks the branch. Type 0 treats the target as a CartActivityV2 and moves
 * checkout on to the information screen when the returned extras carry a true "IS_CRM_LOGGED"
 * flag. Any other type treats the target as an AuthActivity. That branch needs an
 * identity-provider response extra and a result code of -1. It may then clear stored profile
 * preferences, fill any missing phone, email and name on the stored Customer from the signed-in
 * FirebaseUser, and save it. Last, it shows a CustomerEditDialog and reports the login to the
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.BaseBundle;

import app.customer.CustomerEditDialog;
import app.fuel.retry.PhoneFormatter;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Client;

import login2.AuthActivity;
import login2.CustomerLoginHandler;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in a: 0 for the cart flow, anything else for the sign-in flow.
     */
    public final int type;
    /**
     * Must be an instance of the activity class that the chosen branch casts to, or the cast
     * throws ClassCastException when the result arrives.
     */
    public final Object target;

    public ActivityResultHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    public final void a(Object obj) {
        // Starts as null, so a result with no intent or no extras leaves it null, and both
        // branches then do nothing.
        Object extra = null;
        ActivityResult result = (ActivityResult) obj;
        switch (this.type) {
            case 0: {
                int defaultValue = CartActivityV2.DEFAULT_VALUE;
                CartActivityV2 cartActivityV2 = (CartActivityV2) this.target;
                Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
                Intent intent = result.getData();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        // Bundle.getBoolean gives false for a missing key, so a missing flag
                        // behaves the same as an explicit false.
                        extra = extras.getBoolean("IS_CRM_LOGGED");
                    }
                }
                // The boxed value is compared against Boolean.TRUE, which copes with extra still
                // being null.
                if (Intrinsics.areEqual(extra, Boolean.TRUE)) {
                    // launchIntent is assigned before checkAgeRestrictionAndProceed is called, the
                    // same two steps the cart checkout lambda takes on its final path.
                    cartActivityV2.launchIntent = new Intent(cartActivityV2, InformationActivity.class);
                    cartActivityV2.checkAgeRestrictionAndProceed();
                }
                return;
            }
            default: {
                AuthActivity authActivity = (AuthActivity) this.target;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                Intent intent2 = result.getData();
                if (intent2 != null) {
                    BaseBundle extras2 = intent2.getExtras();
                    if (extras2 != null) {
                        extra = extras2.get("extra_idp_response");
                    }
                }
                // Both conditions are required; -1 is Activity.RESULT_OK, so a cancelled sign-in
                // with a response extra still does nothing.
                if (extra != null && result.getResultCode() == -1) {
                    // May be null; each of the three copies below checks it separately, and the
                    // save, dialog and callback still run without a user.
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    Customer.Companion companion = Customer.Companion;
                    companion.getClass();
                    Customer loadFromStorage = Customer.Companion.loadFromStorage();
                    // The stored profile is reset when a customer is stored or the client has a name.
                    boolean resetProfile = !loadFromStorage.isEmpty();
                    if (!resetProfile) {
                        String clientName = Client.Companion.getInstance().getName();
                        resetProfile = clientName != null && clientName.length() > 0;
                    }
                    if (resetProfile) {
                        CoreApplication.Companion.getClass();
                        // Blanks the USER_PROFILE preference and the client's preferences, then
                        // Client.save persists the client.
                        CoreApplication.Companion.getPreferences().putString("USER_PROFILE", "");
                        Client.Companion companion2 = Client.Companion;
                        companion2.getInstance().setPreferences("");
                        companion2.getInstance();
                        Client.save();
                    }
                    if (currentUser != null) {
                        String phoneNumber = currentUser.getPhoneNumber();
                        // The phone is copied only when the stored phone is empty, so an existing
                        // number is never overwritten. The call on the stored phone expects it to
                        // be non-null. The Firebase number passes through
                        // PhoneFormatter.normalize, then through StringUtils.replace with "+55"
                        // and "", before it is stored.
                        if (phoneNumber != null && loadFromStorage.getPhoneNumber().length() == 0) {
                            loadFromStorage.updatePhoneNumber(StringUtils.replace(PhoneFormatter.normalize(phoneNumber), "+55", ""));
                        }
                    }
                    if (currentUser != null) {
                        String email = currentUser.getEmail();
                        if (email != null) {
                            String email2 = loadFromStorage.getEmail();
                            // A stored email that is null or empty is filled in; a non-empty one
                            // is kept.
                            if (email2 == null || email2.length() == 0) {
                                loadFromStorage.setEmail(email);
                            }
                        }
                    }
                    if (currentUser != null) {
                        String displayName = currentUser.getDisplayName();
                        if (displayName != null) {
                            String name = loadFromStorage.getName();
                            // A stored name is replaced by the display name only when it is null
                            // or empty.
                            if (name == null || name.length() == 0) {
                                loadFromStorage.setName(displayName);
                            }
                        }
                    }
                    // Persists the filled-in customer before the dialog opens and before
                    // onCustomerLogin receives that same object.
                    loadFromStorage.createOrUpdateStorage();
                    new CustomerEditDialog(authActivity, new CustomerLoginHandler(authActivity)).show();
                    authActivity.onCustomerLogin(loadFromStorage);
                }
                return;
            }
        }
    }

    /** ActivityResultCallback: the result of the launched screen (see a). */
    @Override
    public final void onActivityResult(Object obj) {
        a(obj);
    }
}
