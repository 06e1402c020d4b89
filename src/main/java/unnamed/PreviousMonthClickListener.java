/*
 * On click, takes calendar.P0().W0(), subtracts one and, when the result is not negative, passes
 * adapter.k of it to calendar.R0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public class PreviousMonthClickListener implements View.OnClickListener {
    public final MaterialCalendar calendar;
    public final com.google.android.material.datepicker.e adapter;

    public PreviousMonthClickListener(MaterialCalendar calendar, com.google.android.material.datepicker.e adapter) {
        this.calendar = calendar;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int previousPosition = calendar.P0().W0() - 1;
        // When W0 returns 0, the result is -1, so the click does nothing.
        if (previousPosition >= 0) {
            calendar.R0(adapter.k(previousPosition));
        }
    }
}
