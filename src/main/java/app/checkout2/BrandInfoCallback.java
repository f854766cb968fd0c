/*
 * Acts as a two-argument Kotlin function whose behaviour depends on caseIndex: index 0 starts a
 * card payment from a card-creation string, and every other index handles the result of loading a
 * market for the BrandInfoActivity held in target. On failure, the market path closes the shared
 * loading dialog and replaces the shared toast with an error message. On success, it fills the
 * activity's binding with photos, contact fields and ratings, then requests the market's payment
 * types. The activity's binding must be set before a successful result arrives, because every
 * access to it throws when it is still null.
 */
package app.checkout2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.PhotoAdapter;
import app.crm2.CardPaymentApi;
import app.customer.FormSetupLambda;
import app.listeners.ApiHelpers;
import app.listeners.PaymentTypesCallback;
import app.tabs.LoadingDialogManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.Market;
import kotlin.jvm.functions.Function2;
import app.toast.ToastHolder;
import kotlin.Unit;
import services.AppServices;
import views.binding.BrandInfoBinding;

import java.util.List;

/**
 * One class serves several callbacks: the constructor's caseIndex picks the branch in invoke, and
 * each branch casts target differently, so the index and the target's type must match.
 */
public final class BrandInfoCallback extends Lambda implements Function2 {
    /**
     * 0 selects the card-payment branch; any other value falls to default, which treats target as
     * a BrandInfoActivity.
     */
    public final int caseIndex;
    /**
     * Handed on as it is to FormSetupLambda in case 0; cast to BrandInfoActivity in the default
     * branch, where any other type throws ClassCastException.
     */
    public final Object target;

