package com.caltanor.core.activities;

import app.listeners.BarcodeResultHandler;
import app.listeners.FlashToggleListener;

import app.impulse.BrandSession;

import kotlin.jvm.internal.Intrinsics;

import app.tabs.LoadingDialogManager;

import login2.BackAwareActivity;

import services.AppServices;

import B2.e_2;

import com.caltanor.core.model.Market;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.EnumMap;

/**
 * Camera barcode scanner where each decoded barcode starts a product search in the current market.
 * Flash, autofocus and camera ID are kept across recreation through the saved state.
 */
public final class BarScannerActivity extends BackAwareActivity implements Fa.a_2.b_2 {
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 0;
    public Fa.a_2 scannerView;
    public boolean flashOn;
    public boolean autoFocusOn;
    /**
     * Saved and restored under CAMERA_ID; -1 is the value used when nothing was saved.
     */
    public int cameraId = -1;

    @Override
    public final void l(A6.n_2 rawResult) {
        Intrinsics.checkNotNullParameter(rawResult, "rawResult");
        String barcode = rawResult.a;
        Intrinsics.checkNotNull(barcode);
        LoadingDialogManager.show(this);
        Market market = BrandSession.getMarket();
        String marketId;
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "";
        }
        AppServices.INSTANCE.getApiService().getItemByBarcode(marketId, barcode, new BarcodeResultHandler(this, barcode));
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        // Values missing from the saved state fall back to the same defaults as a fresh start:
        // flash off, autofocus on, camera -1.
        if (state != null) {
            flashOn = state.getBoolean("FLASH_STATE", false);
            autoFocusOn = state.getBoolean("AUTO_FOCUS_STATE", true);
            cameraId = state.getInt("CAMERA_ID", -1);
        } else {
            flashOn = false;
            autoFocusOn = true;
            cameraId = -1;
        }
        View rootView = getLayoutInflater().inflate(2131558443, null, false);

        int id;
        FrameLayout contentFrame = (FrameLayout) e_2.g(rootView, id = 2131362115);
        if (contentFrame != null) {
            ToggleButton flashToggle = (ToggleButton) e_2.g(rootView, id = 2131363020);
            if (flashToggle != null) {
                Toolbar toolbarId = (Toolbar) e_2.g(rootView, id = 2131363021);
                if (toolbarId != null) {
                    ViewGroup root = (RelativeLayout) rootView;
                    setContentView(root);

                    y((Toolbar) findViewById(2131363021));
                    j.a_2 actionBar = w();
                    if (actionBar != null) {
                        actionBar.m(true);
                    }

                    // These are the same views as contentFrame and flashToggle, looked up again by
                    // ID.
                    ViewGroup group = (ViewGroup) findViewById(2131362115);

                    CompoundButton toggleButton = (ToggleButton) findViewById(2131363020);

                    Fa.a_2 scanner = new Fa.a_2(this);

                    scanner.w = true;
                    scanner.x = true;
                    scanner.y = true;
                    scanner.z = scanner.getResources().getColor(2131100542);
                    scanner.A = scanner.getResources().getColor(2131100541);
                    scanner.B = scanner.getResources().getColor(2131100543);
                    scanner.C = scanner.getResources().getInteger(2131427406);
                    scanner.D = scanner.getResources().getInteger(2131427405);
                    scanner.E = false;
                    scanner.F = 0;
                    scanner.G = false;

                    Context context = scanner.getContext();
                    // The viewfinder reads the colours and sizes assigned just above, so those
                    // assignments must come first.
                    Ea.i_2 viewFinder = new Ea.i_2(context);
                    viewFinder.setBorderColor(scanner.A);
                    viewFinder.setLaserColor(scanner.z);
                    viewFinder.setLaserEnabled(scanner.y);
                    viewFinder.setBorderStrokeWidth(scanner.C);
                    viewFinder.setBorderLineLength(scanner.D);
                    viewFinder.setMaskColor(scanner.B);
                    viewFinder.setBorderCornerRounded(scanner.E);
                    viewFinder.setBorderCornerRadius(scanner.F);
                    viewFinder.setSquareViewFinder(scanner.G);
                    viewFinder.setViewFinderOffset(0);

                    scanner.c = viewFinder;
                    EnumMap hints = new EnumMap<>(com.google.zxing.DecodeHintType.class);
                    hints.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, scanner.getFormats());
                    scanner.H = new com.google.zxing.MultiFormatReader();
                    scanner.H.c(hints);

                    scannerView = scanner;
                    scanner.setFormats(Fa.a_2.K);
                    Fa.a_2 scannerView = this.scannerView;
                    if (scannerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                        throw null;
                    }
                    group.addView((View) scannerView);
                    FlashToggleListener flashListener = new FlashToggleListener(this);
                    toggleButton.setOnCheckedChangeListener(flashListener);
                    return;
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The camera is released on every pause and opened again in onResume, so other apps can
        // use it while this screen is hidden.
        Ea.a_2 scannerView1 = scannerView;
        if (scannerView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
        // Stops the preview and releases the camera
        if (scannerView1.a != null) {
            scannerView1.b.e();
            Ea.d_2 preview = scannerView1.b;
            preview.a = null;
            preview.w = null;
            scannerView1.a.a.release();
            scannerView1.a = null;
        }
        // The thread is quit and cleared so the next onResume starts a new one.
        HandlerThread cameraThread = scannerView1.e;
        if (cameraThread != null) {
            cameraThread.quit();
            scannerView1.e = null;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // Each tag is looked up on its own; a null result means no fragment with that tag is
        // added.
        DialogFragment scanResults = (DialogFragment) fragmentManager.findFragmentByTag("scan_results");
        if (scanResults != null) {
            scanResults.f0();
        }

        fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        DialogFragment formatSelector = (DialogFragment) fragmentManager.findFragmentByTag("format_selector");
        if (formatSelector != null) {
            formatSelector.f0();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Fa.a_2 scannerView1 = scannerView;
        if (scannerView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
        scannerView1.setResultHandler(this);

        Ea.a_2 scannerView2 = scannerView;
        if (scannerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
        int requestedCamera = cameraId;
        // Opens the camera on a dedicated handler thread
        if (scannerView2.e == null) {
            // Created only when absent, so a resume with a live thread reuses it.
            Ea.c_2 handlerThread = new Ea.c_2("CameraHandlerThread");
            handlerThread.a = scannerView2;
            handlerThread.start();
            scannerView2.e = handlerThread;
        }
        Ea.c_2 cameraThread = scannerView2.e;
        cameraThread.getClass();
        // Opening is posted to the camera thread, so onResume returns before the camera is open.
        new Handler(cameraThread.getLooper()).post(new Ea.b_2(cameraThread, requestedCamera));

        Ea.a_2 scannerView3 = scannerView;
        if (scannerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
        scannerView3.setFlash(flashOn);

        Ea.a_2 scannerView4 = scannerView;
        if (scannerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
        scannerView4.setAutoFocus(autoFocusOn);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        Intrinsics.checkNotNullParameter(state, "outState");
        // Keys and defaults must stay in step with those read in onCreate.
        super.onSaveInstanceState(state);
        state.putBoolean("FLASH_STATE", flashOn);
        state.putBoolean("AUTO_FOCUS_STATE", autoFocusOn);
        state.putInt("CAMERA_ID", cameraId);
    }

}
