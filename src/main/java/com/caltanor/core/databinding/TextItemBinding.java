package com.caltanor.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of FlipbookVizualizationActivity's layout: the root and the pager of the pages.
 */
public final class TextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 pager;

    public TextItemBinding(ConstraintLayout rootView, ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
