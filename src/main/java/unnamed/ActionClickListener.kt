/*
 * A single View.OnClickListener type serves many unrelated click handlers. Each secondary
 * constructor stores a fixed integer kind together with a target and an argument. onClick switches
 * on that kind, casts the target and argument back to their real types, and runs the matching
 * action. The actions include toggling list selection, dismissing a dialog, starting an upload,
 * and validating profile input before calling a view model. Others open activate or deactivate
 * pop-up menus for items. The target and argument are captured at construction, so each action
 * works on whatever state they hold when the click happens.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.entities.PopUpMenuData
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity
import ir.solveno.asrclient.data.remote.dto.document.request.PunctuationMarksRequestDto
import ir.solveno.asrclient.utils.extension.isEmailValid
import ir.solveno.asrclient.utils.extension.isMobileNumberValid
import ir.solveno.asrclient.view.custom.SolveNoEditText
import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment
import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment
import ir.solveno.asrclient.view.ui.login.SourceType
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
import ir.solveno.asrclient.view.ui.profile.dialog.EditAccentDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditEducationLevelDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditGenderDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditPhoneEmailDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditProvinceDialogFragment
import ir.solveno.asrclient.view.ui.writing_marks.dialog.CreateWritingMarkDialogFragment

/**
 * The fields are set only through the constructors below, each of which pairs one kind with fixed
 * target and argument types. onClick relies on that pairing for its unchecked casts.
 */
