/*
 * Moves a floating overlay view by dragging and treats a quick press-release as a click.
 * ACTION_DOWN records the window's position, the raw touch point and the time. Each ACTION_MOVE
 * adds the raw finger offset to that start position and pushes the new layout params through the
 * service's window manager. ACTION_UP calls clickListener if it comes within 200 ms of the press.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import ir.solveno.asrclient.service.OnScreenVoiceRecorderService;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayDragListener implements View.OnTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final Function1<Unit, Unit> clickListener;
    public final OnScreenVoiceRecorderService recorderService;

    public int startX;
    public int startY;

    /**
     * Null until the first ACTION_DOWN; a move event arriving before any down makes checkNotNull
     * throw.
     */
    public Float downRawX;

    public Float downRawY;
    public long downTime;

    public OverlayDragListener(WindowManager.LayoutParams layoutParams, Function1<? super Unit, Unit> listener, OnScreenVoiceRecorderService recorderService) {
        this.layoutParams = layoutParams;
        this.clickListener = (Function1<Unit, Unit>) listener;
        this.recorderService = recorderService;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        Function1<Unit, Unit> listener = this.clickListener;
        OnScreenVoiceRecorderService service = this.recorderService;
        int action = motionEvent.getAction();
        // Codes 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other
        // action, such as cancel, is not consumed.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return false;
                }
                Float downRawX = this.downRawX;
                Intrinsics.checkNotNull(downRawX);
                // Example: window x is 100, the press was at raw x 500 and the finger is now at
                // 560, giving x = 160; the float offset is truncated to int.
                layoutParams.x = this.startX + ((int) (motionEvent.getRawX() - downRawX.floatValue()));
                Float downRawY = this.downRawY;
                Intrinsics.checkNotNull(downRawY);
                layoutParams.y = this.startY + ((int) (motionEvent.getRawY() - downRawY.floatValue()));
                WindowManager windowManager = service.windowManager;
                if (windowManager != null) {
                    ViewDataBinding binding = service.getBinding();
                    Intrinsics.checkNotNull(binding);
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    return true;
                }
                // Throws when the service's windowManager has not been set.
                Intrinsics.throwUninitializedPropertyAccessException("mWindowManager");
                throw null;
            } else if (Calendar.getInstance().getTimeInMillis() - this.downTime < 200) {
                // A short press counts as a click
                listener.invoke(Unit.INSTANCE);
                return true;
            } else {
                // Releases at 200 ms or later are consumed without a click; timing alone decides,
                // so a fast drag released within 200 ms still counts as a click.
                return true;
            }
        } else {
            this.startX = layoutParams.x;
            this.startY = layoutParams.y;
            this.downTime = Calendar.getInstance().getTimeInMillis();
            this.downRawX = Float.valueOf(motionEvent.getRawX());
            this.downRawY = Float.valueOf(motionEvent.getRawY());
            return true;
        }
    }
}
