/*
 * Builds a standard ThreadPoolExecutor from the given pool settings and changes only how tasks
 * enter it, so queueing, thread creation and rejection follow the base class.
 */
package analytics.bridge;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that wraps every submitted task through zzcy before running it.
 */
public final class WrappingThreadPoolExecutor extends ThreadPoolExecutor {

  public WrappingThreadPoolExecutor(int corePoolSize,
                             int maximumPoolSize,
                             long keepAliveTime,
                             TimeUnit unit,
                             BlockingQueue<Runnable> workQueue) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
  }

  /**
   * submit and invokeAll wrap their work in a FutureTask and then call execute, so those tasks
   * pass through this wrapping as well.
   */
  @Override
  public final void execute(Runnable runnable) {
    super.execute(zzcy.zza().zza(runnable));
  }
}
