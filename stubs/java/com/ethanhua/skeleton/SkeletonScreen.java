// Stand-in for com.ethanhua:skeleton (loading placeholders), which no registry serves: the members the app calls.
package com.ethanhua.skeleton;

/** A placeholder shown in place of content while it loads. */
public interface SkeletonScreen {
    void show();

    void hide();
}
