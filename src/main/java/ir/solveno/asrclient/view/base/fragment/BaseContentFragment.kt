/*
 * Gives content screens a shared frame made of a toolbar, optional custom top and bottom views, a
 * content container for a child fragment, and a bottom app bar with a floating button. Subclasses
 * answer abstract hooks that decide whether the bar is enabled and supply its menu, icons,
 * alignment and styling. The base class applies these answers in onViewCreated and again whenever
 * showBottomAppBar runs. The content container's bottom padding is kept equal to the bar's
 * measured height while the bar shows. Clicks on the toolbar, floating button and bar, child
 * fragment results, and back presses are routed to shared listener classes that receive this
 * fragment and an integer selecting the action.
 */
package ir.solveno.asrclient.view.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.entities.BottomAppBarData
import ir.solveno.asrclient.data.entities.BottomAppBarStyle
import javax.inject.Inject
import unnamed.AudioConfigProvider
import unnamed.ContentFragmentClickListener
import unnamed.ContentFragmentEventListener
import unnamed.ExitBackPressedCallback
import unnamed.FragmentBaseContentBinding
import kotlin.Pair as KeyValuePair
import unnamed.AnalyticsLogger
import unnamed.alignFloatingCenter
import unnamed.alignFloatingEnd
import unnamed.replaceMenu
import unnamed.replaceMenuEndAlign

abstract class BaseContentFragment : Hilt_BaseContentFragment() {

    companion object{
        const val DEFAULT_FLAG: Int = 0
        // Read by the shared click listener when it serves a HomeContentFragment or a
        // WritingMarksContentFragment (both inherit them)
        const val DEFAULT_INDEX: Int = 0
        const val defaultCode: Int = 0
    }

    // Each value is 1 shl key
    val flagPairs = arrayOf(
        KeyValuePair(11, 2048),
        KeyValuePair(13, 8192),
        KeyValuePair(14, 16384),
        KeyValuePair(15, 32768),
        KeyValuePair(16, 65536),
        KeyValuePair(17, 131072),
        KeyValuePair(18, 262144),
        KeyValuePair(19, 524288)
    )

    /**
     * Hilt injects this when the fragment attaches, so it can be read from onAttach onward.
     */
    @Inject
    lateinit var speechSettingManager: AudioConfigProvider

    private var _binding: FragmentBaseContentBinding? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Reading it outside that
     * window throws a NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * Holds the last argument passed to showBottomAppBar.
     */
    var bottomBarVisible: Boolean = false
    /**
     * Reset to false in onStop; nothing in this class sets it to true.
     */
    var isActionMode: Boolean = false


    /**
     * Points at the binding's bar once showBottomAppBar has configured it, and is cleared in
     * onDestroyView so no view is held after its view hierarchy is gone.
     */
    protected var bottomAppBar: BottomAppBar? = null

    abstract fun isBottomBarEnabled(): Boolean

    /**
     * Consulted only when isBottomBarEnabled is false. A false answer sets the bar and the button
     * to GONE, and a true answer leaves them as the layout inflated them.
     */
    abstract fun shouldHideBottomBar(): Boolean

    abstract fun getScreenName(): String

    open fun getTitle(): String {
        return ""
    }

    abstract fun hasToolbar(): Boolean

    open fun getTopContentView(): View? {
        return null
    }

    open fun getBottomContentView(): View? {
        return null
    }

    /**
     * Used when the bar is being put into its non-shown state. Returning null hides the bar and
     * the button entirely.
     */
    abstract fun getBottomAppBarDataOrNull(): BottomAppBarData?

    abstract fun getBottomAppBarData(): BottomAppBarData


    abstract fun styleVisibleBottomBar(
        bottomAppBar: BottomAppBar,
        floatingActionButton: FloatingActionButton
    )

    abstract fun styleBottomBar(
        bottomAppBar: BottomAppBar,
        floatingActionButton: FloatingActionButton
    )

