/*
 * Drives the screen where the user types a verification code sent to their e-mail or phone, for
 * sign-up, a forgotten password, a password change or a user-name change. The arguments fix the
 * user name, password and source type in onCreate. The source type then decides several things:
 * which view model's send-code result is observed, which request a resend repeats, which verify or
 * change call the code goes to, and where a successful check navigates. Results are routed under
 * two request names, SEND_VERIFY_CODE_REQUEST and VERIFY_VERIFICATION_CODE, which setLoadingState
 * and handleSuccess match on. A code can also arrive through the SMS receiver listener, which
 * fills the field and submits it as if typed.
 */
package ir.solveno.asrclient.view.ui.login.signin

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import ir.solveno.asrclient.R
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.extension.isEmailValid
import ir.solveno.asrclient.utils.extension.showToast
import ir.solveno.asrclient.view.custom.ProgressiveButton
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity
import ir.solveno.asrclient.view.ui.login.SourceType
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ConfirmBinding
import ir.solveno.asrclient.utils.sms.SmsRetrievedReceiver
import unnamed.UserPreferences
import javax.inject.Inject

class ConfirmAccountContentFragment : Hilt_ConfirmAccountContentFragment(), SmsRetrievedReceiver.Listener {
    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Scoped to the activity rather than the fragment, so the entered code, the pending user name
     * and the timer outlive this fragment's view and can be read back in onStart.
     */
    private val confirmCodeViewModel: ConfirmCodeViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    private val forgetPasswordViewModel: ForgetPasswordViewModel by viewModels()
    private val signUpViewModel: SignUpViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes it is
     * called inside that window.
     */
    private var binding: ConfirmBinding? = null
    @Inject
    lateinit var userManager: UserPreferences

    /**
     * Set from the arguments in onCreate; reading any of these three before that throws.
     */
    lateinit var username: String
    lateinit var password: String
    lateinit var sourceType: SourceType

    /**
     * Both request names drive the same confirm button, so sending and verifying a code each show
     * the loading state; any other request name is ignored.
     */
    override fun setLoadingState(requestName: String?, loading: Boolean) {
        if (requestName == "SEND_VERIFY_CODE_REQUEST" || requestName == "VERIFY_VERIFICATION_CODE") {
            if (loading) {
                binding!!.confirmButton.setState(ProgressiveButton.State.LOADING)
            } else if (!loading) {
                binding!!.confirmButton.setState(ProgressiveButton.State.BUTTON)
            }
        }
    }

    override fun handleError(requestName: String?, errorCode: String) {
        Log.d("ConfirmAccount", "onRequestError was called - $requestName!")
    }

    override fun handleSuccess(requestName: String?, resource: Resource<*>?) {
        Log.d("ConfirmAccount", "onRequestSuccess was called - $requestName!")
        // A code was sent, so the resend link is hidden and the countdown restarts; the timerText
        // observer shows the link again once the text becomes empty.
        if (requestName == "SEND_VERIFY_CODE_REQUEST") {
            binding?.resendCodeText?.isEnabled = false
            binding?.resendCodeText?.visibility = View.GONE
            confirmCodeViewModel.startTimer()
        } else if (requestName == "VERIFY_VERIFICATION_CODE") {
            // The focus change is posted to the main dispatcher through a new scope, while storing
            // the code and navigating run right away without waiting for it.
            CoroutineScope(context = Dispatchers.Main).launch {
                binding?.codeInput?.isFocusable = false
            }
            // Kept in the activity-scoped view model so onStart can refill the field and lock it
            // when this screen is shown again.
            confirmCodeViewModel.verificationCode = binding?.codeInput?.text.toString()
            navigateNext()
        }
    }

