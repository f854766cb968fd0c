/*
 * Adapts Android's RecognitionListener for the search screen. Each of the nine recognizer events
 * goes, with its arguments unchanged, to one VoiceSearchListener built for the activity.
 */
package callbacks;

import android.os.Bundle;
import android.speech.RecognitionListener;

import app.products.callbacks.VoiceSearchListener;
import com.caltanor.core.products.activities.ProductsSearchActivity;

/** Voice search of the search screen: every recognizer event goes to the voice search listener. */
public final class RecognitionCallback implements RecognitionListener {
    public final ProductsSearchActivity activity;
    public final VoiceSearchListener listener;

    public RecognitionCallback(ProductsSearchActivity activity) {
        this.activity = activity;
        // The listener is built once, here, so the partial results, errors and final results of a
        // recognition session all reach the same instance and any state it keeps.
        this.listener = new VoiceSearchListener(activity);
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        listener.onReadyForSpeech(params);
    }

    @Override
    public final void onBeginningOfSpeech() {
        listener.onBeginningOfSpeech();
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
        listener.onRmsChanged(rmsdB);
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
        listener.onBufferReceived(buffer);
    }

    @Override
    public final void onEndOfSpeech() {
        listener.onEndOfSpeech();
    }

    @Override
    public final void onError(int error) {
        // The code is one of SpeechRecognizer's ERROR_ constants and is passed on without being
        // read here.
        listener.onError(error);
    }

    @Override
    public final void onResults(Bundle results) {
        listener.onResults(results);
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        listener.onPartialResults(partialResults);
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
        listener.onEvent(eventType, params);
    }
}
