/*
 * Holds a product's question and its answer options as Gson fills them from the "question" and
 * "options" keys, with value equality over both fields.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The question a product asks when added to the cart, with its answer options.
 */
@Keep
public final class ItemPreferenceOptions implements Serializable {
    /**
     * Null when the JSON has no "question" key, because Gson leaves absent fields at their Java
     * default.
     */
    @SerializedName("question")
    private String question;
    @SerializedName("options")
    private List<String> options;

    public ItemPreferenceOptions() {
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getOptions() {
        return options;
    }

    /**
     * Options compare by list equality, so the same strings in another order make two instances
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPreferenceOptions)) {
            return false;
        }
        ItemPreferenceOptions o = (ItemPreferenceOptions) other;
        return java.util.Objects.equals(question, o.question)
                && java.util.Objects.equals(options, o.options);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(question, options);
    }

}
