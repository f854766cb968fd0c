package dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a dialog fragment (the checkout and information bottom sheets) under a tag.
 */
public final class BottomSheetShower {
    private BottomSheetShower() {
    }

    public static void show(DialogFragment sheet, FragmentManager fragmentManager, String tag) {
        sheet.show(fragmentManager, tag);
    }
}
