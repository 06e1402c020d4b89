/*
 * Formats and parses date-time strings with one shared ISO-style pattern, and builds slash- or
 * colon-separated display strings that pass through AppUtils.toPersianDigits. parseDate strips a
 * fractional-seconds part before parsing and turns any failure into null. parseDateOrNow replaces
 * that null with the current time and wraps the result in DateTimeValue. A single static
 * SimpleDateFormat serves both formatting and parsing.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class DateUtils {
   public static final DateUtils instance = new DateUtils();
   public static final Regex fractionPattern;
   public static final SimpleDateFormat isoFormat;

   static {
      // Locale.ENGLISH keeps the formatted digits and names the same whatever the device locale
      // is.
      isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
      // Matches a dot followed by digits, such as the .123 in 10:00:00.123+0000, so a milliseconds
      // part is removed before the pattern, which has no fraction field, is applied.
      fractionPattern = new Regex("\\.[0-9]+");
   }

   public final String getCurrentDateTime(int minutesAgo) {
      long now = System.currentTimeMillis();
      // Zero or negative minutesAgo uses the current time; 5 subtracts 300000 ms.
      long time = minutesAgo > 0 ? now - TimeUnit.MINUTES.toMillis(minutesAgo) : now;
      String dateTime = isoFormat.format(new Date(time));
      Log.d("DateTimeUtils", Intrinsics.stringPlus("Current dateTime in str format is: ", dateTime));
      Intrinsics.checkNotNullExpressionValue(dateTime, "dateTime");
      return dateTime;
   }

   public final String formatDate(DateTimeValue date) {
      StringBuilder builder = new StringBuilder();
      // %02d only pads to at least two digits, so a four-digit year prints unchanged. The order is
      // year/month/day: year 1402, month 7, day 5 gives 1402/07/05 before digit conversion.
      String part = String.format("%02d", Arrays.copyOf(new Object[]{date.year}, 1));
      Intrinsics.checkNotNullExpressionValue(part, "format(this, *args)");
      builder.append(part);
      builder.append("/");
      part = String.format("%02d", Arrays.copyOf(new Object[]{date.month}, 1));
      Intrinsics.checkNotNullExpressionValue(part, "format(this, *args)");
      builder.append(part);
      builder.append("/");
      part = String.format("%02d", Arrays.copyOf(new Object[]{date.day}, 1));
      Intrinsics.checkNotNullExpressionValue(part, "format(this, *args)");
      builder.append(part);
      part = builder.toString();
      return AppUtils.INSTANCE.toPersianDigits(part);
   }

   public final String formatTime(DateTimeValue date) {
      StringBuilder builder = new StringBuilder();
      // Hour 9 and minute 5 become 09:05 before digit conversion.
      String part = String.format("%02d", Arrays.copyOf(new Object[]{date.hour}, 1));
      Intrinsics.checkNotNullExpressionValue(part, "format(this, *args)");
      builder.append(part);
      builder.append(":");
      part = String.format("%02d", Arrays.copyOf(new Object[]{date.minute}, 1));
      Intrinsics.checkNotNullExpressionValue(part, "format(this, *args)");
      builder.append(part);
      part = builder.toString();
      return AppUtils.INSTANCE.toPersianDigits(part);
   }

   public final Date parseDate(String strDate) {
      if(strDate == null) {
         return null;
      } else {
         try {
            // Any exception, an unparseable string included, is swallowed and leads to the null
            // return below.
            strDate = fractionPattern.replace(strDate, "");
            Date date = isoFormat.parse(strDate);
            return date;
         } catch (Exception e) { } // IGNORE

         return null;
      }
   }

   public final DateTimeValue parseDateOrNow(String strDate) {
      Intrinsics.checkNotNullParameter(strDate, "strDate");
      Date resolved;
      Date parsed = this.parseDate(strDate);
      if(parsed != null) {
         resolved = parsed;
      } else {
         // An unparseable string falls back to the current time, so this method never returns null
         // for a non-null input.
         resolved = Calendar.getInstance().getTime();
      }

      return new DateTimeValue(resolved);
   }
}