    private fun navigateNext() {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        when (sourceType) {
            SourceType.FORGET_PASS -> {
                // Each branch navigates only while this screen is still the current destination,
                // so a repeated success result arriving after navigation has moved on does not
                // navigate a second time.
                navController.currentDestination?.let {
                    if (it.id == R.id.confirmAccountFragment) {
                        navController.navigate(
                            R.id.resetPasswordFragment,
                            bundleOf(
                                "BUNDLE_KEY_SOURCE_TYPE" to SourceType.FORGET_PASS,
                                "BUNDLE_KEY_USER_NAME" to username
                            )
                        )
                    }
                }
            }
            SourceType.SIGN_UP -> {
                navController.currentDestination?.let { currentDestination ->
                    if (currentDestination.id == R.id.confirmAccountFragment) {
                        navController.navigate(
                            R.id.action_confirmAccountFragment_to_registerExtraInfoFragment,
                            bundleOf(
                                "BUNDLE_KEY_USER_NAME" to username
                            )
                        )
                    }
                }
            }
            // Leaves the confirm mode entered in onCreate, then opens the reset screen with
            // CHANGE_PASSWORD as its source type.
            SourceType.CHANGE_PASSWORD -> {
                (activity as? LaunchContentActivity)?.exitConfirmMode()
                navController.currentDestination?.let { currentDestination ->
                    if (currentDestination.id == R.id.confirmAccountFragment) {
                        navController.navigate(
                            R.id.resetPasswordFragment,
                            bundleOf(
                                "BUNDLE_KEY_SOURCE_TYPE" to SourceType.CHANGE_PASSWORD,
                                "BUNDLE_KEY_USER_NAME" to username
                            )
                        )
                    }
                }
            }
            // No further screen here: the user name from the arguments is saved to preferences and
            // the back stack is popped up to and including accountFragment.
            SourceType.CHANGE_USERNAME -> {
                (activity as? LaunchContentActivity)?.exitConfirmMode()
                showToast(resources.getString(R.string.it_done))
                userManager.setUserName(username)
                navController.popBackStack(R.id.accountFragment, true)
            }
            else -> {

            }
        }
    }

