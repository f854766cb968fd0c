// Stand-in for com.ethanhua:skeleton (loading placeholders), which no registry serves: the members the app calls.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a placeholder layout in the place of a view while its content loads; hide() puts the view
 * back. A view without a parent is left as it is.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int skeletonResId;
    private View skeletonView;

    ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.skeletonResId = builder.skeletonResId;
    }

    @Override
    public void show() {
        if (skeletonView != null || !(actualView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) actualView.getParent();
        int index = parent.indexOfChild(actualView);
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(skeletonResId, parent, false);
        skeletonView.setId(actualView.getId());
        parent.removeView(actualView);
        parent.addView(skeletonView, index, actualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeletonView == null || !(skeletonView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        int index = parent.indexOfChild(skeletonView);
        parent.removeView(skeletonView);
        parent.addView(actualView, index, actualView.getLayoutParams());
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int skeletonResId;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(int skeletonResId) {
            this.skeletonResId = skeletonResId;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