    /**
     * With true, makes the bar and button visible, aligns the button to the center or end by
     * style, swaps in the menu, and calls styleVisibleBottomBar. With false, applies the same
     * alignment and menu from the nullable data and calls styleBottomBar, but does not change
     * visibility. Visibility changes only when that data is null, in which case both views are
     * hidden.
     */
    fun showBottomAppBar(show: Boolean) {
        bottomBarVisible = show
        if (show) {
            binding.bottomAppBar.visibility = View.VISIBLE
            binding.floating.visibility = View.VISIBLE
            val bottomAppBarData = getBottomAppBarData()
            val navIcon = bottomAppBarData.navIcon?.let {
                ContextCompat.getDrawable(
                    requireContext(), it
                )
            }
            if (bottomAppBarData.style == BottomAppBarStyle.CENTER) {
                binding.floating.alignFloatingCenter(binding.floating, bottomAppBarData.floatIcon)
                binding.bottomAppBar.replaceMenu(
                    binding.bottomAppBar,
                    bottomAppBarData.menuId,
                    navIcon
                )
                bottomAppBar = binding.bottomAppBar
            } else {
                binding.floating.alignFloatingEnd(binding.floating, bottomAppBarData.floatIcon)
                binding.bottomAppBar.replaceMenuEndAlign(
                    binding.bottomAppBar,
                    bottomAppBarData.menuId,
                    navIcon
                )
                bottomAppBar = binding.bottomAppBar
            }
            styleVisibleBottomBar(bottomAppBar!!, binding.floating)
            // The toolbar's back icon changes with the bar state: ic_back_recognize while shown,
            // ic_back_toolbar otherwise. It only changes when the toolbar itself is visible.
            if (binding.toolbar.visibility == View.VISIBLE) binding.toolbar.setNavigationIcon(
                R.drawable.ic_back_recognize
            )

            // The bar's height may change after a menu swap, so padding is recomputed only after
            // the bar is configured.
            updateContentPadding()

        } else {
            if (show) throw NoWhenBranchMatchedException()
            val bottomAppBarData = getBottomAppBarDataOrNull()
            if (bottomAppBarData != null) {
                val navIcon = bottomAppBarData.navIcon?.let {
                    ContextCompat.getDrawable(
                        requireContext(), it
                    )
                }
                if (bottomAppBarData.style == BottomAppBarStyle.CENTER) {
                    binding.floating.alignFloatingCenter(binding.floating, bottomAppBarData.floatIcon)
                    binding.bottomAppBar.replaceMenu(
                        binding.bottomAppBar,
                        bottomAppBarData.menuId,
                        navIcon
                    )
                    bottomAppBar = binding.bottomAppBar
                } else {
                    binding.floating.alignFloatingEnd(binding.floating, bottomAppBarData.floatIcon)
                    binding.bottomAppBar.replaceMenuEndAlign(
                        binding.bottomAppBar,
                        bottomAppBarData.menuId,
                        navIcon
                    )
                    bottomAppBar = binding.bottomAppBar
                }
                styleBottomBar(bottomAppBar!!, binding.floating)
                updateContentPadding()
            } else {
                binding.bottomAppBar.visibility = View.GONE
                binding.floating.visibility = View.GONE
                updateContentPadding()
            }
            if (binding.toolbar.visibility == View.VISIBLE) binding.toolbar.setNavigationIcon(
                R.drawable.ic_back_toolbar
            )
        }
    }

    /**
     * Swaps the child fragment inside the content container. commit() runs asynchronously and
     * throws if called after the state is saved.
     */
    fun replaceContent(fragment: Fragment) {
        val transition = childFragmentManager.beginTransaction()
        transition.replace(
            R.id.content,
            fragment
        )
        transition.commit()
    }

