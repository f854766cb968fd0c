/*
 * One layout-change listener serves two screens, chosen by the type code given at construction.
 * Type 0 reattaches a ProductDetailActivityV2's cart badge to its app bar after each layout. Any
 * other type scrolls a ChatActivity's message list when its layout gets shorter. The activity is
 * stored as BackAwareActivity and cast in each case, so the type must match the activity's class
 * or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatScrollTask;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import views.binding.ContentBinding;
import views.binding.ProductDetailV2Binding;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.chat.activities.ChatActivity;
import kotlin.jvm.internal.Intrinsics;
import login2.BackAwareActivity;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int type;
    public final BackAwareActivity activity;

    /** The cart badge case (type 0) of ProductDetailActivityV2. */
    public LayoutChangeDispatcher(ProductDetailActivityV2 activity) {
        this(activity, 0);
    }

    /**
     * Any type other than 0 selects the chat branch, for which the activity must be a
     * ChatActivity.
     */
    public LayoutChangeDispatcher(BackAwareActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v8, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15) {
        BackAwareActivity backAwareActivity = this.activity;
        switch (this.type) {
            case 0:
                ProductDetailActivityV2 this$0 = (ProductDetailActivityV2) backAwareActivity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BadgeDrawable badge = this$0.cartBadgeDrawable;
                if (badge != null) {
                    ProductDetailV2Binding binding = this$0.binding;
                    if (binding != null) {
                        // Reattaching on every layout pass keeps the badge placed over the app bar
                        // as that view moves or resizes, and invalidateSelf then redraws it.
                        BadgeUtils.attachBadgeDrawable(badge, binding.appbar);
                        BadgeDrawable badge2 = this$0.cartBadgeDrawable;
                        if (badge2 != null) {
                            badge2.invalidateSelf();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null badge throws instead of being skipped, so this listener must be added
                // only after cartBadgeDrawable is set.
                Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
                throw null;
            default:
                ChatActivity this$02 = (ChatActivity) backAwareActivity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // the layout got shorter, e.g. when the keyboard opened
                if (i11 < i15) {
                    // i11 is the new bottom and i15 the old one; a bottom going from 1800 to 1000
                    // runs the scroll, while growth or no change does nothing.
                    ContentBinding contentBinding = this$02.binding;
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) contentBinding.headerView;
                    ChatScrollTask runnable = new ChatScrollTask(this$02, 0);
                    // Posted with a 100 ms delay rather than run at once, so ChatScrollTask runs
                    // after this layout pass has finished.
                    recyclerView.postDelayed(runnable, 100L);
                    return;
                }
                return;
        }
    }
}
