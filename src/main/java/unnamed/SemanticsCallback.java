/*
 * Single-argument function that forwards an event name and an argument map to a two-argument
 * callback, with kind choosing the event; it always returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SemanticsCallback implements Function1 {
   public final int kind;
   public final Function2 callback;

   @Override
   public final Object invoke(Object object) {
      Unit result = Unit.INSTANCE;

      // Kinds 0 and 1 expect a Boolean and unboxing throws on null; kind 1 sends an empty map; any
      // other kind expects an EventAttribute and sends its name and converted payload.
      switch (kind) {
         case 0:
            Boolean value = (Boolean)object;
            value.booleanValue();
            callback.invoke("onVisibilityChanged", MapsKt.mapOf(new Pair("isVisible", value)));
            return result;
         case 1:
            Boolean value1 = (Boolean)object;
            value1.booleanValue();
            callback.invoke("toggleable", MapsKt.emptyMap());
            return result;
         default:
            EventAttribute tag = (EventAttribute)object;
            callback.invoke(tag.name.getValue(), ValueConverters.INSTANCE.converter.invoke(tag.payload));
            return result;
      }
   }

   public SemanticsCallback(int kind, Function2 callback) {
      this.kind = kind;
      this.callback = callback;
   }
}
