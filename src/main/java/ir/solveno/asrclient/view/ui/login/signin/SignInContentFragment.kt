package ir.solveno.asrclient.view.ui.login.signin

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.login.response.LoginDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.extension.isPasswordValidSimplified
import ir.solveno.asrclient.view.custom.SolveNoEditText
import ir.solveno.asrclient.view.custom.ProgressiveButton
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.SignInViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ResourceObserver
import unnamed.DeviceManagerRepository
import unnamed.UserPreferences as UserManager
import unnamed.TextUtil
import unnamed.FingerprintHelper
import unnamed.FingerprintCallback
import unnamed.SignInContentBinding

class SignInContentFragment : Hilt_SignInContentFragment() {
    private var _binding: SignInContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so it is shared with the other screens of that activity.
     */
    private val launchViewModel: LaunchContentViewModel by viewModels({ requireActivity() })

    private val signInViewModel: SignInViewModel by viewModels()

    @Inject
    internal lateinit var userManager: UserManager

    @Inject
    lateinit var deviceManagerRepository:DeviceManagerRepository

    lateinit var finger: FingerprintHelper

    override fun getScreenName(): String = "login"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.sign_in_content,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("SIGN_IN", "onViewCreated was called!")
        binding.loginButton.setOnClickListener {
            if (validatePassword()) {
                val username = TextUtil.getText(binding.usernameInput)
                val password = TextUtil.getText(binding.passwordInput)
                signInViewModel.loginUser(username, password)

            }
        }

        finger = FingerprintHelper(requireContext())
        val prefName = signInViewModel.preferences.getEncryptedString("PREFERENCE_USER_NAME_EN")

        // Fingerprint login is offered only when biometrics are usable and a user name was saved
        val biometricSupport = finger.biometricManager?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        if (biometricSupport == BiometricManager.BIOMETRIC_SUCCESS && !prefName.isNullOrBlank()) {
            binding.usernameInput.setText(prefName)
            setupFingerprint()
            setFingerprintVisible(true)
        } else {
            // Without fingerprint login, the field is prefilled from the previously saved user
            // name, if any.
            userManager.getOldUserName().takeIf { !it.isNullOrBlank() }
                ?.let { binding.usernameInput.setText(it) }
            setFingerprintVisible(false)
        }
        binding.passwordInput.setLeftSideIconContentDescription("Show password")
        binding.passwordInput.setLeftSideIconClickListener {
            binding.passwordInput.togglePasswordVisibility()
        }
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        binding.forgotPassword.setOnClickListener {
            navController.navigate(SignInContentFragmentDirections.signInToForgotPassword())
        }
        binding.register.setOnClickListener {
            navController.navigate(SignInContentFragmentDirections.signInToRegister())
        }

        signInViewModel.loginResult.observe(viewLifecycleOwner, ResourceObserver(this))
    }

    /**
     * Only the login request changes the button state.
     */
    override fun setLoadingState(request: String, isLoading: Boolean) {
        if ("LOGIN_REQUEST" == request) {
            if (isLoading) {
                binding.loginButton.state = ProgressiveButton.State.LOADING
            } else {
                binding.loginButton.state = ProgressiveButton.State.BUTTON
            }
        }
    }

    override fun onRequestSuccess(request: String, result: Resource<*>) {
        if ("LOGIN_REQUEST" == request) {
            if (result.data is LoginDto) {
                val oldUserName = userManager.getOldUserName()
                val currentUserName = TextUtil.getText(binding.usernameInput)
                // Simplifies to: a saved old user name exists and the typed name is empty or
                // differs from it. Old "a" and typed "b" clears the older data and saves "b"; with
                // no saved old name, nothing is cleared or saved.
                if ( (TextUtils.isEmpty(currentUserName) ||
                            TextUtils.isEmpty(oldUserName) ||
                            currentUserName != oldUserName) && !TextUtils.isEmpty(oldUserName) ) {
                    launchViewModel.removeOlderUserData()
                    userManager.setOldUserName(currentUserName)
                }
                (result.data as LoginDto).access?.also{
                    userManager.setToken(it)
                }
                (result.data as LoginDto).refresh?.also {
                    userManager.setRefreshToken(it)
                }
                // Runs in its own scope on the IO dispatcher, so it is not tied to this fragment's
                // lifecycle and is not cancelled by finishAffinity below.
                CoroutineScope(Dispatchers.IO).launch {
                    deviceManagerRepository.registerDevice(requireActivity())
                }
            }
            // Any successful login request leads here, even when the data is not a LoginDto.
            startActivity(Intent(requireActivity(), LaunchContentActivity::class.java))
            // Closes this activity and those below it in the task, so Back cannot return to
            // sign-in.
            requireActivity().finishAffinity()
        }
    }

    override fun handleError(request: String, errorCode: String) {
        // No-op
    }

    private fun validatePassword(): Boolean {
        val password = TextUtil.getText(binding.passwordInput)
        val errorMessage = when {
            // Empty is checked first so it gets its own message instead of the format error.
            TextUtils.isEmpty(password) ->  getString(R.string.error_password_empty)
            !password.isPasswordValidSimplified() -> getString(R.string.error_password_wrong)
            else -> null
        }
        if (errorMessage != null) {
            binding.passwordInput.showError(errorMessage)
            return false
        }
        // Resets any earlier error styling once the password passes.
        binding.passwordInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR)
        return true
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

    private fun setupFingerprint() {

        finger.listener = object : FingerprintCallback {
            override fun onSuccess() {
                loginUser(INITIAL_INDEX)
            }

            override fun onError(errorMessage: String, errorCode: Int) {

            }


        }
        val helper = finger
        val activity = requireActivity()
        val strings = fingerprintStrings()
        // The activity and strings are read now, so the delayed call does not touch the fragment
        // after 250 ms.
        helper.handler.postDelayed({ helper.showFingerPrintPrompt(activity, strings) }, 250L)


    }

    private fun fingerprintStrings(): FingerprintHelper.Strings =
        FingerprintHelper.Strings(
            getString(R.string.login_by_fingerprint),
            "",
            "",
            getString(R.string.fingerprint_desc)
        )

    fun setFingerprintVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.fingerprintImg.visibility = View.VISIBLE
            binding.fingerprintTxt.visibility = View.VISIBLE
            // The click listener is set only on the visible branch; hiding does not remove it.
            binding.fingerprintImg.setOnClickListener {
                finger.showFingerPrintPrompt(requireActivity(), fingerprintStrings())
            }
        } else {
            binding.fingerprintImg.visibility = View.GONE
            binding.fingerprintTxt.visibility = View.GONE
        }
    }

    private fun loginUser(type: Int) {
        // INITIAL_INDEX is the only handled type; any other value does nothing.
        if (type == INITIAL_INDEX) {
            val userNameEn = signInViewModel.preferences.getEncryptedString("PREFERENCE_USER_NAME_EN")
            val passEn = signInViewModel.preferences.getEncryptedString("PREFERENCE_PASSWORD_EN")
            // Throws if either stored value is missing; only the user name is checked in
            // onViewCreated before fingerprint login is offered.
            signInViewModel.loginUser(userNameEn!!, passEn!!)
        }
    }

}
