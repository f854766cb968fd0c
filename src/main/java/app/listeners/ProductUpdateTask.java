/*
 * Runnable with two jobs, chosen by the constructor that built it. Mode 0 rebuilds the product
 * detail screen's displayed mixes from a product list and refreshes the recycler view, but only
 * when the key is null and the list is present. Mode 1 sends a child-moved event for a database
 * snapshot into a producer scope's channel. The fields payload and target hold different types in
 * each mode, so run casts them according to mode.
 */
package app.listeners;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ChildEvent;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

import views.binding.ProductDetailBinding;

public final class ProductUpdateTask implements Runnable {
    /**
     * 0 from the product-list constructor and 1 from the channel constructor; any value other than
     * 0 takes the channel branch.
     */
    public final int mode;
    public final String key;
    public final Object payload;
    public final Object target;

    public ProductUpdateTask(String key, List payload, ProductDetailActivityV2 target) {
        this.mode = 0;
        this.key = key;
        this.payload = payload;
        this.target = target;
    }

    public ProductUpdateTask(ProducerScope callback, DataSnapshot snapshot, String key) {
        this.mode = 1;
        this.payload = callback;
        this.target = snapshot;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ProductDetailActivityV2 productActivity = (ProductDetailActivityV2) this.target;
                ha.k_2.f(productActivity, "this$0");
                if (this.key == null) {
                    List payloadList = (List) this.payload;
                    if (payloadList != null) {
                        Iterable iterable = (Iterable) payloadList;
                        // Each product becomes its own single-product Mix keyed by its id, so
                        // products A and B give the mixes [A] and [B]. The list is pre-sized to
                        // the input list's size.
                        ArrayList mixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Product product : (Iterable<Product>) iterable) {
                            mixes.add(new Mix(product.getId(), CollectionsKt.listOf(product)));
                        }
                        ArrayList displayedMixes = productActivity.displayedMixes;
                        // Cleared and refilled in place, so anything holding this same list sees
                        // the new contents when notifyDataSetChanged runs.
                        displayedMixes.clear();
                        displayedMixes.addAll(mixes);
                        ProductDetailBinding binding = productActivity.binding;
                        if (binding == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            default:
                // trySendBlocking waits for room in the channel, so a full channel blocks the
                // thread this runs on.
                DataSnapshot snapshot = (DataSnapshot) this.target;
                String key = this.key;
                // The childEvents listener's onChildMoved step (its fourth lambda, d): the move is
                // sent into the flow's channel.
                ChannelsKt.trySendBlocking((ProducerScope) this.payload, new ChildEvent.Moved(snapshot, key));
                return;
        }
    }
}
