/*
 * Dispatches one click to one of five actions chosen by the mode given at construction, casting
 * the stored target to the type that action needs. Mode 0 sends a RatingDialog's three ratings and
 * comment to ApiService.submitReview with a ReviewSubmitCallback. Mode 1 dismisses a
 * ProductsBottomSheet, mode 2 signs the customer out from an EditProfileActivity, and mode 3 opens
 * an address sheet over an InformationActivity. Any other mode runs a PagarMeCardViewHolder's
 * card-click function. A target whose type does not match its mode fails the cast with
 * ClassCastException.
 */
package app.checkout2;

import android.content.Intent;
import android.view.View;

import api.ApiService;
import app.adapters.PagarMeCardViewHolder;
import app.crm.CrmManager;
import services.AppServices;
import dialogs.BottomSheetShower;
import views.binding.RatingDialogBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.PagarMeCard;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0:{
                RatingDialog dialog = (RatingDialog) target;
                ha.k_2.f(dialog, "this$0");
                RatingDialogBinding currentBinding = dialog.binding;
                // The binding is re-read before each value. A null binding at any read ends the
                // branch in a throw, so no partial review is sent.
                if (currentBinding == null) {
                    ha.k_2.m("binding");
                    throw null;
                } else {
                    // Casting the float rating to int truncates it, so a bar showing 3.5 is sent
                    // as 3.
                    int thirdRating = (int) currentBinding.thirdRatingBar.getRating();
                    currentBinding = dialog.binding;
                    if (currentBinding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    } else {
                        int secondRating = (int) currentBinding.secondRatingBar.getRating();
                        currentBinding = dialog.binding;
                        if (currentBinding == null) {
                            ha.k_2.m("binding");
                            throw null;
                        } else {
                            int firstRating = (int) currentBinding.firstRatingBar.getRating();
                            currentBinding = dialog.binding;
                            if (currentBinding == null) {
                                ha.k_2.m("binding");
                                throw null;
                            } else {
                                CharSequence commentText = currentBinding.inputField.getText();
                                String comment = commentText.toString();
                                ApiService api = AppServices.INSTANCE.getApi();
                                // An empty field sends an empty string. The ratings are passed
                                // first, second, third, which is the reverse of the order they
                                // were read.
                                CharSequence inputText = comment == null ? (CharSequence) "" : (CharSequence) comment;
                                final ReviewSubmitCallback callback = new ReviewSubmitCallback(dialog);
                                api.submitReview(dialog.marketId, dialog.orderNumber, (String) inputText, firstRating, secondRating, thirdRating, callback);
                                return;
                            }
                        }
                    }
                }
            }
            case 1:{
                com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (ProductsBottomSheet) target;
                ha.k_2.f(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            case 2:{
                EditProfileActivity activity = (EditProfileActivity) target;
                ha.k_2.f(activity, "this$0");
                // Sign-out clears the local customer, blanks both access tokens and the CRM user
                // id, marks CRM as logged out and resets CRM storage, all before Firebase signs
                // out. This way no saved value still points at the old account.
                Customer.Companion.reset();
                CoreApplication.Companion.getPreferences().putString2("CURRENT_ACCESS_TOKEN_V2", "");
                CoreApplication.Companion.getPreferences().putString2("REFRESH_ACCESS_TOKEN_V2", "");
                CoreApplication.Companion.getPreferences().putString2("CRM_USER_ID", "");
                CoreApplication.Companion.getPreferences().putBoolean2("IS_CRM_LOGGED", Boolean.FALSE);
                CrmManager.Storage.reset();
                FirebaseAuth.getInstance().signOut();
                // Finishing right after starting AddressActivity removes this screen, so Back does
                // not return to the signed-out profile.
                Intent addressIntent = new Intent(activity, AddressActivity.class);
                activity.startActivity(addressIntent);
                activity.finish();
                return;
            }
            case 3:{
                InformationActivity activity = (InformationActivity) target;
                ha.k_2.f(activity, "this$0");
                AddressBottomSheet sheet = new AddressBottomSheet();
                // Dismissing the sheet later runs InformationSheetAction mode 1 on this activity.
                sheet.onDismiss = new InformationSheetAction(activity, 1);
                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                ha.k_2.e(supportFragmentManager, "getSupportFragmentManager(...)");
                BottomSheetShower.show(sheet, supportFragmentManager, "Delivery Information Bottom Sheet");
                return;
            }
            default:{
                PagarMeCardViewHolder holder = (PagarMeCardViewHolder) target;
                ha.k_2.f(holder, "this$0");
                kotlin.jvm.functions.Function1<PagarMeCard, kotlin.Unit> onCardClick = holder.onCardClick;
                if (onCardClick != null) {
                    // With no card-click function set, the click does nothing; when one is set, it
                    // receives null rather than a card.
                    onCardClick.invoke(null);
                    return;
                }

                return;
            }
        }
    }

}
