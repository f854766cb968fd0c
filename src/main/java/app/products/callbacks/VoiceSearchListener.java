/*
 * Reflects speech recognition progress on the search screen and writes the recognised text into
 * the search field. The start of speech sets the activity's isListening flag and shows the holding
 * hint with a microphone icon. The end of speech clears the flag and shows the hold hint with a
 * different icon. Results put the first candidate into the search box. The other recognizer
 * callbacks, including onError, are empty, so after an error, isListening and the hint stay as the
 * last speech event left them.
 */
package app.products.callbacks;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognitionListener;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.products.activities.ProductsSearchActivity;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import views.binding.ProductsSearchBinding;

public final class VoiceSearchListener implements RecognitionListener {
    public final ProductsSearchActivity activity;

    public VoiceSearchListener(ProductsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBeginningOfSpeech() {
        ProductsSearchActivity productsSearchActivity = this.activity;
        // The flag is set before the binding check, so it stays true even when a missing binding
        // then throws.
        productsSearchActivity.isListening = true;
        ProductsSearchBinding progressProducts = productsSearchActivity.binding;
        if (progressProducts != null) {
            String string = productsSearchActivity.getString(com.caltanor.core.R.string.searchview_voice_hint_holding);
            progressProducts.voiceSearchHint.setText(string);
            Drawable drawable = ContextCompat.getDrawable(productsSearchActivity, com.caltanor.core.R.drawable.ic_mic_24);
            ProductsSearchBinding progressProducts2 = productsSearchActivity.binding;
            if (progressProducts2 != null) {
                // The icon goes in the start slot at its intrinsic size; the top, right and bottom
                // slots are cleared.
                progressProducts2.voiceSearchHint.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    @Override
    public void onBufferReceived(byte[] buffer) {}
    @Override
    public final void onEndOfSpeech() {
        ProductsSearchActivity productsSearchActivity = this.activity;
        // The flag is cleared before the binding is checked, just as it is set in
        // onBeginningOfSpeech.
        productsSearchActivity.isListening = false;
        ProductsSearchBinding progressProducts = productsSearchActivity.binding;
        if (progressProducts != null) {
            String string = productsSearchActivity.getString(com.caltanor.core.R.string.searchview_voice_hint_holding_hold);
            progressProducts.voiceSearchHint.setText(string);
            // Unlike the microphone shown while speaking, a different icon marks the idle state.
            Drawable drawable = ContextCompat.getDrawable(productsSearchActivity, com.caltanor.core.R.drawable.ic_quantity_decrease_24);
            ProductsSearchBinding progressProducts2 = productsSearchActivity.binding;
            if (progressProducts2 != null) {
                progressProducts2.voiceSearchHint.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    @Override
    public void onError(int error) {}
    @Override
    public void onEvent(int eventType, Bundle params) {}
    @Override
    public void onPartialResults(Bundle partialResults) {}
    @Override
    public void onReadyForSpeech(Bundle params) {}
    @Override
    public final void onResults(Bundle results) {
        ArrayList<String> stringArrayList;
        // A null bundle, a missing result key or an empty result list does nothing.
        if (results != null && (stringArrayList = results.getStringArrayList("results_recognition")) != null && !stringArrayList.isEmpty()) {
            // The binding is checked only once a usable result exists, so an empty result never
            // throws.
            ProductsSearchBinding progressProducts = this.activity.binding;
            if (progressProducts != null) {
                // Only index 0 is used and other candidates are dropped; setText replaces whatever
                // the field held.
                progressProducts.searchEditText.setText(stringArrayList.get(0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
    @Override
    public void onRmsChanged(float rmsdB) {}
}
