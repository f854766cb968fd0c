// Library part of the R8-merged DispatchLambda: case 1 (the Compose snapshot observer merging
// changed-state sets), moved here verbatim: no app code uses it and it calls Compose runtime
// internals that no served library makes public. Not built (build-tools/not-built.txt).
package app.viewmodel;

import U.v_2;
import U.x_2;
import qa.m_2;
import K.s_2;

/** Holds the moved lines; the class and its members are kept as they stood. */
public final class DispatchLambdaLibraryPart {
    Object receiver;

    // Case 1 of DispatchLambda.invoke.
    Object invoke(Object result, Object error) {
        Collection collection;
        switch (1) {
            case 1:
                Set set = (Set) result;
                U.f_2 action = (U.f_2) error;
                v_2 binding = (v_2) this.receiver;
                // Merge the changed set into the pending notifications until the update wins the race
                while (true) {
                    AtomicReference<Object> atomicReference = binding.b;
                    Object oldState = atomicReference.get();
                    if (oldState == null) {
                        collection = set;
                    } else if (oldState instanceof Set) {
                        collection = (Collection) CollectionsKt.listOf(new Set[]{(Set) oldState, set});
                    } else if (oldState instanceof List) {
                        collection = CollectionsKt.plus((Collection) oldState, (Iterable) CollectionsKt.listOf(set));
                    } else {
                        s_2.c("Unexpected notification");
                        throw null;
                    }
                    // The compareAndSet is retried only while the reference still holds oldState.
                    // If another thread changed it, the outer loop rebuilds the merge from the new
                    // value. Only the thread whose swap succeeds may invoke binding.a.
                    while (true) {
                        if (atomicReference.compareAndSet(oldState, collection)) {
                            if (v_2.a(binding)) {
                                x_2 bindingInfo = new x_2(binding);
                                binding.a.invoke(bindingInfo);
                            }
                            return Unit.INSTANCE;
                        }
                        if (atomicReference.get() != oldState) {
                            break;
                        }
                    }
                }
        }
        return null;
    }
}
