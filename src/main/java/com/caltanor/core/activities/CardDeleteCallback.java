/*
 * Reports the outcome of deleting a saved card. A null argument means success: a success toast is
 * shown, the card whose id matches is removed from the activity's item list, and the RecyclerView
 * adapter is told to redraw. Any non-null argument is an error and only shows a failure toast.
 * Both paths replace the toast in the shared ToastHolder slot.
 */
package com.caltanor.core.activities;

import app.toast.ToastHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.functions.Function1;

import binding.CardsBinding;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;

import java.util.ArrayList;
import java.util.Iterator;

public final class CardDeleteCallback extends Lambda implements Function1 {
  public final CardsActivity cardsActivity;
  public final String cardId;

  @Override
  public final Object invoke(Object result) {
    String error = (String)result;
    CardsActivity activity = this.cardsActivity;
    if (error == null) {
      Log.d("A", "Cartão excluído com sucesso");
      Toast previous = ToastHolder.toast;
      if (previous != null) {
        previous.cancel();
      }
      ToastHolder.toast = null;
      Toast toast = Toast.makeText(activity, "Cartão excluído com sucesso", Toast.LENGTH_LONG);
      ToastHolder.toast = toast;
      if (toast != null) {
        toast.show();
      }
      ArrayList items = activity.items;
      String cardId = this.cardId;
      // Linear search for the first card whose id equals the deleted id.
      Iterator iterator = items.iterator();

      Object item;
      while(true) {
        if (iterator.hasNext()) {
          Object element = iterator.next();
          if (!Intrinsics.areEqual(((PagarMeCard)element).getId(), cardId)) {
            continue;
          }

          item = element;
          break;
        }

        // Running out of items without a match leaves item as null.
        item = null;
        break;
      }

      PagarMeCard card = (PagarMeCard)item;
      // When no card matched, remove(null) finds no element and leaves the list as it was.
      TypeIntrinsics.asMutableCollection(items).remove(card);
      CardsBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
      if (adapter != null) {
        // The whole list is redrawn because the removed card's position was not tracked.
        adapter.notifyDataSetChanged();
      }
    } else {
      Log.d("A", "Não foi possível excluir seu cartão, tente novamente");
      Toast previous = ToastHolder.toast;
      if (previous != null) {
        previous.cancel();
      }
      ToastHolder.toast = null;
      Toast toast = Toast.makeText(activity, "Não foi possível excluir seu cartão, tente novamente", Toast.LENGTH_LONG);
      ToastHolder.toast = toast;
      if (toast != null) {
        toast.show();
      }
    }

    return Unit.INSTANCE;
  }

  public CardDeleteCallback(CardsActivity cardsActivity, String cardId) {
    super(1);
    this.cardsActivity = cardsActivity;
    this.cardId = cardId;
  }
}
