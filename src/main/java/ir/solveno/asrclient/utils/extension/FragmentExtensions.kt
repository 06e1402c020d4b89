package ir.solveno.asrclient.utils.extension

import android.app.Dialog
import androidx.fragment.app.Fragment
import unnamed.CustomSnackbar
import unnamed.TagListener

/**
 * Kotlin spellings of the FragmentExtensionKt helpers: receivers instead of a first argument, and
 * default arguments instead of the $default bridges.
 */
fun CharSequence.isEmailValid(): Boolean = FragmentExtensionKt.isEmailValid(this)

fun CharSequence.isMobileNumberValid(): Boolean = FragmentExtensionKt.isMobileNumberValid(this)

fun CharSequence.isPasswordValidSimplified(): Boolean = FragmentExtensionKt.isPasswordValidSimplified(this)

fun Fragment.showToast(content: String, duration: Int = 0) = FragmentExtensionKt.showToast(this, content, duration)

@JvmName("showToastOf")
fun showToast(fragment: Fragment, content: String, duration: Int = 0) = FragmentExtensionKt.showToast(fragment, content, duration)

fun Fragment.showSnackbar(content: String, duration: Int = 0) = FragmentExtensionKt.showSnackbar(this, content, duration)

@JvmName("showSnackbarOf")
fun showSnackbar(fragment: Fragment, content: String, duration: Int = 0) = FragmentExtensionKt.showSnackbar(fragment, content, duration)

fun Fragment.showMessage(content: String, duration: Int = 0) = FragmentExtensionKt.showToast(this, content, duration)

fun Fragment.showMessageDialog(message: String): Dialog = FragmentExtensionKt.showMessageDialog(this, message)

fun Fragment.showDialogWithButtons(
    title: String?, desc: String, secondButtonText: String, firstButtonText: String, tag: String, listener: TagListener?
): Dialog = FragmentExtensionKt.showDialogWithButtons(this, title, desc, secondButtonText, firstButtonText, tag, listener)

fun buildSnackbar(fragment: Fragment, desc: String, buttonText: String?, tag: String, listener: TagListener?): CustomSnackbar =
    FragmentExtensionKt.buildSnackbar(fragment, desc, buttonText, tag, listener)
