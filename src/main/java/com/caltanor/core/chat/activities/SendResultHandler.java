/*
 * Receives the Boolean outcome given to the callback of ChatModel.sendMessage. It re-enables the
 * send view whatever the outcome, and on failure it logs and shows a long toast with a fixed
 * message.
 */
package com.caltanor.core.chat.activities;
import S9.q_2;

import app.toast.ToastHolder;

import kotlin.Unit;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

public final class SendResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final View view;
    public final ChatActivity activity;

    public SendResultHandler(View view, ChatActivity chatActivity) {
        super(1);
        this.view = view;
        this.activity = chatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, since a null fails when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.view.setEnabled(true);
        if (!booleanValue) {
            ChatActivity chatActivity = this.activity;
            String string = chatActivity.getString(2131951747);
            Log.d("A", String.valueOf(string));
            // ToastHolder.toast is shared static state. The previous toast is cancelled and
            // replaced, so only the latest one held there stays shown.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast makeText = Toast.makeText(chatActivity, string, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return q_2.a;
    }
}
