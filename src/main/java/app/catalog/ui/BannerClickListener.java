/*
 * Handles a tapped banner for a home fragment. A non-empty link opens through a view intent. Then,
 * if the fragment still has an activity, a products banner shows its BannerSheet and a flipbook
 * banner is fetched from the API and opened in the flipbook screen.
 */
package app.catalog.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.checkout2.BannerSheet;
import app.impulse.BrandSession;
import app.tabs.LoadingDialogManager;
import feedback.ToastHelper;
import services.AppServices;

import com.caltanor.core.enums.BannerKind;
import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;

/**
 * A banner tap on a home fragment (kind 0: the offers section, OrderPaymentFragment). A non-empty
 * link is opened; a products banner opens its sheet and a flipbook banner its flipbook, as on the
 * new home.
 */
public final class BannerClickListener implements Function1<Banner, Unit> {
    public final Fragment fragment;
    public final int kind;

    public BannerClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Banner banner) {
        // A null link would throw here. An empty link skips the intent, but the kind checks below
        // still run, so one tap can open both a link and a sheet or flipbook.
        if (banner.getLink().length() > 0) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getLink())));
        }
        FragmentActivity activity = fragment.getActivity();
        // Without an activity there is no fragment manager or context for the sheet or the
        // flipbook screen, so the tap ends after the link step.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        if (banner.getKind() == BannerKind.ASSOCIATED_PRODUCTS) {
            BannerSheet sheet = new BannerSheet();
            sheet.banner = banner;
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        } else if (banner.getKind() == BannerKind.FLIPBOOK) {
            LoadingDialogManager.show(activity);
            Market market = BrandSession.getMarket();
            // A missing market or market id sends an empty string as the market argument.
            String marketId = market != null && market.getId() != null ? market.getId() : "";
            // The callback dismisses the loading dialog on both success and error. The fetched
            // flipbook is passed to the flipbook screen as a Serializable extra named chosen.
            AppServices.INSTANCE.getApiService().getFlipbook(banner.getFlipbookId(), (Function2) (flipbook, error) -> {
                LoadingDialogManager.dismiss();
                if (error == null) {
                    Intent intent = new Intent(activity, FlipbookVizualizationActivity.class);
                    intent.putExtra("chosen", (Serializable) flipbook);
                    activity.startActivity(intent);
                } else {
                    ToastHelper.show(activity, "Ocorreram problemas ao exibir os encartes do banner(" + error + ')');
                }
                return Unit.INSTANCE;
            }, marketId);
        }
        return Unit.INSTANCE;
    }
}
