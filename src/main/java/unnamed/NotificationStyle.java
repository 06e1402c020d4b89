/*
 * Base for notification styles: subclasses supply a builder and template type, and addCompatExtras
 * stores a non-null template type in the extras bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class NotificationStyle {

    public CompatTextHelper builder;

    public abstract void setBuilder(NotificationBuilder notificationBuilder);

    public abstract String getTemplateType();

    public void addCompatExtras(Bundle extras) {
        String templateType = getTemplateType();
        if (templateType != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateType);
        }
    }
}
