// Moved verbatim from CheckChangeListener.onCheckedChanged: the case R8 merged in from Material's
// Chip (its own checked-change lambda forwarding to the chip's private internal listener). No app
// code builds a CheckChangeListener with that kind (PaymentSheetFragment uses 0); it stays out of
// the build (build-tools/not-built.txt).
package app.checkout2;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

final class CheckChangeListenerLibraryPart {
    final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.$r8$classId) {
            default: {
                // Forwards the change to the chip's own listener in y, when one is set.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) this.this$0).y;
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                }
                return;
            }
        }
    }
}
