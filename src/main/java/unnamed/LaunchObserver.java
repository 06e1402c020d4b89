/*
 * Observes three kinds of values for the launch activity and reacts according to the mode fixed at
 * construction. For purchase messages, it reports any pending purchase as revenue to AppMetrica,
 * clears it, then shows the message as a toast. For a loaded profile, it builds and reports an
 * AppMetrica user profile. For connectivity changes, it slides a no-internet banner in or out.
 * Each value is cast to the type its mode expects, so a mismatched value throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.GenderAttribute;
import com.yandex.metrica.profile.UserProfile;

import ir.myket.billingclient.util.Purchase;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel;

import java.util.Currency;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchObserver implements Observer<Object> {
   public final LaunchContentActivity activity;
   public final int mode;

   public LaunchObserver(LaunchContentActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   // Mode 0: connectivity changes, mode 1: loaded profile, other modes: purchase messages.
   @Override
   public final void onChanged(Object value) {
      LaunchContentActivity owner = this.activity;
      switch(this.mode) {
         default:
            // Handles any mode other than 0 and 1. It appears first, but Java matches cases by
            // value, not by order.
            String message = (String)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Revenue is reported only when both a purchase and its price are pending. Otherwise
            // only the toast appears.
            if (owner.getPurchaseInfo().lastPurchase != null && owner.getPurchaseInfo().price != null) {
               Purchase consumeRequest = owner.getPurchaseInfo().lastPurchase;
               Intrinsics.checkNotNull(consumeRequest);
               Integer price = owner.getPurchaseInfo().price;
               Intrinsics.checkNotNull(price);
               // The stored price is used directly as micros, meaning millionths of a unit:
               // 2500000 is reported as 2.5 USD.
               int priceMicros = price;
               Context applicationContext = owner.getApplicationContext();
               Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
               // The receipt is built from the purchase's original JSON and its signature.
               Revenue.Receipt receipt = Revenue.Receipt.newBuilder().withData(consumeRequest.getOriginalJson()).withSignature(consumeRequest.getSignature()).build();
               Intrinsics.checkNotNullExpressionValue(receipt, "newBuilder()\n           \u2026ure)\n            .build()");
               Revenue revenue = Revenue.newBuilderWithMicros(priceMicros, Currency.getInstance("USD")).withProductID("com.example.asrclient").withQuantity(2).withReceipt(receipt).withPayload("{\"source\":\"myket\"}").build();
               Intrinsics.checkNotNullExpressionValue(revenue, "newBuilderWithMicros(pri\u2026\"}\")\n            .build()");
               YandexMetrica.getReporter(applicationContext, "YOUR_APPMETRICA_API_KEY").reportRevenue(revenue);
               Objects.requireNonNull((HomeRecyclerViewModel)owner.homeViewModelLazy.getValue());
               // Clearing both fields after reporting means a later message will not report the
               // same purchase again.
               owner.getPurchaseInfo().lastPurchase = null;
               owner.getPurchaseInfo().price = null;
            }

            // The toast appears whether or not revenue was reported. Duration 1 is
            // Toast.LENGTH_LONG.
            Toast.makeText(owner, message, 1).show();
            return;
         case 1:
            Resource resource = (Resource)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Loading and error results are ignored, and only a successful result is reported.
            if (resource.getStatus() == Resource.Status.SUCCESS) {
               ProfileItemUtils profileItemUtils = owner.profileItemUtils;
               if (profileItemUtils == null) {
                  // Throws UninitializedPropertyAccessException if the field was never assigned.
                  // The following throw null is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("profileItemUtils");
                  throw null;
               }

               Object data = resource.getData();
               Intrinsics.checkNotNull(data);
               ProfileDto profile = (ProfileDto)data;
               UserPreferences userManager = owner.userManager;
               if (userManager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("userManager");
                  throw null;
               }

               String userId = userManager.getUserId();
               Context applicationContext = owner.getApplicationContext();
               boolean notificationsEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled();
               String notSet = "\u062b\u0628\u062a \u0646\u0634\u062f\u0647";
               Integer birthdayYear = profile.getBirthday_year();
               // Age is the current year minus the birth year. Without a birth year, -1 is passed
               // as the age.
               int age = birthdayYear != null ? new DateTimeValue().currentYear - birthdayYear : -1;
               String accent = profile.getAccent();
               // Accent, education level and province arrive as numeric id strings and are mapped
               // to display names. A non-numeric string makes Integer.parseInt throw
               // NumberFormatException.
               String accentName = accent == null ? null : profileItemUtils.getAccentNameById(Integer.parseInt(accent));
               String educationLevel = profile.getEducation_level();
               String educationLevelName = educationLevel == null ? null : profileItemUtils.getEducationLevelNameById(Integer.parseInt(educationLevel));
               String province = profile.getProvince();
               String provinceName = province == null ? null : profileItemUtils.getProvinceNameById(Integer.parseInt(province));
               // Any lookup that yields a null or empty name is recorded as the notSet string
               // instead.
               UserProfile userProfile = UserProfile.newBuilder()
                  .apply(Attribute.notificationsEnabled().withValue(notificationsEnabled))
                  .apply(Attribute.name().withValue(profile.getFirst_name() + " " + profile.getLast_name()))
                  .apply(Attribute.gender().withValue(GenderAttribute.Gender.MALE))
                  .apply(Attribute.birthDate().withAge(age))
                  .apply(Attribute.customString("Accent").withValue(accentName == null || accentName.length() == 0 ? notSet : accentName))
                  .apply(Attribute.customString("EducationLevel").withValue(educationLevelName == null || educationLevelName.length() == 0 ? notSet : educationLevelName))
                  .apply(Attribute.customString("Province").withValue(provinceName == null || provinceName.length() == 0 ? notSet : provinceName))
                  .apply(Attribute.customString("Store").withValue("myket"))
                  .build();
               Intrinsics.checkNotNullExpressionValue(userProfile, "newBuilder()\n           \u2026   )\n            .build()");
               // The profile id is set only for a non-empty user id. It is set before
               // reportUserProfile so the report goes out under it.
               if (userId != null && userId.length() != 0) {
                  YandexMetrica.setUserProfileID(userId);
               }

               YandexMetrica.reportUserProfile(userProfile);
            }

            return;
         case 0:
            Boolean connected = (Boolean)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // A null connectivity value is ignored.
            if (connected != null) {
               boolean isConnected = connected;
               RelativeLayout noInternetView = (RelativeLayout)owner.findViewById(R.id.no_internet_view);
               Intrinsics.checkNotNullExpressionValue(noInternetView, "findViewById(R.id.no_internet_view)");
               if (!isConnected) {
                  // When disconnected, the banner is made visible (0 is View.VISIBLE) and animates
                  // to translation 0 and full opacity over 300 ms.
                  noInternetView.setVisibility(0);
                  noInternetView.animate().translationY(0.0F).alpha(1.0F).setDuration(300L).setListener(new ShowAnimationListener());
               } else {
                  // When connected, the banner slides down by its own height while fading out over
                  // 300 ms. Visibility is not changed here.
                  noInternetView.animate().translationY((float)noInternetView.getHeight()).alpha(0.0F).setDuration(300L).setListener(new HideAnimationListener(noInternetView));
               }
            }

            return;
      }

   }
}
