/*
 * ViewModel holding one observable ReviewState, which stays unset until a caller assigns it.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.review.ReviewState;

public final class ReviewViewModel extends ViewModel {
    public final MutableLiveData<ReviewState> reviewState = new MutableLiveData<>();

}
