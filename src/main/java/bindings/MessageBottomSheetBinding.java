package bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * View binding of the message sheet (MessageBottomSheetFragment) under the names the scroll listener
 * reads: the scroll view holding the message and the button enabled once the message is read to
 * its end. The fragment holds it as its subclass views.binding.MessageSheetBinding.
 */
public class MessageBottomSheetBinding {
    public final LinearLayout root;
    public final ScrollView scrollView;
    public final Button button;

    public MessageBottomSheetBinding(LinearLayout root, ScrollView scrollView, Button button) {
        this.root = root;
        this.scrollView = scrollView;
        this.button = button;
    }
}
