/*
 * Text input view built from an inflated layout with a TextInputLayout, an EditText, two side
 * icons and an error line. init reads up to six XML attributes into the fields below and pushes
 * them into the views; after that, the public setters act directly on the bound views. The input
 * kind is chosen by a number from 0 to 2. The look is chosen by a BackgroundType, which swaps the
 * container background, shows the error line only for ERROR and recolors the hint.
 */
package ir.solveno.asrclient.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import kotlin.text.StringsKt;
import unnamed.SolveNoEditTextBinding;
import unnamed.SolveNoEditTextFocusListener;
import ir.solveno.asrclient.R;

public final class SolveNoEditText extends ConstraintLayout {

    /**
     * Set in init and not cleared anywhere in this class.
     */
    @Nullable
    public SolveNoEditTextBinding binding;

    /**
     * errorText, hint and the icons hold what init reads from the attributes; textColor is the
     * color of the error line, not of the typed text.
     */
    public String errorText = "";
    public int textType;
    public int textColor;
    public String hint = "";
    public Drawable primaryIcon;
    public Drawable secondaryIcon;

    /**
     * Type 0, the e-mail input, applies when no text type attribute or no attribute set is given,
     * since textType then stays 0.
     */
    public static final int DEFAULT_TEXT_TYPE = 0;

    public SolveNoEditText(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public SolveNoEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SolveNoEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    /**
     * Private, so outside code reaches the inner views only through the setters below.
     */
    private SolveNoEditTextBinding getBinding() {
        return Objects.requireNonNull(binding);
    }


    public String getText() {
        return String.valueOf(getBinding().editText.getText());
    }

    public int getTextType() {
        return textType;
    }

    // 0: e-mail text, 1: password, 2: multi-line text
    public void applyTextType(int type) {
        // Only 0, 1 and 2 are handled. Any other value leaves the field's input settings
        // unchanged. setInputType gives a password field a monospace font and a field leaving
        // password mode the default one, so the field's own font is put back after it.
        Typeface typeface = getBinding().editText.getTypeface();
        if (type == 0) {
            getBinding().editText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Clearing the transformation shows typed characters as they are, undoing masking left
            // by type 1.
            getBinding().editText.setTransformationMethod(null);
            this.textType = type;
        } else if (type == 1) {
            getBinding().editText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            getBinding().editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.textType = type;
        } else if (type == 2) {
            // Multi-line mode also turns off single-line and tells the keyboard not to offer an
            // enter action, so Enter inserts a line break.
            getBinding().editText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            getBinding().editText.setSingleLine(false);
            getBinding().editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            getBinding().editText.setTransformationMethod(null);
            this.textType = type;
        }
        getBinding().editText.setTypeface(typeface);
    }

    public void init(Context context, AttributeSet attributeSet) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, 2131558611, this, true);
        if (attributeSet != null) {
            // Attribute indexes in the SolveNoEditText styleable: 0 error text, 1 error line
            // color, 2 hint, 3 primary icon, 4 secondary icon, 5 text type.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                    R.styleable.SolveNoEditText);
            // Without the color attribute, the error line falls back to a fixed color id, the same
            // id the ERROR background uses for the hint.
            textColor = typedArray.getColor(1,
                    ContextCompat.getColor(context, 2131100309));
            String errorTextAttribute = typedArray.getString(0);
            // Absent string attributes come back as null, so the "" defaults are kept in that
            // case.
            if (errorTextAttribute != null)
                this.errorText = errorTextAttribute;
            primaryIcon = typedArray.getDrawable(3);
            secondaryIcon = typedArray.getDrawable(4);
            String hintAttribute = typedArray.getString(2);
            if (hintAttribute != null)
                this.hint = hintAttribute;
            textType = typedArray.getInt(5,
                    DEFAULT_TEXT_TYPE);
            typedArray.recycle();
        }

