/*
 * Routes one callback object to one of five handlers chosen by actionId, casting both the stored
 * target and the incoming argument to the types that handler expects. Callers build it with a
 * target and a case number and pass it where a one- or two-argument function is wanted; the
 * two-argument form drops its second value and runs the same handler. Case 0 stores an acceptances
 * response in a view model, case 1 acts on a tapped banner, case 2 reports a list save outcome by
 * toast, case 3 forwards an error message to a three-argument function, and any other id runs a
 * no-argument callback. Every handler returns Unit.INSTANCE.
 */
package brand;

import app.catalog.ui.FlipbookOpenCallback;
import app.catalog.ui.OrderFragment;
import app.checkout2.BannerSheet;
import app.tabs.LoadingDialogManager;
import app.impulse.BrandSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.toast.ToastHolder;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.enums.BannerKind;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Banner;

import services.AppServices;

public final class ActionDispatcher extends Lambda implements Function1, Function2 {
    /**
     * Selects the handler: 0 to 3 map to fixed handlers and every other value, including
     * negatives, falls to the last one.
     */
    public final int actionId;
    /**
     * Its runtime type must match the handler picked by actionId (view model, fragment, activity,
     * Function3 or Function0), or the cast in that handler throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(Object target, int actionId) {
        // Arity 1 is declared to Lambda even though the two-argument invoke is also implemented.
        super(1);
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (actionId) {
            case 0: return handleBrandAcceptancesLoaded(arg);
            case 1: return handleBannerTap(arg);
            case 2: return handleSaveResult(arg);
            case 3: return handleCheckoutError(arg);
            default: return handleFilterClosed(arg);
        }
    }

    // Two-argument callers (getBrandNotificationAcceptances) hand (response, error text); the
    // handler reads the response.
    @Override
    public Object invoke(Object arg, Object error) {
        return invoke(arg);
    }

    private Object handleBrandAcceptancesLoaded(Object arg) {
        BrandAcceptancesResponse it = (BrandAcceptancesResponse) arg;
        ((BrandAcceptancesViewModel) target).getBrandAcceptances().setValue(it);
        return Unit.INSTANCE;
    }

    private Object handleBannerTap(Object arg) {
        Banner it = (Banner) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        OrderFragment fragment = (OrderFragment) target;
        // An empty link skips the VIEW intent, but the banner still goes on to the kind handling
        // below.
        if (it.getLink().length() > 0) {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(it.getLink())));
        }
        BannerKind kind = it.getKind();
        int kindCase;
        // Maps the kind to a case: null gives -1, FLIPBOOK 1, ASSOCIATED_PRODUCTS 2 and any other
        // kind 0; only 1 and 2 lead to further work.
        if (kind == null) {
            kindCase = -1;
        } else {
            kindCase = kind == BannerKind.FLIPBOOK ? 1 : kind == BannerKind.ASSOCIATED_PRODUCTS ? 2 : 0;
        }
        if (kindCase != 1) {
            if (kindCase == 2) {
                // getActivity is null when the fragment is not attached, and then no sheet is
                // shown.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    BannerSheet sheet = new BannerSheet();
                    sheet.setBanner(it);
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                }
            }
        } else {
            int flipbookId = it.getFlipbookId();
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // The loading dialog is shown before the request; the callback gets both the
                // activity and the fragment.
                LoadingDialogManager.show(activity);
                Market market = BrandSession.getSelectedMarket();
                String marketId;
                // With no selected market, or a market whose id is null, the request is sent with
                // an empty market id.
                if (market == null || (marketId = market.getId()) == null) {
                    marketId = "";
                }
                AppServices.INSTANCE.getApiService().getFlipbook(flipbookId, new FlipbookOpenCallback(activity, fragment), marketId);
            }
        }
        return Unit.INSTANCE;
    }

    private Object handleSaveResult(Object arg) {
        String err = (String) arg;
        ProductDetailActivity activity = (ProductDetailActivity) target;
        // A null error text means the save succeeded, so a fixed string resource is shown instead
        // of an error message.
        if (err == null) {
            Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            // ToastHolder.toast is static state shared with other callers; cancelling it first
            // means a new message replaces any toast still on screen.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(context, context.getString(2131952289), Toast.LENGTH_LONG);
            Log.d("A", context.getString(2131952289));
            Toast current = ToastHolder.toast;
            if (current != null) {
                current.show();
            }
        } else {
            // The error text is embedded in parentheses after a fixed message.
            String message = "Ocorreram erros ao salvar sua lista (" + err + ")";
            Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", String.valueOf(message));
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }

    private Object handleCheckoutError(Object arg) {
        FuelError it = (FuelError) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        // The same empty list fills the first two parameters; only the error's localized message
        // carries data.
        EmptyList empty = EmptyList.INSTANCE;
        ((Function3) target).invoke(empty, empty, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    private Object handleFilterClosed(Object arg) {
        // The argument must be a FuelError or the cast throws, but its contents are not used; a
        // null callback is skipped.
        Intrinsics.checkNotNullParameter((FuelError) arg, "it");
        Function0 callback = (Function0) target;
        if (callback != null) callback.invoke();
        return Unit.INSTANCE;
    }
}
