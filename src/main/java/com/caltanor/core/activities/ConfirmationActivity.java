package com.caltanor.core.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.singletons.PixWebSocket;
import app.impulse.PreferencesStore;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.R;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.views.binding.ConfirmationBinding;

import app.catalog.ui.ResponseCallback;
import app.checkout2.ClickDispatcher;
import app.checkout2.QrCodeDialog;
import app.impulse.BrandSession;
import app.impulse.SendTransactionViewEvent;
import services.AppServices;

/**
 * Order confirmation, shown once an order is placed or its Pix payment authorized
 * (OrderFinalizationActivity). It shows the Pix code to copy, or to see as a QR code, when the
 * order is paid by Pix, a PicPay button when the extra "picpay_payment_url" carries a payment
 * link, and the market's notices (next-day delivery alert, pickup reminder) that ResponseCallback
 * fills in. An order under antifraud analysis ("UNDER_ANTIFRAUD_ANALISIS" set to true) shows the
 * analysis message above the reminder. Leaving the screen goes back to the store's home.
 */
public final class ConfirmationActivity extends AppCompatActivity {
    /** Kind of ResponseCallback that fills the market's notices into this screen. */
    private static final int APP_INFOS_CALLBACK = 4;

    public ConfirmationBinding viewBinding;
    public boolean underAntifraudAnalysis;
    public String antifraudAnalysisMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewBinding = ConfirmationBinding.inflate(getLayoutInflater());
        setContentView(this.viewBinding.getRoot());

        Intent intent = getIntent();
        this.underAntifraudAnalysis = intent.getBooleanExtra("UNDER_ANTIFRAUD_ANALISIS", false);
        this.antifraudAnalysisMessage = getString(R.string.fallback_antifraud);

        PixInfo pixInfo = CurrentOrder.Companion.getInstance().getPixInfo();
        String pixQrCode = pixInfo != null ? pixInfo.getPixQrCode() : null;
        if (pixQrCode != null && pixQrCode.length() > 0) {
            this.viewBinding.pixCodeText.setText(pixQrCode);
            this.viewBinding.pixContainer.setVisibility(View.VISIBLE);
            this.viewBinding.copyPixButton.setOnClickListener(new ClickDispatcher(this, 2));
            // The code as a QR image (QrCodeDialog, the image from the QR chart host).
            this.viewBinding.showPixQrButton.setOnClickListener(view -> new QrCodeDialog(this, pixQrCode).show());
            waitForPixPayment(pixInfo);
        }

        String picPayUrl = intent.getStringExtra("picpay_payment_url");
        if (picPayUrl != null && picPayUrl.length() > 0) {
            this.viewBinding.picPayButton.setVisibility(View.VISIBLE);
            this.viewBinding.picPayButton.setOnClickListener(view ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(picPayUrl))));
        }

        this.viewBinding.backButton.setOnClickListener(view -> backToStore());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backToStore();
            }
        });

        sendTransactionView(savedInstanceState);
        // The order is placed: its products leave the cart (the cart's own clear, which also saves
        // the empty cart), so the next cart starts empty.
        Cart.Companion.getInstance().clearCart();

        // The market's notices: the callback fills the texts (it closes no loading dialog, so none is shown).
        AppServices.INSTANCE.getApiService().getMarketAppInfos(marketId(), new ResponseCallback(this, APP_INFOS_CALLBACK));
    }

    /**
     * The Chaordic transaction view of the order just placed (the first commit's
     * SendTransactionViewEvent: total, order id and the cart's products), sent like the other
     * Chaordic views only when the brand has the CRM module. Only on the first creation, so a
     * rotation does not send it twice.
     */
    private void sendTransactionView(Bundle savedInstanceState) {
        if (savedInstanceState != null || !BrandSession.hasModule(Module.CRM)) {
            return;
        }
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        new SendTransactionViewEvent(order.getCalculatedTotalPrice(), String.valueOf(order.getId()),
                new ArrayList(Cart.Companion.getInstance().getProducts())).invoke();
    }

    /**
     * A Pix order waits for its payment: its id (LAST_PIX_ORDER_ID, which the home's last-order card
     * and the websocket read) and the code's expiry (PIX_CREATED_AT, until which the websocket stays
     * open) are stored, and the order's websocket opens (PixWebSocket); its paid message shows
     * PixDialog and clears both.
     */
    private static void waitForPixPayment(PixInfo pixInfo) {
        PreferencesStore preferences = CoreApplication.Companion.getPreferences();
        preferences.putInt(CurrentOrder.Companion.getInstance().getId(), "LAST_PIX_ORDER_ID");
        java.util.Date expiresAt = pixInfo.getExpiresAt();
        preferences.putString("PIX_CREATED_AT", expiresAt == null ? ""
                : new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new java.util.Locale("pt", "BR")).format(expiresAt));
        PixWebSocket.Shared.connect();
    }

    /** The session market's id, or the configured market's id when there is no session market. */
    private static String marketId() {
        Market market = BrandSession.getMarket();
        if (market != null && market.getId() != null) {
            return market.getId();
        }
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        return config != null ? String.valueOf(config.getMarketId()) : "";
    }

    /**
     * Opens the store's home (the new one for brands that use it) on top of a cleared task. The order
     * just placed is done: the next one starts from a cleared CurrentOrder (only the delivery method
     * stays), so its confirmation shows no Pix code of this one.
     */
    public final void backToStore() {
        CurrentOrder.Companion.getInstance().clear();
        Brand brand = BrandSession.getBrand();
        Intent intent = new Intent(this, brand != null && brand.isUseNewHome() ? ProductsActivityV2.class : ProductsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
