/*
 * Returns true when the field's text, split on single spaces, has at least two pieces with
 * non-whitespace content; NameInputConfigurator uses this as its full-name check.
 */
package app.listeners;

import kotlin.text.StringsKt;
import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FullNameValidator extends Lambda implements Function1 {
   public static final FullNameValidator INSTANCE = new FullNameValidator(1);

   public FullNameValidator(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object field) {
       EditText editText = (EditText) field;
       Intrinsics.checkNotNullParameter(editText, "it");
       Editable text = editText.getText();
       Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
       // Repeated spaces produce empty pieces, which the trim filter drops. "A  B" splits to "A",
       // "" and "B", keeps 2 and passes, while "A " keeps 1 and fails. Tabs do not split, so
       // "A\tB" is one piece.
       Iterable words = (Iterable) kotlin.text.StringsKt.split(text, new String[]{" "}, false, 0);
       Collection nonEmptyWords = new ArrayList();
       Iterator iterator = words.iterator();

       while (iterator.hasNext()) {
           Object word = iterator.next();
           if (StringsKt.trim((String) word).toString().length() > 0) {
               nonEmptyWords.add(word);
           }
       }

      return ((List)nonEmptyWords).size() >= 2;
   }
}
