/*
 * Shows a bottom sheet whose body is a VoiceSettingRecyclerFragment embedded as a child fragment,
 * and passes the caller's source-type argument on to that child. The sheet is forced fully
 * expanded on every start, and a screen event is logged when the fragment is created. The close
 * button dismisses the sheet, and tearing down its view then notifies dismissListener. The binding
 * exists only between onCreateView and onDestroyView.
 */
package ir.solveno.asrclient.view.ui.editor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingRecyclerFragment
import unnamed.DialogBottomEditorBinding as EditorSettingBottomDialogBinding
import unnamed.AnalyticsLogger
import unnamed.TagListener

@AndroidEntryPoint
class EditorSettingBottomDialogFragment : Hilt_EditorSettingBottomDialogFragment() {

    /**
     * Non-null only while the view exists, so the !! uses throw if they run outside that window.
     */
    private var binding: EditorSettingBottomDialogBinding? = null

    /**
     * Called from onDestroyView, so it fires on a dismiss and also on any other view teardown,
     * such as a configuration change.
     */
    @JvmField var dismissListener: TagListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(
            "editor_setting_dialog", "screenName", "screen_", "editor_setting_dialog",
            "SCREEN_EVENT", "screen_", "editor_setting_dialog"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditorSettingBottomDialogBinding.inflate(inflater, container, false)
        binding!!.closeButton.setOnClickListener {
            dismiss()
        }
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener?.onDismiss("")
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root sits inside the sheet container, whose layout params carry the
        // BottomSheetBehavior. Forcing STATE_EXPANDED keeps the sheet from stopping at its peek
        // height.
        val bottomSheetView = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment =
            childFragmentManager.findFragmentById(R.id.settingRecyclerContainer)

        // After recreation the child fragment manager restores the existing child, so this check
        // keeps that child instead of replacing it with a fresh one.
        if (fragment !is VoiceSettingRecyclerFragment) {
            // requireArguments throws if the sheet was shown without arguments; a missing key
            // yields the empty default.
            val sourceType = requireArguments().getString(BUNDLE_KEY_SOURCE_TYPE, "")
            val voiceSettingRecyclerFragment = VoiceSettingRecyclerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_SOURCE_TYPE, sourceType)
                }
            }
            childFragmentManager.commit {
                replace(R.id.settingRecyclerContainer, voiceSettingRecyclerFragment)
            }
        }


    }

    companion object {
        const val BUNDLE_KEY_SOURCE_TYPE = "BUNDLE_KEY_SOURCE_TYPE"
        const val DEFAULT_VALUE = 0
    }
}
