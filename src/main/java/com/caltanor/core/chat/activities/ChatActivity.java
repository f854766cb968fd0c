/*
 * Runs the chat screen for an order. onCreate inflates the layout and checks that five required
 * child views exist, keeping four of them in a ContentBinding. It then picks a Firebase or legacy
 * chat model from the intent extras and the current brand, titles the action bar from the order
 * number, and feeds the model's message LiveData into a vertical RecyclerView. sendMessage passes
 * trimmed input to the model with a SendResultHandler callback, and onDestroy disconnects the
 * model. The binding and model fields are shared by all three methods but set only in onCreate, so
 * the others rely on it having finished.
 */
package com.caltanor.core.chat.activities;
import S9.q_2;
import app.util.k_2;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.adapters.ChatMessageAdapter;

import login2.BackAwareActivity;

import app.impulse.BrandSession;

import chat.ChatModel;

import chat.viewmodel.FirebaseChatViewModel;
import chat.viewmodel.LegacyChatViewModel;

import kotlin.jvm.internal.Intrinsics;

import handlers.ChatMessagesHandler;

import app.listeners.LayoutChangeDispatcher;

import kotlin.text.StringsKt;

import views.binding.ContentBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.model.brand.Brand;

import java.util.List;

public final class ChatActivity extends BackAwareActivity {
    public static final int $stable = 0;
    /**
     * Declared as ViewModel but cast to ChatModel at every use, so whichever model onCreate picks
     * must also be a ChatModel.
     */
    public ViewModel model;
    public ContentBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        ViewModel chatModel;
        super.onCreate(bundle);
        // Inflated without a parent. The root is later cast to ConstraintLayout and becomes the
        // content view.
        View inflate = getLayoutInflater().inflate(2131558463, null, false);
        // i7 is set to each ID just before that ID is looked up, so when a lookup returns null the
        // exception at the end names that view. For example, a missing EditText leaves i7 at
        // 2131362521.
        int i7 = 2131361949;
        // The LinearLayout and AppBarLayout are only checked for presence and are not kept in the
        // binding.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131361949)) != null) {
            i7 = 2131362035;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362035);
            if (recyclerView != null) {
                i7 = 2131362521;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362521);
                if (editText != null) {
                    i7 = 2131363021;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363021);
                    if (toolbar != null) {
                        i7 = 2131363022;
                        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131363022)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // As the later casts show, the toolbar is read back through
                            // containerGroup, the RecyclerView through headerView and the EditText
                            // through footerView.
                            this.binding = new ContentBinding(constraintLayout, recyclerView, editText, toolbar);
                            setContentView(constraintLayout);
                            ContentBinding contentBinding = this.binding;
                            if (contentBinding == null) {
                                k_2.m("binding");
                                throw null;
                            }
                            // The bound toolbar becomes the action bar, and the up arrow is
                            // enabled when an action bar exists.
                            setSupportActionBar((Toolbar) contentBinding.containerGroup);
                            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                            }
                            Intent intent = getIntent();
                            // Without an intent or extras, the order id, market id and order
                            // number all stay null. With extras, getInt returns 0 for a missing
                            // order_id, so the id becomes 0 rather than null.
                            Bundle extras = intent != null ? intent.getExtras() : null;
                            Integer valueOf = extras != null ? Integer.valueOf(extras.getInt("order_id")) : null;
                            String string = extras != null ? extras.getString("market_id") : null;
                            String string2 = extras != null ? extras.getString("order_number") : null;
                            // The Firebase model is used when the chat_id flag is true. Otherwise
                            // the legacy model is used only if a brand is set and asks for legacy
                            // chat. For example, no extras plus a brand with legacy chat on gives
                            // LegacyChatViewModel(null, null).
                            if (extras == null || !extras.getBoolean("chat_id")) {
                                Brand brand = BrandSession.getBrand();
                                if (brand != null && brand.getUseLegacyChat()) {
                                    // The legacy model takes only the order id and order number.
                                    // The Firebase model also takes the market id, with arguments
                                    // in the order market id, order number, order id.
                                    chatModel = new LegacyChatViewModel(valueOf, string2);
                                } else {
                                    chatModel = new FirebaseChatViewModel(string, string2, valueOf);
                                }
                            } else {
                                chatModel = new FirebaseChatViewModel(string, string2, valueOf);
                            }
                            this.model = chatModel;
                            ViewModel chatModel2 = this.model;
                            if (chatModel2 == null) {
                                k_2.m("model");
                                throw null;
                            }
                            // The title depends on the chosen model's order number. With "123" it
                            // is getString(2131951748, "123"), and with null the fallback string
                            // 2131952329 is used. unit only records that the first branch ran.
                            String c4 = ((ChatModel) chatModel2).getOrderNumber();
                            Unit unit = null;
                            if (c4 != null) {
                                androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
                                if (actionBar2 != null) {
                                    actionBar2.setTitle(getString(2131951748, c4));
                                }
                                unit = q_2.a;
                            }
                            if (unit == null) {
                                androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
                                if (actionBar3 != null) {
                                    actionBar3.setTitle(getString(2131952329));
                                }
                            }
                            ContentBinding contentBinding2 = this.binding;
                            if (contentBinding2 == null) {
                                k_2.m("binding");
                                throw null;
                            }
                            ViewModel chatModel3 = this.model;
                            if (chatModel3 == null) {
                                k_2.m("model");
                                throw null;
                            }
                            // Seeds the adapter from getMessages().d(), using CollectionsKt.emptyList() when that is
                            // null. The observer registered last handles later changes.
                            List list = (List) ((ChatModel) chatModel3).getMessages().getValue();
                            if (list == null) {
                                list = CollectionsKt.emptyList();
                            }
                            ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter(list);
                            ((RecyclerView) contentBinding2.headerView).setAdapter(chatMessageAdapter);
                            ContentBinding contentBinding3 = this.binding;
                            if (contentBinding3 == null) {
                                k_2.m("binding");
                                throw null;
                            }
                            // Orientation 1 is vertical, and the layout is not reversed.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
                            ((RecyclerView) contentBinding3.headerView).setLayoutManager(linearLayoutManager);
                            ContentBinding contentBinding4 = this.binding;
                            if (contentBinding4 == null) {
                                k_2.m("binding");
                                throw null;
                            }
                            ((RecyclerView) contentBinding4.headerView).addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 1));
                            // The observer is bound to this activity's lifecycle, so
                            // ChatMessagesHandler gets values only while the activity is started.
                            // LiveData also delivers an already-set value once the observer
                            // becomes active, so the handler sees the seed list too.
                            ViewModel chatModel4 = this.model;
                            if (chatModel4 == null) {
                                k_2.m("model");
                                throw null;
                            }
                            ((ChatModel) chatModel4).getMessages().observe(this, new MessagesObserver(new ChatMessagesHandler(this)));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is absent. The message uses the
        // resource name of the ID held in i7.
        String resourceName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Closes the model's connection when the activity is destroyed. The model field must have been
     * set by onCreate, or the k_2.m branch runs.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModel n_2 = this.model;
        if (n_2 != null) {
            ((ChatModel) n_2).disconnect();
        } else {
            k_2.m("model");
            throw null;
        }
    }

    /**
     * Takes the view that triggered the send. Whitespace-only input such as "   " trims to empty,
     * so the field is just cleared and nothing is sent.
     */
    public final void sendMessage(View view) {
        k_2.f(view, "view");
        ContentBinding contentBinding = this.binding;
        if (contentBinding == null) {
            k_2.m("binding");
            throw null;
        }
        String obj = StringsKt.trim((CharSequence) ((EditText) contentBinding.footerView).getText().toString()).toString();
        if (obj.length() == 0) {
            ContentBinding contentBinding2 = this.binding;
            if (contentBinding2 != null) {
                ((EditText) contentBinding2.footerView).setText("");
                return;
            } else {
                k_2.m("binding");
                throw null;
            }
        }
        // The view stays disabled until SendResultHandler runs with the result and re-enables it,
        // so it cannot start a second send in the meantime.
        view.setEnabled(false);
        ContentBinding contentBinding3 = this.binding;
        // The input is cleared before sending. On failure the handler only shows a toast, so the
        // typed text is not restored.
        if (contentBinding3 != null) {
            ((EditText) contentBinding3.footerView).setText("");
            ViewModel n_2 = this.model;
            if (n_2 != null) {
                ((ChatModel) n_2).sendMessage(obj, new SendResultHandler(view, this));
            } else {
                k_2.m("model");
                throw null;
            }
        } else {
            k_2.m("binding");
            throw null;
        }
    }
}
