/*
 * Task whose a() passes the holder's a value, cast to us2, to b.a on the owner's enclosing yz0 and
 * returns -1. Only lock and uiThread reach the superclass; the other constructor arguments are
 * dropped.
 */
package unnamed;

public final class ResultCallbackTask extends s23 {
   public final ki2 holder;
   public final yz0.d owner;

   public ResultCallbackTask(String id, boolean throttle, String lock, boolean uiThread, yz0.d token, ki2 result, boolean debug, us2 extras, ji2 milestone, ki2 duration) {
      super(lock, uiThread);
      this.owner = token;
      this.holder = result;
   }

   @Override
   public long a() {
      yz0 connection = this.owner.this$0;
      connection.b.a(connection, (us2) this.holder.a);
      return -1L;
   }
}
