/*
 * Presents a bottom sheet for picking a media type and reports the pick to a listener. Creation
 * logs a screen event, and starting the fragment expands the sheet. Once the view exists, a list
 * child fragment is added and a "MEDIA_TYPE" result from it is forwarded as its "MEDIA" int before
 * the dialog closes.
 */
package ir.solveno.asrclient.view.ui.home.dialog.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import ir.solveno.asrclient.view.ui.home.dialog.media.recycler.UploadMediaRecyclerFragment
import unnamed.AnalyticsLogger
import unnamed.BottomDialogListener
import unnamed.HomeUploadMediaBinding

@AndroidEntryPoint
class HomeUploadMediaDialogFragment : Hilt_HomeUploadMediaDialogFragment() {

    companion object {
        const val MEDIA_TYPE_DEFAULT_VALUE = 0
    }

    /**
     * Set only from onCreateView until onDestroyView, so the fragment holds no destroyed view.
     */
    private var binding: HomeUploadMediaBinding? = null

    /**
     * If null, a selection still closes the dialog but goes unreported.
     */
    var bottomDialogListener: BottomDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(
            "home_select_media_dialog", "screenName", "screen_", "home_select_media_dialog",
            "SCREEN_EVENT", "screen_", "home_select_media_dialog"
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        HomeUploadMediaBinding.inflate(inflater, container, false).let {
            binding = it
            it.closeButton.setOnClickListener { dismiss() }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The root view's parent carries the sheet behavior, and from() throws if it has none.
        val bottomSheet: android.view.View = requireView().parent as android.view.View
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the list itself, so this check stops a
        // duplicate.
        if (childFragmentManager.findFragmentById(R.id.media_type_fragment_container_view) !is UploadMediaRecyclerFragment) {

            val args = Bundle()

            val mediaTypeFragment: Fragment = UploadMediaRecyclerFragment()
            mediaTypeFragment.arguments = args
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.media_type_fragment_container_view, mediaTypeFragment)
            transaction.commit()
        }

        childFragmentManager.setFragmentResultListener("MEDIA_TYPE", this) { _, result ->
            bottomDialogListener?.onMediaSelected(result.getInt("MEDIA"))
            dismiss()
        }

        // Back presses and outside taps no longer close it, so only the close button or a
        // selection dismisses.
        isCancelable = false
    }
}
