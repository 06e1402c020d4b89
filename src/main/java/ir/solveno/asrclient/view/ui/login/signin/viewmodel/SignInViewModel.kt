/*
 * Signs a user in: loginUser trims both inputs, collects the repository's login flow inside
 * viewModelScope, stores the credentials through saveStringWithEncryption on each SUCCESS result,
 * and posts every result, wrapped in OnceValue, to loginResult.
 */
package ir.solveno.asrclient.view.ui.login.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.solveno.asrclient.data.remote.dto.login.response.LoginDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import kotlinx.coroutines.launch
import unnamed.OnceValue
import unnamed.SourceHolder
import unnamed.loginUser
import javax.inject.Inject

@HiltViewModel
class SignInViewModel @Inject constructor(
    val repository: SourceHolder,
    val preferences: SharePreferenceProxy
) : ViewModel() {

    @JvmField val loginResult = MutableLiveData<OnceValue<Resource<LoginDto?>>>()

    fun loginUser(username: String, password: String) {
        // Both values are trimmed before use, so " name " is sent and stored as "name"; spaces at
        // the ends of a password are dropped too.
        val cleanUsername = username.trim()
        val cleanPassword = password.trim()

        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting loginResult.value directly
            // inside collect needs no context switch.
            this@SignInViewModel.repository.loginUser(cleanUsername, cleanPassword)
                .collect { result ->
                    if (result.status == Resource.Status.SUCCESS) {
                        // ذخیره اعتبارنامه‌های جدید
                        preferences.saveStringWithEncryption("PREFERENCE_PASSWORD_EN", cleanPassword)
                        // The trimmed values are saved, so stored credentials match exactly what
                        // was sent.
                        preferences.saveStringWithEncryption("PREFERENCE_USER_NAME_EN", cleanUsername)
                    }

                    // ارسال نتیجه به observer
                    loginResult.value = OnceValue(result)
                }
        }
    }
}
