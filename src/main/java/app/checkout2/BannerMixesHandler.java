/*
 * Handles the result of a banner product query, which arrives as a list of mixes and an error
 * string. It hides the loading indicator and shows the product list in BannerSheet's binding
 * whatever the outcome. With no error it replaces the sheet's shared items list and refreshes the
 * list adapter. With an error it logs a message and shows it as a long toast, replacing any toast
 * still held in ToastHolder.
 */
package app.checkout2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.toast.ToastHolder;
import views.binding.BannerProductsBinding;

public final class BannerMixesHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final BannerSheet owner;

   public BannerMixesHandler(BannerSheet owner) {
      super(2);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      List mixes = (List) o;
      String error = (String) o1;
      ha.k_2.f(mixes, "mixes");
      BannerSheet sheet = this.owner;
      BannerProductsBinding binding = sheet.binding;
      if (binding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      View activityIndicator = binding.activityIndicator;
      ha.k_2.e(activityIndicator, "activityIndicator");
      // Visibility 8 is View.GONE and the 0 below is View.VISIBLE. The list is therefore shown
      // even after an error, still holding the items it had before.
      activityIndicator.setVisibility(8);
      BannerProductsBinding listBinding = sheet.binding;
      if (listBinding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      View productsRecyclerView = listBinding.productsRecyclerView;
      ha.k_2.e(productsRecyclerView, "productsRecyclerView");
      productsRecyclerView.setVisibility(0);
      if (error == null) {
         ArrayList items = sheet.items;
         // Clearing before addAll makes the result replace the list the adapter reads rather than
         // add to it. A full notifyDataSetChanged follows because any position may have changed.
         items.clear();
         items.addAll((Collection) mixes);
         BannerProductsBinding refreshBinding = sheet.binding;
         if (refreshBinding == null) {
            ha.k_2.m("binding");
            throw null;
         }

         RecyclerView.Adapter adapter = refreshBinding.productsRecyclerView.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
      } else {
         FragmentActivity activity = sheet.getActivity();
         // A sheet that is no longer attached to an activity shows nothing and logs nothing.
         if (activity != null) {
            String message = "Ocorreram erros ao consultar os produtos do banner (" + error + ")";
            Log.d("A", String.valueOf(message));
            // Cancelling the toast kept in the static ToastHolder slot keeps at most one of these
            // toasts on screen. The length 1 passed to makeText below is Toast.LENGTH_LONG.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
               previous.cancel();
            }

            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
               toast.show();
            }
         }
      }

      return S9.q_2.a;
   }
}
