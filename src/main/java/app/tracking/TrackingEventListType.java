package app.tracking;

import java.util.List;

import typeinfo.BaseRequest;

// Holds the generic type of a tracking event list for JSON parsing.
public final class TrackingEventListType extends BaseRequest<List<? extends TrackingEvent>> {}
