package app.checkout2;

import java.util.ListIterator;

/**
 * The library part of the R8-merged ActionLambda: its default kind is androidx.activity's
 * OnBackPressedDispatcher clearing its in-progress callback (a private field of the dispatcher).
 * No app code builds ActionLambda with that kind, so these lines stand here, out of the build,
 * and ActionLambda's default kind only returns Unit.
 */
final class ActionLambdaLibraryPart {
    Object target;

    void invokeDefault() {
        // looks up the last enabled callback, then clears the dispatcher's current one
        final androidx.activity.q_2 dispatcher = (androidx.activity.q_2) this.target;
            T9.k_2<androidx.activity.o_2> callbacks = dispatcher.c;
        // Starting at size makes previous() walk from the end, so the last match wins and found
        // stays null when nothing matches.
        ListIterator<androidx.activity.o_2> iterator = callbacks.listIterator(callbacks.size());
         androidx.activity.o_2 found = null;

        do {if (!iterator.hasPrevious()) {
                 break;
                }
    androidx.activity.o_2 callback = iterator.previous();
          if (callback.a){
                 found = callback;
                 break;
                   }
            }
              while (true);
        androidx.activity.o_2 enabledCallback = found;
        // Cleared whether or not a callback was found.
        dispatcher.d = null;
    }
}
