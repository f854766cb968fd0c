/*
 * Runnable that carries three untyped arguments and an integer kind; run casts the arguments to
 * the types that kind expects, so each kind must be paired with matching arguments or the cast
 * fails. Kind 0 starts loading emoji font metadata on a thread pool, and kind 1 wraps a runnable
 * for an executor held by the first argument. Every other kind passes a callable, an executor and
 * a completion source on to Utils.e.
 */
package app.core;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskDispatcher implements Runnable {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Loads the emoji font metadata on the given thread pool.
                EmojiCompatInitializer.c_2 api19Delegate = (EmojiCompatInitializer.c_2) first;
                androidx.emoji2.text.d_2.i_2 mInitCallback2 = (androidx.emoji2.text.d_2.i_2) second;
                ThreadPoolExecutor threadPool2 = (ThreadPoolExecutor) third;
                try {
                    androidx.emoji2.text.d_2.c_2 fontResult = androidx.emoji2.text.a_2.a(api19Delegate.a);
                    if (fontResult == null) {
                        // Thrown inside the try, so it reaches the catch below like any other
                        // failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.g_2.b_2 loader = (androidx.emoji2.text.g_2.b_2) fontResult.a;
                    // The pool is assigned while holding the lock object the loader exposes.
                    synchronized (loader.d) {
                        loader.f = threadPool2;
                    }
                    fontResult.a.a(new androidx.emoji2.text.e_2(mInitCallback2, threadPool2));
                } catch (Throwable t) {
                    // Any Throwable, including the missing-provider case, is passed to the init
                    // callback, and then the pool is shut down.
                    mInitCallback2.a(t);
                    threadPool2.shutdown();
                }
                break;
            case 1:
                com.google.firebase.concurrent.m_2 executorHolder = (com.google.firebase.concurrent.m_2) first;
                com.google.firebase.concurrent.d_2 task = new com.google.firebase.concurrent.d_2((Runnable) second,
                        (com.google.firebase.concurrent.n_2.b_2) third);
                executorHolder.a.execute(task);
                break;
            // Any kind other than 0 or 1 takes this branch.
            default:
                Executor executor = (Executor) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                Utils.e((Callable) first, executor, taskCompletionSource);
                break;
        }
    }
}
