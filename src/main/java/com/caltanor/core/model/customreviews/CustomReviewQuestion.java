/*
 * One question of a custom review, filled by Gson and compared by value over id, title, kind and
 * options. The kind is parsed straight into the CustomReviewQuestionKind enum.
 */
package com.caltanor.core.model.customreviews;

import androidx.annotation.Keep;
import com.caltanor.core.enums.CustomReviewQuestionKind;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One question of a custom review: its kind (options, scale, text, NPS), title and options.
 */
@Keep
public final class CustomReviewQuestion {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    /**
     * Gson maps the JSON string onto an enum constant; a value matching no constant leaves kind
     * null, so callers must handle a null kind.
     */
    @SerializedName("kind")
    private CustomReviewQuestionKind kind;
    /**
     * Null when the key is absent, as opposed to an empty list.
     */
    @SerializedName("options")
    private List<String> options;

    public CustomReviewQuestion() {
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public CustomReviewQuestionKind getKind() {
        return kind;
    }

    public List<String> getOptions() {
        return options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomReviewQuestion)) {
            return false;
        }
        CustomReviewQuestion o = (CustomReviewQuestion) other;
        // All four fields must match, and the options lists compare in order, so the same options
        // in another order are a different question.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(title, o.title)
                && java.util.Objects.equals(kind, o.kind)
                && java.util.Objects.equals(options, o.options);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, kind, options);
    }

}
