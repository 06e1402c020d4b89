/*
 * Holds a reflected method, its name and a callback handle as public mutable fields.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodInfo {
   public CallbackHandle callbackInfo;
   public Method method;
   public String name;

   public MethodInfo() {
   }

   @Override
   public boolean equals(Object other) {
      throw null;
   }
}
