/*
 * Search bar view that inflates its layout, tints its parts, fills a category spinner and runs a
 * SearchQueryCollector coroutine. When its MotionLayout completes the transition to R.id.end, the
 * search field fades in; at R.id.start it fades out, and the animator listeners change the icon
 * tint. A detach cancels animations, removes the transition listener, clears the binding and
 * cancels the coroutine. A later attach rebinds the existing child and restores the listener and
 * the coroutine.
 */
package ir.solveno.asrclient.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import ir.solveno.asrclient.R;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import unnamed.HomeSearchViewBinding;
import unnamed.HomeSearchViewItemSelectedListener;
import unnamed.SearchQueryCollector;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * A view with a spinner of search categories and a search field that fades in and out
 * with the motion layout transitions.
 */
public final class HomeSearchView extends ConstraintLayout {

    /**
     * Only onTransitionCompleted acts, and only for the two state ids below; every other callback
     * does nothing.
     */
    public final MotionLayout.TransitionListener transitionListener = new MotionLayout.TransitionListener() {
        @Override
        public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

        }

        @Override
        public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

        }

        @Override
        public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

        }

        @Override
        public void onTransitionCompleted(MotionLayout motionLayout, int i) {
            // For R.id.end the alpha waits 200 ms and then rises to 1 over 200 ms, so the field is
            // fully shown 400 ms after the transition completes.
            if (i == MOTION_TO_STATE) {
                getBinding().searchField.animate().alpha(1)
                        .setDuration(ALPHA_ANIMATION_DURATION)
                        .setStartDelay(ALPHA_ANIMATION_DELAY)
                        .setListener(new AlphaInStartListener(HomeSearchView.this))
                        .start();
            } else if (i == MOTION_END_STATE) {
                // For R.id.start the alpha falls to 0 over 200 ms, and AlphaOutEndListener
                // restores the icon tint when that animation ends.
                getBinding().searchField.animate().alpha(0)
                        .setDuration(ALPHA_ANIMATION_DURATION)
                        .setListener(new AlphaOutEndListener(HomeSearchView.this));
            }
        }
    };


    /**
     * Null after a detach until the next attach; getBinding throws a NullPointerException while it
     * is null.
     */
    @Nullable
    public HomeSearchViewBinding binding;

    public HomeSearchViewBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    /**
     * The transition listener compares the completed state ids it receives against these two ids.
     */
    private static final int MOTION_TO_STATE = R.id.end;

    private static final int MOTION_END_STATE = R.id.start;
    /**
     * Both values are in milliseconds, as ViewPropertyAnimator takes them.
     */
    private static final int ALPHA_ANIMATION_DELAY = 200;
    private static final int ALPHA_ANIMATION_DURATION = 200;

    /**
     * Launched in GlobalScope, so only the cancel in onDetachedFromWindow stops it; init and each
     * re-attach after a detach assign a new one.
     */
    public Job job;

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    @Nullable
    public SearchListener listener;

    public SearchListener getListener() {
        return listener;
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is set before init runs, so it is already in place when init starts the
     * coroutine and installs the spinner listener.
     */
    public HomeSearchView(Context context, SearchListener listener) {
        super(context);
        this.listener = listener;
        init(context);
    }


    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attached again after a detach: the binding, the transition listener and the search query
        // collector that the detach dropped come back.
        if (binding == null) {
            binding = HomeSearchViewBinding.bind(getChildAt(0));
            getBinding().motionLayout.addTransitionListener(transitionListener);
            this.job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SearchQueryCollector(this, null));
        }
    }

    @Override
    public void onDetachedFromWindow() {

        // These steps need the binding to reach the field and the motion layout, so they come
        // before it is set to null.
        Animation animation = getBinding().searchField.getAnimation();

        if (animation != null) {
            animation.cancel();
        }
        getBinding().searchField.clearAnimation();
        // Removing the listener keeps a later transition callback from calling getBinding after
        // the binding is cleared.
        getBinding().motionLayout.removeTransitionListener(transitionListener);
        binding = null;

        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        super.onDetachedFromWindow();
    }

    public void init(Context context) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Inflated with attachToRoot true, so the layout root becomes this view's first child,
        // which onAttachedToWindow later binds again.
        binding = DataBindingUtil.inflate(layoutInflater, 2131558498, this, true);

        // The four tints use fixed color ids; the icon's id here is the one AlphaOutEndListener
        // restores, and the icon background's id is the one AlphaInStartListener applies.
        DrawableCompat.wrap(getBinding().searchBar.getBackground())
                .setTint(ContextCompat.getColor(context, 2131100317));
        DrawableCompat.wrap(getBinding().searchIconBackground.getBackground())
                .setTint(ContextCompat.getColor(context, 2131100316));
        DrawableCompat.wrap(getBinding().searchIcon.getDrawable())
                .setTint(ContextCompat.getColor(context, 2131099709));
        DrawableCompat.wrap(getBinding().spinnerIcon.getDrawable())
                .setTint(ContextCompat.getColor(context, 2131100318));

        getBinding().motionLayout.addTransitionListener(transitionListener);
        getBinding().spinner.setOnItemSelectedListener(new HomeSearchViewItemSelectedListener(this));

        // Started at construction rather than at attach; an attach starts another collector only
        // if a detach came first.
        this.job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SearchQueryCollector(this, null));

        // The array order fixes each category's spinner position: the first string is position 0
        // and the last is position 3.
        String[] items = {getResources().getString(2131952019),
                getResources().getString(2131952288),
                getResources().getString(2131952144),
                getResources().getString(2131952169)};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, 2131558617, items);
        getBinding().spinner.setAdapter(adapter);
    }

    /**
     * interface for sending callback the search item selected in the spinner of the HomeSearchView
     */
    public interface SearchListener {
        void onItemSelected(int selectedItem);

        void onSearchSubmitted(String query);
    }
}