        // The secondary icon goes on the left and the primary icon on the right; with no
        // attributes both are null and the icon views show nothing.
        getBinding().leftSideIcon.setImageDrawable(secondaryIcon);
        getBinding().rightSideIcon.setImageDrawable(primaryIcon);
        getBinding().errorTextView.setText(errorText);
        getBinding().errorTextView.setTextColor(textColor);
        // Focus changes go to SolveNoEditTextFocusListener, which is given this view.
        getBinding().editText.setOnFocusChangeListener(new SolveNoEditTextFocusListener(this));
        // setHint skips the empty default, so without a hint attribute the layout keeps its own
        // hint.
        setHint(hint);
        // A text type attribute outside 0 to 2 leaves the EditText's input settings as inflated.
        applyTextType(textType);
    }

    /**
     * REGULAR and DISABLE use the same hint color id, and ERROR uses the id that init falls back
     * to for the error line color; DISABLE changes only the look, since enabling is done through
     * setIsEnabled.
     */
    public void setBackgroundType(BackgroundType editTextBackgroundType) {
        switch (editTextBackgroundType) {
            case REGULAR:
                getBinding().container.setBackground(ContextCompat.getDrawable(getContext(),
                        2131231094));
                getBinding().errorTextView.setVisibility(GONE);
                TextInputLayout layout = getBinding().textInputLayout;
                setHintColor(layout, getContext(), 2131100341);
                break;
            case FOCUS:
                getBinding().container.setBackground(ContextCompat.getDrawable(getContext(),
                        2131231097));
                getBinding().errorTextView.setVisibility(GONE);
                TextInputLayout layout1 = getBinding().textInputLayout;
                setHintColor(layout1, getContext(), 2131100305);
                break;
            case ERROR:
                getBinding().container.setBackground(ContextCompat.getDrawable(getContext(),
                        2131231096));
                getBinding().errorTextView.setVisibility(VISIBLE);
                TextInputLayout layout2 = getBinding().textInputLayout;
                setHintColor(layout2, getContext(), 2131100309);
                break;
            case DISABLE:
                getBinding().container.setBackground(ContextCompat.getDrawable(getContext(),
                        2131231095));
                getBinding().errorTextView.setVisibility(GONE);
                TextInputLayout layout3 = getBinding().textInputLayout;
                setHintColor(layout3, getContext(), 2131100341);
                break;
        }
    }

    public void setEdittextMinHeight(int minHeight) {
        getBinding().container.setMinHeight(minHeight);
    }

    public void setErrorText(@NonNull String errorText) {
        this.errorText = errorText;
    }

    public void setErrorTextColor(int errorColor) {
        textColor = errorColor;
    }

    public void setGravity(int gravity) {
        getBinding().editText.setGravity(gravity);
    }

    /**
     * Null or blank text, such as "   ", returns at once and leaves the current hint in place.
     */
    public void setHint(@Nullable String hintText) {
        if (hintText == null || StringsKt.isBlank(hintText))
            return;
        getBinding().textInputLayout.setHint(hintText);
    }

    /**
     * These setters act on the EditText alone; the container and the icons keep their state.
     */
    public void setIsClickable(boolean state) {
        getBinding().editText.setClickable(state);
    }

    public void setIsEnabled(boolean state) {
        getBinding().editText.setEnabled(state);
    }

    public void setIsFocusable(boolean state) {
        getBinding().editText.setFocusable(state);
    }

    /**
     * togglePasswordVisibility redraws this left icon, replacing whatever secondary icon was set.
     */
    public void setLeftSideIconClickListener(@NonNull OnClickListener onClickListener) {
        getBinding().leftSideIcon.setOnClickListener(onClickListener);
    }

    public void setLeftSideIconContentDescription(@NonNull CharSequence contentDescription) {
        getBinding().leftSideIcon.setContentDescription(contentDescription);
    }

    public void setPrimaryIcon(@NonNull Drawable drawable) {
        primaryIcon = drawable;
        getBinding().rightSideIcon.setImageDrawable(drawable);
    }

    public void setRightSideIconClickListener(@NonNull OnClickListener onClickListener) {
        getBinding().rightSideIcon.setOnClickListener(onClickListener);
    }

    public void setSecondaryIcon(@NonNull Drawable drawable) {
        secondaryIcon = drawable;
        getBinding().leftSideIcon.setImageDrawable(drawable);
    }

    public void setText(@NonNull String text) {
        getBinding().editText.setText(text);
    }

    public void togglePasswordVisibility() {
        // Unmasks a masked password or masks it again; the cursor stays at the end.
        boolean masked = getBinding().editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        getBinding().editText.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
        getBinding().leftSideIcon.setImageResource(masked ? R.drawable.ic_visibility_off : R.drawable.ic_visibility);
        getBinding().editText.setSelection(getBinding().editText.length());
    }

    /**
     * Each call adds another watcher, and earlier watchers stay registered.
     */
    public void setTextChangeListener(@NonNull TextWatcher textWatcher) {
        getBinding().editText.addTextChangedListener(textWatcher);
    }

    /**
     * color is a color resource id resolved through the context, unlike setErrorTextColor, which
     * takes a color value.
     */
    public void setHintColor(TextInputLayout layout, Context context, int color) {
        layout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
    }

    /**
     * The message goes straight into the error view; the errorText field is left unchanged.
     */
    public void showError(String message) {
        getBinding().errorTextView.setText(message);
        setBackgroundType(BackgroundType.ERROR);
    }

    public enum BackgroundType {
        REGULAR, FOCUS, ERROR, DISABLE
    }
}
