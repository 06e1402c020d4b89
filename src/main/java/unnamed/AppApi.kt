/*
 * Retrofit interface for the signed-in endpoints: devices, profile, documents, punctuation marks,
 * feedback, plans and quota. Retrofit builds the implementation from the annotations and joins
 * each relative path to the client's base address. The suspend methods return Response rather than
 * the bare body, so a caller reads the status code and the error body itself and an HTTP error
 * does not throw. The document endpoints share UpdateDocumentStateRequestDto, so one list of
 * documents can be archived, trashed, restored or deleted through the same request shape.
 */
package unnamed

import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.remote.dto.account.request.ConsumeRequestDto
import ir.solveno.asrclient.data.remote.dto.account.request.DonateRequestDto
import ir.solveno.asrclient.data.remote.dto.account.request.PurchaseDataResponseDto
import ir.solveno.asrclient.data.remote.dto.account.response.ConsumeDto
import ir.solveno.asrclient.data.remote.dto.account.response.DonateDto
import ir.solveno.asrclient.data.remote.dto.account.response.PaymentDto
import ir.solveno.asrclient.data.remote.dto.account.response.RemainingQuotaDto
import ir.solveno.asrclient.data.remote.dto.account.response.RequireUpdateDto
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto
import ir.solveno.asrclient.data.remote.dto.device.DeviceRegisterRequestDto
import ir.solveno.asrclient.data.remote.dto.device.SingleDeviceRegisterDto
import ir.solveno.asrclient.data.remote.dto.device.UserDeviceRegisterDto
import ir.solveno.asrclient.data.remote.dto.device.UserDeviceRegisterRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.BigFileRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.DocumentExportRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.PunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.UpdateDocumentStateRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.BigFileDto
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarks
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto
import ir.solveno.asrclient.data.remote.dto.document.response.DocumentExportDto
import ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto
import ir.solveno.asrclient.data.remote.dto.feedback.SendFeedbackRequest
import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.data.remote.dto.profile.ProfileConfirmUsernameDto
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints that need the signed-in user; the client adds the access token and refreshes it
 * (AuthRefreshInterceptor). saveDocument and updateDocument return a Call because the sync worker
 * runs them blocking with execute(); they answer the stored document.
 */
interface AppApi {

    /**
     * Registers this device by itself, with no user attached; registerUserDevice below links a
     * device to the signed-in account.
     */
    @POST("/v1/devices/")
    suspend fun registerDevice(@Body request: DeviceRegisterRequestDto): Response<SingleDeviceRegisterDto>

    @POST("/v1/user/devices/")
    suspend fun registerUserDevice(@Body request: UserDeviceRegisterRequestDto): Response<UserDeviceRegisterDto>

    /**
     * Returns the full profile; editProfile and uploadAvatar answer the same ProfileDto, so a
     * caller can refresh its copy from either reply.
     */
    @GET("/v1/user/profile/")
    suspend fun getProfile(): Response<ProfileDto>

    /** Only the non-null fields of the body change. */
    @PATCH("/v1/user/profile/")
    suspend fun editProfile(@Body profile: ProfileDto): Response<ProfileDto>

