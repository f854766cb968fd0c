/*
 * Onboarding screen that pages through two tutorial entries in a ViewPager2 with a matching tab
 * indicator. onCreate inflates the layout, checks every required child view and wraps them in a
 * TutorialBinding. It then sizes the header from the screen size and wires the adapter, the tab
 * mediator and the page-change listener, in that order. If any view is missing, it throws with the
 * resource name of the lookup that failed.
 */
package com.caltanor.core;
import app.util.k_2;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import login2.BackAwareActivity;

import binding.TutorialBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.model.tutorial.TypeTutorial;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.impulse.PreferencesStore;

import login.LoginBehaviorHelper;

import app.tutorial.TutorialPageListener;
import tutorial.TutorialPagerAdapter;

import app.fuel.retry.ScreenMetrics;

public final class TutorialAppActivity extends BackAwareActivity {
    public static final int INITIAL_PAGE = 0;
    public PreferencesStore viewModel;
    public TutorialBinding bindingTutorial;

    public static final int $stable = 0;

    /**
     * The pages are TypeTutorial(0) and TypeTutorial(1). The adapter and the tabs get one entry
     * per list element, so adding a page means adding an element here.
     */
    public final List<TypeTutorial> tutorials = CollectionsKt.listOf(new TypeTutorial[]{
            new TypeTutorial(0),
            new TypeTutorial(1)
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        viewModel = CoreApplication.Companion.getPreferences();

        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131558737, null, false);

        // Each lookup assigns its ID to id before the result is tested. When a lookup returns
        // null, id still names that view, and the throw at the end reports it.
        int id;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id = 2131362202);
        if (frameLayout != null) {
            Button button = (Button) ViewBindings.findChildViewById(rootView, id = 2131362617);
            if (button != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362883);
                if (textView != null) {
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id = 2131362943);
                    if (tabLayout != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131363008);
                        if (textView2 != null) {
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id = 2131363091);
                            if (viewPager2 != null) {
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root type throws ClassCastException here.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                bindingTutorial = new TutorialBinding(
                                        constraintLayout,
                                        frameLayout,
                                        button,
                                        textView,
                                        tabLayout,
                                        textView2,
                                        viewPager2
                                );
                                setContentView(constraintLayout);

                                TutorialBinding binding = bindingTutorial;
                                if (binding == null) {
                                    k_2.m("bindingTutorial");
                                    throw null;
                                }
                                // Header takes 30% of the screen height
                                ViewGroup.LayoutParams layoutParams = binding.headerView.getLayoutParams();
                                // The second value of getScreenSize is scaled by 0.3 and
                                // truncated: for example, 2340 gives 702.0, which becomes a height
                                // of 702.
                                int newHeight = (int) (((Number) ScreenMetrics.getScreenSize(this).getSecond()).intValue() * 0.3);
                                if (layoutParams != null) {
                                    layoutParams.height = newHeight;
                                }
                                binding.headerView.setLayoutParams(layoutParams);

                                TutorialBinding binding1 = bindingTutorial;
                                if (binding1 == null) {
                                    k_2.m("bindingTutorial");
                                    throw null;
                                }
                                // The adapter must be set before the mediator below attaches,
                                // because TabLayoutMediator.attach throws IllegalStateException
                                // when the ViewPager2 has no adapter.
                                binding1.viewPager.setAdapter(new TutorialPagerAdapter(tutorials));

                                TutorialBinding binding2 = bindingTutorial;
                                if (binding2 == null) {
                                    k_2.m("bindingTutorial");
                                    throw null;
                                }
                                // The mediator creates one tab per adapter page and keeps tab
                                // selection and page position in step. LoginBehaviorHelper serves
                                // as its tab configuration strategy and is called once for each
                                // tab.
                                new TabLayoutMediator(
                                        binding2.tabLayout,
                                        binding2.viewPager,
                                        new LoginBehaviorHelper()
                                ).attach();

                                TutorialBinding binding3 = bindingTutorial;
                                if (binding3 == null) {
                                    k_2.m("bindingTutorial");
                                    throw null;
                                }
                                binding3.viewPager.registerOnPageChangeCallback(new TutorialPageListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null. getResourceName turns the failing ID
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
