/*
 * Builds its views in code: a padded FrameLayout holding a RecyclerView bound to the events list
 * through TimelineAdapter, with a status TextView layered over it. onCreate starts loadEvents,
 * whose API callback picks the event list and the error message out of its three arguments by
 * type. It then posts show through the RecyclerView, and show refills events in place and sets the
 * status text.
 */
package app.orders.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import services.AppServices;
import timeline.TimelineAdapter;

/**
 * Tracking of a shipped order: the carrier's events for orderId, newest first as the server sends
 * them, in a timeline. Set orderId before show().
 */
public final class OrderDialog extends AppCompatDialog {
    /**
     * Read only by loadEvents, which runs from onCreate, so it must be set before the dialog is
     * first shown.
     */
    public int orderId;
    /**
     * show clears and refills this same list and then notifies the adapter that was given it.
     */
    public final List<TrackingEvent> events = new ArrayList<>();
    private RecyclerView list;
    private TextView emptyText;

    public OrderDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        // Sixteen dp in pixels: a density of 1.5 gives 24 px, and the int cast truncates any
        // fraction.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        this.list = new RecyclerView(getContext());
        this.list.setLayoutManager(new LinearLayoutManager(getContext()));
        this.list.setAdapter(new TimelineAdapter(this.events));
        root.addView(this.list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.emptyText = new TextView(getContext());
        root.addView(this.emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setTitle("Rastreamento do pedido");
        loadEvents();
    }

    private void loadEvents() {
        this.emptyText.setText("Carregando...");
        AppServices.INSTANCE.getApiService().getCorreiosTracking(this.orderId, (first, second, third) -> {
            List received = null;
            String error = null;
            // Arguments are matched by type, not position; if two are Lists or two are Strings,
            // the later one wins.
            for (Object arg : new Object[]{first, second, third}) {
                if (arg instanceof List) {
                    received = (List) arg;
                } else if (arg instanceof String) {
                    error = (String) arg;
                }
            }
            List finalReceived = received;
            String finalError = error;
            // The callback may arrive off the main thread; posting through the view moves the view
            // updates onto the UI thread.
            this.list.post(() -> show(finalReceived, finalError));
            return Unit.INSTANCE;
        });
    }

    private void show(List received, String error) {
        this.events.clear();
        if (received != null) {
            this.events.addAll((List<TrackingEvent>) received);
        }
        RecyclerView.Adapter adapter = this.list.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // An error takes precedence even when events arrived. With no error, an empty list shows
        // the no-updates text, and a non-empty list clears the status.
        if (error != null) {
            this.emptyText.setText("Não foi possível carregar o rastreamento.");
        } else if (this.events.isEmpty()) {
            this.emptyText.setText("Nenhuma atualização de rastreamento ainda.");
        } else {
            this.emptyText.setText("");
        }
    }
}
