package app.holder;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.toast.ToastHolder;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of saving the shown product to a list from the new product detail screen (kind 1 is the
 * only one in use): a null error confirms the save, otherwise the error is shown. Either way one
 * long toast replaces the previous one.
 */
public final class HttpClientHolder implements Function1<String, Unit> {
    public final Object target;
    public final int kind;

    public HttpClientHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String error) {
        Context context = (ProductDetailActivityV2) this.target;
        String message = error == null ? context.getString(2131952289) : "Ocorreram erros ao salvar sua lista (" + error + ")";
        Log.d("A", message);
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
        return Unit.INSTANCE;
    }
}
