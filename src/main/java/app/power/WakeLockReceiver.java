/*
 * Deprecated abstract broadcast receiver base that shares a static int-keyed table of wake locks
 * and a static counter starting at one.
 */
package app.power;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver
		extends BroadcastReceiver {

	public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();

	public static int activeCount = 1;

}
