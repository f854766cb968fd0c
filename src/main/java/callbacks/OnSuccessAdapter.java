package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function handle the result of a Play services Task (addOnSuccessListener).
 */
public final class OnSuccessAdapter implements OnSuccessListener<Object> {
    public final Function1 function;

    public OnSuccessAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
