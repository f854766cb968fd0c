/*
 * Runs one of three jobs, chosen by kind, on the object in target. Kind 0 builds emoji metadata
 * from a fetched font and hands the result or the failure to the callback in loader.h. Kind 3 runs
 * a pending Runnable once. Any other kind passes target to a OneSignal helper. Kind 0 reads and
 * calls loader.h only while holding loader.d, and ends both its paths with loader.b().
 */
package app.core;

import fonts.FontResult;
import tracing.TraceSupport;
import typeface.FileMapping;
import typeface.TypefaceFactory;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import java.nio.MappedByteBuffer;

// The kinds of UiActionRunnable that R8 merged from libraries (emoji2 font loading, activity
// pending runnables, OneSignal threading). No app code posts them; they stay out of the build.
final class UiActionRunnableLibraryPart {
    public int kind;
    public Object target;
    public final void run() {
        switch (kind) {
            case 0: {
                // Builds the emoji metadata from the fetched font and reports it to the waiting callback.
                androidx.emoji2.text.g_2.b_2 loader = (androidx.emoji2.text.g_2.b_2) target;
                // If loader.h is already null, nothing is loaded and loader.b() is not called.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = loader.d();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        // Only takes and releases the lock.
                        synchronized (loader.d) {
                        }
                    }
                    // Any code but 0 fails the load: code 1 throws here, and the outer catch
                    // reports it instead of a repo.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.h_2 metadataRepo;
                    try {
                        int traceLevel = TraceSupport.level;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        FontResult[] fonts = {fontResult};
                        Typeface typeface = TypefaceFactory.instance.createFromFonts(context, fonts, 0);
                        MappedByteBuffer buffer = FileMapping.map(loader.a, fontResult.uri);
                        // A missing buffer or typeface becomes an exception, so the outer catch
                        // reports it.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.h_2(typeface, MetadataReader.read(buffer));
                        } catch (Throwable createError) {
                            int createTraceLevel = TraceSupport.level;
                            Trace.endSection();
                            throw createError;
                        }
                        // On success this closes the create section and the second endSection
                        // closes buildTypeface; on failure each catch closes its own section
                        // before rethrowing, so every begin stays paired with one end.
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int buildTraceLevel = TraceSupport.level;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    synchronized (loader.d) {
                        androidx.emoji2.text.d_2.i_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.d_2.i_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 3: {
                androidx.activity.j_2.j_3 pending = (androidx.activity.j_2.j_3) target;
                Runnable runnable = pending.b;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after run returns, so a runnable that throws stays
                    // stored.
                    pending.b = null;
                }
                return;
            }
            default:
                // Every kind but 0 and 3 lands here, so target must then be this OneSignal type or
                // the cast fails.
                com.onesignal.core.internal.application.impl.a_2.b((com.onesignal.common.threading.b_2) target);
                return;
        }
    }
}
