/*
 * Forwards a tap on a dialog list row to the optional callback as the row index and the list entry
 * at that index. A null callback ignores the tap, and a null list fails at the check.
 */
package app.impulse;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListItemClickListener implements DialogInterface.OnClickListener {
    public final Function2 onItemClick;
    public final List items;

    public ListItemClickListener(Function2 function2, List list) {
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
