/*
 * On the edit-profile screen, tells the activity when a field gains focus and then clears focus
 * from the binding's focusTarget view. Losing focus does nothing.
 */
package app.listeners;

import android.view.View;

import views.binding.EditProfileBinding;
import com.caltanor.core.activities.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileFocusListener implements View.OnFocusChangeListener {
    public final EditProfileActivity activity;

    public EditProfileFocusListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EditProfileActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (hasFocus) {
            this$0.onFieldFocused();
            EditProfileBinding button = this$0.binding;
            // An unset binding throws here after onFieldFocused has already run, so the
            // notification happens but the focus is not cleared.
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            button.focusTarget.clearFocus();
        }
    }
}
