/*
 * One click listener class serves four screens, chosen by the which value given at construction. 0
 * confirms the percentage limit dialog, 1 submits a custom review, 2 copies the order's Pix code
 * to the clipboard, and any other value opens the delivery method dialog for the market menu. The
 * owner is stored as a plain listener type and cast to the screen class that the case expects, so
 * pairing a which value with the wrong owner fails with a ClassCastException on click.
 */
package app.checkout2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import api.ApiService;
import callbacks.ResultCallback;
import app.fuel.retry.PhoneFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.menu.MarketMenuFragment;
import services.AppServices;
import app.toast.ToastHolder;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed at construction.
     */
    public final int which;
    public final View.OnCreateContextMenuListener owner;

    public ClickDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.which = i;
        this.owner = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                PercentageLimitDialog percentageLimitDialog = (PercentageLimitDialog) this.owner;
                Intrinsics.checkNotNullParameter(percentageLimitDialog, "this$0");
                // Reports whether the checkbox is checked and the limit field's text parsed as a
                // currency amount. The sheet is then dismissed even when onLimitChanged is null.
                Function2<? super Boolean, ? super Double, Unit> function2 = percentageLimitDialog.onLimitChanged;
                if (function2 != null) {
                    function2.invoke(Boolean.valueOf(((CheckBox) percentageLimitDialog.getBinding().checkBox).isChecked()), Double.valueOf(PhoneFormatter.parseCurrency(String.valueOf(((TextInputEditText) percentageLimitDialog.getBinding().higherValueLimitEditText).getText()))));
                }
                percentageLimitDialog.dismiss();
                return;
            case 1:
                CustomReviewDialog customReviewDialog = (CustomReviewDialog) this.owner;
                Intrinsics.checkNotNullParameter(customReviewDialog, "this$0");
                LinkedHashMap linkedHashMap = customReviewDialog.answers;
                // Submit only when every question has a non-empty answer
                boolean hasEmptyAnswer = false;
                // For example, 3 questions with 2 answers fails the size test and goes straight to
                // the warning, while 3 answers with one empty string sets hasEmptyAnswer. With
                // zero questions and zero answers nothing is empty, so the review is sent.
                if (linkedHashMap.size() == customReviewDialog.questions.size()) {
                    if (!linkedHashMap.isEmpty()) {
                        Iterator it = linkedHashMap.entrySet().iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((CharSequence) ((Map.Entry) it.next()).getValue()).length() == 0) {
                                    hasEmptyAnswer = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (!hasEmptyAnswer) {
                        ApiService api = AppServices.INSTANCE.getApi();
                        CustomReview review = customReviewDialog.review;
                        // The review id is sent as null when no review object is set.
                        Integer reviewId = review != null ? Integer.valueOf(review.getId()) : null;
                        // Answers go out as a list of key-value pairs in the map's insertion
                        // order; ResultCallback receives the dialog and the selector 3, and this
                        // branch returns right after the call.
                        api.sendCustomReview(customReviewDialog.titleText, customReviewDialog.minValue, customReviewDialog.maxValue, kotlin.collections.MapsKt.toList(linkedHashMap), reviewId, new ResultCallback(customReviewDialog, 3));
                        return;
                    }
                }
                // Warning path: the previous toast held in ToastHolder is cancelled and replaced,
                // so repeated taps show one message instead of queuing several; the same text is
                // also written to the debug log.
                Context context = customReviewDialog.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Log.d("A", "Por favor, responda a todos as perguntas antes de enviar a pesquisa.");
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast makeText = Toast.makeText(context, "Por favor, responda a todos as perguntas antes de enviar a pesquisa.", 1);
                ToastHolder.toast = makeText;
                if (makeText != null) {
                    makeText.show();
                    return;
                }
                return;
            case 2:
                ConfirmationActivity confirmationActivity = (ConfirmationActivity) this.owner;
                Intrinsics.checkNotNullParameter(confirmationActivity, "this$0");
                // With no Pix info, the clip text is null; the confirmation toast shows even when
                // no clipboard service is available.
                PixInfo pixInfo = CurrentOrder.Companion.getInstance().getPixInfo();
                String pixQrCode = pixInfo != null ? pixInfo.getPixQrCode() : null;
                ClipboardManager systemService = ContextCompat.getSystemService(confirmationActivity, ClipboardManager.class);
                ClipData newPlainText = ClipData.newPlainText("label", pixQrCode);
                if (systemService != null) {
                    systemService.setPrimaryClip(newPlainText);
                }
                Toast.makeText(confirmationActivity, "Código copiado para a área de transferência", 1).show();
                return;
            default:
                MarketMenuFragment marketMenuFragment = (MarketMenuFragment) this.owner;
                Intrinsics.checkNotNullParameter(marketMenuFragment, "this$0");
                // The dialog is built on the fragment's host activity, which requireActivity
                // demands be attached, with a reload callback bound to the menu fragment.
                new DeliveryMethodDialog(marketMenuFragment.requireActivity(), new MarketMenuFragment.ReloadMenuCallback(marketMenuFragment)).show();
                return;
        }
    }
}
