/*
 * Adapts a measurement object to the R1_2 interface by handing each interface call straight to one
 * method of the wrapped zzds and returning its result unchanged. The only state is that reference,
 * set once in the constructor, and the class adds no checks, caching or threading of its own.
 */
package analytics.bridge;

import android.os.Bundle;

import b5.R1_2;

import com.google.android.gms.internal.measurement.zzds;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements R1_2 {

  /**
   * Every method reads this one reference, and it is never reassigned.
   */
  public final zzds measurement;

  public AnalyticsBridge(zzds measurement) {
    this.measurement = measurement;
  }

  @Override
  public final void c(String origin, String name, Bundle parameters) {
    measurement.zzb(origin, name, parameters);
  }

  @Override
  public final void a(String origin, String name, Bundle parameters) {
    measurement.zza(origin, name, parameters);
  }

  @Override
  public final List<Bundle> d(String origin, String parameters) {
    return measurement.zza(origin, parameters);
  }

  @Override
  public final Map<String, Object> b(String origin, String name, boolean includeInternal) {
    return measurement.zza(origin, name, includeInternal);
  }

  @Override
  public final int zza(String userProperty) {
    return measurement.zza(userProperty);
  }

  @Override
  public final void zzb(String userProperty) {
    measurement.zzb(userProperty);
  }

  @Override
  public final void zza(Bundle conditionalUserProperty) {
    measurement.zza(conditionalUserProperty);
  }

  @Override
  public final void zzc(String conditionalUserProperty) {
    measurement.zzc(conditionalUserProperty);
  }

  /**
   * The names do not line up one to one: zzf returns the measurement's zza(), and zzg through zzj
   * return its zzf through zzi.
   */
  @Override
  public final long zzf() {
    return measurement.zza();
  }

  @Override
  public final String zzg() {
    return measurement.zzf();
  }

  @Override
  public final String zzh() {
    return measurement.zzg();
  }

  @Override
  public final String zzi() {
    return measurement.zzh();
  }

  @Override
  public final String zzj() {
    return measurement.zzi();
  }
}
