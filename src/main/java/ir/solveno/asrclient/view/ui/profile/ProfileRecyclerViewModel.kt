/*
 * Loads the signed-in user's profile, mirrors its fields into the user preferences, and sends
 * profile edits and avatar uploads. Each network call runs on a coroutine on Dispatchers.IO. Every
 * status it emits is handed back on Main, because LiveData values may only be set there. Fetch
 * statuses go to profileResult and edit statuses go to simpleResult, which the edit dialogs
 * observe. A successful avatar upload fetches the profile again rather than reading the upload
 * response.
 */
package ir.solveno.asrclient.view.ui.profile

import android.content.ContentResolver
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import unnamed.BaseResourceViewModel as BaseRecyclerViewModel
import unnamed.OnceValue as Event
import unnamed.BaseItemsProvider as ItemMapper
import unnamed.ProfileItemFactory as ProfileItemMapper
import unnamed.ProfileItemUtils
import unnamed.ProfileRepository as ProfileRepo
import unnamed.ResourcesProvider
import unnamed.UserPreferences as UserManager
import unnamed.uploadAvatar
import unnamed.AppViewModel
import unnamed.editGender
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.collectVerifyChange

class ProfileRecyclerViewModel (
    private val resourcesProvider: ResourcesProvider,
    val profileRepo: ProfileRepo
) : BaseRecyclerViewModel() {
    /**
     * Both lateinit fields must be assigned before getMapper or a successful fetch runs; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userManager: UserManager
    lateinit var profileItemUtils: ProfileItemUtils
    /**
     * Replaced on each successful fetch; it stays null until the first one.
     */
    @JvmField var profile: ProfileDto? = null

    @JvmField var draftFirstName = ""
    @JvmField var draftLastName = ""

    /**
     * Gets every status that edit emits for any edit request, so the most recent edit overwrites
     * the previous status.
     */
    @JvmField val simpleResult = MutableLiveData<Resource<*>>()
    @JvmField val profileResult = MutableLiveData<Resource<ProfileDto>>()
    val profileUpdateResult = MutableLiveData<Resource<ProfileDto>>()
    @JvmField val simpleResultEvents = MutableLiveData<Event<Resource<SimpleDto>>>()

    override fun getMapper(): ItemMapper { return ProfileItemMapper(resourcesProvider, profileItemUtils, userManager) }
    override fun loadData() {
        getProfileInfo()
    }

    /**
     * Work starts on IO, and each emitted status switches to Main before it touches preferences or
     * LiveData.
     */
    fun getProfileInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = performNetworkGetOperation(profileRepo.getProfileInfo())
            flow.collect(object : FlowCollector<Resource<ProfileDto>>{
                override suspend fun emit(value: Resource<ProfileDto>) {
                    withContext(Dispatchers.Main) {
                        when(value.status) {
                            Resource.Status.SUCCESS -> {
                                showSuccess(value)
                                value.data?.let {
                                    profile = it
                                    // A null field is stored as an empty string, so a value
                                    // cleared on the server also clears the stored copy instead of
                                    // keeping the old one.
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

                                    // A verified mobile number takes priority over a verified
                                    // email as the stored user name; if neither is verified, the
                                    // stored user name is left as it was.
                                    if (!TextUtils.isEmpty(it.mobile_number) && it.is_mobile_verified == true) {
                                        userManager.setUserName(it.mobile_number!!)
                                    } else if (!TextUtils.isEmpty(it.email) && it.is_email_verified == true) {
                                        userManager.setUserName(it.email!!)
                                    }
                                }
                            }

                            // The message is force-unwrapped, so an error status without a message
                            // throws here.
                            Resource.Status.ERROR -> showError(value.message!!, value.responseCode)

                            else -> {}
                        }
                        // Posted for every status, loading included, and only after the preference
                        // updates above, so observers see preferences that are already refreshed.
                        profileResult.value = value
                    }
                }

            })
        }
    }

    /**
     * Uploads the image the picker returned as the avatar; on success the profile is fetched
     * again, so the list and the stored avatar show the new one.
     */
    fun uploadAvatar(resolver: ContentResolver, uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            // If the content resolver returns no stream, the coroutine ends without posting any
            // status.
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@launch
            // The type reported by the resolver is used when known, otherwise image/jpeg; an
            // unparseable type string gives a body with no media type.
            val body = bytes.toRequestBody((resolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull())
            // The part is always named "avatar" with the file name "avatar.jpg", whatever the real
            // image type.
            val part = MultipartBody.Part.createFormData("avatar", "avatar.jpg", body)
            performNetworkGetOperation { profileRepo.uploadAvatar(part) }.collect {
                withContext(Dispatchers.Main) {
                    when (it.status) {
                        // Loading statuses are ignored; on success the profile is fetched again,
                        // which updates profileResult and the stored avatar.
                        Resource.Status.SUCCESS -> getProfileInfo()
                        Resource.Status.ERROR -> showError(it.message, it.responseCode)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Sends the one edited field of the profile; every status on the way (loading, then success or
     * error) is posted to simpleResult on Main, where the open edit dialog reacts to it.
     */
    private fun editProfile(profile: ProfileDto) = edit { it.appApi.editProfile(profile) }

    /**
     * The request lambda is called with profileRepo.remoteSource, so callers choose the endpoint
     * while this method handles threading and posting statuses.
     */
    private fun edit(request: suspend (AppViewModel) -> Response<ProfileDto>) {
        viewModelScope.launch(Dispatchers.IO) {
            val source = profileRepo.remoteSource
            performNetworkGetOperation { source.getResult { request(source) } }.collect {
                withContext(Dispatchers.Main) { simpleResult.value = it }
            }
        }
    }

    /**
     * Only the two name fields are set on the DTO; every other field keeps its constructor
     * default.
     */
    fun editName(firstName: String, lastName: String) = editProfile(ProfileDto(first_name = firstName, last_name = lastName))

    fun editEmailAddress(email: String) = editProfile(ProfileDto(email = email))

    fun editMobile(mobileNumber: String) = editProfile(ProfileDto(mobile_number = mobileNumber))

    /**
     * Goes through edit directly instead of editProfile, so the gender request is built by
     * editGender from the remote source.
     */
    fun editGender(gender: String) = edit { editGender(it, gender) }

    /** province and accent are the ids of the chosen items, as text. */
    fun editProvince(province: String) = editProfile(ProfileDto(province = province))

    fun editAccent(accent: String) = editProfile(ProfileDto(accent = accent))

    /**
     * Checks the password and sends a code to the new identifier (ChangeUsernameContentFragment);
     * every status is posted once to simpleResultEvents on Main.
     */
    fun verifyChange(model: VerifyChangeModel) {
        viewModelScope.launch(Dispatchers.IO) { collectVerifyChange(model) }
    }
}
