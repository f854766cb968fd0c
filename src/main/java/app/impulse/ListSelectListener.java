/*
 * Passes a selected dialog row to the callback, if one is set, as the index together with the list
 * element at that index. The list must be non-null or the check throws, and the click works the
 * same way as in ListItemClickListener.
 */
package app.impulse;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListSelectListener implements DialogInterface.OnClickListener {
    public final Function2 onItemClick;
    public final List items;

    public ListSelectListener(Function2 function2, List list) {
        this.onItemClick = function2;
        this.items = list;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface d, int which) {
        List list = this.items;
        Intrinsics.checkNotNullParameter(list, "$list");
        Function2 function2 = this.onItemClick;
        if (function2 != null) {
            function2.invoke(which, list.get(which));
        }
    }
}
