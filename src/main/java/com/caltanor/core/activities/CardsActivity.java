/*
 * Lists the logged-in customer's saved cards and lets them be deleted. onCreate binds the views,
 * sets the toolbar as the action bar, and attaches a CardAdapter over the items list; the
 * adapter's delete action is a CardSelectedHandler. onStart calls loadCards each time the screen
 * starts, which fetches the cards, refills items in place and notifies the adapter. The customer
 * id comes from the login result and the market id from BrandSession.
 */
package com.caltanor.core.activities;

import binding.CardsBinding;

import listeners.BackClickListener;

import app.adapters.CardAdapter;

import app.impulse.BrandSession;

import services.AppServices;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import login.LoginResultHelper;

import login2.BackAwareActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CardsActivity extends BackAwareActivity {

    /** Read by the card-save callback before it reloads the cards (a class-initialization read). */
    public static final int defaultValue = 0;

    public CardsBinding binding;
    public final ArrayList items = new ArrayList();

    public CardsActivity() {
    }

    /**
     * Click handler; its view argument is unused, and it simply closes the screen.
     */
    public final void back(View view) {
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(2131558429, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131361997;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131361997);
        if (recycler != null) {
            missingId = 2131362584;
            TextView text = (TextView) ViewBindings.findChildViewById(view, 2131362584);
            if (text != null) {
                missingId = 2131363021;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363021);
                if (toolbar != null) {
                    missingId = 2131363022;
                    // The AppBarLayout must exist but is not passed to CardsBinding.
                    if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131363022) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new CardsBinding(root, recycler, text, toolbar, 1);
                        this.setContentView(root);

                        CardsBinding cardsBinding1 = this.binding;
                        if(cardsBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            cardsBinding1 = null;
                        }

                        // The toolbar is installed before getSupportActionBar is called, so the up
                        // arrow is set on this toolbar's bar.
                        this.setSupportActionBar((Toolbar)cardsBinding1.toolbar);
                        ActionBar actionBar0 = this.getSupportActionBar();
                        if(actionBar0 != null) {
                            actionBar0.setDisplayHomeAsUpEnabled(true);
                        }

                        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
                        Market market0 = BrandSession.getMarket();
                        // With no market in the session, String.valueOf of the null result gives
                        // the text "null", and that text is used as the market id.
                        String market = String.valueOf(market0 == null ? null : market0.getId());
                        // The adapter gets the same items list that loadCards refills. Its delete
                        // handler captures the ids read now and does not re-read them if the
                        // session changes later.
                        CardAdapter cardAdapter0 = new CardAdapter(this.items, new CardSelectedHandler(customerId, market, this));
                        CardsBinding cardsBinding2 = this.binding;
                        if(cardsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            cardsBinding2 = null;
                        }

                        ((RecyclerView)cardsBinding2.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                        CardsBinding cardsBinding3 = this.binding;
                        if(cardsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            cardsBinding3 = null;
                        }

                        ((RecyclerView)cardsBinding3.recyclerView).setAdapter(cardAdapter0);
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so the list is fetched again
        // each time.
        this.loadCards();
        CardsBinding cardsBinding0 = this.binding;
        if(cardsBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardsBinding0 = null;
        }

        ((TextView)cardsBinding0.actionText).setOnClickListener(new BackClickListener(this, 6));
    }

    public final void loadCards() {
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Market market0 = BrandSession.getMarket();
        String market = String.valueOf(market0 == null ? null : market0.getId());

        // Replaces the card list when the request returns without an error
        final class CardsLoadedHandler extends Lambda implements Function2 {
            public CardsLoadedHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object result, Object error) {
                List list = (List) result;
                // A non-null error string leaves items and the display unchanged. A null list with
                // no error empties the list.
                if ((String) error == null) {
                    CardsActivity activity = CardsActivity.this;
                    activity.items.clear();
                    // items is cleared and refilled in place rather than reassigned, because the
                    // field is final and is the list the adapter was built with.
                    activity.items.addAll(list != null ? (Collection) list : EmptyList.INSTANCE);
                    CardsBinding cardsBinding = activity.binding;
                    if (cardsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        cardsBinding = null;
                    }
                    RecyclerView.Adapter adapter = ((RecyclerView) cardsBinding.recyclerView).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // The argument order differs from deleteCard: customer id, then callback, then market id.
        // A null customer id is sent as 0.
        AppServices.INSTANCE.getApiService().fetchCards(customerId != null ? customerId.intValue() : 0, new CardsLoadedHandler(), market);
    }
}
