/*
 * Routes LiveData emissions to the screen that registered for them. A single Observer class serves
 * seventeen fragment and dialog types. Each public constructor pairs its fragment with a fixed
 * index, and onChanged switches on that index. It casts the owner and the emitted value to the
 * types that branch expects, then updates views, posts a navigation result, dismisses a dialog or
 * hands the value to the fragment's own handler. Some branches receive a bare Resource and others
 * an OnceValue whose content is read with take(). The observed LiveData must carry the type its
 * branch casts to.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.extension.showMessage
import ir.solveno.asrclient.utils.extension.showToast
import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment
import ir.solveno.asrclient.view.ui.feedback.FeedbackContentFragment
import ir.solveno.asrclient.view.ui.feedback.FeedbackDetailFragment
import ir.solveno.asrclient.view.ui.home.dialog.RestoreOldVersionDocumentsDialogFragment
import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment
import ir.solveno.asrclient.view.ui.login.SourceType
import ir.solveno.asrclient.view.ui.login.signin.ForgetPasswordContentFragment
import ir.solveno.asrclient.view.ui.login.signin.SignInContentFragment
import ir.solveno.asrclient.view.ui.login.signup.SignUpContentFragment
import ir.solveno.asrclient.view.ui.profile.ChangeUsernameContentFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditAccentDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditBirthDayDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditEducationLevelDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditGenderDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditNameDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditPhoneEmailDialogFragment
import ir.solveno.asrclient.view.ui.profile.dialog.EditProvinceDialogFragment
import ir.solveno.asrclient.view.ui.writing_marks.dialog.CreateWritingMarkDialogFragment
import java.io.File

/**
 * The constructor is private, so the only way to build one is through the typed constructors
 * below. Each of them passes the fragment it receives as owner together with its own index. This
 * keeps index and owner type in step, and the checked owner cast in onChanged relies on that
 * pairing.
 */
