/*
 * Bottom sheet that lists the logged-in customer's saved cards, keeping only those of the brand in
 * the selected payment type. onCreateDialog inflates the layout and builds the binding, throwing
 * with the resource name of the first missing child view. onStart then wires the button, Compose
 * header and RecyclerView, and calls loadCards. loadCards fetches cards for the customer and
 * market, filters them, and refreshes the adapter, which shares the cards list. The Compose action
 * reads activity and the selection fields, and it shows nothing while activity is null.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapters.CardListAdapter;
import app.impulse.BrandSession;
import app.ui.handlers.DialogClickListener;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import login.LoginResultHelper;
import services.AppServices;
import views.binding.ListPanelBinding;

/**
 * Bottom sheet listing saved credit cards, with a Compose action button.
 * Users can select a card, add a new card, or confirm payment.
 */
public final class CardPaymentSheet extends BottomSheetDialogFragment {
    /**
     * FragmentManager that ShowCardSheetAction uses to show follow-up sheets; while it is null,
     * that action opens nothing.
     */
    public androidx.fragment.app.FragmentManager activity;
    /**
     * Set in onCreateDialog. Every read checks it for null and throws an uninitialized-property
     * exception, so onStart and the load callback depend on onCreateDialog having run first.
     */
    public ListPanelBinding binding;
    /**
     * Not called here; ShowCardSheetAction hands it on unchanged to CardDetailsDialog or
     * InstallmentBottomSheet.
     */
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
    /**
     * Null means no card is chosen, and the action then opens the new-card form. It is also given
     * to the adapter in onStart as the current selection.
     */
    public PagarMeCard selectedCard;
    /**
     * The part of its company string after the underscore is the brand that loaded cards must
     * match.
     */
    public PaymentType selectedType;
    public PaymentTypeGroup selectedGroup;
    /**
     * Defaults to an empty list, not null, so the list handed to CardDetailsDialog is never null
     * unless a caller assigns null.
     */
    public List<PaymentTypeGroup> groups = EmptyList.INSTANCE;

    /**
     * The adapter receives this same list object, so loadCards changes it in place and notifies
     * the adapter instead of building a new one.
     */
    public final ArrayList cards = new ArrayList();

    @Override
    public final void onStart() {
        super.onStart();
        ListPanelBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.actionButton.setOnClickListener(new DialogClickListener(this, 3));

        ListPanelBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The key and the tracking flag identify this composable lambda to the Compose runtime;
        // the content draws the action button bound to this sheet.
        b2.composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-706078588, true, new CardSheetContent(this)));

        ArrayList cards = this.cards;
        PagarMeCard card = this.selectedCard;
        CardSelectionHandler handler = new CardSelectionHandler(this);
        // Rebuilt on every onStart over the shared cards list, using whatever selectedCard holds
        // at that moment.
        CardListAdapter adapter = new CardListAdapter(cards, card, handler);
        ListPanelBinding listCards = this.binding;
        if (listCards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        ListPanelBinding listCardsBinding = this.binding;
        if (listCardsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listCards.listView.setAdapter(adapter);
        listCardsBinding.listView.setLayoutManager(layoutManager);
        // Loading starts after the adapter is attached, so the callback's notifyDataSetChanged
        // reaches the adapter shown in the list.
        loadCards();
    }

    @Override
    public final int getTheme() {
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558454, null, false);
        // i holds the id being reported on failure. Each nested lookup stores its id in i2, and a
        // failure copies i2 into i. For example, if the header is found but the RecyclerView is
        // missing, the exception names the RecyclerView's id.
        int i = 2131362088;
        ComposeView composeViewSheetHeader = (ComposeView) ViewBindings.findChildViewById(inflate, 2131362088);
        if (composeViewSheetHeader != null) {
            int i2 = 2131362792;
            RecyclerView listCards = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362792);
            if (listCards != null) {
                i2 = 2131362795;
                Button actionButton = (Button) ViewBindings.findChildViewById(inflate, 2131362795);
                if (actionButton != null) {
                    i2 = 2131362931;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362931);
                    if (textView != null) {
                        i2 = 2131363000;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363000);
                        if (textView2 != null) {
                            i2 = 2131363027;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363027);
                            if (linearLayout != null) {
                                // Only the root, header ComposeView, RecyclerView and button go
                                // into the binding; the two text views and the linear layout are
                                // checked for presence but not kept.
                                this.binding = new ListPanelBinding((ConstraintLayout) inflate, composeViewSheetHeader, listCards, actionButton);
                                dialog.setContentView((ConstraintLayout) inflate);
                                return dialog;
                            }
                        }
                    }
                }
            }
            // Reached only when the header was found and a later child is missing.
            i = i2;
        }

        // Converts the failing id into its resource name for the exception message.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Does nothing when there is no customer id. A missing market or market id is sent to the API
     * as an empty string.
     */
    public final void loadCards() {
        Number customerId;
        if ((customerId = LoginResultHelper.getCustomerId(Customer.Companion)) != null) {
            int intValue = customerId.intValue();
            Market market = BrandSession.getMarket();
            String id;
            if (market == null || (id = market.getId()) == null) {
                id = "";
            }
            // Callback for getCards, receiving the card list and a string. The string is never
            // read, and a null list clears the displayed cards.
            final class CardsFilterLoader extends Lambda implements Function2 {
                public CardsFilterLoader() {
                    super(2);
                }

                @Override
                public final Object invoke(Object cardsArg, Object messageArg) {
                    List cards = (List) cardsArg;
                    String str = (String) messageArg;
                    CardPaymentSheet cardPaymentSheet = CardPaymentSheet.this;
                    Collection filtered;
                    if (cards != null) {
                        ArrayList result = new ArrayList();
                        filtered = result;
                        // Keep only cards whose type matches the part after "_" of the selected company
                        for (Object next : cards) {
                            PagarMeCard pagarMeCard = (PagarMeCard) next;
                            String type = pagarMeCard.getType();
                            PaymentType selectedType = cardPaymentSheet.selectedType;
                            String company;
                            String brand;
                            String cardType;
                            if (selectedType != null && (company = selectedType.getCompany()) != null
                                    && (brand = (String) kotlin.text.StringsKt.split(company, new String[]{"_"}, false, 0).get(1)) != null) {
                                cardType = kotlin.text.StringsKt.replace(brand, " ", "", false);
                            } else {
                                // With no selected type or company, cardType is null, and only
                                // cards whose type is also null pass areEqual.
                                cardType = null;
                            }
                            if (Intrinsics.areEqual(type, cardType)) {
                                result.add(next);
                            }
                        }
                    } else {
                        filtered = EmptyList.INSTANCE;
                    }
                    ArrayList arrayList = cardPaymentSheet.cards;
                    // Clear-then-addAll keeps the list object the adapter holds, so the notify
                    // below refreshes the adapter with the new contents.
                    arrayList.clear();
                    arrayList.addAll(filtered);
                    ListPanelBinding listCard = cardPaymentSheet.binding;
                    if (listCard != null) {
                        RecyclerView.Adapter adapter = listCard.listView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        return Unit.INSTANCE;
                    }
                    // Reached when the callback fires while binding was never set.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            CardsFilterLoader loadCards = new CardsFilterLoader();
            // Filtering and the adapter refresh happen later, inside the callback passed here with
            // the customer and market ids.
            AppServices.instance.getApi().getCards(intValue, loadCards, id);
        }
    }
}
