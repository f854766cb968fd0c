/*
 * Keeps a message sheet's button disabled until its scroll view has been scrolled to the end. On
 * each scroll change it compares the bottom of the scroll content with the bottom of the visible
 * area, then sets the button's enabled state and tints its background to match. Every read of the
 * fragment's binding throws UninitializedPropertyAccessException while that binding is unset, so
 * the listener must only fire once the binding exists.
 */
package app.checkout2;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ScrollView;

import bindings.MessageBottomSheetBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollButtonListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MessageBottomSheetFragment fragment;

    public ScrollButtonListener(MessageBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {

        MessageBottomSheetFragment fragment = this.fragment;

        MessageBottomSheetBinding messageBottomSheetBinding = fragment.binding;


        if (messageBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A ScrollView holds a single child, the content; that child's bottom is the full content
        // height in the scroll view's coordinates.
        int bottom = ((ScrollView) messageBottomSheetBinding.scrollView).getChildAt(0).getBottom();

        MessageBottomSheetBinding messageBottomSheetBinding2 = fragment.binding;
        if (messageBottomSheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = ((ScrollView) messageBottomSheetBinding2.scrollView).getHeight();

        MessageBottomSheetBinding messageBottomSheetBinding3 = fragment.binding;
        if (messageBottomSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int scrollY = ((ScrollView) messageBottomSheetBinding3.scrollView).getScrollY();

        // The end counts as reached when the content bottom fits within height plus scroll offset.
        // For example, a content bottom of 1200, height 800 and scrollY 400 give 1200 <= 1200,
        // which enables the button; at scrollY 399 it stays disabled.
        if (bottom <= height + scrollY) {
            MessageBottomSheetBinding messageBottomSheetBinding4 = fragment.binding;
            if (messageBottomSheetBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) messageBottomSheetBinding4.button).setEnabled(true);

            // The tint needs a context to resolve its color. When the fragment has none, the
            // enabled state still changes but the tint is left as it was.
            Context context = fragment.getContext();
            if (context != null) {
                MessageBottomSheetBinding messageBottomSheetBinding5 = fragment.binding;
                if (messageBottomSheetBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) messageBottomSheetBinding5.button).getBackground().setTint(ContextCompat.getColor(context, 2131099684));
            }
        } else {

            // Scrolling back up disables the button again, so it is enabled only while the end of
            // the content is in view.
            MessageBottomSheetBinding messageBottomSheetBinding6 = fragment.binding;
            if (messageBottomSheetBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) messageBottomSheetBinding6.button).setEnabled(false);

            Context context = fragment.getContext();
            if (context != null) {

                MessageBottomSheetBinding messageBottomSheetBinding7 = fragment.binding;
                if (messageBottomSheetBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((Button) messageBottomSheetBinding7.button).getBackground().setTint(ContextCompat.getColor(context, 2131099823));
            }

        }
    }
}
