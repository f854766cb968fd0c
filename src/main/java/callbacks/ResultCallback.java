package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

import app.products.callbacks.DispatchingCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback shared by two screens; kind picks the use:
 * 0 = the barcode scanner result of the search screen (target ProductsSearchActivity), handled by
 *     the first commit's DispatchingCallback;
 * 3 = the answer to a sent custom review (target the review dialog, as Function2): the dialog
 *     closes and runs its onSubmit (the order list reloads); an error is shown and the dialog stays.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult>, Function2<Object, Object, Unit> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        new DispatchingCallback(this.target, this.kind).onActivityResult(result);
    }

    @Override
    public final Unit invoke(Object answer, Object error) {
        if (this.target instanceof app.checkout2.CustomReviewDialog) {
            app.checkout2.CustomReviewDialog dialog = (app.checkout2.CustomReviewDialog) this.target;
            if (error != null) { // the answers stay on screen to be sent again
                android.widget.Toast.makeText(dialog.context, "Ocorreram erros ao enviar sua avaliação (" + error + ")", android.widget.Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
            dialog.dismiss();
            dialog.getOnSubmit().invoke();
            return Unit.INSTANCE;
        }
        if (this.target instanceof DialogFragment) {
            ((DialogFragment) this.target).dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
