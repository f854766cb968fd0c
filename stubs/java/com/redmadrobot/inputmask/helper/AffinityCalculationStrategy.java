// Stand-in for com.redmadrobot:input-mask-android (no registry serves it): the members the app calls.
package com.redmadrobot.inputmask.helper;

/** How a listener with several formats picks the format that fits the typed text best. */
public enum AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX,
    CAPACITY,
    EXTRACTED_VALUE_CAPACITY
}
