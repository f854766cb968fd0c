package app.textlayout;

import G.f_2;

import android.util.Log;
import android.widget.Toast;

import api.ApiService;

import callbacks.ActivityCallbackLambda;
import callbacks.InputLambda;

import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.tabs.LoadingDialogManager;

import orderdetail.DeliveryTimeCallback;
import app.orders.OrderViewModel;

import services.AppServices;

import app.checkout2.AddressBottomSheet;
import sheets.SheetLambda;

import app.toast.ToastHolder;

import u0.x_2;

/**
 * Same pattern: `kind` chooses the branch and fixes the receiver type that the cast expects.
 */
public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;

    public CallbackLambda(Object receiver, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // This order id is sent when the view model has no order.
        int defaultOrderId = 0;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    String str = ((u0.b_2) obj).a;
                    TextStringNode textStringNode = (TextStringNode) receiver;
                    TextStringNode.Substitution current = textStringNode.getTextSubstitution();
                    if (current != null) {
                        // If the text is unchanged, the cache is left alone, but the invalidation
                        // below still runs and TRUE is returned.
                        if (!ha.k_2.a(str, current.substitution)) {
                            current.substitution = str;
                            f_2 cache = current.layoutCache;
                            if (cache != null) {
                                x_2 nodeStyle = textStringNode.style;
                                z0.j_2.a_2 resolver = textStringNode.fontFamilyResolver;
                                int nodeOverflow = textStringNode.overflow;
                                boolean nodeSoftWrap = textStringNode.softWrap;
                                int nodeMaxLines = textStringNode.maxLines;
                                int nodeMinLines = textStringNode.minLines;
                                // The cache is reset with the new text and the node's current
                                // parameters. Paragraph, intrinsics and direction are cleared, so
                                // the next measure rebuilds everything.
                                cache.a = str;
                                cache.b = nodeStyle;
                                cache.c = resolver;
                                cache.d = nodeOverflow;
                                cache.e = nodeSoftWrap;
                                cache.f = nodeMaxLines;
                                cache.g = nodeMinLines;
                                cache.j = null;
                                cache.n = null;
                                cache.o = null;
                                cache.p = I0.a_2.a_3.c(0, 0);
                                cache.l = S4.a_2.c(0, 0);
                                cache.k = false;
                                S9.q_2 unit = S9.q_2.a;
                            }
                        }
                    } else {
                        // First substitution: the node's current text is kept as the original, and
                        // showing starts false.
                        TextStringNode.Substitution substitution = new TextStringNode.Substitution(textStringNode.text, str);
                        f_2 cache = new f_2(str, textStringNode.style, textStringNode.fontFamilyResolver, textStringNode.overflow, textStringNode.softWrap, textStringNode.maxLines, textStringNode.minLines);
                        // The new cache takes its density from the node's paragraph cache, which
                        // is null before any measure.
                        cache.a(textStringNode.getParagraphCache().i);
                        substitution.layoutCache = cache;
                        // Storing the value in the state holder replaces any previous
                        // substitution.
                        textStringNode.textSubstitution.setValue(substitution);
                    }
                    n0.i_2.e(textStringNode).C();
                    return Boolean.TRUE;
                }
            case 1:
                {
                    List list = (List) obj;
                    int code = OrderFinalizationActivity.requestCode;
                    ((OrderFinalizationActivity) receiver).refreshTotals();
                    return S9.q_2.a;
                }
            case 2:
                {
                    OperatingTime operatingTime = (OperatingTime) obj;
                    int code = OrderDetailActivity.requestCode;
                    OrderDetailActivity orderDetailActivity = (OrderDetailActivity) receiver;
                    LoadingDialogManager.show(orderDetailActivity);
                    OrderViewModel orderViewModel = orderDetailActivity.model;
                    if (orderViewModel == null) {
                        // A missing model ends the action with an exception.
                        ha.k_2.m("model");
                        throw null;
                    }
                    ActivityCallbackLambda activityCallback = new ActivityCallbackLambda(orderDetailActivity, 1);
                    ApiService apiService = AppServices.instance.getApi();
                    Order order = orderViewModel.order;
                    apiService.updateDeliveryTime(order != null ? order.getId() : defaultOrderId, operatingTime, new DeliveryTimeCallback(orderViewModel, operatingTime, activityCallback));
                    return S9.q_2.a;
                }
            case 3:
                {
                    F2.c_2 inputBuilder = (F2.c_2) obj;
                    inputBuilder.f().b = "Digite seu estado";
                    AddressBottomSheet addressBottomSheet;
                    inputBuilder.e("Digite seu estado", new InputLambda(addressBottomSheet = (AddressBottomSheet) receiver, 2));
                    inputBuilder.e = new SheetLambda(addressBottomSheet, 1);
                    return S9.q_2.a;
                }
            default:
                {
                    String error = (String) obj;
                    CardsActivity cardsActivity = (CardsActivity) receiver;
                    // A non-null error means the save failed. Null means success, which also
                    // reloads the cards.
                    if (error != null) {
                        Log.d("A", "Não foi possível salvar seu cartão, tente novamente");
                        // The previous toast is cancelled so only the latest one shows.
                        // `ToastHolder` keeps a reference to it.
                        Toast previous = ToastHolder.currentToast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.currentToast = null;
                        // A duration of 1 is `Toast.LENGTH_LONG`.
                        Toast makeText = Toast.makeText(cardsActivity, "Não foi possível salvar seu cartão, tente novamente", 1);
                        ToastHolder.currentToast = makeText;
                        if (makeText != null) {
                            makeText.show();
                        }
                    } else {
                        Log.d("A", "Cartão salvo com sucesso");
                        Toast previous = ToastHolder.currentToast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.currentToast = null;
                        Toast makeText2 = Toast.makeText(cardsActivity, "Cartão salvo com sucesso", 1);
                        ToastHolder.currentToast = makeText2;
                        if (makeText2 != null) {
                            makeText2.show();
                        }
                        int value = CardsActivity.defaultValue;
                        cardsActivity.loadCards();
                    }
                    return S9.q_2.a;
                }
        }
    }
}
