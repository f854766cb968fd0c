/*
 * Builds the checkout information screen. It shows the customer's personal data and delivery
 * address, and it sets up scheduling, shipping, bag and missing-item choices for the order held in
 * the CurrentOrder singleton. onCreate binds every view and clears the order's bag and shipping
 * method. Then, by delivery method, it loads operating days, loads shipping methods by postal
 * code, or goes straight to setupShippingOptions, which redraws the client and delivery cards and
 * requests the per-market lists. onStart installs the Compose content and the card listeners, and
 * onLoggedIn either redraws the client card or, when awaitingLogin was set, shows a confirmation
 * sheet whose actions loop back into sign-in or end it. Every method reads the binding field, so
 * none may run before onCreate assigns it; the Customer, Client, ClientAddresss and CurrentOrder
 * singletons are the shared state the cards are drawn from.
 */
package com.caltanor.core.activities;

import app.toast.ToastHolder;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.impulse.BrandSession;

import app.checkout2.ActionClickListener;
import app.checkout2.ClickDispatcher2;
import app.checkout2.ClickHandler2;
import app.checkout2.CustomerInfoSheet;
import app.checkout2.PagerClickListener;

import app.listeners.CustomBagsListHandler;
import app.listeners.InformationComposeContent;
import app.listeners.InformationComposable;
import app.listeners.MissingItemsCallback;
import app.listeners.OperatingDaySelectedLambda;
import app.listeners.OperatingDaysCallback;
import app.listeners.OperatingTimeSelectedLambda;
import app.listeners.PostalCodeCallback;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapters.OperatingDayAdapter2;
import app.adapters.OperatingTimeAdapter;
import app.crm2.AnalyticsEvents;
import app.crm2.ProfileCompleteness;
import api.ApiService;
import login2.AuthActivity;
import views.binding.ActivityInformationBinding;
import app.fuel.retry.PhoneFormatter;
import app.ui.handlers.ActivityClickListener;
import app.tabs.LoadingDialogManager;
import services.AppServices;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import strings.StringJoiner;
import text.StringUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends AuthActivity, whose startSignIn call and onLoggedIn/onCustomerSaved hooks carry the
 * sign-in round trip used here. The state fields are public and mutable, and the adapters,
 * listeners and callbacks built below are all handed this activity instance.
 */
public final class InformationActivity extends AuthActivity {
    /**
     * Every constant in this group holds 0. STATE_NONE is read inside the refresh action built in
     * onLoggedIn, and the value does not drive any branch there.
     */
    public static final int requestCode = 0;
    public static final int $r8$clinit = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int INITIAL_VALUE = 0;

    public static final int STATE_NONE = 0;
    /** Read by callers only to make sure this class is initialized. */
    public static final int initMarker = 0;

    /**
     * The day the schedule pickers treat as selected. It seeds OperatingDayAdapter2 as its initial
     * selection and supplies the time list for OperatingTimeAdapter, and
     * selectEnabledOperatingTime reads it. Null means no day; the time picker then receives an
     * empty list instead of null.
     */
    public OperatingDay operatingDay;

    /**
     * The time choice passed to OperatingTimeAdapter as its selection. selectEnabledOperatingTime
     * overwrites it only when it finds an enabled time, so an earlier value survives a day whose
     * times are all disabled.
     */
    public OperatingTime selectedOperatingTime;
    /**
     * Operating days for the day picker, handed to OperatingDayAdapter2 unchanged.
     * setupShippingOptions checks it for emptiness to decide whether the schedule card is kept, so
     * it must already hold days when that method runs for the pickers to appear; an empty list
     * removes the card.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * True while a sign-in started from this screen is pending. onLoggedIn branches on it to show
     * the confirmation sheet instead of a plain redraw, and only the sheet's cancel action sets it
     * back to false.
     */
    public boolean awaitingLogin;
    /**
     * Holds every bound view and is assigned once in onCreate, after all required views are found.
     * Each access checks it and throws the uninitialized-property exception, so any method called
     * before onCreate finishes fails at once, before it touches a view.
     */
    public ActivityInformationBinding binding;

    /** Set once the customer confirmed the client information sheet. */
    public boolean accepted;

    /**
     * Goes on with the client information: the customer signs in (as the sheet's confirm does in
     * onLoggedIn), and onLoggedIn shows the information again.
     */
    public final void proceed() {
        // Setting the flag before startSignIn is what lets onLoggedIn tell this requested sign-in
        // apart from any other login callback.
        this.awaitingLogin = true;
        startSignIn();
    }

    /** An order confirmed without a complete profile asks the customer to sign in first. */
    public final void handleIncompleteProfile() {
        // Same two steps as proceed, so either entry point leads to the confirmation sheet once
        // the login completes.
        this.awaitingLogin = true;
        startSignIn();
    }

