/*
 * Checks the information screen before an order is finalized and opens the finalization screen
 * when every check passes. In order, the checks are: a stored customer exists; a reference spot is
 * given unless the delivery method is missing or drive-thru; the client has a name; the stored
 * document passes the CPF or CNPJ check that the order and cart settings require; a time or a
 * shipping method is chosen. The first failure replaces the toast held in ToastHolder and stops.
 * On success, delivery times are stored and the profile is checked. After that, an empty client
 * phone is filled from storage.
 */
package app.listeners;

import kotlin.text.StringsKt;
import app.format.DateTimeFormat;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.crm2.AnalyticsEvents;
import app.crm2.ProfileCompleteness;
import app.fuel.retry.PhoneFormatter;
import app.toast.ToastHolder;
import app.validation.CpfValidator;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Date;

import views.binding.ActivityInformationBinding;

/**
 * Runs as a no-argument callback, and all of its state lives in the singletons and the activity.
 */
public final class OrderConfirmAction extends Lambda implements Function0 {
    /**
     * Supplies the selected operating time, the binding and the toast context, and starts the next
     * screen.
     */
    public final InformationActivity activity;

    public OrderConfirmAction(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Customer.Companion.getClass();
        // Read only to decide the first check. The customer is read from storage again later for
        // the document and the phone, so each read sees what storage holds at that moment.
        boolean empty = Customer.Companion.loadFromStorage().isEmpty();
        // Gets the selected end time only on the success path, for the analytics label; otherwise
        // it stays null.
        Date date = null;
        InformationActivity activity = this.activity;
        // Every failed check shows a toast and leaves this block.
        finish:
        {
            Toast toast;
            if (!empty) {
                String referenceSpot = ClientAddresss.Companion.getInstance().getReferenceSpot();
                DeliveryMethod deliveryMethod;
                // Passes when the reference spot is non-empty, or when none is needed because
                // there is no delivery method or it is drive-thru. Otherwise control falls out of
                // both ifs to the fill-in-the-information toast at the end.
                if (referenceSpot != null && referenceSpot.length() != 0
                        || (deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) == null
                        || deliveryMethod.isDrivethru()) {
                    Client.Companion companion = Client.Companion;
                    String name = companion.getInstance().getName();
                    // A null or blank name skips the rest of the checks and falls through to the
                    // confirm-your-information toast.
                    if (name != null && !StringsKt.isBlank(name)) {
                        int initialValue = InformationActivity.INITIAL_VALUE;
                        activity.getClass();
                        String document = PhoneFormatter.digitsOnly(Customer.Companion.loadFromStorage().getDocument());
                        CurrentOrder.Companion currentOrderCompanion = CurrentOrder.Companion;
                        // Picks the document rule. With permitAnyPersonType, a valid CNPJ or a
                        // valid CPF passes; otherwise wholesale mode needs a CNPJ and retail mode
                        // needs a CPF. The message below follows the same three cases.
                        if (currentOrderCompanion.getInstance().getPermitAnyPersonType()
                                ? !CpfValidator.isValidCnpj(document) && !CpfValidator.isValidCpf(document)
                                : Cart.Companion.getInstance().isWholeSaleMode() ? !CpfValidator.isValidCnpj(document) : !CpfValidator.isValidCpf(document)) {
                            String message;
                            if (currentOrderCompanion.getInstance().getPermitAnyPersonType()) {
                                message = "CPF/CNPJ Inválido";
                            } else if (Cart.Companion.getInstance().isWholeSaleMode()) {
                                message = "CNPJ Inválido";
                            } else {
                                message = "CPF Inválido";
                            }
                            Log.d("A", message);
                            // Every failure shows its toast the same way: cancel the toast held in
                            // ToastHolder, clear it, then store and show a new long toast
                            // (duration 1). A new message therefore replaces one still on screen
                            // instead of queueing behind it.
                            Toast currentToast = ToastHolder.toast;
                            if (currentToast != null) {
                                currentToast.cancel();
                            }
                            ToastHolder.toast = null;
                            toast = Toast.makeText(activity, message, 1);
                            ToastHolder.toast = toast;
                            if (toast != null) {
                                toast.show();
                            }
                            break finish;
                        }
                        // With no operating time chosen, a delivery method with a preparation time
                        // or a selected shipping method is still enough. The check fails only when
                        // all three are missing.
                        if (activity.selectedOperatingTime == null) {
                            DeliveryMethod deliveryMethod1 = currentOrderCompanion.getInstance().getDeliveryMethod();
                            if ((deliveryMethod1 != null ? deliveryMethod1.getPreparationTime() : null) == null
                                    && currentOrderCompanion.getInstance().getSelectedShippingMethod() == null) {
                                Log.d("A", "Por favor, selecione um horário ou uma forma de entrega.");
                                Toast currentToast = ToastHolder.toast;
                                if (currentToast != null) {
                                    currentToast.cancel();
                                }
                                ToastHolder.toast = null;
                                toast = Toast.makeText(activity, "Por favor, selecione um horário ou uma forma de entrega.", 1);
                                ToastHolder.toast = toast;
                                if (toast != null) {
                                    toast.show();
                                }
                                break finish;
                            }
                        }
                        // A delivery method with a preparation time keeps its own timing.
                        // Otherwise the chosen slot's start and end are formatted and stored, with
                        // "" for any missing part; for example, no selected time gives
                        // setDeliveryTimes("", "").
                        DeliveryMethod deliveryMethod1 = currentOrderCompanion.getInstance().getDeliveryMethod();
                        if ((deliveryMethod1 != null ? deliveryMethod1.getPreparationTime() : null) == null) {
                            OperatingTime selectedTime = activity.selectedOperatingTime;
                            Date startTime;
                            String formatTime;
                            if (selectedTime != null && (startTime = selectedTime.getStartTime()) != null) {
                                formatTime = DateTimeFormat.format(startTime);
                            } else {
                                formatTime = "";
                            }
                            OperatingTime selectedTime1 = activity.selectedOperatingTime;
                            Date endTime;
                            String formatTime2;
                            if (selectedTime1 != null && (endTime = selectedTime1.getEndTime()) != null) {
                                formatTime2 = DateTimeFormat.format(endTime);
                            } else {
                                formatTime2 = "";
                            }
                            currentOrderCompanion.getInstance().setDeliveryTimes(formatTime, formatTime2);
                        }
                        DeliveryMethod deliveryMethod2 = currentOrderCompanion.getInstance().getDeliveryMethod();
                        if ((deliveryMethod2 != null ? deliveryMethod2.getPreparationTime() : null) == null) {
                            OperatingTime selectedTime = activity.selectedOperatingTime;
                            Date startTime;
                            String formatTime;
                            if (selectedTime != null && (startTime = selectedTime.getStartTime()) != null) {
                                formatTime = DateTimeFormat.format(startTime);
                            } else {
                                formatTime = "";
                            }
                            OperatingTime selectedTime1 = activity.selectedOperatingTime;
                            Date endTime;
                            String formatTime2;
                            if (selectedTime1 != null && (endTime = selectedTime1.getEndTime()) != null) {
                                formatTime2 = DateTimeFormat.format(endTime);
                            } else {
                                formatTime2 = "";
                            }
                            currentOrderCompanion.getInstance().setDeliveryTimes(formatTime, formatTime2);
                        }
                        // With a complete profile, the preferences text is copied to the client,
                        // finalization starts and a select_content event is logged. With an
                        // incomplete profile, handleIncompleteProfile takes over instead.
                        if (ProfileCompleteness.isProfileComplete()) {
                            Client client = companion.getInstance();
                            ActivityInformationBinding binding = activity.binding;
                            if (binding == null) {
                                ha.k_2.m("binding");
                                throw null;
                            }
                            // Copied before the next screen starts, so the client singleton
                            // already holds it when finalization begins.
                            client.setPreferences(binding.preferencesInput.getText().toString());
                            activity.startActivity(new Intent(activity, OrderFinalizationActivity.class));
                            String appsFlyerKey = AnalyticsEvents.appsFlyerDevKey;
                            OperatingTime selectedTime = activity.selectedOperatingTime;
                            Date startTime;
                            if (selectedTime != null) {
                                startTime = selectedTime.getStartTime();
                            } else {
                                startTime = null;
                            }
                            OperatingTime selectedTime1 = activity.selectedOperatingTime;
                            if (selectedTime1 != null) {
                                date = selectedTime1.getEndTime();
                            }
                            // The analytics label is start:end, each side formatted with
                            // formatTime or left as "" when missing; with no selected time the
                            // label is just ":".
                            String replace = (startTime != null ? DateTimeFormat.formatTime(startTime) : "") + ":"
                                    + (date != null ? DateTimeFormat.formatTime(date) : "");
                            AnalyticsEvents.logFirebaseEvent("select_content",
                                    MapsKt.toMap(MapsKt.mutableMapOf(new Pair<>("Plataforma", "android"),
                                    new Pair<>("content", replace), new Pair<>("content_type", "delivery_time"))));
                        } else {
                            activity.handleIncompleteProfile();
                        }
                        // Runs after either profile branch. A client phone that is already set is
                        // kept; otherwise the stored customer's phone is copied.
                        String phoneNumber = companion.getInstance().getPhoneNumber();
                        if (phoneNumber != null && phoneNumber.length() != 0) {
                            break finish;
                        }
                        // String.replace removes every "+55" in the text, not only a leading one.
                        companion.getInstance().setPhoneNumber(PhoneFormatter.digitsOnly(Customer.Companion.loadFromStorage().getPhoneNumber()).replace("+55", ""));
                        break finish;
                    }
                    ha.k_2.f(activity, "context");
                    Log.d("A", "Por favor, confirme suas informações antes de continuar");
                    Toast currentToast = ToastHolder.toast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(activity, "Por favor, confirme suas informações antes de continuar", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    break finish;
                }
            }
            // Reached when no customer is stored, or when a reference spot is required but empty.
            ha.k_2.f(activity, "context");
            Log.d("A", "Por favor, preencha as informações.");
            Toast currentToast = ToastHolder.toast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            ToastHolder.toast = null;
            toast = Toast.makeText(activity, "Por favor, preencha as informações.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return S9.q_2.a;
    }
}