class ResourceObserver private constructor(
    val index: Int,
    val owner: Any?,
) :
    androidx.lifecycle.Observer<Any?> {

    /**
     * Indices 0 to 15 have their own branches, and 16 lands in the final else branch. A new screen
     * needs a new index and a branch placed before else. Without that branch it would fall into
     * else and fail the owner cast.
     */
    constructor(fragment: FreeEditorFragment) : this(0, fragment)
    constructor(fragment: FeedbackContentFragment) : this(1, fragment)
    constructor(fragment: FeedbackDetailFragment) : this(2, fragment)
    constructor(fragment: RestoreOldVersionDocumentsDialogFragment) : this(3, fragment)
    constructor(fragment: UploadAudioDialogFragment) : this(4, fragment)
    constructor(fragment: ForgetPasswordContentFragment) : this(5, fragment)
    constructor(fragment: SignInContentFragment) : this(6, fragment)
    constructor(fragment: SignUpContentFragment) : this(7, fragment)
    constructor(fragment: ChangeUsernameContentFragment) : this(8, fragment)
    constructor(fragment: EditAccentDialogFragment) : this(9, fragment)
    constructor(fragment: EditBirthDayDialogFragment) : this(10, fragment)
    constructor(fragment: EditEducationLevelDialogFragment) : this(11, fragment)
    constructor(fragment: EditGenderDialogFragment) : this(12, fragment)
    constructor(fragment: EditNameDialogFragment) : this(13, fragment)
    constructor(fragment: EditPhoneEmailDialogFragment) : this(14, fragment)
    constructor(fragment: EditProvinceDialogFragment) : this(15, fragment)
    constructor(fragment: CreateWritingMarkDialogFragment) : this(16, fragment)

    // Dispatches to the handler of the fragment this observer was created for.
    override fun onChanged(resourceBearer: Any?) {
        // The owner casts are checked at runtime. The casts of resourceBearer to a generic
        // Resource or OnceValue are unchecked because of type erasure. A payload of the wrong data
        // type therefore only fails later, when its data is read.
        when (index) {
            0 -> {
                val fragment = owner as FreeEditorFragment
                val resource = resourceBearer as Resource<String>
                // Re-enables the recognition controls after a failed request. When
                // speechSettingManager.hasPlan() holds, r is clicked programmatically, which runs its
                // click handler again instead of just showing it.
                fun handleStatusError(): Unit {
                    // Every binding!! throws if the fragment's binding is null. Values must not
                    // reach this observer while the view binding is cleared.
                    fragment.binding!!.voiceView.setClickEnable(true)
                    fragment.binding!!.stopButton.isClickable = true
                    fragment.binding!!.loadingIndicator.visibility = View.INVISIBLE
                    fragment.binding!!.playButton.visibility = View.VISIBLE
                    // Only one of the two paths runs. With a plan, the stop button is clicked in
                    // code. Without one, it is merely made visible again.
                    if (fragment.speechSettingManager.hasPlan())
                        fragment.binding!!.stopButton.performClick()
                    else
                        fragment.binding!!.stopButton.visibility = View.VISIBLE
                    fragment.editorBinding!!.voiceContainer.visibility = View.VISIBLE
                    // A null message skips the toast. The warning text below is set either way.
                    if (resource.message != null)
                        fragment.showToast(resource.message)
                    fragment.binding!!.timerText.text =
                        fragment.resources.getString(R.string.recognize_text_warning_message)
                }

                // SUCCESS and ERROR both re-enable voiceView and the stop button and hide the
                // loading indicator. Only ERROR restores the play button, the stop button
                // visibility and the voice container.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // ready is cleared only on SUCCESS. ERROR and LOADING leave it unchanged.
                        fragment.viewModel.ready = false
                        fragment.binding!!.voiceView.setClickEnable(true)
                        fragment.binding!!.stopButton.isClickable = true
                        fragment.binding!!.loadingIndicator.visibility = View.INVISIBLE
                        // A SUCCESS with null data still runs the steps around this check, so the
                        // timer text and selectedIndex change even when no text is inserted.
                        if (resource.data != null)
                            fragment.insertRecognizedText(resource.data)
                        // Each SUCCESS subtracts the recording length from selectedIndex. With
                        // selectedIndex 300 and elapsedSeconds 45, it becomes 255. Nothing here
                        // bounds the result.
                        fragment.viewModel.selectedIndex -= fragment.elapsedSeconds
                        fragment.binding!!.timerText.text =
                            fragment.resources.getString(R.string.success_recognize_time_message)
                    }
                    Resource.Status.ERROR -> handleStatusError()
                    // LOADING only changes the timer text. The clickability and visibility set
                    // elsewhere are left as they are.
                    Resource.Status.LOADING -> {
                        fragment.binding!!.timerText.text =
                            fragment.resources.getString(R.string.recognize_text_message)
                    }
                }
            }
            1 -> {
                // Drives the feedback send screen. The loading view is visible only while the
                // request is LOADING, and it is hidden on both outcomes.
                val fragment = owner as FeedbackContentFragment
                val resource = resourceBearer as Resource<FeedbackUnitDto>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.binding!!.loading.visibility = View.GONE
                        // Opens the detail screen only if it is not already in content, so a
                        // repeated SUCCESS does not stack a second copy.
                        if (fragment.childFragmentManager.findFragmentById(R.id.content) !is FeedbackDetailFragment) {
                            val bundle = Bundle().apply {
                                // data!! throws if a SUCCESS arrives without data. The whole
                                // FeedbackUnitDto is passed as a Serializable argument to the
                                // detail screen.
                                putSerializable("BUNDLE_KEY_FEEDBACK_UNITS", resource.data!!)
                            }
                            fragment.replaceContent(
                                FeedbackDetailFragment()
                                    .apply { arguments = bundle })
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding!!.loading.visibility = View.GONE
                        // ERROR hides the loading view and toasts. It does not retry or navigate.
                        fragment.showToast(fragment.resources.getString(R.string.can_not_send_feedback))
                    }
                    Resource.Status.LOADING -> {
                        fragment.binding!!.loading.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                val fragment = owner as FeedbackDetailFragment
                // A star projection is enough here because the data is never read. Only the status
                // matters.
                val resource = resourceBearer as Resource<*>
                // Every status produces its own toast. A LOADING followed by a SUCCESS therefore
                // shows two toasts in turn.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.showToast(fragment.resources.getString(R.string.feedback_send))
                    }
                    Resource.Status.ERROR -> {
                        fragment.showToast(fragment.resources.getString(R.string.can_not_send_feedback))
                    }
                    Resource.Status.LOADING -> {
                        fragment.showToast(fragment.resources.getString(R.string.feedback_sending))
                    }
                }
            }
            3 -> {
                val fragment = owner as RestoreOldVersionDocumentsDialogFragment
                val resource =
                    resourceBearer as Resource<DocumentEntity>
                // Each emission removes one title from pendingFiles whatever its status, including
                // LOADING and ERROR. A null data or title is turned into a string by orEmpty
                // rather than throwing. Example: pendingFiles holding "a" and "b" shrinks to "b"
                // after "a" arrives and becomes empty after "b".
                fragment.pendingFiles.remove(resource.data?.title.orEmpty())
                // The completion steps run on the emission that empties the set. A later emission
                // would find it empty again and repeat them.
                if (fragment.pendingFiles.isEmpty()) {
                    // The preference is written before dismissing, so the new-user flag is cleared
                    // whenever the restore dialog closes this way.
                    fragment.sharedPreferenceProxy.put("PREFERENCE_IS_NEW_USER", false)
                    fragment.showToast(fragment.resources.getString(R.string.restore_done))
                    fragment.dismiss()
                }
            }
            4 -> {
                val fragment = owner as UploadAudioDialogFragment
                val onceValue =
                    resourceBearer as OnceValue<Resource<String>>
                // take() may return null. resource?.status is then null, and the else branch
                // ignores the emission.
                val resource = onceValue.take()
                when (resource?.status) {
                    Resource.Status.ERROR -> {
                        // On ERROR the upload is retried with the picked uri and no path. SUCCESS
                        // does the reverse and passes a path with no uri, so each call supplies
                        // exactly one of the two.
                        fragment.uploadFromPath(fragment.uri, null)
                    }
                    Resource.Status.LOADING -> {
                        // LOADING only updates the status text. The upload is started only by
                        // SUCCESS or ERROR.
                        fragment.binding!!.statusText.text =
                            fragment.resources.getString(R.string.label_loading_get_detail)
                    }
                    Resource.Status.SUCCESS -> {
                        // externalCacheDir is null when external storage is unavailable, and the
                        // !! then throws before any query.
                        val dir = fragment.requireContext().externalCacheDir!!.absolutePath
                        // Output name is taken from the display name of the picked content.
                        val context = fragment.requireContext()
                        val uri = fragment.uri
                        // The breadcrumb is added before the query runs, so an error reported from
                        // the lines below carries the uri.
                        Sentry.addBreadcrumb("MediaManager getName() uri = $uri")
                        // A null projection returns all columns. A null cursor leads to the first
                        // fixed fallback name.
                        val cursor = context.contentResolver.query(uri, null, null, null, null)
                        val name = if (cursor == null) {
                            "\u0641\u0627\u06cc\u0644 \u062c\u062f\u06cc\u062f"
                        } else {
                            // "_display_name" is the display-name column that content providers
                            // expose for openable documents. A null value in that column gives the
                            // second fixed fallback name.
                            val columnIndex = cursor.getColumnIndex("_display_name")
                            cursor.moveToFirst()
                            val displayName = cursor.getString(columnIndex) ?: "\u0646\u0627\u0645\u0634\u062e\u0635"
                            // The cursor is closed here after its single read. The null-cursor
                            // path has nothing to close.
                            cursor.close()
                            displayName
                        }
                        // File(name).name keeps only the last path segment, and ".AAC" is appended
                        // to the full name, extension included. Example: a display name of
                        // "talk.mp3" yields cacheDir + "/talk.mp3.AAC".
                        val file_name =
                            dir + File.separator + File(name).name + ".AAC"
                        fragment.uploadFromPath(null, file_name)
                    }
                    else -> {}
                }
            }
            5 -> {
                val fragment = owner as ForgetPasswordContentFragment
                val onceDetail =
                    resourceBearer as OnceValue<Resource<ProfileDto>>
                // Branches 5 to 8 do not open the OnceValue. They pass it whole to the fragment's
                // handleResource together with a tag string. That tag is the only thing that
                // differs between them.
                fragment.handleResource("FORGET_PASSWORD_REQUEST",
                    onceDetail)
            }
            6 -> {
                val fragment = owner as SignInContentFragment
                val onceDetail =
                    resourceBearer as OnceValue<Resource<Any>>
                // The observed value here is declared with Any data, unlike the ProfileDto used by
                // the neighbouring sign-up and password branches.
                fragment.handleResource("LOGIN_REQUEST",
                    onceDetail)
            }
            7 -> {
                val fragment = owner as SignUpContentFragment
                val onceDetail =
                    resourceBearer as OnceValue<Resource<ProfileDto>>
                // The tag passed here is "SIGNIN_REQUEST", used as it stands.
                fragment.handleResource(
                    "SIGNIN_REQUEST",
                    onceDetail
                )
            }
            8 -> {
                val fragment = owner as ChangeUsernameContentFragment
                val onceDetail =
                    resourceBearer as OnceValue<Resource<ProfileDto>>
                // Here the tag is the fragment's class name, unlike the request-style tags of
                // branches 5 to 7.
                fragment.handleResource(
                    "ChangeUsernameContentFragment",
                    onceDetail
                )
            }
            // Branches 9 to 15 share one pattern. SUCCESS posts a ProfileDto holding only the
            // edited field under "DIALOG_RESULT" and closes the dialog. ERROR shows the button, hides the
            // other view and shows a message. Only SUCCESS and ERROR are handled.
            9 -> {
                // This branch uses the pattern shared with 10 to 15. Its result field is the
                // fragment's defaultAccent.
                val fragment = owner as EditAccentDialogFragment
                val resource = resourceBearer as Resource<ProfileDto>
                fun handleStatusError(): Unit {
                    fragment.binding!!.positiveButton.visibility = View.VISIBLE
                    fragment.binding!!.progressBar.visibility = View.GONE
                    // The responseCode check comes first, so a no-internet response always shows
                    // the connection message even when a server message is present.
                    // TextUtils.isEmpty treats null and "" alike, so the message is non-null
                    // whenever the second case is reached.
                    if (resource.responseCode == "NO_INTERNET_CONNECTION")
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.check_internet_connection),
                            -1
                        )
                    else if (!TextUtils.isEmpty(resource.message))
                        fragment.showMessage(resource.message!!, -1)
                    else
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.un_defined_error),
                            -1
                        )
                }

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // previousBackStackEntry is null when there is no entry below the dialog.
                        // No result is posted then, but the dialog is still dismissed.
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry?.let {
                            it.savedStateHandle.let {
                                // Only accent is filled in. The other ProfileDto fields take their
                                // defaults, and the receiving screen reads the one field it asked
                                // for.
                                val resultProfile = ProfileDto(accent = fragment.defaultAccent)
                                it.set(
                                    "DIALOG_RESULT",
                                    resultProfile
                                )
                            }
                        }
                        fragment.dismiss()
                    }
                    Resource.Status.ERROR -> handleStatusError()
                    else -> {}
                }
            }
            10 -> {
                val fragment = owner as EditBirthDayDialogFragment
                val resource = resourceBearer as Resource<ProfileDto>
                fun handleStatusError(): Unit {
                    fragment.binding!!.positiveButton.visibility = View.VISIBLE
                    fragment.binding!!.progressBar.visibility = View.GONE
                    if (resource.responseCode == "NO_INTERNET_CONNECTION")
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.check_internet_connection),
                            -1
                        )
                    else if (!TextUtils.isEmpty(resource.message))
                        fragment.showMessage(resource.message!!, -1)
                    else
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.un_defined_error),
                            -1
                        )
                }

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry?.let {
                            it.savedStateHandle.let {
                                val resultProfile =
                                    ProfileDto(birthday_year = fragment.dayValues[fragment.binding!!.yearPicker.value])
                                it.set(
                                    "DIALOG_RESULT",
                                    resultProfile
                                )
                            }
                        }
                        fragment.dismiss()
                    }
                    // The ERROR handler here matches branch 9. It restores positiveButton and
                    // hides progressBar.
                    Resource.Status.ERROR -> handleStatusError()
                    else -> {}
                }
            }
            11 -> {
                val fragment = owner as EditEducationLevelDialogFragment
                val resource = resourceBearer as Resource<ProfileDto>
                fun handleStatusError(): Unit {
                    fragment.binding!!.positiveButton.visibility = View.VISIBLE
                    fragment.binding!!.progressBar.visibility = View.GONE
                    if (resource.responseCode == "NO_INTERNET_CONNECTION")
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.check_internet_connection),
                            -1
                        )
                    else if (!TextUtils.isEmpty(resource.message))
                        fragment.showMessage(resource.message!!, -1)
                    else
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.un_defined_error),
                            -1
                        )
                }

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry?.let {
                            it.savedStateHandle.let {
                                val resultProfile =
                                    ProfileDto(education_level = fragment.defaultEducation)
                                it.set(
                                    "DIALOG_RESULT",
                                    resultProfile
                                )
                            }
                        }
                        fragment.dismiss()
                    }
                    Resource.Status.ERROR -> handleStatusError()
                    else -> {}
                }
            }
            12 -> {
                val fragment = owner as EditGenderDialogFragment
                val resource = resourceBearer as Resource<ProfileDto>
                fun handleStatusError(): Unit {
                    // The gender and name dialogs restore primaryButton instead of positiveButton.
                    // Apart from that, the error handling is the same as in branch 9.
                    fragment.binding!!.primaryButton.visibility = View.VISIBLE
                    fragment.binding!!.progressBar.visibility = View.GONE
                    if (resource.responseCode == "NO_INTERNET_CONNECTION")
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.check_internet_connection),
                            -1
                        )
                    else if (!TextUtils.isEmpty(resource.message))
                        fragment.showMessage(resource.message!!, -1)
                    else
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.un_defined_error),
                            -1
                        )
                }

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry?.let {
                            it.savedStateHandle.let {
                                val resultProfile =
                                    ProfileDto(gender = AppUtils.INSTANCE.toEnglishGender(fragment.genders[fragment.checkedItem]))
                                it.set(
                                    "DIALOG_RESULT",
                                    resultProfile
                                )
                            }
                        }
                        fragment.dismiss()
                    }
                    Resource.Status.ERROR -> handleStatusError()
                    else -> {}
                }
            }
            13 -> {
                val fragment = owner as EditNameDialogFragment
                val resource = resourceBearer as Resource<ProfileDto>
                fun handleStatusError(): Unit {
                    fragment.binding!!.primaryButton.visibility = View.VISIBLE
                    fragment.binding!!.progressBar.visibility = View.GONE
                    if (resource.responseCode == "NO_INTERNET_CONNECTION")
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.check_internet_connection),
                            -1
                        )
                    else if (!TextUtils.isEmpty(resource.message))
                        fragment.showMessage(resource.message!!, -1)
                    else
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.un_defined_error),
                            -1
                        )
                }

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry?.let {
                            it.savedStateHandle.let {
                                // Both name fields are read from the edit texts at the moment of
                                // success, so edits made after submitting are included.
                                val resultProfile = ProfileDto(
                                    first_name = fragment.binding!!.firstNameEditText.text,
                                    last_name = fragment.binding!!.lastNameEditText.text
                                )
                                it.set(
                                    "DIALOG_RESULT",
                                    resultProfile
                                )
                            }
                        }
                        fragment.dismiss()
                    }
                    Resource.Status.ERROR -> handleStatusError()
                    else -> {}
                }
            }
            14 -> {
                val fragment = owner as EditPhoneEmailDialogFragment
                val resource = resourceBearer as Resource<ProfileDto>
                fun handleStatusError(): Unit {
                    // This dialog's button is submitButton. The three-way message choice is the
                    // same as in the other profile dialogs.
                    fragment.binding!!.submitButton.visibility = View.VISIBLE
                    fragment.binding!!.progressBar.visibility = View.GONE
                    if (resource.responseCode == "NO_INTERNET_CONNECTION")
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.check_internet_connection),
                            -1
                        )
                    else if (!TextUtils.isEmpty(resource.message))
                        fragment.showMessage(resource.message!!, -1)
                    else
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.un_defined_error),
                            -1
                        )
                }
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // requireArguments throws if no arguments were set, and the cast fails if
                        // BUNDLE_KEY_SOURCE_TYPE is missing. EMAIL fills email, and every other
                        // source type fills mobile_number from the same input.
                        val resultProfile = if (fragment.requireArguments()["BUNDLE_KEY_SOURCE_TYPE"] as SourceType == SourceType.EMAIL)
                            ProfileDto(email = fragment.binding!!.input.text)
                        else
                            ProfileDto(mobile_number = fragment.binding!!.input.text)
                        // The result is built before the back stack is checked. When
                        // previousBackStackEntry is null, it is dropped and the dialog still
                        // closes.
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry?.let {
                            it.savedStateHandle.let {
                                it.set(
                                    "DIALOG_RESULT",
                                    resultProfile
                                )
                            }
                        }
                        fragment.dismiss()
                    }
                    Resource.Status.ERROR -> handleStatusError()
                    else -> {}
                }
            }
            15 -> {
                val fragment = owner as EditProvinceDialogFragment
                val resource = resourceBearer as Resource<ProfileDto>
                fun handleStatusError(): Unit {
                    fragment.binding!!.positiveButton.visibility = View.VISIBLE
                    fragment.binding!!.progressBar.visibility = View.GONE
                    if (resource.responseCode == "NO_INTERNET_CONNECTION")
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.check_internet_connection),
                            -1
                        )
                    else if (!TextUtils.isEmpty(resource.message))
                        fragment.showMessage(resource.message!!, -1)
                    else
                        fragment.showMessage(
                            fragment.requireActivity().resources.getString(R.string.un_defined_error),
                            -1
                        )
                }

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry?.let {
                            it.savedStateHandle.let {
                                val resultProfile =
                                    ProfileDto(province = fragment.initialText)
                                it.set(
                                    "DIALOG_RESULT",
                                    resultProfile
                                )
                            }
                        }
                        fragment.dismiss()
                    }
                    Resource.Status.ERROR -> handleStatusError()
                    else -> {}
                }
            }
            else -> {
                // This branch serves index 16, the writing-mark dialog. Any other index also ends
                // here and would fail this owner cast.
                val fragment = owner as CreateWritingMarkDialogFragment
                val onceResource =
                    resourceBearer as OnceValue<Resource<DocumentEntity>>
                // A null from take() makes the whole emission a no-op. LOADING is ignored as well.
                val resource = onceResource.take()
                if (resource != null) {
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // Unlike the profile dialogs, SUCCESS posts no navigation result. It
                            // only dismisses.
                            fragment.dismiss()
                        }
                        Resource.Status.ERROR -> {
                            fragment.binding!!.save.visibility = View.VISIBLE
                            fragment.binding!!.progressBar.visibility = View.GONE
                            // isNullOrBlank also rejects whitespace-only messages, which fall back
                            // to the generic text here. The profile dialogs use TextUtils.isEmpty
                            // and would show such a message. The if expression is typed String?
                            // because resource.message is nullable, so the !! below is needed for
                            // showToast.
                            val message = if (resource.responseCode == "NO_INTERNET_CONNECTION")
                                fragment.requireActivity().resources.getString(R.string.check_internet_connection)
                            else if (!resource.message.isNullOrBlank())
                                resource.message
                            else
                                fragment.requireActivity().resources.getString(R.string.un_defined_error)
                            fragment.showToast(message!!)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