    /**
     * The part is sent as given: an unnamed Part of type MultipartBody.Part carries its own form
     * name and file body.
     */
    @Multipart
    @POST("/v1/user/profile/avatar/")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): Response<ProfileDto>

    /** Sends a code to a new e-mail or mobile number (is_new_identifier) or confirms the password. */
    @POST("/v1/user/profile/verify-change/")
    suspend fun verifyChange(@Body request: VerifyChangeModel): Response<SimpleDto>

    /** Changes the username to the new e-mail or mobile number with the code verifyChange sent to it. */
    @POST("/v1/user/profile/confirm-change/")
    suspend fun confirmChange(@Body request: ProfileConfirmUsernameDto): Response<SimpleDto>

    /**
     * Retrofit leaves out a null query value, so null asks for every document and a value asks
     * only for those changed after it.
     */
    @GET("/v1/docs/documents/")
    suspend fun getDocuments(@Query("updated_after") updatedAfter: String?): Response<GetAllDocumentsDto>

    /**
     * Creates a new document on the server; the reply is parsed straight into the Room entity.
     */
    @POST("/v1/docs/documents/")
    fun saveDocument(@Body request: SaveDocumentRequestDto): Call<DocumentEntity>

    /**
     * Replaces the document whose uuid fills the path, with the same body shape that saveDocument
     * uses.
     */
    @PUT("/v1/docs/documents/{uuid}/")
    fun updateDocument(@Path("uuid") uuid: String, @Body request: SaveDocumentRequestDto): Call<DocumentEntity>

    /** Archives or un-archives: each listed document flips between active and archived. */
    @POST("/v1/docs/documents/archive/")
    suspend fun updateDocumentState(@Body request: UpdateDocumentStateRequestDto): Response<UpdateDocumentDto>

    /**
     * Takes the same list body as the archive call; the listed documents go to the trash.
     */
    @POST("/v1/docs/documents/trash/")
    suspend fun trashDocuments(@Body request: UpdateDocumentStateRequestDto): Response<UpdateDocumentDto>

    /**
     * Brings the listed documents back out of the trash.
     */
    @POST("/v1/docs/documents/restore/")
    suspend fun restoreDocuments(@Body request: UpdateDocumentStateRequestDto): Response<UpdateDocumentDto>

    /**
     * Deletes the listed documents, with the same list body as trash and restore.
     */
    @POST("/v1/docs/documents/delete/")
    suspend fun deleteDocuments(@Body request: UpdateDocumentStateRequestDto): Response<UpdateDocumentDto>

    @POST("/v1/docs/documents/export/")
    suspend fun exportDocument(@Body request: DocumentExportRequestDto): Response<DocumentExportDto>

    /**
     * limit caps how many marks the server returns in one page.
     */
    @GET("/v1/user/punctuation-marks/")
    suspend fun getPunctuationMarks(@Query("limit") limit: Int): Response<DefaultPunctuationMarksDto>

    /**
     * Saves one mark and returns that one mark, not the whole list.
     */
    @POST("/v1/user/punctuation-marks/")
    suspend fun setPunctuations(@Body request: PunctuationMarksRequestDto): Response<DefaultPunctuationMarks>

    /**
     * Removes the marks named in the body; the reply carries no mark data.
     */
    @POST("/v1/user/punctuation-marks/delete/")
    suspend fun deletePunctuationMarks(@Body request: DeletePunctuationMarksRequestDto): Response<SimpleDto>

    @GET("/v1/feedback/units/")
    suspend fun getFeedbackUnits(): Response<FeedbackUnitDto>

    @POST("/v1/feedback/")
    suspend fun sendFeedback(@Body request: SendFeedbackRequest): Response<SimpleDto>

    /**
     * The fixed query goes first and Retrofit appends discount_code, so code X requests
     * /v1/plans/?limit=2147483647&return_all=true&discount_code=X, which asks for all plans at
     * once.
     */
    @GET("/v1/plans/?limit=2147483647&return_all=true")
    suspend fun getPlansByDiscount(@Query("discount_code") discountCode: String): Response<PurchaseDataResponseDto>

    @GET("/v1/plans/subscriptions/")
    suspend fun getSubscription(): Response<SubscriptionDto>

    /**
     * Requests handling of a large audio file; BigFileDto carries the server's answer.
     */
    @POST("/v1/docs/big-files/")
    suspend fun requestBigFile(@Body request: BigFileRequestDto): Response<BigFileDto>

    @GET("/v1/plans/remaining-quota/")
    suspend fun getRemainingQuota(): Response<RemainingQuotaDto>

    /** Whether this version must, or should, be updated (the home screen's update prompt). */
    @GET("/v1/require-update/")
    suspend fun getRequireUpdate(): Response<RequireUpdateDto>

    /**
     * planId fills the path, so plan 7 calls /v1/plans/7/payment-url/.
     */
    @GET("/v1/plans/{plan_id}/payment-url/")
    suspend fun getPaymentUrl(@Path("plan_id") planId: Int): Response<PaymentDto>

    @POST("/v1/plans/donate/")
    suspend fun donate(@Body request: DonateRequestDto): Response<DonateDto>

    /**
     * Uses up quota or a purchase, as ConsumeRequestDto describes it.
     */
    @POST("/v1/plans/consume/")
    suspend fun consume(@Body request: ConsumeRequestDto): Response<ConsumeDto>
}
