package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * One moment split into Solar Hijri (Persian calendar) fields in the device time zone, as the list rows
 * show dates (year/month/day, hour:minute) and as profile birth years (1300-1409) count.
 */
public final class DateTimeValue {
   public final long time;
   public final int year;
   public final int month;
   public final int day;
   public final int hour;
   public final int minute;
   public final int currentYear;

   public DateTimeValue() {
      this(new Date());
   }

   public DateTimeValue(Date date) {
      this.time = date.getTime();
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      int[] solar = toSolarHijri(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
      this.year = solar[0];
      this.month = solar[1];
      this.day = solar[2];
      this.hour = calendar.get(Calendar.HOUR_OF_DAY);
      this.minute = calendar.get(Calendar.MINUTE);
      Calendar now = Calendar.getInstance();
      this.currentYear = toSolarHijri(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))[0];
   }

   // Gregorian to Solar Hijri by day count: 33-year cycles of 12053 days, 4-year runs of 1461 days,
   // six 31-day months then 30-day months.
   static int[] toSolarHijri(int gy, int gm, int gd) {
      int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
      int gy2 = gm > 2 ? gy + 1 : gy;
      long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBeforeMonth[gm - 1];
      long jy = -1595 + 33 * (days / 12053);
      days %= 12053;
      jy += 4 * (days / 1461);
      days %= 1461;
      if (days > 365) {
         jy += (days - 1) / 365;
         days = (days - 1) % 365;
      }
      int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
      int jd = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
      return new int[]{(int) jy, jm, jd};
   }
}
