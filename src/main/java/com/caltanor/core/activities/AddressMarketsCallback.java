/*
 * Handles the result of looking up markets for the user's address. Any open loading dialog is
 * dismissed first. An error message wins over any market list and shows a generic error toast. A
 * single market is selected directly. Several markets open a list dialog showing each market's
 * name and drive-thru address. With no markets, the user picks from the neighborhoods held by the
 * ClientAddresss singleton, or gets a toast if none are known. Toasts go through the shared
 * ToastHolder slot, so a new one always cancels the last.
 */
package com.caltanor.core.activities;

import app.toast.ToastHolder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.caltanor.core.model.Address;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.ArrayList;
import java.util.List;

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
    // The loading dialog shown while the lookup ran is dismissed before any result is shown.
    if (LoadingDialogManager.dialog != null && LoadingDialogManager.dialog.isShowing()) {
      if (LoadingDialogManager.dialog != null) {
        LoadingDialogManager.dialog.dismiss();
      }
    }

    AddressActivity activity = this.activity;
    // A non-null message is treated as failure even when markets were also returned.
    if (message != null) {
      // Cancelling the toast held in the shared slot keeps only one app toast on screen at a time.
      Toast previous = ToastHolder.toast;
      if (previous != null) {
        previous.cancel();
      }
      ToastHolder.toast = null;
      ToastHolder.toast = Toast.makeText(activity, activity.getString(2131952251), Toast.LENGTH_LONG);
      Log.d("A", activity.getString(2131952251));
      Toast toast = ToastHolder.toast;
      if (toast != null) {
        toast.show();
      }
    } else if (markets != null && !markets.isEmpty()) {
      // With exactly one market there is nothing to choose, so it is selected without a dialog.
      if (markets.size() == 1) {
        activity.selectMarket((Market) CollectionsKt.first(markets));
      } else {
        if (LoadingDialogManager.dialog != null && LoadingDialogManager.dialog.isShowing()) {
          if (LoadingDialogManager.dialog != null) {
            LoadingDialogManager.dialog.dismiss();
          }
        }
        // Each market becomes a map with id, name and address keys. The address is null when the
        // market has no drive-thru address, which leaves that row's second text view empty.
        ArrayList marketRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markets, 10));
        for (Market market : (List<Market>) markets) {
          Pair idPair = new Pair<>("id", market.getId());
          Pair namePair = new Pair<>("name", market.getName());
          Address drivethruAddress = market.getDrivethruAddress();
          String address = drivethruAddress != null ? drivethruAddress.scheduleFormattedAddress() : null;
          marketRows.add(MapsKt.mapOf(idPair, namePair, new Pair<>("address", address)));
        }
        SimpleAdapter adapter = new SimpleAdapter(activity, marketRows, 2131558488, new String[]{"name", "address"},
            new int[]{2131363000, 2131362931});
        // The dialog gets the same markets list the adapter rows were built from, so a clicked
        // row's position matches the market at that index.
        DialogHelper.showListDialog(activity, "Selecione um mercado para fazer seu pedido:", markets, new MarketSelectionListener(activity, 1), adapter);
      }
    } else {
      if (LoadingDialogManager.dialog != null && LoadingDialogManager.dialog.isShowing()) {
        if (LoadingDialogManager.dialog != null) {
          LoadingDialogManager.dialog.dismiss();
        }
      }
      // Reached when markets is null or empty; neighborhoods from the address singleton are
      // offered instead.
      ClientAddresss.Companion companion = ClientAddresss.Companion;
      if (!companion.getInstance().getNeighborhoods().isEmpty()) {
        List<Neighborhood> neighborhoods = companion.getInstance().getNeighborhoods();
        String title = activity.getString(2131951685);
        NeighborhoodSelectedHandler handler = new NeighborhoodSelectedHandler(activity);
        // A dialog is not built on a finishing activity, since its window is going away.
        if (!activity.isFinishing()) {
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
          MaterialAlertDialogBuilder params = builder;
          params.setTitle(title);
          ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice);
          // Labels come from each neighborhood's toString. ListSelectListener gets the same list,
          // so the clicked position maps back to its neighborhood.
          for (Object neighborhood : neighborhoods) {
            adapter.add(String.valueOf(neighborhood));
          }
          builder.setAdapter(adapter, new ListSelectListener(handler, neighborhoods));
          params.setCancelable(true);
          builder.show();
        }
      } else {
        // No markets and no known neighborhoods leave only an informational toast.
        String text = activity.getApplicationContext().getString(2131952096);
        Log.d("A", String.valueOf(text));
        Toast previous = ToastHolder.toast;
        if (previous != null) {
          previous.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        if (toast != null) {
          toast.show();
        }
      }
    }

    return Unit.INSTANCE;
  }
}
