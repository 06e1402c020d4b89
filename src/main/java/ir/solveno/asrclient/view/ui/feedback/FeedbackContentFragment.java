/*
 * Feedback screen fragment that gives the base content fragment its title, screen name and
 * bottom-bar settings, and loads feedback units through a FeedbackViewModel kept in its own store.
 * The constructor builds a Lazy whose store and factory both come from the fragment itself through
 * the two producer classes, so the model is created on the first getValue and lives as long as
 * this fragment's store. onViewCreated starts the load on the view model's scope with the IO
 * dispatcher, then observes feedbackResult with the view lifecycle owner, so each new view
 * subscribes again and the observer for an old view is dropped.
 */
package ir.solveno.asrclient.view.ui.feedback;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.GetFeedbackUnitsContinuationKt;
import unnamed.ResourceObserver;

public final class FeedbackContentFragment extends Hilt_FeedbackContentFragment {
    public static final int DEFAULT_STATE;
    /**
     * Kotlin Lazy holding the view model; the first getValue fetches or creates it in the store,
     * and every later call returns that same instance.
     */
    public final Lazy viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    public FeedbackContentFragment() {
        // The view model is kept in this fragment's own store.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Returning the fragment makes it the owner for both producers; Fragment
                // implements ViewModelStoreOwner and HasDefaultViewModelProviderFactory, so their
                // casts and checks pass.
                return FeedbackContentFragment.this;
            }
        }
        OwnerProducer provider = new OwnerProducer();
        // The factory producer uses the owner's default factory and falls back to the fragment's
        // own only when that is null; creation extras are read from this fragment when the model
        // is first made.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ViewModelStoreProducer(provider), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProducer(provider, this));
    }

    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        return null;
    }

    @Override
    public BottomAppBarData getBottomAppBarData() {
        return new BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public boolean shouldHideBottomBar() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "feedback";
    }

    @Override
    public String getTitle() {
        // getResources needs an attached fragment and throws otherwise, so the title must be read
        // while attached; it is looked up again on each call.
        String string = getResources().getString(R.string.feedback);
        return string;
    }

    /**
     * Both styling hooks are empty, so this screen adds no tint or other styling to the bar or the
     * button.
     */
    @Override
    public void styleVisibleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floatingActionButton) {
    }

    @Override
    public void styleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floatingActionButton) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This getValue creates the view model if needed, so it exists before the launch below;
        // the load then runs on the IO dispatcher, off the main thread.
        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.viewModel.getValue();
        // Launches the coroutine that loads the feedback units.
        BuildersKt.launch(ViewModelKt.getViewModelScope(feedbackViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetFeedbackUnitsContinuationKt.getFeedbackUnits(feedbackViewModel, continuation));
        ((FeedbackViewModel) this.viewModel.getValue()).feedbackResult.observe(getViewLifecycleOwner(), new ResourceObserver(this));
    }
}
