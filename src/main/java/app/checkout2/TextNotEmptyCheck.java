/*
 * Condition that is true when the PaymentFormSheet's name input has any text. It is false for null
 * or empty text, and nothing is trimmed, so a single space counts as filled.
 */
package app.checkout2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextNotEmptyCheck extends Lambda implements Function0 {
   public final PaymentFormSheet fragment;

   public TextNotEmptyCheck(PaymentFormSheet fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      CharSequence text = this.fragment.getBinding().nameInput.getText();
      return text != null && text.length() > 0;
   }
}
