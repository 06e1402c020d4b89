/*
 * An IranSansEditText that, when the back key reaches it ahead of the input method, gives up
 * focus, hides its cursor and becomes unfocusable, while still passing the event on to the normal
 * handling. The font comes from the inherited constructors.
 */
package ir.solveno.asrclient.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;

public class IranSansNoImeEditText extends IranSansEditText {

    private boolean textEditorFlag = true;

    public IranSansNoImeEditText(Context context) {
        super(context);
    }

    public IranSansNoImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IranSansNoImeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        Log.d("Salaam", "1111");
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            setFocusable(false);
            setCursorVisible(false);
            clearFocus();
        }
        Log.d("Salaam", "3333");
        // Returns the superclass result rather than true, so the back key is not consumed here.
        return super.onKeyPreIme(keyCode, event);
    }
}
