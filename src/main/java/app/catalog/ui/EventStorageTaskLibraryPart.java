// Library part of the R8-merged EventStorageTask (the datatransport SQLite event store writing an
// event), moved here verbatim: no app code uses it and it calls datatransport internals that no
// served library makes public. Not built (build-tools/not-built.txt).
package app.catalog.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** Holds the moved lines; the class and its member are kept as they stood. */
public final class EventStorageTaskLibraryPart {
/**
 * Writes one event into the SQLite store and returns the new events row id, or -1 when the size
 * check fails. first, second and third are cast to s4.o_2, l4.h_2 and l4.m_2: the second fills the
 * events row and the third the transport_contexts row.
 */
public final class EventStorageTask implements OnCompleteListener, s4.o_2.a_2 {
    @Override // s4.o_2.a_2
    public Object apply(Object obj) {
        Long l2;
        s4.o_2 this$0 = (s4.o_2) this.first;
        l4.h_2 event = (l4.h_2) this.second;
        l4.m_2 context = (l4.m_2) this.third;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        long simpleQueryForLong = this$0.r().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // The database size in bytes is page_count times page_size. For example, 100 pages of 4096
        // bytes give 409600, and once that reaches storeConfig.e() nothing is inserted: f gets 1,
        // the transport name and CACHE_FULL, and -1 is returned.
        long simpleQueryForLong2 = this$0.r().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
        s4.e_2 storeConfig = this$0.d;
        if (simpleQueryForLong2 >= storeConfig.e()) {
            Long valueOf = Long.valueOf(-1);
            o4.c_2.a_2 reason = o4.c_2.a_2.CACHE_FULL;
            this$0.f(1L, event.g(), reason);
            return valueOf;
        }
        // The context row id is the one s4.o_2.s returns. When that is null, a new
        // transport_contexts row is inserted with next_request_ms 0, and its id is used.
        Long extraValue = s4.o_2.s(db, context);
        if (extraValue != null) {
            l2 = extraValue;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", context.b());
            contentValues.put("priority", Integer.valueOf(v4.a_2.a(context.d())));
            contentValues.put("next_request_ms", (Integer) 0);
            if (context.c() != null) {
                // extras is written only when the context has some, Base64 encoded with flag 0, so
                // a null leaves the column out of the row.
                contentValues.put("extras", Base64.encodeToString(context.c(), 0));
            }
            l2 = db.insert("transport_contexts", null, contentValues);
        }
        int iMin = storeConfig.d();
        byte[] bytes = event.d().b;
        // The payload goes inline in the events row only when it is at most storeConfig.d() bytes.
        // Otherwise the row gets an empty payload with inline false, and the bytes go to
        // event_payloads.
        boolean length = bytes.length <= iMin;
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("context_id", l2);
        contentValues2.put("transport_name", event.g());
        contentValues2.put("timestamp_ms", Long.valueOf(event.e()));
        contentValues2.put("uptime_ms", Long.valueOf(event.h()));
        contentValues2.put("payload_encoding", event.d().a.a);
        contentValues2.put("code", event.c());
        contentValues2.put("num_attempts", (Integer) 0);
        contentValues2.put("inline", Boolean.valueOf(length));
        contentValues2.put("payload", length ? bytes : new byte[0]);
        long jInsert = db.insert("events", null, contentValues2);
        if (!length) {
            // payloads larger than the inline limit are split into numbered chunks
            int iCeil = (int) Math.ceil(((double) bytes.length) / ((double) iMin));
            // For example, 2500 bytes with a limit of 1000 give ceil(2.5) = 3 chunks: bytes 0 to
            // 999, 1000 to 1999 and 2000 to 2499, with sequence_num 1 to 3. Each chunk needs the
            // events row id, so that row is inserted first.
            for (int i = 1; i <= iCeil; i++) {
                byte[] bArrCopyOfRange = Arrays.copyOfRange(bytes, (i - 1) * iMin, Math.min(i * iMin, bytes.length));
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("event_id", Long.valueOf(jInsert));
                contentValues3.put("sequence_num", Integer.valueOf(i));
                contentValues3.put("bytes", bArrCopyOfRange);
                db.insert("event_payloads", null, contentValues3);
            }
        }
        // Each metadata entry becomes its own event_metadata row under the same event id, and an
        // empty map adds none.
        for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
            ContentValues contentValues4 = new ContentValues();
            contentValues4.put("event_id", Long.valueOf(jInsert));
            contentValues4.put("name", (String) entry.getKey());
            contentValues4.put("value", (String) entry.getValue());
            db.insert("event_metadata", null, contentValues4);
        }
        return Long.valueOf(jInsert);
    }
}
}