    /**
     * Sends the typed code together with the view model's pendingUsername, not the username
     * argument, and sends nothing if pendingUsername is null. A value that passes isEmailValid
     * goes to the e-mail call and anything else to the phone call. Each call is launched on
     * viewModelScope with Dispatchers.IO, so it is not tied to this fragment's lifecycle.
     */
    private fun submitVerificationCode() {
        when (sourceType) {
            SourceType.CHANGE_USERNAME -> {
                val viewModel = confirmCodeViewModel
                val code = binding!!.codeInput.text.toString()
                val newUsername = viewModel.pendingUsername
                if (newUsername != null) {
                    val normalizedUsername = newUsername.lowercase().trim()
                    if (normalizedUsername.isEmailValid()) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.changeEmail(normalizedUsername, code)
                        }
                    } else {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.changePhone(normalizedUsername, code)
                        }
                    }
                }
            }
            else -> {
                val viewModel = confirmCodeViewModel
                val code = binding!!.codeInput.text.toString()
                val currentUsername = viewModel.pendingUsername
                if (currentUsername != null) {
                    if (currentUsername.isEmailValid()) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.verifyEmail(currentUsername, code)
                        }
                    } else {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.verifyPhone(currentUsername, code)
                        }
                    }
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "verify_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("ConfirmAccount", "onCreate was called!")
        super.onCreate(savedInstanceState)
        // A missing user name or password becomes an empty string, while a missing source type, or
        // one that is not a SourceType, makes the cast throw.
        username = requireArguments().getString("BUNDLE_KEY_USER_NAME", "").trim()
        password = requireArguments().getString("BUNDLE_KEY_PASSWORD", "").trim()
        sourceType = requireArguments()["BUNDLE_KEY_SOURCE_TYPE"] as SourceType


        // These two flows run inside LaunchContentActivity's confirm mode, which navigateNext and
        // onSuccess leave again.
        if (sourceType == SourceType.CHANGE_PASSWORD || sourceType == SourceType.CHANGE_USERNAME)
            (activity as? LaunchContentActivity)?.enterConfirmMode()

        Log.d("ConfirmAccount", "initSmsReceiver was called with username: $username")
        // The code is read from the SMS only when the user name is not an e-mail address
        if (!username.isEmailValid()) {
            // The listener is held on the receiver class, so only the fragment assigned last is
            // notified of an incoming code.
            SmsRetrievedReceiver.listener = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("ConfirmAccount", "onCreateView was called!")
        binding = ConfirmBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        Log.d("ConfirmAccount", "onDestroyView was called!")
        super.onDestroyView()
        // Clearing the listener together with the binding keeps onSuccess, which dereferences
        // binding, from being called once the view is gone.
        SmsRetrievedReceiver.listener = null
        binding = null
    }

    /**
     * An SMS code is written into the field and submitted at once, through the same path as the
     * confirm button.
     */
    override fun onSuccess(code: String?) {
        Log.d("ConfirmAccount", "onSuccess was called with code: $code")
        (activity as? LaunchContentActivity)?.exitConfirmMode()
        binding!!.codeInput.setText(code)
        submitVerificationCode()
    }

    override fun onStart() {
        Log.d("ConfirmAccount", "onStart was called!")
        super.onStart()

        // A code already accepted earlier is restored and locked, so it cannot be edited after
        // returning to this screen.
        if (!TextUtils.isEmpty(confirmCodeViewModel.verificationCode)) {
            binding!!.codeInput.setText(confirmCodeViewModel.verificationCode)
            binding!!.codeInput.isFocusable = false
        }
        when (sourceType) {
            SourceType.FORGET_PASS -> binding!!.titleText.text = resources.getString(R.string.forget_password)
            SourceType.SIGN_UP -> binding!!.titleText.text = resources.getString(R.string.sign_up)
            SourceType.CHANGE_PASSWORD -> binding!!.titleText.text = resources.getString(R.string.change_password)
            // Unlike onCreate, which enters confirm mode once, this enters it again on every start
            // of a user-name change.
            SourceType.CHANGE_USERNAME -> {
                binding!!.titleText.text =
                    resources.getString(R.string.title_change_username_toolbar)
                (activity as? LaunchContentActivity)?.enterConfirmMode()
            }
            else -> {

            }
        }
        binding!!.messageText.text = resources.getString(R.string.automatic_solve_part_1, username.trim())
        // The edit button's label and accessibility text follow the same e-mail check that chooses
        // between the e-mail and phone calls.
        if (username.isEmailValid()) {
            binding!!.editUsernameButton.text = resources.getString(R.string.change_email)
            binding!!.editUsernameButton.contentDescription = "Edit your email"
        } else {
            binding!!.editUsernameButton.text = resources.getString(R.string.change_username)
            binding!!.editUsernameButton.contentDescription = "Edit your phone"
        }
        // Editing the user name simply goes back to the previous screen, where it was entered.
        binding!!.editUsernameButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding!!.confirmButton.setOnClickListener {
            submitVerificationCode()
        }
    }

    override fun onStop() {
        Log.d("ConfirmAccount", "onStop was called!")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("ConfirmAccount", "onViewCreated was called!")
        super.onViewCreated(view, savedInstanceState)
        // Observes only the send-code result that matches this flow. All of them are reported as
        // SEND_VERIFY_CODE_REQUEST, so a success restarts the timer whichever flow sent the code.
        when (sourceType) {
            SourceType.FORGET_PASS, SourceType.CHANGE_PASSWORD -> forgetPasswordViewModel.resetResult.observe(viewLifecycleOwner
            ) { handleResource("SEND_VERIFY_CODE_REQUEST", it) }
            SourceType.SIGN_UP -> {
                signUpViewModel.sendCodeResult.observe(viewLifecycleOwner) {
                    handleResource("SEND_VERIFY_CODE_REQUEST", it)
                }
            }
            SourceType.CHANGE_USERNAME -> confirmCodeViewModel.verifyChangeResult.observe(viewLifecycleOwner
            ) { handleResource("SEND_VERIFY_CODE_REQUEST", it) }
            else ->{

            }
        }
        // This result is reported under VERIFY_VERIFICATION_CODE, so its success stores the code
        // and calls navigateNext.
        confirmCodeViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            handleResource("VERIFY_VERIFICATION_CODE", it)
        }
        // Exceptions thrown while updating the views are caught and dropped, so a failed timer
        // tick changes nothing on screen.
        confirmCodeViewModel.timerText.observe(viewLifecycleOwner) { text: String? ->
            try {
                binding!!.remainTime.text = text
                // The countdown's end (an empty text) shows the resend link again.
                binding!!.resendCodeText.isEnabled = text == ""
                binding!!.resendCodeText.visibility = if (text == "") View.VISIBLE else View.GONE
            } catch (ignored: Exception) {
            }
        }
        // Hidden at first; only the empty timer text at the end of the countdown makes the link
        // visible.
        binding!!.resendCodeText.visibility = View.GONE
        // Resending repeats the request that produced the first code for this source type.
        binding!!.resendCodeText.setOnClickListener {
            when (sourceType) {
                SourceType.SIGN_UP -> {
                    signUpViewModel.sendCode(username.trim())
                }
                SourceType.FORGET_PASS, SourceType.CHANGE_PASSWORD -> {
                    forgetPasswordViewModel.sendResetRequest(username.trim())
                }
                SourceType.CHANGE_USERNAME -> {
                    // For a user-name change, the resend calls changeUsername with the password
                    // taken from the arguments.
                    confirmCodeViewModel.changeUsername(password)
                }
                else -> {}
            }
        }
    }
}
