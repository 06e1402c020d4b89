package ir.solveno.asrclient.view.ui.login.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.data.remote.dto.profile.ProfileConfirmUsernameDto
import ir.solveno.asrclient.utils.extension.isEmailValid
import ir.solveno.asrclient.utils.data.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import unnamed.VerifyMobileCodeCoroutine
import unnamed.OnceValue
import unnamed.ProfileRepository
import unnamed.SourceHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ConfirmCodeViewModel @Inject constructor(
    val repository: SourceHolder,
    val changeRepository: ProfileRepository,
) : ViewModel() {
    
    @JvmField var pendingUsername: String? = null
    @JvmField var verificationCode: String? = null
    var timerJob: Job? = null
    var timerExpired = false
    
    val sendCodeResult = MutableLiveData<OnceValue<Resource<SimpleDto?>>>()
    val verifyChangeResult = MutableLiveData<OnceValue<Resource<SimpleDto?>>>()
    val timerText = MutableLiveData<String>()
    
    /**
     * بررسی اینکه آیا می‌توان کد را برای یک نام کاربری مشخص ارسال کرد
     */
    fun canResendCode(username: String): Boolean {
        if (pendingUsername == null) return true
        
        return if (pendingUsername == username) {
            // اگر کد قبلی منقضی شده باشد، می‌توانیم مجدداً ارسال کنیم
            timerExpired
        } else {
            true
        }
    }
    
    /**
     * شروع تایمر دو دقیقه‌ای و به‌روزرسانی UI هر ثانیه
     */
    fun startTimer() {
        // تنظیم مجدد وضعیت
        verificationCode = ""
        // Resetting here blocks a resend to the same username until the new countdown finishes.
        timerExpired = false
        
        // لغو تایمر قبلی اگر وجود داشته باشد
        timerJob?.cancel()
        
        // شروع تایمر جدید
        timerJob = viewModelScope.launch(Dispatchers.Main) {
            // Counts from 120 down to 0 inclusive, so the loop runs 121 times and expiry comes
            // about 121 seconds after start.
            for (secondsLeft in TimeUnit.MINUTES.toSeconds(2) downTo 0) {
                val minutes = TimeUnit.SECONDS.toMinutes(secondsLeft)
                // Example: with 75 seconds left, minutes is 1 and seconds is 75 - 60 = 15, shown
                // as "01:15".
                val seconds = secondsLeft - TimeUnit.MINUTES.toSeconds(minutes)
                timerText.value = String.format("%02d:%02d", minutes, seconds)
                
                delay(1000)
            }
            
            timerText.value = ""
            // Until this runs, canResendCode returns false for the same pending username.
            timerExpired = true
        }
    }
    
    /**
     * Checks an e-mail code; results go to sendCodeResult as VerifyMobileCodeCoroutine does for phones.
     */
    suspend fun verifyEmail(email: String, code: String) =
        performNetworkGetOperation<SimpleDto> { repository.source.verifyEmail(email, code) }
            .collect(VerifyMobileCodeCoroutine.VerifyCodeCollector(this))

    suspend fun verifyPhone(mobile: String, code: String) = VerifyMobileCodeCoroutine(this, mobile, code).run()

    /**
     * تأیید تغییر
     */
    fun verifyChange(verifyChangeModel: VerifyChangeModel) {
        viewModelScope.launch(Dispatchers.IO) {
            changeRepository.verifyChange(verifyChangeModel).collect { result ->
                withContext(Dispatchers.Main) {
                    // LiveData.value may only be set on the main thread, so each result leaves the
                    // IO collector first.
                    verifyChangeResult.value = OnceValue(result)
                }
            }
        }
    }

    /**
     * Confirms the change of the username to this e-mail address with the code sent to it; results
     * go to sendCodeResult, as the code checks of verifyEmail and verifyPhone do.
     */
    suspend fun changeEmail(email: String, code: String) =
        confirmChange(ProfileConfirmUsernameDto(email = email, code = code))

    suspend fun changePhone(mobile: String, code: String) =
        confirmChange(ProfileConfirmUsernameDto(mobile_number = mobile, code = code))

    private suspend fun confirmChange(request: ProfileConfirmUsernameDto) {
        val source = changeRepository.remoteSource
        performNetworkGetOperation { source.getResult { source.appApi.confirmChange(request) } }
            .collect(VerifyMobileCodeCoroutine.VerifyCodeCollector(this))
    }

    /**
     * Sends the code for the pending username again: the same verify-change request (password and
     * new e-mail address or mobile number) that sent the first one; results go to verifyChangeResult.
     */
    fun changeUsername(password: String) {
        val newUsername = pendingUsername?.lowercase()?.trim() ?: return
        verifyChange(
            if (newUsername.isEmailValid()) VerifyChangeModel(password, true, email = newUsername)
            else VerifyChangeModel(password, true, mobile_number = newUsername)
        )
    }
}
