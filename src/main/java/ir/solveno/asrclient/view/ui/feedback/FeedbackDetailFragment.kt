/*
 * Feedback form screen: it fills a unit spinner from the FeedbackUnitDto passed in its arguments
 * and validates the content and email fields. On submit it passes the email, the chosen unit's id,
 * the identifier and the content to FeedbackViewModel.submitFeedback. The submission state comes
 * back through viewModel.simpleResult, which is observed for the view's lifetime and toggles the
 * progress overlay and toasts. validateForm and validateEmail also write error states onto the
 * edit texts, so calling them marks the fields.
 */
package ir.solveno.asrclient.view.ui.feedback

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto
import ir.solveno.asrclient.utils.extension.isEmailValid
import ir.solveno.asrclient.view.custom.SolveNoEditText
import unnamed.FragmentFeedbackBinding as FeedbackBinding
import unnamed.ResourceObserver

@AndroidEntryPoint
class FeedbackDetailFragment : Hilt_FeedbackDetailFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the fragment, not the view, so it survives view recreation; viewModel delegates to
     * this lazy.
     */
    @JvmField val viewModelLazy = viewModels<FeedbackViewModel>()
    private val viewModel: FeedbackViewModel by viewModelLazy
    @JvmField var binding: FeedbackBinding? = null
    @JvmField var feedbackDto: FeedbackUnitDto? = null
    /**
     * Holds names in the same order as feedbackDto.results, so a spinner position doubles as an
     * index into results.
     */
    private val unitNames = ArrayList<String>()

    /**
     * Returns false and shows an error for an empty or badly formed address; otherwise it removes
     * the error look by resetting the background. Unlike the other fields, the email text is not
     * trimmed.
     */
    fun validateEmail(): Boolean {
        val email = binding!!.emailEditText.text.toString()

        return when {
            TextUtils.isEmpty(email) -> {
                binding!!.emailEditText.showError(resources.getString(R.string.empty_email_error))
                false
            }
            !email.isEmailValid() -> {
                binding!!.emailEditText.showError(resources.getString(R.string.invalid_email_error))
                false
            }
            else -> {
                binding!!.emailEditText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR)
                true
            }
        }
    }

    fun validateForm(): Boolean {
        val content = binding!!.contentEditText.text.trim().toString()

        return when {
            // Email is still checked here so that both fields can show their errors from one tap;
            // its result is ignored and the form fails anyway. For example, content "   " trims to
            // empty and fails even with a valid email.
            TextUtils.isEmpty(content) -> {
                binding!!.contentEditText.showError(resources.getString(R.string.empty_content_error))
                validateEmail()
                false
            }
            else -> {
                binding!!.contentEditText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR)
                // When content is present, the email check alone decides the result.
                validateEmail()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Soft input modes act on the whole activity window. onResume runs right after onStart, so
        // the pan mode set there is the one in effect while this screen is shown.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val dto = requireArguments().getSerializable("BUNDLE_KEY_FEEDBACK_UNITS")
        // Throws if the argument is missing or is not a FeedbackUnitDto.
        feedbackDto = dto as FeedbackUnitDto

        // Collect unit names for the spinner adapter
        unitNames.clear()
        // The list is cleared just above because the fragment instance, and with it this list,
        // outlives the view. onViewCreated can run again, and without the clear the entries would
        // be duplicated.
        feedbackDto!!.results.forEach { unitDto ->
            unitNames.add(unitDto.name)
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, unitNames)
        binding!!.unitSpinner.adapter = adapter
        // Converts 200 dp to pixels for the content field's minimum height; at a density of 2.0
        // this gives 400 px.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 200F, requireActivity().resources.displayMetrics
        ).toInt()

        binding!!.contentEditText.setEdittextMinHeight(px)

        binding!!.submitButton.setOnClickListener {
            if (validateForm()) {
                val email = binding!!.emailEditText.text.toString()
                // Maps the spinner position to a unit id: with results [id 5, id 9], position 1
                // gives 9. results must hold at least one unit here, since an empty spinner
                // reports position -1.
                val unitId = feedbackDto!!.results[binding!!.unitSpinner.selectedItemPosition].id
                val identifier = binding!!.identifierEditText.text.trim().toString()
                val content = binding!!.contentEditText.text.trim().toString()

                viewModel.submitFeedback(email, unitId, identifier, content)
            }
        }

        // Tied to viewLifecycleOwner, so the callbacks stop once the view is destroyed and before
        // binding is nulled. The error layout stays hidden in every state, and a failure surfaces
        // only as a toast; an empty message shows nothing. Success does not clear the form.
        viewModel.simpleResult.observe(viewLifecycleOwner, ResourceObserver(
            onLoading = {
                binding!!.loadingLayout.errorLayout.visibility = View.GONE
                binding!!.loadingLayout.progressLayout.visibility = View.VISIBLE
            },
            onSuccess = { result, _ ->
                binding!!.loadingLayout.errorLayout.visibility = View.GONE
                binding!!.loadingLayout.progressLayout.visibility = View.GONE
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.success_feedback),
                    Toast.LENGTH_SHORT
                ).show()
            },
            onFailure = { errorMessage ->
                if (!errorMessage.isNullOrEmpty()) {
                    Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
                }

                binding!!.loadingLayout.errorLayout.visibility = View.GONE
                binding!!.loadingLayout.progressLayout.visibility = View.GONE

            }))
    }

}