    /**
     * Shows a message both in the Compose area and as a toast. The activity is passed in
     * explicitly because the method is static. The binding check throws if onCreate has not bound
     * the views yet, before any toast is made.
     */
    public static final void showMessage(InformationActivity activity, int mensagemRes) {
        ActivityInformationBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The Compose content is replaced as a whole, so this message displaces what onStart
        // installed until the next onStart installs it again.
        InformationComposable informationComposable = new InformationComposable(activity, mensagemRes);
        ComposableLambdaImpl composeLambdaToast = new ComposableLambdaImpl(-257771659, true, informationComposable);
        binding.composeView.setContent((kotlin.jvm.functions.Function2) composeLambdaToast);

        // Cancelling and then clearing the shared toast first keeps a single toast on screen:
        // repeated calls replace the previous message instead of queueing behind it.
        Toast toast = ToastHolder.toast;
        if (toast != null)
            toast.cancel();

        ToastHolder.toast = null;
        // Duration 1 is Toast.LENGTH_LONG. The text is resolved from the resource id again for the
        // toast and for the debug log.
        ToastHolder.toast = Toast.makeText(activity, activity.getString(mensagemRes), 1);
        Log.d("A", activity.getString(mensagemRes));

        // Read back from the shared holder rather than from a local, so the toast shown is
        // whatever the holder contains at this point.
        Toast toast2 = ToastHolder.toast;
        if (toast2 != null)
            toast2.show();
    }