class ActionClickListener private constructor(
    @JvmField val actionKind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any?,
) : View.OnClickListener {

    /**
     * Kind 11 has no branch of its own in onClick and is handled by the else branch.
     */
    constructor(thi: DictionaryViewHolder, data: DictionaryItem) : this(11, thi, data)

    constructor(thi: BaseEditorFragment, dialog: Dialog) : this(1, thi, dialog)

    constructor(thi: UploadAudioDialogFragment, fileLink: String) : this(2, thi, fileLink)

    /**
     * Unlike the other constructors, this one makes the SourceType the target and the dialog the
     * argument.
     */
    constructor(sourceType: SourceType, thi: EditPhoneEmailDialogFragment) : this(6, sourceType, thi)

    constructor(thi: EditAccentDialogFragment, radioButton: RadioButton) : this(3, thi, radioButton)

    constructor(thi: EditEducationLevelDialogFragment, radioButton: RadioButton) : this(4, thi, radioButton)

    constructor(thi: EditGenderDialogFragment, gender: String?) : this(5, thi, gender)

    constructor(thi: EditProvinceDialogFragment, radioButton: RadioButton) : this(7, thi, radioButton)

    constructor(thi: CreateWritingMarkDialogFragment, data: WritingMarksEntity) : this(9, thi, data)

    constructor(ie: ItemState, bie: BaseViewHolder2) : this(0, ie, bie)

    constructor(thi: OwnWritingMarksItemHolder, data: PunctuationItem) : this(10, thi, data)

    constructor(thi: NotifyFragment, it: SwitchItem) : this(8, thi, it)

    /**
     * Dispatches on actionKind. The constructors only create kinds 0 to 11, and any kind not
     * matched above 11 runs the dictionary branch.
     */
    override fun onClick(view: View) {
        when (actionKind) {
            0 -> {
                val ie = target as ItemState
                val bie = argument as BaseViewHolder2
                // Toggles the stored state first, then passes the new value to the holder's view,
                // its adapter and its own callback, in that order.
                ie.checked = !ie.checked
                bie.setCheckedState(ie.checked)
                // The holder must be attached to an adapter, because a null adapter throws on the
                // !!.
                bie.adapter!!.onMultiSelectChanged(ie.checked)
                bie.onItemChecked(ie.checked)
            }
            1 -> {
                val thi = target as BaseEditorFragment
                val dialog = argument as Dialog

                // If aztecText is null, removeLink() is skipped, but the dialog is still dismissed.
                with(thi.editorBinding!!.aztecText) {
                    this?.removeLink()
                    dialog.dismiss()
                }
            }
            2 -> {
                val thi = target as UploadAudioDialogFragment
                val f = argument as String

                // Hides the pause control before uploading the link that was given at
                // construction.
                thi.binding!!.pauseDownload.visibility = View.GONE
                thi.startFileUpload(f)
            }
            3 -> {
                val thi = target as EditAccentDialogFragment
                // Only records the chosen radio button's label on the dialog, and no request is
                // sent from here.
                thi.defaultAccent = (argument as RadioButton).text as String
            }
            4 -> {
                val thi = target as EditEducationLevelDialogFragment
                thi.defaultEducation = (argument as RadioButton).text as String
            }
            5 -> {
                val thi = target as EditGenderDialogFragment
                val gender = argument as String?

                if (thi.checkedItem != -1) {
                    if (gender == null || gender != thi.genders[thi.checkedItem]) {
                        thi.binding!!.apply {
                            // Swaps the button for a progress bar while the edit request is
                            // pending. The return below skips the dismiss.
                            primaryButton.visibility = View.INVISIBLE
                            progressBar.visibility = View.VISIBLE
                        }

                        (thi.viewModel.value as ProfileRecyclerViewModel)
                            .editGender(AppUtils.INSTANCE.toEnglishGender(thi.genders[thi.checkedItem]))

                        return
                    }
                }

                thi.dismiss()
            }
            6 -> {
                val type = target as SourceType
                val thi = argument as EditPhoneEmailDialogFragment
                // isValid stays true unless the input fails the check for its source type. In that
                // case the error is shown and no request is made.
                var isValid = true

                thi.binding!!.apply {
                    // Any source type other than EMAIL is validated and submitted as a mobile
                    // number.
                    when (type) {
                        SourceType.EMAIL -> {
                            if (!input.text.isEmailValid()) {
                                isValid = false
                                input.showError(
                                    thi.resources.getString(R.string.wrong_email),
                                )
                            } else input.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR)

                            if (isValid) {
                                // Hides the submit button and shows progress before the email edit
                                // is requested.
                                submitButton.visibility = View.INVISIBLE
                                progressBar.visibility = View.VISIBLE

                                val mail = input.text

                                thi.viewModel.editEmailAddress(mail)
                            }
                        }
                        else -> {
                            if (!input.text.isMobileNumberValid()) {
                                isValid = false
                                input.showError(
                                    thi.resources
                                        .getString(R.string.wrong_mobile_number),
                                )
                            } else input.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR)

                            if (isValid) {
                                submitButton.visibility = View.INVISIBLE
                                progressBar.visibility = View.VISIBLE

                                val mail = input.text

                                thi.viewModel.editMobile(mail)
                            }
                        }
                    }
                }
            }
            7 -> {
                val thi = target as EditProvinceDialogFragment
                thi.initialText = (argument as RadioButton).text as String
            }
            8 -> {
                val thi = target as NotifyFragment
                val it = argument as SwitchItem

                thi.binding.apply {
                    // Flips the switch first, then reports its new checked state, together with
                    // the item's value, to the optional listener. If the listener is null, only
                    // the switch changes.
                    toggle.isChecked = !toggle.isChecked
                    thi.listener?.onToggle(toggle.isChecked, it.value)
                }
            }
            9 -> {
                val thi = target as CreateWritingMarkDialogFragment
                val data = argument as WritingMarksEntity

                // If the word input fails validation, nothing else happens and the dialog stays
                // open.
                if (thi.validateWordInput()) {
                    thi.binding!!.apply {
                        // An update is sent only when the mark or the word differs from the entity
                        // given at construction. If both are unchanged, the dialog just closes.
                        if (markText.text != data.mark || word.text != data.word) {
                            save.visibility = View.INVISIBLE
                            progressBar.visibility = View.VISIBLE

                            // Builds the request from the current text, mark first and then word,
                            // and sends it together with the original entity.
                            val body = PunctuationMarksRequestDto(markText.text, word.text)

                            thi.viewModel.updatePunctuationMark(data, body)
                        } else {
                            thi.dismiss()
                        }
                    }
                }
            }
            10 -> {
                val thi = target as OwnWritingMarksItemHolder
                val data = argument as PunctuationItem

                // The menu opens only when the holder is not selected. Because the flag below
                // flips on every click, clicks alternate between opening the menu and only
                // clearing the selection.
                if (!thi.selected) {
                    val ctx = view.context
                    val itemCtx = thi.itemView.context

                    val isActive = data.entry.isActive

                    // Menu entries: id, title, icon, tint
                    val res = itemCtx.resources
                    // The menu lists edit first, then deactivate or activate depending on the
                    // entry's current state, then remove. The ids 1 to 4 tell these entries apart.
                    val popUpMenu = ArrayList<PopUpMenuData>()
                    popUpMenu.add(
                        PopUpMenuData(1, res.getString(R.string.edit_punctuation), 2131230971, 2131100305),
                    )
                    if (isActive) {
                        popUpMenu.add(
                            PopUpMenuData(4, res.getString(R.string.deactivate), 2131230963, 2131100373),
                        )
                    } else {
                        popUpMenu.add(
                            PopUpMenuData(3, res.getString(R.string.active), 2131230962, 2131099772),
                        )
                    }
                    popUpMenu.add(
                        PopUpMenuData(2, res.getString(R.string.remove_punctuation), 2131230969, 2131100309),
                    )

                    // The menu is anchored to the clicked view and uses its context, while the
                    // titles come from the item view's resources.
                    UiUtils.showPopupMenu(thi,
                        view,
                        ctx,
                        popUpMenu,
                    )
                }

                thi.selected = !thi.selected
            }
            // 11
            else -> {
                val thi = target as DictionaryViewHolder
                val data = argument as DictionaryItem

                // Follows the same alternating selection rule as kind 10, but the menu holds only
                // the activate or deactivate entry.
                if (!thi.selected) {
                    val ctx = view.context
                    val itemCtx = thi.itemView.context

                    val isActive = data.entry.isActive

                    // Menu entries: id, title, icon, tint
                    val res = itemCtx.resources
                    val popUpMenu = ArrayList<PopUpMenuData>()
                    if (isActive) {
                        popUpMenu.add(
                            PopUpMenuData(4, res.getString(R.string.deactivate), 2131230963, 2131100373),
                        )
                    } else {
                        popUpMenu.add(
                            PopUpMenuData(3, res.getString(R.string.active), 2131230962, 2131099772),
                        )
                    }

                    UiUtils.showPopupMenu(thi,
                        view,
                        ctx,
                        popUpMenu,
                    )
                }

                // Selection flips whether or not the menu was shown.
                thi.selected = !thi.selected
            }
        }
    }
}
