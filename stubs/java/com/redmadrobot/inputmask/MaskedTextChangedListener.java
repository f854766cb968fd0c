// Stand-in for com.redmadrobot:input-mask-android (no registry serves it): the members the app calls.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats the text of a field with a mask as it is typed. In a format, brackets hold slots
 * (0 digit, 9 optional digit, A letter, a optional letter, _ letter or digit, - optional letter or
 * digit); characters outside brackets are inserted as typed separators, e.g. "[00000]-[000]".
 * With several formats, the one that fits the typed characters best is used.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Receives the extracted value (slot characters only) and the formatted text. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String primaryFormat;
    private final List<String> affineFormats;
    private final AffinityCalculationStrategy affinityCalculationStrategy;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean formatting;
    private String extractedValue = "";

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
            AffinityCalculationStrategy affinityCalculationStrategy, boolean autocomplete, EditText field,
            TextWatcher listener, ValueListener valueListener) {
        this.primaryFormat = primaryFormat;
        this.affineFormats = affineFormats;
        this.affinityCalculationStrategy = affinityCalculationStrategy;
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
            AffinityCalculationStrategy affinityCalculationStrategy, EditText field) {
        this(primaryFormat, affineFormats, affinityCalculationStrategy, true, field, null, null);
    }

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, EditText field) {
        this(primaryFormat, affineFormats, AffinityCalculationStrategy.WHOLE_STRING, true, field, null, null);
    }

    public MaskedTextChangedListener(String format, EditText field) {
        this(format, new ArrayList<>(), AffinityCalculationStrategy.WHOLE_STRING, true, field, null, null);
    }

    public String getPrimaryFormat() {
        return primaryFormat;
    }

    public List<String> getAffineFormats() {
        return affineFormats;
    }

    public AffinityCalculationStrategy getAffinityCalculationStrategy() {
        return affinityCalculationStrategy;
    }

    /** The characters of the field's text that fill the mask's slots. */
    public String getExtractedValue() {
        return extractedValue;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String text = editable.toString();
        String format = pickFormat(text);
        String[] result = apply(format, text);
        extractedValue = result[1];
        if (!result[0].equals(text)) {
            formatting = true;
            editable.replace(0, editable.length(), result[0]);
            formatting = false;
            if (field != null && field.getText() == editable) {
                // In this stub the caret always moves to the end after reformatting. The library
                // instead puts it back where the edit was made.
                field.setSelection(editable.length());
            }
        }
        if (valueListener != null) {
            valueListener.onTextChanged(isFilled(format, extractedValue), extractedValue, editable.toString());
        }
        if (listener != null) {
            listener.afterTextChanged(editable);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && autocomplete && field != null && field.getText().length() == 0) {
            String[] result = apply(primaryFormat, "");
            // apply with empty text always returns empty formatted text here, so in this stub
            // focusing an empty field never inserts anything. In the library, autocomplete fills
            // in the format's leading separators on focus.
            if (!result[0].isEmpty()) {
                field.setText(result[0]);
                field.setSelection(field.getText().length());
            }
        }
    }

    /**
     * The stored affinity strategy plays no part in this stub. The format with the fewest slots
     * that still holds every typed letter and digit wins; if none holds them all, the one with the
     * most slots wins. The library instead scores each format with the given strategy.
     */
    private String pickFormat(String text) {
        if (affineFormats == null || affineFormats.isEmpty()) {
            return primaryFormat;
        }
        List<String> formats = new ArrayList<>();
        formats.add(primaryFormat);
        formats.addAll(affineFormats);
        String value = extract(text);
        String best = primaryFormat;
        int bestCapacity = Integer.MAX_VALUE;
        for (String format : formats) {
            int capacity = capacity(format);
            if (capacity >= value.length() && capacity < bestCapacity) {
                best = format;
                bestCapacity = capacity;
            }
        }
        if (bestCapacity == Integer.MAX_VALUE) {
            for (String format : formats) {
                if (capacity(format) > capacity(best)) {
                    best = format;
                }
            }
        }
        return best;
    }

    private static boolean isSlot(char c) {
        return c == '0' || c == '9' || c == 'A' || c == 'a' || c == '_' || c == '-';
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    private static String extract(String text) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                value.append(text.charAt(i));
            }
        }
        return value.toString();
    }

    private static int capacity(String format) {
        int capacity = 0;
        boolean inSlots = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[') {
                inSlots = true;
            } else if (c == ']') {
                inSlots = false;
            } else if (inSlots && isSlot(c)) {
                capacity++;
            }
        }
        return capacity;
    }

    private static boolean isFilled(String format, String value) {
        int required = 0;
        boolean inSlots = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[') {
                inSlots = true;
            } else if (c == ']') {
                inSlots = false;
            } else if (inSlots && (c == '0' || c == 'A' || c == '_')) {
                required++;
            }
        }
        return value.length() >= required;
    }

    /** Returns the formatted text and the extracted value of text under format. */
    private static String[] apply(String format, String text) {
        String input = extract(text);
        StringBuilder formatted = new StringBuilder();
        StringBuilder value = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        int next = 0;
        boolean inSlots = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[') {
                inSlots = true;
                continue;
            }
            if (c == ']') {
                inSlots = false;
                continue;
            }
            if (!inSlots) {
                pendingLiterals.append(c);
                continue;
            }
            while (next < input.length() && !fits(c, input.charAt(next))) {
                next++;
            }
            if (next >= input.length()) {
                break;
            }
            formatted.append(pendingLiterals);
            pendingLiterals.setLength(0);
            formatted.append(input.charAt(next));
            value.append(input.charAt(next));
            next++;
        }
        if (next > 0 && next >= input.length() && pendingLiterals.length() > 0 && formatted.length() > 0
                && text.length() > formatted.length()) {
            formatted.append(pendingLiterals);
        }
        return new String[] {formatted.toString(), value.toString()};
    }
}
