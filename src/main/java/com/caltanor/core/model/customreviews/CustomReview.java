/*
 * Review form parsed from a JSONObject by the nested Companion, holding an id and its questions.
 * Equality and hash are by value over both fields, so two separately parsed copies of the same
 * form compare equal.
 */
package com.caltanor.core.model.customreviews;

import androidx.annotation.Keep;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.json.JSONObject;

/**
 * A review form the market asks the customer to answer after an order.
 */
@Keep
public final class CustomReview {
    @SerializedName("id")
    private Integer id;
    @SerializedName("questions")
    private List<CustomReviewQuestion> questions;

    public CustomReview() {
    }

    public Integer getId() {
        return id;
    }

    public List<CustomReviewQuestion> getQuestions() {
        return questions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomReview)) {
            return false;
        }
        CustomReview o = (CustomReview) other;
        // The lists compare element by element through CustomReviewQuestion.equals, and null
        // fields match only null.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(questions, o.questions);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, questions);
    }


    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The object goes through its JSON text with a fresh Gson. A null argument becomes the
         * text "null", for which Gson returns null.
         */
        public CustomReview fromJson(JSONObject jsonObject) {
            return new GsonBuilder().create().fromJson(String.valueOf(jsonObject), CustomReview.class);
        }
    }

}
