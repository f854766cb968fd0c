/*
 * Sets every child this LinearLayoutManager checks to one third of the manager's current width.
 * The constructor takes the orientation from i and never reverses the layout.
 */
package com.caltanor.core.adapters;
import app.util.k_2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMixesViewHolder$bind$1 extends LinearLayoutManager {
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        k_2.f(layoutParams, "lp");
        // Each item takes a third of the available width
        layoutParams.width = getWidth() / 3;
        // Integer division drops the remainder, so a 1000 px width gives 333 px items. Returning
        // true accepts the params after the width change.
        return true;
    }

    public HomeMixesViewHolder$bind$1(int i) {
        super(null, i, false);
    }
}
