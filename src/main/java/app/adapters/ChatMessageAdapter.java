/*
 * Shows a chat as a flat list of date headers and message bubbles. getItemViewType picks a row
 * type for each ChatAdapterItem, onCreateViewHolder inflates the matching layout and wraps it in a
 * holder, and onBindViewHolder fills that holder from the item at the same position. The list is
 * kept by reference, not copied, so after changing it the caller must notify the adapter. A date
 * equal to today's formatted date is shown as the fixed label Hoje, and this is worked out again
 * on every bind.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.model.ChatMessage;

import java.util.Date;
import java.util.List;

import app.chat.OwnMessageBinding;
import dates.DateFormatter;
import app.dates.DateHeaderBinding;
import app.messages.OtherMessageBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.BindingUtils;

public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items with a non-null date become header rows. Items without one become message rows.
     */
    public final List<ChatAdapterItem> items;

    public ChatMessageAdapter(List<ChatAdapterItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // 3: date header, 1: message sent by the market, 2: any other message.
    @Override
    public final int getItemViewType(int position) {
        ChatAdapterItem item = items.get(position);
        // item.date must be in the same format that DateFormatter.format produces, or the Hoje
        // comparison never matches.
        String today = DateFormatter.format(new Date());
        String date = item.date;
        // The ternary yields either Hoje or the date itself, so this test is true exactly when
        // item.date is non-null. A date therefore wins over a message on the same item.
        if ((date != null && Intrinsics.areEqual(today, date) ? "Hoje" : date) != null) {
            return 3;
        }

        ChatMessage message = item.message;
        if (message != null) {
            // Market messages take type 1, the own-message layout. An item with neither a date nor
            // a message also falls through to type 2.
            if (message.getFromMarket()) {
                return 1;
            }
        }

        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatAdapterItem item = items.get(position);
        // The holder's class, not the item, picks the branch. A message row whose item has a null
        // message keeps the text from its previous bind.
        if (holder instanceof OwnMessageViewHolder) {
            ChatMessage message = item.message;
            if (message != null) {
                OwnMessageBinding binding = ((OwnMessageViewHolder) holder).binding;
                ((TextView) binding.messageText).setText(message.getText());
                ((TextView) binding.timeText).setText(message.getCreatedAtTime());
                ConstraintLayout root = (ConstraintLayout) binding.root;
                // Asks the recycled bubble to redraw and measure again, so its size fits the new
                // text and not the previous message's.
                root.invalidate();
                root.requestLayout();
            }
        } else if (holder instanceof OtherMessageViewHolder) {
            ChatMessage message = item.message;
            if (message != null) {
                OtherMessageBinding binding = ((OtherMessageViewHolder) holder).binding;
                ((TextView) binding.messageText).setText(message.getText());
                ((TextView) binding.timeText).setText(message.getCreatedAtTime());
                ConstraintLayout root = (ConstraintLayout) binding.root;
                root.invalidate();
                root.requestLayout();
            }
        } else if (holder instanceof TextViewHolder) {
            // Same substitution as in getItemViewType: an item dated today shows Hoje, and an item
            // from another day shows its own date string.
            String today = DateFormatter.format(new Date());
            String date = item.date;
            if (date != null && Intrinsics.areEqual(today, date)) {
                date = "Hoje";
            }

            // A header item with a null date keeps whatever text the recycled view already had.
            if (date != null) {
                ((TextView) ((DateHeaderBinding) ((TextViewHolder) holder).binding).dateText).setText(date);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Starts at the time-text id and switches to the message-text id only when that first
        // lookup fails. The exception therefore names the first view that was not found.
        int missingId = 2131362994;
        if (viewType == 1) {
            // Type 1 inflates the own-message layout and type 2 the other-message layout. Both
            // need the same two TextViews.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558465, parent, false);
            TextView messageText = (TextView) BindingUtils.findViewByIdDeep(view, 2131362522);
            if (messageText != null) {
                TextView timeText = (TextView) BindingUtils.findViewByIdDeep(view, 2131362994);
                if (timeText != null) {
                    OwnMessageBinding binding = new OwnMessageBinding((ConstraintLayout) view, messageText, timeText);
                    return new OwnMessageViewHolder(binding);
                }
            } else {
                missingId = 2131362522;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558466, parent, false);
            TextView messageText = (TextView) BindingUtils.findViewByIdDeep(view, 2131362522);
            if (messageText != null) {
                TextView timeText = (TextView) BindingUtils.findViewByIdDeep(view, 2131362994);
                if (timeText != null) {
                    OtherMessageBinding binding = new OtherMessageBinding((ConstraintLayout) view, messageText, timeText);
                    return new OtherMessageViewHolder(binding);
                }
            } else {
                missingId = 2131362522;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Any other view type, in practice 3, inflates a header whose root is the TextView itself.
        // That one view fills both slots of the binding.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558464, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        DateHeaderBinding binding = new DateHeaderBinding(textView, textView);
        return new TextViewHolder(binding);
    }
}
