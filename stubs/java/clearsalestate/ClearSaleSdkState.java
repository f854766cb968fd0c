// Stand-in for the ClearSale Behavior SDK state holder (antifraud device collection).
package clearsalestate;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import clearsalecollectors.SdkListener;

/** Whether the SDK collects, and the collectors listening to it. */
public class ClearSaleSdkState {
    public volatile boolean active;
    public Context context;
    public String appCode;
    public final List<String> sessionIds = new ArrayList<>();
    public final CopyOnWriteArrayList<SdkListener> listeners = new CopyOnWriteArrayList<>();
}
