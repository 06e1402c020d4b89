/*
 * Hosts the purchase screen. It gives the base fragment a fixed toolbar and a disabled bottom bar,
 * then places a PurchaseRecyclerFragment in the R.id.content container. It owns the
 * PurchaseRecyclerViewModel, and the child fragment reaches that same instance through
 * requireParentFragment, so the two share discount and loading state. The discount view is shown
 * only while dataReceivedFlow last emitted true, and its clicks go to a MultiTargetClickListener
 * built on this fragment.
 */
package ir.solveno.asrclient.view.ui.account.purchase

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.entities.BottomAppBarData
import ir.solveno.asrclient.data.entities.BottomAppBarStyle
import ir.solveno.asrclient.view.base.fragment.BaseContentFragment
import kotlinx.coroutines.flow.collectLatest
import unnamed.MultiTargetClickListener

@AndroidEntryPoint
class PurchaseContentFragment : Hilt_PurchaseContentFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun shouldHideBottomBar() = false
    override fun getBottomAppBarData() = BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT)
    override fun styleVisibleBottomBar(
        bottomAppBar: BottomAppBar,
        floating: FloatingActionButton
    ) {
    }

    override fun isBottomBarEnabled() = false
    override fun styleBottomBar(bottomAppBar: BottomAppBar, floating: FloatingActionButton) {

    }
    override fun getBottomAppBarDataOrNull(): BottomAppBarData =
        BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT)

    override fun getTitle(): String = resources.getString(R.string.plan)
    override fun getScreenName() = "purchase"

    /**
     * viewModels scopes the instance to this fragment, and the private property below delegates to
     * this same lazy, so both give one view model.
     */
    @JvmField val viewModelLazy = viewModels<PurchaseRecyclerViewModel>()
    private val viewModel: PurchaseRecyclerViewModel by viewModelLazy

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager restores the previous child, so this check
        // keeps a second list fragment from being stacked on top of it.
        val plansFragment = childFragmentManager.findFragmentById(R.id.content)
        if (plansFragment !is PurchaseRecyclerFragment) {
            val fragment = PurchaseRecyclerFragment()
            fragment.arguments = Bundle()
            replaceContent(
                fragment,
            )
        }

        // Collection runs only while the view lifecycle is at least STARTED and stops when the
        // view is destroyed, which is why binding!! is reached only while a view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dataReceivedFlow.collectLatest { success ->
                binding!!.discount.visibility = if (success) View.VISIBLE else View.GONE
            }
        }


        binding!!.discount.setOnClickListener(MultiTargetClickListener(this))
    }

    override fun hasToolbar() = true
}
