/*
 * Coroutine body that removes one product list from the lists stored as JSON under the
 * "TESTING_LISTS" preference, then reports completion on the main dispatcher. It reads the stored
 * JSON, keeps every list whose id differs from listId, and writes the filtered result back with
 * Gson. It then launches DeleteListDoneCoroutine in GlobalScope on the main dispatcher, and that
 * coroutine calls onDone. The invoke method follows the SuspendLambda contract: it builds a fresh
 * instance bound to the given continuation and runs invokeSuspend on it.
 */
package app.api.callbacks;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$deleteList$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DeleteListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public DeleteListCoroutine(CaltanorApiClient api, int listId, Function1<? super String, Unit> onDone, Continuation<? super DeleteListCoroutine> completion) {
        super(2, (Continuation) completion);

        this.api = api;
        this.listId = listId;
        this.onDone = (Function1<String, Unit>) onDone;
    }

    public final CaltanorApiClient api;
    public final int listId;
    public final Function1<String, Unit> onDone;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteListCoroutine(api, listId, onDone, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteListCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so this check runs only at the start.
        ResultKt.throwOnFailure(result);
        String existingLists = CoreApplication.Companion.getPreferences().getString("TESTING_LISTS");
        Iterable lists = (Iterable) ProductList.Companion.fromJson(existingLists);
        ArrayList newLists = new ArrayList<>();
        // Filtering by id works like this: with stored ids 3, 7 and 9 and listId 7, lists 3 and 9
        // are written back. An id that matches nothing writes the same lists back.
        for (Object list : lists) {
            if (((ProductList) list).getId() != listId) {
                newLists.add(list);
            }
        }
        String json = new GsonBuilder().create().toJson(newLists);
        CoreApplication.Companion.getPreferences().putString("TESTING_LISTS", json);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DeleteListDoneCoroutine(onDone, null));
        return Unit.INSTANCE;
    }
}
