/*
 * Barcode scanning screen built on a ZXing scanner view placed inside the layout's content frame.
 * Flash, autofocus and camera id live in fields that are restored in onCreate, applied to the
 * scanner in onResume and written back in onSaveInstanceState. The camera is started on resume and
 * stopped on pause. Pausing also dismisses the "scan_results" and "format_selector" dialogs. Each
 * decoded result shows the loading dialog and asks the API for the item that matches that barcode
 * in the current market.
 */
package com.caltanor.core.activities;
import app.util.k_2;

import app.listeners.BarcodeResultHandler;
import app.listeners.FlashToggleListener;

import app.impulse.BrandSession;

import kotlin.jvm.internal.Intrinsics;

import app.tabs.LoadingDialogManager;

import login2.BackAwareActivity;

import services.AppServices;

import androidx.viewbinding.ViewBindings;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.Result;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import scanner.ScannerView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.EnumMap;

public final class BarScannerActivity extends BackAwareActivity implements ZXingScannerView.ResultHandler {
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 0;
    public ScannerView scannerView;
    public boolean flashOn;
    public boolean autoFocusOn;
    /**
     * -1 is the default on first launch and whenever the saved state lacks CAMERA_ID; it is passed
     * unchanged to startCamera.
     */
    public int cameraId = -1;

    @Override
    public final void handleResult(Result rawResult) {
        k_2.f(rawResult, "rawResult");
        // The decoded text is the raw barcode content. It goes both to the lookup and to
        // BarcodeResultHandler.
        String barcode = rawResult.getText();
        k_2.c(barcode);
        LoadingDialogManager.show(this);
        Market market = BrandSession.getMarket();
        String marketId;
        // Without a selected market, the lookup is sent with an empty market id rather than the
        // configured one.
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "";
        }
        // BarcodeResultHandler gets this activity and the barcode, so it can act on the screen
        // when the lookup answers.
        AppServices.INSTANCE.getApiService().getItemByBarcode(marketId, barcode, new BarcodeResultHandler(this, barcode));
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        // These defaults match the fallbacks given to getBoolean and getInt for a missing key:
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
        // Each lookup writes its ID to id before the null check, so the exception at the end names
        // whichever view was absent.
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id = 2131362115);
        if (contentFrame != null) {
            ToggleButton flashToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id = 2131363020);
            if (flashToggle != null) {
                Toolbar toolbarId = (Toolbar) ViewBindings.findChildViewById(rootView, id = 2131363021);
                if (toolbarId != null) {
                    ViewGroup root = (RelativeLayout) rootView;
                    setContentView(root);

                    // The same views are fetched again by ID after setContentView; they are the
                    // ones just checked.
                    setSupportActionBar((Toolbar) findViewById(2131363021));
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        // The up arrow arrives as android.R.id.home, which onOptionsItemSelected
                        // turns into finish().
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }

                    ViewGroup group = (ViewGroup) findViewById(2131362115);

                    CompoundButton toggleButton = (ToggleButton) findViewById(2131363020);

                    ScannerView scanner = new ScannerView(this);

                    // ZXingScannerView's constructor sets up its viewfinder and reader itself.

                    scannerView = scanner;
                    // ALL_FORMATS makes the reader try every barcode format it supports.
                    scanner.setFormats(ZXingScannerView.ALL_FORMATS);
                    ScannerView scannerView = this.scannerView;
                    if (scannerView == null) {
                        k_2.m("mScannerView");
                        throw null;
                    }
                    group.addView((View) scannerView);
                    FlashToggleListener flashListener = new FlashToggleListener(this);
                    // FlashToggleListener is given this activity to act on whenever the toggle is
                    // checked or unchecked.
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

        BarcodeScannerView scannerView1 = scannerView;
        if (scannerView1 == null) {
            k_2.m("mScannerView");
            throw null;
        }
        // Stops the preview and releases the camera
        scannerView1.stopCamera();

        // findFragmentByTag returns null when no fragment with that tag is attached, so each
        // dismiss runs only if that dialog exists.
        FragmentManager fragmentManager = getSupportFragmentManager();
        k_2.e(fragmentManager, "getSupportFragmentManager(...)");
        DialogFragment scanResults = (DialogFragment) fragmentManager.findFragmentByTag("scan_results");
        if (scanResults != null) {
            scanResults.dismiss();
        }

        fragmentManager = getSupportFragmentManager();
        k_2.e(fragmentManager, "getSupportFragmentManager(...)");
        DialogFragment formatSelector = (DialogFragment) fragmentManager.findFragmentByTag("format_selector");
        if (formatSelector != null) {
            formatSelector.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        ZXingScannerView scannerView1 = scannerView;
        if (scannerView1 == null) {
            k_2.m("mScannerView");
            throw null;
        }
        // The handler is set on every resume, so results reach handleResult again after the
        // scanner was paused.
        scannerView1.setResultHandler(this);

        BarcodeScannerView scannerView2 = scannerView;
        if (scannerView2 == null) {
            k_2.m("mScannerView");
            throw null;
        }
        int requestedCamera = cameraId;
        // Opens the camera on its own handler thread, so onResume returns before it is open.
        scannerView2.startCamera(requestedCamera);

        BarcodeScannerView scannerView3 = scannerView;
        if (scannerView3 == null) {
            k_2.m("mScannerView");
            throw null;
        }
        // Flash and autofocus are applied after the start call, using the fields restored in
        // onCreate or their defaults.
        scannerView3.setFlash(flashOn);

        BarcodeScannerView scannerView4 = scannerView;
        if (scannerView4 == null) {
            k_2.m("mScannerView");
            throw null;
        }
        scannerView4.setAutoFocus(autoFocusOn);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        k_2.f(item, "item");
        // Handles the up arrow enabled in onCreate; any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        k_2.f(state, "outState");
        super.onSaveInstanceState(state);
        // These keys must match the reads in onCreate; otherwise a restored activity falls back to
        // flash off, autofocus on and camera -1.
        state.putBoolean("FLASH_STATE", flashOn);
        state.putBoolean("AUTO_FOCUS_STATE", autoFocusOn);
        state.putInt("CAMERA_ID", cameraId);
    }

}
