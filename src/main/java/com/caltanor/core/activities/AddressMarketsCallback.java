package com.caltanor.core.activities;

import toast.ToastHolder;

import kotlin.Pair;
import kotlin.Unit;

import T9.D_2;
import T9.p_2;
import T9.u_2;

import app.impulse.ListSelectListener;
import app.impulse.DialogHelper;

import common.MarketSelectionListener;

import app.listeners.NeighborhoodSelectedHandler;

import app.tabs.LoadingDialogManager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.caltanor.core.model.Address;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the markets found for an address. The arguments are the list of markets and an error
 * message.
 */
public final class AddressMarketsCallback extends Lambda implements Function2 {
  public final AddressActivity activity;

  public AddressMarketsCallback(AddressActivity activity) {
    super(2);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object marketsResult, Object messageResult) {
    List markets = (List)marketsResult;
    String message = (String)messageResult;
    // The loading dialog is closed first so it never stays over a toast or a choice dialog.
    if (LoadingDialogManager.dialog != null && LoadingDialogManager.dialog.isShowing()) {
      if (LoadingDialogManager.dialog != null) {
        LoadingDialogManager.dialog.dismiss();
      }
    }

    AddressActivity activity = this.activity;
    // A non-null message shows a generic error toast, and any markets passed with it are ignored.
    if (message != null) {
      Toast previous = ToastHolder.currentToast;
      if (previous != null) {
        previous.cancel();
      }
      ToastHolder.currentToast = null;
      ToastHolder.currentToast = Toast.makeText(activity, activity.getString(2131952251), Toast.LENGTH_LONG);
      Log.d("A", activity.getString(2131952251));
      Toast toast = ToastHolder.currentToast;
      if (toast != null) {
        toast.show();
      }
    } else if (markets != null && !markets.isEmpty()) {
      // A single market is selected directly, without a dialog.
      if (markets.size() == 1) {
        activity.selectMarket((Market) u_2.J(markets));
      } else {
        if (LoadingDialogManager.dialog != null && LoadingDialogManager.dialog.isShowing()) {
          if (LoadingDialogManager.dialog != null) {
            LoadingDialogManager.dialog.dismiss();
          }
        }
        // Each row holds "id", "name" and "address". The address is null when the market has no
        // drive-thru address, and only name and address are bound to views.
        ArrayList marketRows = new ArrayList<>(p_2.B(markets));
        for (Market market : (List<Market>) markets) {
          Pair idPair = new Pair<>("id", market.getId());
          Pair namePair = new Pair<>("name", market.getName());
          Address drivethruAddress = market.getDrivethruAddress();
          String address = drivethruAddress != null ? drivethruAddress.scheduleFormattedAddress() : null;
          marketRows.add(D_2.H(idPair, namePair, new Pair<>("address", address)));
        }
        SimpleAdapter adapter = new SimpleAdapter(activity, marketRows, 2131558488, new String[]{"name", "address"},
            new int[]{2131363000, 2131362931});
        // Rows are built in the same order as markets, so row positions line up with the list
        // passed here.
        DialogHelper.showListDialog(activity, "Selecione um mercado para fazer seu pedido:", markets, new MarketSelectionListener(activity, 1), adapter);
      }
    } else {
      // With no markets, the user chooses a neighborhood if any are known.
      if (LoadingDialogManager.dialog != null && LoadingDialogManager.dialog.isShowing()) {
        if (LoadingDialogManager.dialog != null) {
          LoadingDialogManager.dialog.dismiss();
        }
      }
      ClientAddresss.Companion companion = ClientAddresss.Companion;
      if (!companion.getInstance().getNeighborhoods().isEmpty()) {
        List<Neighborhood> neighborhoods = companion.getInstance().getNeighborhoods();
        String title = activity.getString(2131951685);
        NeighborhoodSelectedHandler handler = new NeighborhoodSelectedHandler(activity);
        // The dialog is skipped when the activity is finishing, because showing it then can fail.
        if (!activity.isFinishing()) {
          s5.b_2 builder = new s5.b_2(activity);
          AlertController.b_2 params = builder.a;
          params.d = title;
          ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice);
          // Each neighborhood is listed through String.valueOf, which uses its toString().
          for (Object neighborhood : neighborhoods) {
            adapter.add(String.valueOf(neighborhood));
          }
          builder.c(adapter, new ListSelectListener(handler, neighborhoods));
          params.m = true;
          builder.b();
        }
      } else {
        // With no markets and no neighborhoods, only a toast is shown.
        String text = activity.getApplicationContext().getString(2131952096);
        Log.d("A", String.valueOf(text));
        Toast previous = ToastHolder.currentToast;
        if (previous != null) {
          previous.cancel();
        }
        ToastHolder.currentToast = null;
        Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
        ToastHolder.currentToast = toast;
        if (toast != null) {
          toast.show();
        }
      }
    }

    return Unit.INSTANCE;
  }
}
