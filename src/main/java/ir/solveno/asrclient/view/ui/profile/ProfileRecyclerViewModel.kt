package ir.solveno.asrclient.view.ui.profile

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import unnamed.BaseRecyclerViewModel
import unnamed.Event
import unnamed.ItemMapper
import unnamed.ProfileItemMapper
import unnamed.ProfileItemUtils
import unnamed.ProfileRepo
import unnamed.ResourcesProvider
import unnamed.UserPreferences as UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileRecyclerViewModel (
    private val resourcesProvider: ResourcesProvider,
    private val profileRepo: ProfileRepo
) : BaseRecyclerViewModel() {
    lateinit var userManager: UserManager
    lateinit var profileItemUtils: ProfileItemUtils
    /**
     * Holds the last successfully loaded profile; stays null until the first success.
     */
    var profile: ProfileDto? = null

    private var draftFirstName = ""
    private var draftLastName = ""

    val simpleResult = MutableLiveData<Resource<SimpleDto>>()
    val profileResult = MutableLiveData<Resource<ProfileDto>>()
    val profileUpdateResult = MutableLiveData<Resource<ProfileDto>>()
    val simpleResultEvents = MutableLiveData<Event<Resource<SimpleDto>>>()

    /**
     * Reads the lateinit userManager and profileItemUtils, so both must be assigned before the
     * mapper is requested, or access throws.
     */
    override fun getMapper(): ItemMapper { return ProfileItemMapper(resourcesProvider, profileItemUtils, userManager) }
    override fun loadData() {
        getProfileInfo()
    }

    fun getProfileInfo() {
        // Collection runs on the IO dispatcher, so every LiveData and UserManager write below is
        // switched to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val flow = performNetworkGetOperation(profileRepo.getProfileInfo())
            flow.collect(object : FlowCollector<Resource<ProfileDto>>{
                override suspend fun emit(value: Resource<ProfileDto>) {
                    withContext(Dispatchers.Main) {
                        when(value.status) {
                            Resource.Status.SUCCESS -> {
                                loadSuccess(value)
                                value.data?.let {
                                    profile = it
                                    // A null field is stored as an empty string, so a value left
                                    // from an earlier profile never stays in place.
                                    it.first_name?.let { firstName ->
                                        userManager.setFirstName(firstName)
                                    } ?: userManager.setFirstName("")

                                    it.last_name?.let { lastName ->
                                        userManager.setLastName(lastName)
                                    } ?: userManager.setLastName("")

                                    it.avatar?.let { avatar ->
                                        userManager.setUserAvatar(avatar)
                                    } ?: userManager.setUserAvatar("")

                                    // The username is stored as the user id
                                    val username = it.username
                                    if (username != null)
                                        userManager.preferences.put("PREFERENCE_USER_ID", username)
                                    else userManager.preferences.put("PREFERENCE_USER_ID", "")

                                    // The display name prefers a verified mobile number, then a
                                    // verified email; if neither is verified, the stored name is
                                    // left unchanged.
                                    if (!TextUtils.isEmpty(it.mobile_number) && it.is_mobile_verified == true) {
                                        userManager.setUserName(it.mobile_number!!)
                                    } else if (!TextUtils.isEmpty(it.email) && it.is_email_verified == true) {
                                        userManager.setUserName(it.email!!)
                                    }
                                }
                            }

                            Resource.Status.ERROR -> showError(value.message!!, value.responseCode)

                            else -> {}
                        }
                        // Every status is posted here, loading and error included, after the
                        // success and error handling above.
                        profileUpdateResult.value = value
                    }
                }

            })
        }
    }
}