    public BrandInfoCallback(Object target, int caseIndex) {
        // Arity 2 matches Function2, so the Kotlin runtime reports the right parameter count for
        // this lambda.
        super(2);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        int id = caseIndex;
        Object target = this.target;
        switch (id) {
            case 0: {
                // p is the card-creation payload; p2 is not used, but both null checks below still
                // run and throw if either argument is null.
                final String cardCreateInfo = (String) p;
                String str = "cardCreateInfo";
                Intrinsics.checkNotNullParameter(p, str);
                Intrinsics.checkNotNullParameter(p2, "<anonymous parameter 1>");
                // The payment result is delivered to FormSetupLambda built with case index 3 and
                // the same target.
                CardPaymentApi.createCardPayment(cardCreateInfo, new FormSetupLambda(this.target, 3));
                return Unit.INSTANCE;
            }
            default: {
                // p is the loaded Market and p2 an error message; either may be null, and the
                // branch below is chosen from both.
                final Market market = (Market) p;
                final String responseMessage = (String) p2;
                BrandInfoActivity brandInfoActivity = (BrandInfoActivity) target;
                // Only a non-null market with a null message counts as success; for example, a
                // market that arrives together with the message "timeout" still takes this error
                // branch.
                if (responseMessage != null || market == null) {
                    // Close the loading dialog if it is still open
                    Dialog loadingDialog = LoadingDialogManager.dialog;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        // The shared static field is read again and null-checked on its own before
                        // dismiss is called on it.
                        Dialog shownDialog = LoadingDialogManager.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    // Throws if the activity is null, before it is used as the toast's context.
                    Intrinsics.checkNotNullParameter(brandInfoActivity, "context");
                    Log.d("A", "Ocorreram erros ao carregar as informações do mercado");
                    // Cancelling the previous toast and clearing the holder keeps at most one
                    // toast from this path on screen; the new toast is stored back so the next
                    // call can cancel it in turn.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = (Toast) null;
                    ToastHolder.toast = Toast.makeText(brandInfoActivity, "Ocorreram erros ao carregar as informações do mercado", Toast.LENGTH_LONG);
                    Toast currentToast = ToastHolder.toast;
                    if (currentToast != null) {
                        currentToast.show();
                    }
                } else {
                    // A null photo list or logo URL is replaced with an empty value, so
                    // PhotoAdapter always receives non-null arguments.
                    List<String> photos = market.getPhotos();
                    if (photos == null) {
                        photos = EmptyLists.EMPTY;
                    }
                    // Property name reported by the uninitialized-property exception when the
                    // activity's binding is still null.
                    String str4 = "binding";
                    String str3 = market.getLogoUrl();
                    if (str3 == null) {
                        str3 = "";
                    }
                    PhotoAdapter photoAdapter = new PhotoAdapter(photos, str3);
                    BrandInfoBinding binding4 = brandInfoActivity.binding;
                    // Each read of the binding is checked separately; if it is unset, the first
                    // check throws and none of the views on this path is updated.
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding4.photoPager.setAdapter(photoAdapter);
                    BrandInfoBinding binding5 = brandInfoActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    ApiHelpers h = new ApiHelpers();
                    // Links the tab strip to the photo pager, with h passed as the mediator's tab
                    // configuration strategy; attach must run after the pager's adapter is set,
                    // which the line above does.
                    new TabLayoutMediator(binding5.tabLayout, binding5.photoPager, h).attach();
                    BrandInfoBinding binding6 = brandInfoActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    // The text views receive the raw, possibly null values; visibility below is
                    // decided from null-to-empty copies of the same fields.
                    binding6.descriptionView.setText(market.getDescription());
                    BrandInfoBinding binding7 = brandInfoActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding7.phoneTextView.setText(market.getPhoneNumber());
                    BrandInfoBinding binding8 = brandInfoActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding8.secondPhoneTextView.setText(market.getSecondPhoneNumber());
                    BrandInfoBinding binding9 = brandInfoActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding9.emailTextView.setText(market.getEmail());
                    // Null contact values become empty strings, so the length checks below treat
                    // null and "" alike.
                    String phoneNumber = market.getPhoneNumber();
                    if (phoneNumber == null) {
                        phoneNumber = "";
                    }
                    String secondPhoneNumber = market.getSecondPhoneNumber();
                    if (secondPhoneNumber == null) {
                        secondPhoneNumber = "";
                    }
                    String email = market.getEmail();
                    if (email == null) {
                        email = "";
                    }
                    // For example, an empty phone, an empty second phone and the email "a@b" go to
                    // the else branch, which hides only the two phone views and keeps the contact
                    // label.
                    if ((phoneNumber.length() == 0 && secondPhoneNumber.length() == 0) && email.length() == 0) {
                        // No contact data at all: hide the whole contact section
                        BrandInfoBinding binding10 = brandInfoActivity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                        }
                        View phoneTextView = binding10.phoneTextView;
                        java.lang.String str16 = "phoneTextView";
                        Intrinsics.checkNotNullExpressionValue(phoneTextView, str16);
                        // 8 is View.GONE, so hidden views also give up their layout space.
                        phoneTextView.setVisibility(8);
                        BrandInfoBinding binding11 = brandInfoActivity.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                        }
                        View secondPhoneTextView = binding11.secondPhoneTextView;
                        String str11 = "secondPhoneTextView";
                        Intrinsics.checkNotNullExpressionValue(secondPhoneTextView, str11);
                        secondPhoneTextView.setVisibility(8);
                        BrandInfoBinding binding12 = brandInfoActivity.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                        }
                        View emailTextView = binding12.emailTextView;
                        String str12 = "emailTextView";
                        Intrinsics.checkNotNullExpressionValue(emailTextView, str12);
                        emailTextView.setVisibility(8);
                        BrandInfoBinding binding13 = brandInfoActivity.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                        }
                        View contactLabel = binding13.contactLabel;
                        java.lang.String str14 = "contactLabel";
                        Intrinsics.checkNotNullExpressionValue(contactLabel, str14);
                        // The contact label is hidden only here, when all three values are empty.
                        contactLabel.setVisibility(8);
                    } else {
                        // Each empty field is hidden on its own; views that have data keep
                        // whatever visibility they already had, since nothing on this path sets
                        // them visible.
                        if (phoneNumber.length() == 0) {
                            BrandInfoBinding binding14 = brandInfoActivity.binding;
                            if (binding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str4);
                            }
                            View phoneTextView2 = binding14.phoneTextView;
                            java.lang.String str15 = "phoneTextView";
                            Intrinsics.checkNotNullExpressionValue(phoneTextView2, str15);
                            phoneTextView2.setVisibility(8);
                        }
                        if (secondPhoneNumber.length() == 0) {
                            BrandInfoBinding binding15 = brandInfoActivity.binding;
                            if (binding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str4);
                            }
                            View secondPhoneTextView2 = binding15.secondPhoneTextView;
                            String str10 = "secondPhoneTextView";
                            Intrinsics.checkNotNullExpressionValue(secondPhoneTextView2, str10);
                            secondPhoneTextView2.setVisibility(8);
                        }
                        if (email.length() == 0) {
                            BrandInfoBinding binding16 = brandInfoActivity.binding;
                            if (binding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str4);
                            }
                            View emailTextView2 = binding16.emailTextView;
                            String str13 = "emailTextView";
                            Intrinsics.checkNotNullExpressionValue(emailTextView2, str13);
                            emailTextView2.setVisibility(8);
                        }
                    }
                    // A missing id becomes an empty string rather than null; that same value goes
                    // both into the request and into PaymentTypesCallback.
                    String marketId = "";
                    String id2 = market.getId();
                    if (id2 != null) {
                        marketId = id2;
                    }
                    // The payment-type request starts after the contact views are set up, and
                    // PaymentTypesCallback handles its result for this activity and market id.
                    AppServices.instance.getService().fetchPaymentTypes(null, marketId, new PaymentTypesCallback(brandInfoActivity, marketId));
                    // The ratings are narrowed to float, the type that RatingBar.setRating takes.
                    float dtr = (float) market.getDeliveryTimeRating();
                    float qir = (float) market.getItemsQualityRating();
                    float var = (float) market.getItemsVarietyRating();
                    BrandInfoBinding binding17 = brandInfoActivity.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    // Indicator mode makes all three bars read-only, so users see the ratings but
                    // cannot change them.
                    binding17.deliveryRatingBar.setIsIndicator(true);
                    BrandInfoBinding binding18 = brandInfoActivity.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding18.qualityRatingBar.setIsIndicator(true);
                    BrandInfoBinding binding19 = brandInfoActivity.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding19.varietyRatingBar.setIsIndicator(true);
                    BrandInfoBinding binding20 = brandInfoActivity.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding20.deliveryRatingBar.setRating(dtr);
                    BrandInfoBinding binding21 = brandInfoActivity.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding21.qualityRatingBar.setRating(qir);
                    BrandInfoBinding binding22 = brandInfoActivity.binding;
                    if (binding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    binding22.varietyRatingBar.setRating(var);
                    BrandInfoBinding binding23 = brandInfoActivity.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    // One string resource formats each rating into its bar's content description,
                    // so screen readers get the value; for a delivery rating of 4.5,
                    // Float.valueOf(4.5f) is the format argument.
                    String string = brandInfoActivity.getResources().getString(2131952311, Float.valueOf(dtr));
                    binding23.deliveryRatingBar.setContentDescription(string);
                    BrandInfoBinding binding24 = brandInfoActivity.binding;
                    if (binding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    String str7 = brandInfoActivity.getResources().getString(2131952311, Float.valueOf(qir));
                    binding24.qualityRatingBar.setContentDescription(str7);
                    BrandInfoBinding binding25 = brandInfoActivity.binding;
                    if (binding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                    }
                    String str9 = brandInfoActivity.getResources().getString(2131952311, Float.valueOf(var));
                    binding25.varietyRatingBar.setContentDescription(str9);
                }
                // Both the failure and success branches end here and return Unit, since all their
                // work is done through side effects.
                return Unit.INSTANCE;
            }
        }
    }
}