    fun updateContentPadding() {
        if (isBottomBarEnabled() && binding.bottomAppBar.visibility == View.VISIBLE) {
            // measure(0, 0) uses an UNSPECIFIED spec, so the height is the bar's natural height
            // even before layout. A bar measuring 56 px yields 56 px of bottom padding on the
            // content.
            binding.bottomAppBar.measure(0, 0)
            val bottomAppBarHigh = binding.bottomAppBar.measuredHeight
            binding.contentContainer.setPadding(0, 0, 0, bottomAppBarHigh)
        } else {
            binding.contentContainer.setPadding(0, 0, 0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen name once for each fragment creation.
        getScreenName().let {
            AnalyticsLogger.logEvent(it, "screenName", "screen_", it, "SCREEN_EVENT", "screen_", it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without being attached to the container, because the fragment
        // manager attaches it itself.
        _binding = DataBindingUtil.inflate<FragmentBaseContentBinding>(
            inflater, 2131558474, container, false, null
        )
        return binding.root
    }

    /**
     * While the listener is cleared, the fragment manager keeps posted results until a listener
     * for the key is set again.
     */
    override fun onPause() {
        super.onPause()
        // Uses the same key as the result listener registered in onStart and onResume.
        childFragmentManager.clearFragmentResultListener("BOTTOM_APP_BAR_MULTI_SELECT")
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered again here because onPause cleared it. Setting a listener for
        // a key replaces the previous one, so registering in both onStart and onResume leaves a
        // single listener.
        childFragmentManager.setFragmentResultListener(
            "BOTTOM_APP_BAR_MULTI_SELECT",
            this,
            ContentFragmentEventListener(this, 0)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomAppBar = null
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        isActionMode = false
    }

    override fun onStart() {
        super.onStart()

        childFragmentManager.setFragmentResultListener(
            "BOTTOM_APP_BAR_MULTI_SELECT",
            this,
            ContentFragmentEventListener(this, 0)
        )

        // The integer passed to the shared listeners selects the action: 0 here for the toolbar's
        // navigation, 1 for the floating button and 2 for the bar's navigation.
        binding.toolbar.setNavigationOnClickListener(ContentFragmentClickListener(this, 0))

        updateContentPadding()
    }

    /**
     * When the bar is enabled, it is made visible and then passed through showBottomAppBar(false).
     * That call restyles it, or hides it again if getBottomAppBarDataOrNull returns null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isBottomBarEnabled()) {
            binding.bottomAppBar.visibility = View.VISIBLE
            binding.floating.visibility = View.VISIBLE
            showBottomAppBar(false)
        } else if (!shouldHideBottomBar()) {
            binding.bottomAppBar.visibility = View.GONE
            binding.floating.visibility = View.GONE
        }

        binding.floating.setOnClickListener(ContentFragmentClickListener(this, 1))
        binding.bottomAppBar.setOnMenuItemClickListener(ContentFragmentEventListener(this, 1))
        binding.bottomAppBar.setNavigationOnClickListener(ContentFragmentClickListener(this, 2))
        if (hasToolbar()) {
            binding.toolbarContainer.visibility = View.VISIBLE
            binding.toolbar.title = getTitle()
            binding.toolbar.setTitleTextAppearance(requireContext(), R.style.Toolbar_Title)
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
            val topView = getTopContentView()
            val bottomView = getBottomContentView()
            // Custom top or bottom views replace the plain toolbar. Each container that receives
            // no view is hidden.
            if (topView == null && bottomView == null) {
                binding.topViewContainer.visibility = View.GONE
                binding.bottomViewContainer.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
            } else {
                binding.toolbar.visibility = View.GONE
                topView?.let { binding.topViewContainer.addView(it) } ?: kotlin.run {
                    binding.topViewContainer.visibility = View.GONE
                }
                bottomView?.let { binding.bottomViewContainer.addView(it) } ?: kotlin.run {
                    binding.bottomViewContainer.visibility = View.GONE
                }
            }
        } else {
            binding.toolbarContainer.visibility = View.GONE

        }

        // Requires the host activity to be an AppCompatActivity, otherwise the cast throws. The
        // toolbar becomes the support action bar even when it is hidden.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.delegate.setSupportActionBar(binding.toolbar)

        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed, and a new one is added each time a view is created.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ExitBackPressedCallback(this)
        )
    }

}
