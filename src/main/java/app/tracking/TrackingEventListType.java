package app.tracking;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Holds the generic type of a tracking event list for JSON parsing.
public final class TrackingEventListType extends TypeToken<List<? extends TrackingEvent>> {}
