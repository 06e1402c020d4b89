/*
 * Shows a dialog for entering a word and its mark text, either to create a new writing mark or to
 * edit one passed in the arguments. onCreateView picks the mode from the "BUNDLE_KEY_SOURCE_TYPE"
 * argument and wires the save button to the view model's create or update call. onViewCreated then
 * observes the view model's item list. The binding is shared by all handlers and is set only
 * between onCreateView and onDestroyView, so every listener relies on the view still being alive.
 */
package ir.solveno.asrclient.view.ui.writing_marks.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity
import ir.solveno.asrclient.view.custom.SolveNoEditText
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerViewModel
import unnamed.AnalyticsLogger
import unnamed.CreateNewWritingMarkFragmentBinding
import unnamed.ResourceObserver

@AndroidEntryPoint
class CreateWritingMarkDialogFragment : Hilt_CreateWritingMarkDialogFragment() {

    val viewModel: WritingMarksRecyclerViewModel by viewModels()
    /**
     * Non-null only while the view exists; every access uses !!, so calling the validators outside
     * that window throws.
     */
    internal var binding: CreateNewWritingMarkFragmentBinding? = null

    // Also validates the mark field so both errors are shown at once.
    fun validateWordInput(): Boolean {
        return if (TextUtils.isEmpty(binding!!.word.text)) {
            binding!!.word.showError(resources.getString(R.string.pleaseInsertSomeWordHere))
            validateMarkInput()
            false
        } else {
            binding!!.word.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR)
            validateMarkInput()
        }
    }



    /**
     * Returns true only when the mark field is non-empty, resetting its background to REGULAR;
     * otherwise it shows the error text on the field.
     */
    fun validateMarkInput(): Boolean {
        return if (TextUtils.isEmpty(binding!!.markText.text)) {
            binding!!.markText.showError(resources.getString(R.string.pleaseInsertMarkTextHere))
            false
        } else {
            binding!!.markText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR)
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(
            "punctuation_add_dialog",
            "screenName",
            "screen_",
            "punctuation_add_dialog",
            "SCREEN_EVENT",
            "screen_",
            "punctuation_add_dialog"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateNewWritingMarkFragmentBinding.inflate(inflater, container, false)
        // Any other value, including a missing one, falls through to create mode; requireArguments
        // throws if the fragment has no arguments.
        if (requireArguments().getString("BUNDLE_KEY_SOURCE_TYPE") == "EDIT") {
            // The cast throws if the entry is missing or is not a WritingMarksEntity, since null
            // cannot be cast to this non-null type.
            val createNewMark =
                requireArguments().getSerializable("BUNDLE_KEY_DOCUMENT_WRITING_MARK") as WritingMarksEntity
            binding!!.markText.setText(createNewMark.mark)
            binding!!.word.setText(createNewMark.word)
            binding!!.save.apply {
                text = resources.getString(R.string.edit)
                setOnClickListener {
                    // Unlike create mode, an empty field here makes the click do nothing, with no
                    // error shown.
                    if (!TextUtils.isEmpty(binding!!.markText.text) && !TextUtils.isEmpty(binding!!.word.text)) {
                        viewModel.updateWritingMarkItem(
                            createNewMark,
                            binding!!.word.text.toString(),
                            binding!!.markText.text.toString()
                        )
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.successfullyEdited),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        // Edit mode closes after one update, while create mode stays open for more
                        // entries.
                        this@CreateWritingMarkDialogFragment.dismiss()
                    }
                }
            }
        } else {
            binding!!.save.setOnClickListener {
                // The && short-circuits: with an empty mark, validateWordInput never runs, so only
                // the mark error appears; with a filled mark, the mark is checked twice.
                if (validateMarkInput() && validateWordInput()) {
                    viewModel.createWritingMarkItem(
                        binding!!.word.text.toString(),
                        binding!!.markText.text.toString()
                    )
                    // The button stays clickable after this, so another click creates another
                    // item.
                    binding!!.save.setTextColor(resources.getColor(R.color.greyTextColor))
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.successfullyCreated),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        binding!!.colseDialog.setOnClickListener {
            this@CreateWritingMarkDialogFragment.dismiss()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone, while the fragment itself may live
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer is removed with the view, matching the
        // binding's lifetime.
        viewModel.writingMarksItems.observe(
            viewLifecycleOwner,
            ResourceObserver(this@CreateWritingMarkDialogFragment))
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCancelable(true)
            // Runs after super.onStart on every start, resizing the window and replacing its
            // background with a ColorDrawable built from DEFAULT_FLAGS.
            dialog.window?.setLayout(-1, -1)
            dialog.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_FLAGS))
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
