/*
 * Notification style that shows a large block of text when a notification is expanded. setBigText
 * stores the formatted text, setBuilder applies it to the platform builder, and the same compat
 * template name is written into the extras and returned as the template type.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public class BigTextNotificationStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public void addCompatExtras(Bundle extras) {
      extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat$BigTextStyle");
   }

    @Override
    public void setBuilder(NotificationBuilder builder) {
      // The cast requires the builder to be a CompatNotificationBuilder; any other
      // NotificationBuilder throws ClassCastException here.
      CompatNotificationBuilder compatNotificationBuilder = (CompatNotificationBuilder)builder;
      (new Notification.BigTextStyle(compatNotificationBuilder.builder)).setBigContentTitle((CharSequence)null).bigText(this.bigText);

   }

    public BigTextNotificationStyle setBigText(CharSequence text) {
      this.bigText = CompatTextHelper.format(text);
      return this;
   }

   @Override
   public String getTemplateType() {
      return "androidx.core.app.NotificationCompat$BigTextStyle";
  }
}
