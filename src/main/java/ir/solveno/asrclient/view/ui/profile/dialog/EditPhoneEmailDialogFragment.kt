/*
 * A dialog that edits either the user's email or phone number, picked by the source type in its
 * arguments, which also supply the current value used to prefill the input. Submit and cancel
 * clicks go to separate listener objects that receive this fragment. Each status the view model
 * posts to simpleResult goes to an observer tied to the dialog's view lifecycle.
 */
package ir.solveno.asrclient.view.ui.profile.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import ir.solveno.asrclient.view.ui.login.SourceType
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
import unnamed.MultiTargetClickListener as CancelClickListener
import unnamed.DialogEditPhoneEmailBinding
import unnamed.ResourceObserver as SimpleResultObserver
import unnamed.ActionClickListener as SubmitClickListener

@AndroidEntryPoint
class EditPhoneEmailDialogFragment : Hilt_EditPhoneEmailDialogFragment() {
    companion object {
        const val BUNDLE_KEY_SOURCE_TYPE = "BUNDLE_KEY_SOURCE_TYPE"
        const val BUNDLE_KEY_EMAIL = "BUNDLE_KEY_EMAIL"
        const val BUNDLE_KEY_PHONE_NUMBER = "BUNDLE_KEY_PHONE_NUMBER"
        const val DEFAULT_CODE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses are only valid between those
     * two calls.
     */
    internal var binding: DialogEditPhoneEmailBinding? = null

    /**
     * Scoped to this fragment, so it is a separate instance from the profile screen's and only
     * reports edits made through this dialog.
     */
    internal val viewModel: ProfileRecyclerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        binding = DialogEditPhoneEmailBinding.inflate(inflater, container, false)

        // requireArguments throws if the dialog has no arguments, and the cast throws if the
        // source type is missing.
        val sourceType = requireArguments().get(BUNDLE_KEY_SOURCE_TYPE) as SourceType
        val emailAddress = requireArguments().getString(BUNDLE_KEY_EMAIL, "")
        val phoneNumber = requireArguments().getString(BUNDLE_KEY_PHONE_NUMBER, "")

        // Any source type other than EMAIL is treated as a phone edit.
        if (sourceType == SourceType.EMAIL) {
            binding!!.tvTitle.text = resources.getString(R.string.edit_email)
            binding!!.input.setHint(resources.getString(R.string.email_hint))
            binding!!.input.setText(emailAddress)
        } else {
            binding!!.tvTitle.text = resources.getString(R.string.edit_phone)
            binding!!.input.setHint(resources.getString(R.string.phone_hint))
            binding!!.input.setText(phoneNumber)
        }

        binding!!.submitButton.setOnClickListener(SubmitClickListener(sourceType, this))

        binding!!.btnCancel.setOnClickListener(CancelClickListener(this))

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A LiveData that already holds a value delivers it to the new observer right away, so an
        // earlier status can be replayed when the view is recreated.
        viewModel.simpleResult.observe(viewLifecycleOwner, SimpleResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog's window is available by then; the transparent
        // background lets the layout's own background show at full width.
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
