/*
 * Touch listener that ignores touches inside a dialog's content area and passes a copy of every
 * other touch to the dialog. The content rectangle is the content view's bounds shifted by the
 * left and top of the Rect given at construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {

	public final Dialog dialog;
	public final int left;
	public final int top;
	public final int touchSlop;

	public OutsideTouchListener(Dialog dialog, Rect bounds) {
		super();
		this.dialog = dialog;
		this.left = bounds.left;
		this.top = bounds.top;
		this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		View decor = v.findViewById(android.R.id.content);
		int left = decor.getLeft() + this.left;
		int right = decor.getWidth() + left;
		int top = decor.getTop() + this.top;
		int bottom = decor.getHeight() + top;
		RectF bounds = new RectF(left, top, right, bottom);
		// Returning false leaves touches inside the content area to normal handling.
		if (bounds.contains(event.getX(), event.getY())) {
			return false;
		}
		// The copy lets its action and location be changed without altering the original event.
		MotionEvent outEvent = MotionEvent.obtain(event);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			outEvent.setAction(MotionEvent.ACTION_OUTSIDE);
		}
		// Below API 28 the copy always becomes ACTION_DOWN at (-touchSlop-1, -touchSlop-1), for
		// example (-17, -17) for a slop of 16, just past the slop margin above and left of the
		// origin.
		if (Build.VERSION.SDK_INT < 28) {
			outEvent.setAction(MotionEvent.ACTION_DOWN);
			outEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
		}
		v.performClick();
		return dialog.onTouchEvent(outEvent);
	}

}
