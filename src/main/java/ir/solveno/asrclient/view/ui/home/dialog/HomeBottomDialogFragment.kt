/*
 * Home menu bottom sheet: on view creation it reports whether this app's own input method is
 * enabled. It wires each menu button either to resultCallback, with a button id and an empty
 * Bundle, or to a navigation action from the home screen. On every resume it refills the user
 * header from UserManager: the full name from preferences, the user name with digit substitution
 * unless it contains "@", and an avatar loaded with the stored token as an Authorization header. A
 * screen event is logged once per creation.
 */
package ir.solveno.asrclient.view.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.DialogBottomHomeBinding
import unnamed.AnalyticsLogger
import unnamed.UserPreferences as UserManager

@AndroidEntryPoint
class HomeBottomDialogFragment : Hilt_HomeBottomDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated and onResume both rely on it
     * being non-null.
     */
    private var binding: DialogBottomHomeBinding? = null

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(
            "home_menu_dialog", "screenName", "screen_", "home_menu_dialog",
            "SCREEN_EVENT", "screen_", "home_menu_dialog"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scans the enabled input methods for one whose package equals this app's; finding a
        // single match is enough, hence the break.
        val packageName: String = requireActivity().getPackageName()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val enabledKeyboards = imm.getEnabledInputMethodList()
        var isEnabled = false
        for (enabledKeyboard in enabledKeyboards) {
            if (enabledKeyboard.packageName ==packageName) {
                isEnabled = true
                break
            }
        }

        // The status is computed only here, so enabling the keyboard elsewhere and coming back
        // does not update the text until the view is recreated.
        if (!isEnabled){
            binding!!.secondaryText.text = resources.getString(R.string.keyboard_not_activated)
        }else{
            binding!!.secondaryText.text = resources.getString(R.string.keyboard_activated)
        }
        // Sheet items with a route in the home screen's resultCallback hand their result code on to it.
        binding!!.secondaryText.setOnClickListener { resultCallback?.onResult(R.id.btn_dialog_voice_writing, Bundle()) }
        binding!!.settingsButton.setOnClickListener {
            resultCallback?.onResult(R.id.btn_dialog_setting, Bundle())
        }
        binding!!.helpButton.setOnClickListener {
        }
        binding!!.feedbackButton.setOnClickListener {
            // These action ids start at the home destination. NavController.navigate resolves them
            // against the current destination and throws if that destination has no such action.
            findNavController().navigate(R.id.action_homeFragment_to_feedbackSubjectFragment)
        }
        binding!!.aboutButton.setOnClickListener {
        }
        binding!!.inviteButton.setOnClickListener {
            resultCallback?.onResult(R.id.btn_dialog_invite, Bundle())
        }
        binding!!.logoutButton.setOnClickListener {
        }
        binding!!.archiveButton.setOnClickListener { resultCallback?.onResult(R.id.btn_dialog_archive, Bundle()) }
        binding!!.trashButton.setOnClickListener { resultCallback?.onResult(R.id.btn_dialog_trash, Bundle()) }
        binding!!.profileButton.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_editProfileFragment)
        }
        binding!!.purchaseButton.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_buyARFragment)


        }
        binding!!.supportButton.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_supportToolFragment)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomHomeBinding.inflate(inflater, container, false)

        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Re-read on each resume, so edits made on the profile screen show when the sheet comes
        // back. Each part falls back to its own default when its preference key is unset.
        binding!!.fullNameText.text= userManager.preferences.getString(
            "PREFERENCE_FIRST_NAME",
            "کاربر") + " " + userManager.preferences.getString(
            "PREFERENCE_LAST_NAME", "\u0632\u06cc\u200c\u062a\u0627\u06cc\u067e"
        )

        val mobileNumber = userManager.getUserName()
        // Any "@" marks the user name as an email, and an email is shown unchanged.
        val email = mobileNumber.contains("@")
         var updatedNumber=mobileNumber
        if (!email) {
            // Map each character through the digit table, skipping empty or "null" values
            if (!TextUtils.isEmpty(mobileNumber) && !mobileNumber.equals("null", ignoreCase = true)) {
                val chars = mobileNumber.toCharArray()
                for (i in chars.indices) {
                    if (AppUtils.PERSIAN_DIGITS.containsKey(chars[i])) {
                        chars[i] = AppUtils.PERSIAN_DIGITS[chars[i]]!!
                    }
                }
                updatedNumber = String(chars)
            }
        }
        val avatar = userManager.getUserAvatar()

        binding!!.userNameText.text=updatedNumber

        // The stored avatar value is appended to the file URL as its path parameter. The request
        // carries the user's token, and the image is cropped to a circle.
        binding!!.avatar.load("https://file-access.example/file?path=" + avatar) {
            addHeader("Authorization", "Token " + userManager.getToken())
            crossfade(true)
            transformations(CircleCropTransformation())
        }

    }
}
