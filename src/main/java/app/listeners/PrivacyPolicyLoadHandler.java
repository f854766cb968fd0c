/*
 * Result handler for a load of market app info entries; it receives the list and an error message.
 * It always dismisses the shared loading dialog first. On success it finds the entry whose
 * codename is privacy_policy and compares that entry's version with the customer's terms-of-use
 * version. If the versions match, the success callback runs at once. If they differ, a bottom
 * sheet shows the policy text and TermsAcceptLambda runs on confirm. An error produces a long
 * toast instead.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.checkout2.MessageBottomSheetFragment;
import app.tabs.LoadingDialogManager;
import com.caltanor.core.R;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.MarketAppInfo;
import dialogs.BottomSheetShower;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

import java.util.Iterator;
import java.util.List;

public final class PrivacyPolicyLoadHandler extends Lambda implements Function2 {
  public final InformationActivity activity;
  public final Customer customer;
  public final Function0<Unit> onSuccess;

  public PrivacyPolicyLoadHandler(InformationActivity informationActivity, Customer customer, Function0<Unit> callback) {
    super(
        2);
    activity = informationActivity;
    this.customer = customer;
    onSuccess = callback;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    List list = (List) p1;
    String error = (String) p2;
    Dialog dialog = LoadingDialogManager.dialog;
    // The loading dialog is shared static state. It is dismissed on both outcomes, but only if it
    // is currently showing.
    if (dialog != null && dialog.isShowing()) {
      Dialog loadingDialog = LoadingDialogManager.dialog;
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
    InformationActivity informationActivity = this.activity;
    if (error == null) {
      Object found = null;
      // A null list, or a list with no privacy_policy entry, ends silently: no sheet is shown and
      // no callback runs.
      if (list != null) {
        Iterator it = list.iterator();
        while (true) {
          if (it.hasNext()) {
            Object next = it.next();
            // The first entry with a matching codename wins, and any later duplicates are ignored.
            if (Intrinsics.areEqual(((MarketAppInfo) next).getCodename(), "privacy_policy")) {
              found = next;
              break;
            }
          } else {
            break;
          }
        }
        MarketAppInfo marketAppInfo = (MarketAppInfo) found;
        if (marketAppInfo != null) {
          Customer customer = this.customer;
          boolean areEqual = Intrinsics.areEqual(customer.getTermsOfUseVersion(), marketAppInfo.getVersion());
          Function0<Unit> function0 = onSuccess;
          // Any version difference counts as not yet accepted, including when one version is null
          // and the other is not. Two null versions compare equal and go straight to the callback.
          if (!areEqual) {
            MessageBottomSheetFragment messageBottomSheetFragment = new MessageBottomSheetFragment();
            messageBottomSheetFragment.setActivityContext(informationActivity);
            String text = marketAppInfo.getText();
            // A null policy text is shown as an empty message.
            if (text == null) {
              text = "";
            }
            messageBottomSheetFragment.setMessage(text);
            messageBottomSheetFragment.onConfirm = new TermsAcceptLambda(customer, marketAppInfo, function0);
            FragmentManager supportFragmentManager = informationActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            BottomSheetShower.show(messageBottomSheetFragment, supportFragmentManager, "privacyPolicy");
          } else {
            // The current version is already accepted, so the callback runs without showing a
            // sheet.
            function0.invoke();
          }
        }
      }
    } else {
      // The error text is inserted into a string resource and logged. Any previous toast in
      // ToastHolder is canceled and replaced, so repeated errors show one toast at a time instead
      // of queueing.
      String string = informationActivity.getString(R.string.catalog_error_information, error);
      Log.d("A", String.valueOf(string));
      Toast toast = ToastHolder.toast;
      if (toast != null) {
        toast.cancel();
      }
      ToastHolder.toast = null;
      Toast makeText = Toast.makeText(informationActivity, string, Toast.LENGTH_LONG);
      ToastHolder.toast = makeText;
      if (makeText != null) {
        makeText.show();
      }
    }
    return Unit.INSTANCE;
  }
}