    /**
     * Auto-selects the first enabled operating time of the operating day.
     */
    public static final void selectEnabledOperatingTime(InformationActivity activity) {
        // Does nothing when there is no day or the day has no time list. Example: times [disabled
        // 10:00, enabled 11:00, enabled 12:00] select 11:00. If every time is disabled, the
        // previous selection is kept, not cleared.
        OperatingDay operatingDay = activity.operatingDay;
        if (operatingDay != null) {
            List<OperatingTime> operatingTimes = operatingDay.getOperatingTimes();
            if (operatingTimes != null) {
                Iterator<OperatingTime> iterator = ((Iterable<OperatingTime>) operatingTimes).iterator();

                while (iterator.hasNext()) {
                    OperatingTime time = iterator.next();
                    // The break stops at the first match, so the order of the list decides which
                    // time is picked.
                    if (time.getEnabled()) {
                        activity.selectedOperatingTime = time;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Updates the delivery info card with the current client address.
     */
    public final void updateDeliveryInfo() {
        // Whether the card shows data hinges on the reference spot alone. An address with street
        // and number but a null or empty reference spot is drawn as missing, with only the add
        // prompt visible.
        ClientAddresss.Companion companion = ClientAddresss.Companion;

        ClientAddresss address = companion.getInstance();
        String referenceSpot = address.getReferenceSpot();
        if (referenceSpot != null && referenceSpot.length() != 0) {
            ActivityInformationBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View deliveryInfoContainer = binding2.deliveryInfoContainer;
            Intrinsics.checkNotNullExpressionValue((Object) deliveryInfoContainer, "deliveryInfoContainer");
            // 0 and 8 are View.VISIBLE and View.GONE. Showing the container and edit button while
            // removing the add prompt keeps exactly one of the two card states on screen; the else
            // branch below does the reverse.
            deliveryInfoContainer.setVisibility(0);
            ActivityInformationBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View deliveryInfoEditButton = binding3.deliveryInfoEditButton;
            Intrinsics.checkNotNullExpressionValue((Object) deliveryInfoEditButton, "deliveryInfoEditButton");
            deliveryInfoEditButton.setVisibility(0);
            ActivityInformationBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View addDeliveryInfoTextView = binding4.addDeliveryInfoTextView;
            Intrinsics.checkNotNullExpressionValue((Object) addDeliveryInfoTextView, "addDeliveryInfoTextView");
            addDeliveryInfoTextView.setVisibility(8);
            // The singleton is fetched again. If isEmpty reports true here, the card stays visible
            // but its three text views keep whatever text they held before.
            ClientAddresss clientAddress = companion.getInstance();
            if (!clientAddress.isEmpty()) {
                ActivityInformationBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Street and number are joined with a comma: street "Rua A" and number "10" give
                // "Rua A, 10".
                String addressLine = StringJoiner.join(clientAddress.getStreet(), ", ", clientAddress.getNumber());
                TextView selectedAddressTextView = binding5.deliveryAddressText;
                selectedAddressTextView.setText(addressLine);
                String complement = clientAddress.getComplement();
                // A non-empty complement gets a dash prefix, so "Apt 3" becomes "- Apt 3". Null or
                // empty becomes an empty string, so the neighborhood line gets no stray dash.
                String complementStr = (complement != null && complement.length() != 0) ? StringUtils.concat("- ", clientAddress.getComplement()) : "";
                ActivityInformationBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Neighborhood and the prefixed complement are inserted into a format string
                // resource, so their order and spacing come from that resource, not from this
                // code.
                String neighborhoodLine = getString(2131952174, clientAddress.getNeighborhood(), complementStr);
                TextView selectedNeighborhoodTextView = binding6.deliveryNeighborhoodText;
                selectedNeighborhoodTextView.setText(neighborhoodLine);
                ActivityInformationBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String referenceSpot2 = clientAddress.getReferenceSpot();
                TextView referenceTextView = binding7.deliveryReferenceText;
                // The reference spot is shown as stored; the outer check already guaranteed it is
                // non-empty.
                referenceTextView.setText(referenceSpot2);
            }
        } else {
            // No reference spot: the container and edit button are removed and the add prompt is
            // shown. The address texts are left as they were, so a later visible state must refill
            // them.
            ActivityInformationBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View v2 = binding8.deliveryInfoContainer;
            Intrinsics.checkNotNullExpressionValue((Object) v2, "deliveryInfoContainer");
            v2.setVisibility(8);
            ActivityInformationBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View v3 = binding9.deliveryInfoEditButton;
            Intrinsics.checkNotNullExpressionValue((Object) v3, "deliveryInfoEditButton");
            v3.setVisibility(8);
            ActivityInformationBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View v4 = binding10.addDeliveryInfoTextView;
            Intrinsics.checkNotNullExpressionValue((Object) v4, "addDeliveryInfoTextView");
            v4.setVisibility(0);
        }
    }

    /**
     * Updates the client info card with the currently logged-in customer data.
     */
    public final void updateClientInfo() {
        // The card reflects the Customer singleton. When it is not empty, the method also copies
        // phone, name, email and document into the Client singleton, so every call has that side
        // effect even when only the display needs redrawing.
        Customer.Companion companion = Customer.Companion;

        Customer customerSingleton = companion.getSingleton();
        // Empty customer: the data container and edit button are removed and only the add prompt
        // remains.
        if (customerSingleton.isEmpty()) {
            ActivityInformationBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View clientInfoContainer = binding.clientInfoContainer;
            Intrinsics.checkNotNullExpressionValue((Object) clientInfoContainer, "clientInfoContainer");
            clientInfoContainer.setVisibility(8);
            ActivityInformationBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View clientInfoEditButton = binding2.clientInfoEditButton;
            Intrinsics.checkNotNullExpressionValue((Object) clientInfoEditButton, "clientInfoEditButton");
            clientInfoEditButton.setVisibility(8);
            ActivityInformationBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View addClientInfoTextView = binding3.addClientInfoTextView;
            Intrinsics.checkNotNullExpressionValue((Object) addClientInfoTextView, "addClientInfoTextView");
            addClientInfoTextView.setVisibility(0);
        } else {
            // Non-empty customer: the mirror of the branch above, with the data visible and the
            // add prompt removed.
            ActivityInformationBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View clientInfoContainer2 = binding4.clientInfoContainer;
            Intrinsics.checkNotNullExpressionValue((Object) clientInfoContainer2, "clientInfoContainer");
            clientInfoContainer2.setVisibility(0);
            ActivityInformationBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View clientInfoEditButton2 = binding5.clientInfoEditButton;
            Intrinsics.checkNotNullExpressionValue((Object) clientInfoEditButton2, "clientInfoEditButton");
            clientInfoEditButton2.setVisibility(0);
            ActivityInformationBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View addClientInfoTextView2 = binding6.addClientInfoTextView;
            Intrinsics.checkNotNullExpressionValue((Object) addClientInfoTextView2, "addClientInfoTextView");
            addClientInfoTextView2.setVisibility(8);
            // A second isEmpty check on a fresh fetch. If it reports empty here, the container
            // stays visible with its previous texts and Client is not updated.
            Customer loaded = companion.getSingleton();
            if (!loaded.isEmpty()) {
                Client.Companion clientCompanion = Client.Companion;

                // Each setter fetches the singleton again, but all four values come from the same
                // loaded customer, so Client mirrors it field for field. The second phone number
                // is not part of this copy.
                Client clientMgr = clientCompanion.getSingleton();
                clientMgr.setPhoneNumber(loaded.getPhoneNumber());
                Client clientMgr2 = clientCompanion.getSingleton();
                clientMgr2.setName(loaded.getName());
                Client clientMgr3 = clientCompanion.getSingleton();
                clientMgr3.setEmail(loaded.getEmail());
                Client clientMgr4 = clientCompanion.getSingleton();
                clientMgr4.setDocument(loaded.getDocument());
                ActivityInformationBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.clientNameText.setText(loaded.getName());
                ActivityInformationBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The birth date is shown as stored, with no formatting.
                binding8.clientBirthDateText.setText(loaded.getBirthDate());
                ActivityInformationBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String document = loaded.getDocument();
                // Throws if the document is null, so a non-empty customer must carry one. Lengths
                // below 11, and 12 or 13, pass through unchanged. For 11 or 14 or more characters
                // the 14-digit pattern is tried first: 12345678000190 becomes 12.345.678/0001-90.
                // 12345678901 fails that pattern and becomes 123.456.789-01. Text with separators,
                // such as 123.456.789-01, matches neither pattern and is shown as is.
                Intrinsics.checkNotNullParameter(document, "<this>");
                // Masks 14-digit documents as XX.XXX.XXX/XXXX-XX and 11-digit ones as XXX.XXX.XXX-XX
                String formattedDocument = document.length() < 11 || (document.length() > 11 && document.length() < 14) ? document :
                        (Pattern.compile("([0-9]{2})([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})")
                                .matcher(document).find() ?
                                Pattern.compile("([0-9]{2})([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})")
                                        .matcher(document).replaceAll("$1.$2.$3/$4-$5") :
                                Pattern.compile("([0-9]{3})([0-9]{3})([0-9]{3})([0-9]{2})")
                                        .matcher(document).replaceAll("$1.$2.$3-$4"));
                TextView clientDocumentTextView = binding9.clientDocumentText;
                clientDocumentTextView.setText(formattedDocument);
                ActivityInformationBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.clientEmailText.setText(loaded.getEmail());
                // The second phone is read from the Client singleton, not from the loaded
                // customer, and the copy above does not write it.
                Client clientMgr5 = clientCompanion.getSingleton();
                String secondPhone = clientMgr5.getSecondPhoneNumber();
                // No second phone: only the primary number, formatted by PhoneFormatter, is shown.
                if (secondPhone == null || secondPhone.length() == 0) {
                    String phoneFormatted = PhoneFormatter.format(loaded.getPhoneNumber());
                    ActivityInformationBinding binding11 = this.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String phoneDisplay = phoneFormatted;
                    TextView primaryPhoneTextView = binding11.clientPhoneText;
                    primaryPhoneTextView.setText(phoneDisplay);
                } else {
                    String primaryFormatted = PhoneFormatter.format(loaded.getPhoneNumber());
                    Client clientMgr6 = clientCompanion.getSingleton();
                    String secondRaw = clientMgr6.getSecondPhoneNumber();
                    // A null second phone is turned into an empty string before formatting, so
                    // PhoneFormatter always receives a string.
                    String secondFormatted = PhoneFormatter.format(secondRaw != null ? secondRaw : "");
                    ActivityInformationBinding binding12 = this.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both numbers are shown as "primary / second", each formatted separately, in
                    // the single phone text view.
                    String combined = StringJoiner.join(primaryFormatted, " / ", secondFormatted);
                    TextView phoneTextView = binding12.clientPhoneText;
                    phoneTextView.setText(combined);
                }
            }
        }
    }

    /**
     * Configures shipping options, delivery info, and button click listener
     * based on the currently selected delivery method.
     */
    public final void setupShippingOptions() {
        // The client card is redrawn first, so every path that reaches this method also copies the
        // customer into the Client singleton.
        updateClientInfo();
        CurrentOrder.Companion orderCompanion = CurrentOrder.Companion;

        CurrentOrder currentOrder = orderCompanion.getInstance();
        DeliveryMethod selectedMethod = currentOrder.getDeliveryMethod();
        // A drive-thru method removes the delivery card. Any other method, including no method at
        // all, goes through updateDeliveryInfo, which decides the card's state from the address
        // singleton.
        if (selectedMethod != null && selectedMethod.isDrivethru()) {
            ActivityInformationBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View deliveryInfoCard = binding2.deliveryInfoCard;
            Intrinsics.checkNotNullExpressionValue((Object) deliveryInfoCard, "deliveryInfoCard");
            deliveryInfoCard.setVisibility(8);
        } else {
            updateDeliveryInfo();
        }
        ActivityInformationBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The submit listener is installed each time this method runs, and the new instance
        // replaces any earlier one.
        binding3.submitButton.setOnClickListener(new ActivityClickListener(this, 6));
        ActivityInformationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View meliuzContainer = binding.meliuzContainer;
        Intrinsics.checkNotNullExpressionValue((Object) meliuzContainer, "meliuzContainer");
        Market currentMarket = BrandSession.getMarket();
        // The container is visible only when a session market exists and its flag from
        // getHasMeliuz is true. A null market removes it.
        meliuzContainer.setVisibility(currentMarket != null && currentMarket.getHasMeliuz() ? 0 : 8);
        ArrayList<? extends Object> items = this.items;
        // Schedule pickers are shown only when there are operating days and no fixed preparation time
        scheduleSetup:
        {
            // Labelled block: the picker path leaves it by break. Falling out of the if
            // statements, with empty items or a method that has a preparation time, reaches the
            // step below that removes the schedule card. A null delivery method counts as having
            // no preparation time, so the pickers appear whenever items exist.
            if ((!items.isEmpty())) {
                CurrentOrder order = orderCompanion.getInstance();
                DeliveryMethod method = order.getDeliveryMethod();
                if ((method != null ? method.getPreparationTime() : null) == null) {
                    OperatingDay selectedDay = this.operatingDay;
                    // The day adapter receives the current day as its initial selection and a
                    // lambda bound to this activity for later picks.
                    OperatingDayAdapter2 adapter = new OperatingDayAdapter2(items, selectedDay, new OperatingDaySelectedLambda(this));
                    ActivityInformationBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.operatingDayRecyclerView.setAdapter(adapter);
                    ActivityInformationBinding binding11 = this.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the day
                    // picker scrolls sideways; the time picker below uses the same setup.
                    binding11.operatingDayRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                    OperatingDay day = this.operatingDay;
                    List times;
                    // Times come from the selected day. A missing day or a missing time list both
                    // yield the empty list, so the time adapter never receives null.
                    if (day != null) {
                        List list = day.getOperatingTimes();
                        times = list != null ? list : EmptyList.INSTANCE;
                    } else
                        times = EmptyList.INSTANCE;

                    OperatingTime selectedTime = this.selectedOperatingTime;
                    // The time adapter gets the current selectedOperatingTime as its initial
                    // selection, so that field should be settled, for example by
                    // selectEnabledOperatingTime, before this runs.
                    OperatingTimeAdapter timeAdapter = new OperatingTimeAdapter(times, selectedTime, new OperatingTimeSelectedLambda(this));
                    ActivityInformationBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.operatingTimeRecyclerView.setAdapter(timeAdapter);
                    ActivityInformationBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.operatingTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                    break scheduleSetup;
                }
            }
            ActivityInformationBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View scheduleInfoCard = binding6.scheduleInfoCard;
            Intrinsics.checkNotNullExpressionValue((Object) scheduleInfoCard, "scheduleInfoCard");
            scheduleInfoCard.setVisibility(8);
        }
        // The method is read again. A null method skips the bags and missing-items section
        // entirely, leaving those views as the layout declares them.
        CurrentOrder currentOrder2 = orderCompanion.getInstance();
        DeliveryMethod method2 = currentOrder2.getDeliveryMethod();
        if (method2 != null) {
            // Postal shipping: the bag and missing-item titles and lists are removed and the
            // order's missing-items option is set to a fixed text, so neither list is requested
            // from the server.
            if (method2.isCorreios()) {
                ActivityInformationBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View customBagsTitle = binding7.customBagsTitle;
                Intrinsics.checkNotNullExpressionValue((Object) customBagsTitle, "customBagsTitle");
                customBagsTitle.setVisibility(8);
                ActivityInformationBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View customBagsRecyclerView = binding8.customBagsRecyclerView;
                Intrinsics.checkNotNullExpressionValue((Object) customBagsRecyclerView, "customBagsRecyclerView");
                customBagsRecyclerView.setVisibility(8);
                ActivityInformationBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View missingProductsTitle = binding9.missingProductsTitle;
                Intrinsics.checkNotNullExpressionValue((Object) missingProductsTitle, "missingProductsTitle");
                missingProductsTitle.setVisibility(8);
                ActivityInformationBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View missingItemsOptionsRecyclerView = binding10.missingItemsOptionsRecyclerView;
                Intrinsics.checkNotNullExpressionValue((Object) missingItemsOptionsRecyclerView, "missingItemsOptionsRecyclerView");
                missingItemsOptionsRecyclerView.setVisibility(8);
                CurrentOrder setMissingOption = orderCompanion.getInstance();
                setMissingOption.setMissingItemsOption("Remover do pedido.");
            } else {
                // Missing-item options are requested only when a market with a non-null id exists;
                // the response goes to a MissingItemsCallback built with this activity.
                Market market = BrandSession.getMarket();
                AppServices services = AppServices.INSTANCE;
                if (market != null) {
                    String marketId = market.getId();
                    if (marketId != null) {
                        ApiService apiService = services.getApiService();
                        MissingItemsCallback callback = new MissingItemsCallback(this);
                        apiService.getMissingItemsOptions(marketId, callback);
                    }
                }
                Market market2 = BrandSession.getMarket();
                String marketId2;
                // Custom bags are requested even without a market, with an empty string as the id;
                // results go to a CustomBagsListHandler built with this activity.
                if (market2 == null || (marketId2 = market2.getId()) == null) {
                    marketId2 = "";
                }
                ApiService apiService2 = services.getApiService();
                apiService2.getCustomBags(marketId2, new CustomBagsListHandler(this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An incomplete profile starts sign-in but does not stop creation, and the screen is still
        // built below. awaitingLogin is not set here, so the login that follows takes onLoggedIn's
        // plain redraw branch unless the flag was already set.
        if (!ProfileCompleteness.isComplete()) {
            startSignIn();
        }

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent. The root is later cast to ConstraintLayout, so the layout's
        // root view must be of that type.
        View rootView = inflater.inflate(2131558553, null, false);
        // viewId always holds the id currently being looked up. If any lookup returns null,
        // control falls out of the nested ifs to the end of the method, which names that id in the
        // exception.
        int viewId = 2131361883;
        TextView addClientInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131361883);
        if (addClientInfoTextView != null) {
            viewId = 2131361884;
            TextView addDeliveryInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131361884);
            if (addDeliveryInfoTextView != null) {
                viewId = 2131361888;
                EditText inputEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131361888);
                if (inputEditText != null) {
                    viewId = 2131361932;
                    RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131361932);
                    if (listRecyclerView != null) {
                        viewId = 2131362037;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131362037);
                        if (checkBox != null) {
                            viewId = 2131362056;
                            TextView clientBirthDateText = (TextView) ViewBindings.findChildViewById(rootView, 2131362056);
                            if (clientBirthDateText != null) {
                                viewId = 2131362057;
                                TextView clientDocumentText = (TextView) ViewBindings.findChildViewById(rootView, 2131362057);
                                if (clientDocumentText != null) {
                                    viewId = 2131362058;
                                    TextView clientEmailText = (TextView) ViewBindings.findChildViewById(rootView, 2131362058);
                                    if (clientEmailText != null) {
                                        viewId = 2131362059;
                                        // Some views, like this card, are only checked for
                                        // presence and are not kept in the binding.
                                        if ((CardView) ViewBindings.findChildViewById(rootView, 2131362059) != null) {
                                            viewId = 2131362060;
                                            LinearLayout clientInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362060);
                                            if (clientInfoContainer != null) {
                                                viewId = 2131362061;
                                                TextView clientInfoEditButton = (TextView) ViewBindings.findChildViewById(rootView, 2131362061);
                                                if (clientInfoEditButton != null) {
                                                    viewId = 2131362062;
                                                    TextView clientNameText = (TextView) ViewBindings.findChildViewById(rootView, 2131362062);
                                                    if (clientNameText != null) {
                                                        viewId = 2131362063;
                                                        TextView clientPhoneText = (TextView) ViewBindings.findChildViewById(rootView, 2131362063);
                                                        if (clientPhoneText != null) {
                                                            viewId = 2131362088;
                                                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, 2131362088);
                                                            if (composeView != null) {
                                                                viewId = 2131362111;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362111) != null) {
                                                                    viewId = 2131362114;
                                                                    if ((ScrollView) ViewBindings.findChildViewById(rootView, 2131362114) != null) {
                                                                        viewId = 2131362150;
                                                                        TextView customBagsTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131362150);
                                                                        if (customBagsTitle != null) {
                                                                            viewId = 2131362168;
                                                                            TextView deliveryAddressText = (TextView) ViewBindings.findChildViewById(rootView, 2131362168);
                                                                            if (deliveryAddressText != null) {
                                                                                viewId = 2131362170;
                                                                                CardView deliveryInfoCard = (CardView) ViewBindings.findChildViewById(rootView, 2131362170);
                                                                                if (deliveryInfoCard != null) {
                                                                                    viewId = 2131362171;
                                                                                    LinearLayout deliveryInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362171);
                                                                                    if (deliveryInfoContainer != null) {
                                                                                        viewId = 2131362172;
                                                                                        TextView deliveryInfoEditButton = (TextView) ViewBindings.findChildViewById(rootView, 2131362172);
                                                                                        if (deliveryInfoEditButton != null) {
                                                                                            viewId = 2131362176;
                                                                                            TextView deliveryNeighborhoodText = (TextView) ViewBindings.findChildViewById(rootView, 2131362176);
                                                                                            if (deliveryNeighborhoodText != null) {
                                                                                                viewId = 2131362185;
                                                                                                TextView deliveryReferenceText = (TextView) ViewBindings.findChildViewById(rootView, 2131362185);
                                                                                                if (deliveryReferenceText != null) {
                                                                                                    viewId = 2131362514;
                                                                                                    LinearLayout meliuzContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362514);
                                                                                                    if (meliuzContainer != null) {
                                                                                                        viewId = 2131362528;
                                                                                                        RecyclerView missingItemsOptionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362528);
                                                                                                        if (missingItemsOptionsRecyclerView != null) {
                                                                                                            viewId = 2131362529;
                                                                                                            TextView missingProductsTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131362529);
                                                                                                            if (missingProductsTitle != null) {
                                                                                                                viewId = 2131362647;
                                                                                                                RecyclerView operatingDayRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362647);
                                                                                                                if (operatingDayRecyclerView != null) {
                                                                                                                    viewId = 2131362651;
                                                                                                                    RecyclerView operatingTimeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362651);
                                                                                                                    if (operatingTimeRecyclerView != null) {
                                                                                                                        viewId = 2131362659;
                                                                                                                        if ((CardView) ViewBindings.findChildViewById(rootView, 2131362659) != null) {
                                                                                                                            viewId = 2131362755;
                                                                                                                            TextView productRemovalHintTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362755);
                                                                                                                            if (productRemovalHintTextView != null) {
                                                                                                                                viewId = 2131362830;
                                                                                                                                CardView scheduleInfoCard = (CardView) ViewBindings.findChildViewById(rootView, 2131362830);
                                                                                                                                if (scheduleInfoCard != null) {
                                                                                                                                    viewId = 2131362871;
                                                                                                                                    CardView shippingMethodsCardView = (CardView) ViewBindings.findChildViewById(rootView, 2131362871);
                                                                                                                                    if (shippingMethodsCardView != null) {
                                                                                                                                        viewId = 2131362872;
                                                                                                                                        RecyclerView shippingMethodsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362872);
                                                                                                                                        if (shippingMethodsRecyclerView != null) {
                                                                                                                                            viewId = 2131362874;
                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131362874) != null) {
                                                                                                                                                viewId = 2131363021;
                                                                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131363021);
                                                                                                                                                if (toolbar != null) {
                                                                                                                                                    viewId = 2131363022;
                                                                                                                                                    if ((AppBarLayout) ViewBindings.findChildViewById(rootView, 2131363022) != null) {
                                                                                                                                                        ConstraintLayout binding = (ConstraintLayout) rootView;
                                                                                                                                                        // The binding is built only after every lookup
                                                                                                                                                        // succeeded, so none of its view fields is null.
                                                                                                                                                        this.binding = new ActivityInformationBinding(binding, addClientInfoTextView, addDeliveryInfoTextView, inputEditText, listRecyclerView, checkBox, clientBirthDateText, clientDocumentText, clientEmailText, clientInfoContainer, clientInfoEditButton, clientNameText, clientPhoneText, composeView, customBagsTitle, deliveryAddressText, deliveryInfoCard, deliveryInfoContainer, deliveryInfoEditButton, deliveryNeighborhoodText, deliveryReferenceText, meliuzContainer, missingItemsOptionsRecyclerView, missingProductsTitle, operatingDayRecyclerView, operatingTimeRecyclerView, productRemovalHintTextView, scheduleInfoCard, shippingMethodsCardView, shippingMethodsRecyclerView, toolbar);
                                                                                                                                                        // The root must become the content view before the
                                                                                                                                                        // action bar is set up from the bound toolbar.
                                                                                                                                                        setContentView(binding);
                                                                                                                                                        ActivityInformationBinding b8 = this.binding;
                                                                                                                                                        if (b8 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // The bound toolbar becomes the action bar with an
                                                                                                                                                        // up arrow; a null action bar just skips the arrow.
                                                                                                                                                        setSupportActionBar(b8.toolbar);
                                                                                                                                                        ActionBar supportActionBar = getSupportActionBar();
                                                                                                                                                        if (supportActionBar != null) {
                                                                                                                                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                                                                                                        }
                                                                                                                                                        CurrentOrder.Companion companion = CurrentOrder.Companion;

                                                                                                                                                        CurrentOrder currentOrder = companion.getInstance();
                                                                                                                                                        // Clearing the bag and shipping method means each
                                                                                                                                                        // creation of this screen starts the order without
                                                                                                                                                        // those two choices, including when the activity is
                                                                                                                                                        // created again after being destroyed.
                                                                                                                                                        currentOrder.setCustomBag(null);
                                                                                                                                                        CurrentOrder currentOrder2 = companion.getInstance();
                                                                                                                                                        currentOrder2.setSelectedShippingMethod(null);
                                                                                                                                                        DeliveryMethod selectedDeliveryMethod = companion.getInstance().getDeliveryMethod();
                                                                                                                                                        // With no delivery method nothing below runs: no
                                                                                                                                                        // list is requested and setupShippingOptions is not
                                                                                                                                                        // called, so the cards keep their layout defaults.
                                                                                                                                                        if (selectedDeliveryMethod != null) {
                                                                                                                                                            Integer preparationTime = selectedDeliveryMethod.getPreparationTime();
                                                                                                                                                            AppServices services = AppServices.INSTANCE;
                                                                                                                                                            // First branch: no fixed preparation time and not
                                                                                                                                                            // postal shipping. The loading dialog is shown and
                                                                                                                                                            // operating days are requested for the method id,
                                                                                                                                                            // the address's neighborhood id and the market id,
                                                                                                                                                            // with an OperatingDaysCallback built with this
                                                                                                                                                            // activity receiving the result.
                                                                                                                                                            // setupShippingOptions is not called on this path
                                                                                                                                                            // here.
                                                                                                                                                            if (preparationTime == null && !selectedDeliveryMethod.isCorreios()) {
                                                                                                                                                                Market market2 = BrandSession.getMarket();
                                                                                                                                                                String marketId2;
                                                                                                                                                                if (market2 == null || (marketId2 = market2.getId()) == null) {
                                                                                                                                                                    // A missing market or market id is sent as an empty
                                                                                                                                                                    // string.
                                                                                                                                                                    marketId2 = "";
                                                                                                                                                                }
                                                                                                                                                                ClientAddresss instance2 = ClientAddresss.Companion.getInstance();
                                                                                                                                                                Integer neighborhoodId = instance2.getNeighborhoodId();
                                                                                                                                                                // Stays 0 if the method reads as null on this second
                                                                                                                                                                // fetch.
                                                                                                                                                                int methodId = 0;
                                                                                                                                                                DeliveryMethod method2 = companion.getInstance().getDeliveryMethod();
                                                                                                                                                                if (method2 != null) {
                                                                                                                                                                    methodId = method2.getId();
                                                                                                                                                                }
                                                                                                                                                                LoadingDialogManager.show(this);
                                                                                                                                                                ApiService apiService6 = services.getApiService();
                                                                                                                                                                int id = methodId;
                                                                                                                                                                OperatingDaysCallback callback2 = new OperatingDaysCallback(this);
                                                                                                                                                                ApiService.MarketLoader.loadOperatingDays(apiService6, id, neighborhoodId, marketId2, callback2, 4);
                                                                                                                                                            } else if (selectedDeliveryMethod.isCorreios()) {
                                                                                                                                                                setupShippingOptions();
                                                                                                                                                                ActivityInformationBinding b9 = this.binding;
                                                                                                                                                                if (b9 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                View shippingMethodsCardView2 = b9.shippingMethodsCardView;
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue((Object) shippingMethodsCardView2, "shippingMethodsCardView");
                                                                                                                                                                shippingMethodsCardView2.setVisibility(0);
                                                                                                                                                                ActivityInformationBinding b10 = this.binding;
                                                                                                                                                                if (b10 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                View productRemovalHintTextView2 = b10.productRemovalHintTextView;
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue((Object) productRemovalHintTextView2, "productRemovalHintTextView");
                                                                                                                                                                productRemovalHintTextView2.setVisibility(0);
                                                                                                                                                                ActivityInformationBinding b11 = this.binding;
                                                                                                                                                                if (b11 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Orientation 1 is LinearLayoutManager.VERTICAL.
                                                                                                                                                                b11.shippingMethodsRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                                                                                                                                ActivityInformationBinding b12 = this.binding;
                                                                                                                                                                if (b12 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                RecyclerView recyclerView = b12.shippingMethodsRecyclerView;
                                                                                                                                                                // Two placeholder rows, built from a skeleton item
                                                                                                                                                                // layout, are shown in the shipping list before the
                                                                                                                                                                // request is sent.
                                                                                                                                                                RecyclerViewSkeletonScreen.Builder shimmerRegisterRecycler = new RecyclerViewSkeletonScreen.Builder(recyclerView);
                                                                                                                                                                shimmerRegisterRecycler.count(2);
                                                                                                                                                                shimmerRegisterRecycler.load(2131558727);
                                                                                                                                                                shimmerRegisterRecycler.show();
                                                                                                                                                                Market market = BrandSession.getMarket();
                                                                                                                                                                String marketId;
                                                                                                                                                                if (market == null || (marketId = market.getId()) == null) {
                                                                                                                                                                    marketId = "";
                                                                                                                                                                }
                                                                                                                                                                ClientAddresss instance = ClientAddresss.Companion.getInstance();
                                                                                                                                                                // A null postal code is sent as an empty string, as
                                                                                                                                                                // is a missing market id above.
                                                                                                                                                                String cep = instance.getCep();
                                                                                                                                                                String cepValue = "";
                                                                                                                                                                if (cep != null) {
                                                                                                                                                                    cepValue = cep;
                                                                                                                                                                }
                                                                                                                                                                ApiService apiService5 = services.getApiService();
                                                                                                                                                                PostalCodeCallback callback = new PostalCodeCallback(this);
                                                                                                                                                                // The market id, postal code and a
                                                                                                                                                                // PostalCodeCallback built with this activity go to
                                                                                                                                                                // the shipping methods request.
                                                                                                                                                                apiService5.getShippingMethods(marketId, cepValue, callback);
                                                                                                                                                            } else {
                                                                                                                                                                setupShippingOptions();
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // Normal exit. Code after the nested ifs runs only
                                                                                                                                                        // when some required view was absent.
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolves the id of the missing view to its resource name for the message, then throws
        // NullPointerException, which aborts onCreate.
        String missingId = rootView.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        // Runs on every start, so the Compose content and the card listeners are rebuilt each time
        // the screen starts. They replace those from the previous start and any message set by
        // showMessage.
        super.onStart();
        ActivityInformationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The Compose content is built from this activity; showMessage uses the same compose view,
        // so whichever runs last decides what it shows.
        InformationComposeContent informationContent = new InformationComposeContent(this);
        ComposableLambdaImpl composeLambda = new ComposableLambdaImpl(-1987449519, true, informationContent);
        binding.composeView.setContent((kotlin.jvm.functions.Function2) composeLambda);

        ActivityInformationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each card action gets its own listener class, built with this activity and an integer
        // selector; the add prompt and the edit button of each card are wired separately.
        binding1.addClientInfoTextView.setOnClickListener(new PagerClickListener(this, 1));

        ActivityInformationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.clientInfoEditButton.setOnClickListener(new ClickHandler2(this, 1));

        ActivityInformationBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The delivery card's add prompt and edit button are wired the same way, with their own
        // listener classes.
        binding3.addDeliveryInfoTextView.setOnClickListener(new ClickDispatcher2(this, 2));

        ActivityInformationBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.deliveryInfoEditButton.setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    public final void onLoggedIn(Customer customer) {
        // Throws on a null customer before anything else runs.
        Intrinsics.checkNotNullParameter(customer, "customer");
        // Only proceed, handleIncompleteProfile and the sheet's confirm action set the flag. The
        // sign-in started in onCreate does not set it.
        if (this.awaitingLogin) {
            CustomerInfoSheet infoSheet = new CustomerInfoSheet();

            // Cancel action: redraws the client card and clears the flag, which ends the sign-in
            // loop.
            final class RefreshClientInfoAction extends Lambda implements Function0 {
                @Override
                public final java.lang.Object invoke() {
                    int marker = InformationActivity.STATE_NONE;
                    InformationActivity activity = InformationActivity.this;
                    activity.updateClientInfo();
                    activity.awaitingLogin = false;
                    return Unit.INSTANCE;
                }

                public RefreshClientInfoAction() {
                    super(0);
                }
            }

            infoSheet.onCancel = new RefreshClientInfoAction();

            // Confirm action: sets the flag again and restarts sign-in, so the next onLoggedIn
            // shows the sheet once more; the loop ends only through cancel.
            final class RequestLoginAction extends Lambda implements Function0 {
                @Override
                public final java.lang.Object invoke() {
                    InformationActivity activity = InformationActivity.this;
                    activity.awaitingLogin = true;
                    activity.startSignIn();
                    return Unit.INSTANCE;
                }

                public RequestLoginAction() {
                    super(0);
                }
            }

            infoSheet.onConfirm = new RequestLoginAction();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object) supportFragmentManager, "getSupportFragmentManager(...)");
            // Showing is skipped once the fragment manager has saved its state. The flag then
            // stays set, and nothing is redrawn for this login.
            if (!supportFragmentManager.isStateSaved()) {
                infoSheet.show(supportFragmentManager, "InformationBottomSheet");
            }
        } else {
            // Plain login callback: redraws the client card from the Customer singleton, which
            // also updates the Client copy.
            updateClientInfo();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        String devKey = AnalyticsEvents.appsFlyerDevKey;

        // Logs a screen view on every resume, including returns from sign-in or from the edit
        // screens opened by the card listeners.
        AnalyticsEvents.logScreenView(this, "tela_informacoes");
    }

    @Override
    public final void onCustomerSaved(Customer customer) {
    }
}
