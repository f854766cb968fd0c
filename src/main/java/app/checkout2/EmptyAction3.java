/*
 * No-argument callback that does nothing and returns Unit. It fills any Function0 slot where no
 * action is wanted.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction3 extends Lambda implements Function0 {
   public static final EmptyAction3 INSTANCE = new EmptyAction3(0);

   public EmptyAction3(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
