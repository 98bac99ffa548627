/*
 * Declares the Retrofit contract for the telemedicine backend. Each method maps one suspend call
 * to one HTTP request, and the Retrofit-generated implementation turns the annotations into path
 * segments, query strings, JSON or form bodies and multipart uploads. Paths have no leading slash,
 * so they resolve relative to the base URL of the Retrofit instance that creates this interface.
 * Each method returns a Retrofit Response, so HTTP error codes come back as values the caller
 * checks with isSuccessful, while transport failures still throw. Draft calls share an integer
 * draft id in their paths, and symptomator result, question and file calls share a profile id.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiMessageResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormDeviationDto
import ru.evlarex.data.net.healthtracker.model.HTPatientDto
import ru.evlarex.data.net.telemed.model.AboutSlowingInformerDto
import ru.evlarex.data.net.telemed.model.AddToFavoriteSuggestDto
import ru.evlarex.data.net.telemed.model.AgreementBottomSheetRequestDto
import ru.evlarex.data.net.telemed.model.AgreementBottomSheetResponseDto
import ru.evlarex.data.net.telemed.model.AllConversationsPatientsResultDto
import ru.evlarex.data.net.telemed.model.AllConversationsSpecialitiesResultDto
import ru.evlarex.data.net.telemed.model.BlocksResponseDto
import ru.evlarex.data.net.telemed.model.ChatDraftResultDto
import ru.evlarex.data.net.telemed.model.ConclusionResponseDto
import ru.evlarex.data.net.telemed.model.ConversationAttachmentDto
import ru.evlarex.data.net.telemed.model.ConversationCloseStatusDto
import ru.evlarex.data.net.telemed.model.ConversationDataResponseDto
import ru.evlarex.data.net.telemed.model.ConversationEditMessageDto
import ru.evlarex.data.net.telemed.model.ConversationEventResponseDto
import ru.evlarex.data.net.telemed.model.ConversationEventsResponseDto
import ru.evlarex.data.net.telemed.model.ConversationMessageDto
import ru.evlarex.data.net.telemed.model.ConversationOfferResponse
import ru.evlarex.data.net.telemed.model.ConversationOpenTypeDto
import ru.evlarex.data.net.telemed.model.ConversationOpenWorkTimeDto
import ru.evlarex.data.net.telemed.model.ConversationRatingVariantsDto
import ru.evlarex.data.net.telemed.model.ConversationResultDto
import ru.evlarex.data.net.telemed.model.ConversationSymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.CreateChatDraftRequestDto
import ru.evlarex.data.net.telemed.model.CreateConversationFromDraftRequest
import ru.evlarex.data.net.telemed.model.CreateConversationFromNavigatorRequest
import ru.evlarex.data.net.telemed.model.CreateSymptomatorProfileBodyDto
import ru.evlarex.data.net.telemed.model.DeviationSubscriptionLandingBlocksDto
import ru.evlarex.data.net.telemed.model.DraftConnectTimeDataDto
import ru.evlarex.data.net.telemed.model.DraftDoctorsDto
import ru.evlarex.data.net.telemed.model.DraftOperatorTimeSlotsResultDto
import ru.evlarex.data.net.telemed.model.DraftsResultDto
import ru.evlarex.data.net.telemed.model.ExpressFeedbackInfoDto
import ru.evlarex.data.net.telemed.model.HideConversationResponseOfferDto
import ru.evlarex.data.net.telemed.model.NavigatorResponseDto
import ru.evlarex.data.net.telemed.model.OperatorScheduleResponse
import ru.evlarex.data.net.telemed.model.OperatorWorkStatusResponseDto
import ru.evlarex.data.net.telemed.model.OperatorsDataDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.data.net.telemed.model.PagedConversationsDto
import ru.evlarex.data.net.telemed.model.PagedFaqDto
import ru.evlarex.data.net.telemed.model.PagedTelemedDoctorsDto
import ru.evlarex.data.net.telemed.model.PartnerDiscountCardsResponseDto
import ru.evlarex.data.net.telemed.model.PartnerDiscountDetailsDto
import ru.evlarex.data.net.telemed.model.PartnerDiscountDetailsPromoCodeResponseDto
import ru.evlarex.data.net.telemed.model.PayWallHeaderDto
import ru.evlarex.data.net.telemed.model.PlusHeaderDto
import ru.evlarex.data.net.telemed.model.PusherAuthRequestDto
import ru.evlarex.data.net.telemed.model.PusherAuthResponseDto
import ru.evlarex.data.net.telemed.model.QuestionExamplesResponseDto
import ru.evlarex.data.net.telemed.model.RecentChatFilesDto
import ru.evlarex.data.net.telemed.model.StatisticsResponse
import ru.evlarex.data.net.telemed.model.SubscriptionAdvantagesDto
import ru.evlarex.data.net.telemed.model.SubscriptionLimitsDto
import ru.evlarex.data.net.telemed.model.SubscriptionMiniReviewsDto
import ru.evlarex.data.net.telemed.model.SubscriptionNumbersListDto
import ru.evlarex.data.net.telemed.model.SubscriptionPicturesListDto
import ru.evlarex.data.net.telemed.model.SubscriptionPicturesTileDto
import ru.evlarex.data.net.telemed.model.SubscriptionPointsSliderDto
import ru.evlarex.data.net.telemed.model.SubscriptionPromoDoctorDto
import ru.evlarex.data.net.telemed.model.SubscriptionPromoDoctorsDto
import ru.evlarex.data.net.telemed.model.SubscriptionReviewsResultDto
import ru.evlarex.data.net.telemed.model.SubscriptionShortListDto
import ru.evlarex.data.net.telemed.model.SurveyResultsDto
import ru.evlarex.data.net.telemed.model.SymptomatorDiseasesResultDto
import ru.evlarex.data.net.telemed.model.SymptomatorPopularDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.SymptomatorQuestionsDto
import ru.evlarex.data.net.telemed.model.SymptomatorRecommendationsDto
import ru.evlarex.data.net.telemed.model.SymptomatorResultProfileDto
import ru.evlarex.data.net.telemed.model.SymptomatorResultsBlocksDto
import ru.evlarex.data.net.telemed.model.SymptomatorSearchCustomSymptomsDto
import ru.evlarex.data.net.telemed.model.SymptomatorSearchSuggestDto
import ru.evlarex.data.net.telemed.model.TariffAchievesDto
import ru.evlarex.data.net.telemed.model.TelemedConversationDto
import ru.evlarex.data.net.telemed.model.TelemedOperatorSpecialitiesResultDto
import ru.evlarex.data.net.telemed.model.TelemedResponsesDto
import ru.evlarex.data.net.telemed.model.TelemedSectionOfflineServiceDto
import ru.evlarex.data.net.telemed.model.UpdateChatDraftRequestDto
import ru.evlarex.data.net.telemed.model.UpdateSymptomatorProfileBodyDto
import ru.evlarex.data.net.telemed.model.UploadSymptomatorFileRulesDto

/**
 * The suppression stops static analysis from flagging the method count, since every endpoint of
 * this backend area sits in this single interface.
 */
@Suppress("TooManyFunctions")
interface TelemedApi {

    /**
     * Retrofit drops any query parameter whose value is null. It expands a List into one repeated
     * parameter per element, so specialityIds [3, 7] becomes
     * speciality_ids[]=3&speciality_ids[]=7, and null or an empty list sends no speciality filter.
     * OrderDto is turned into query text by the string converter registered on Retrofit, or by
     * toString() if there is none.
     */
    @GET("conversations")
    suspend fun getConversations(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("speciality_ids[]") specialityIds: List<Int>?,
        @Query("patient_ids[]") patientIds: List<Int>?,
        @Query("with_concierge") withConcierge: ApiBoolean?,
        @Query("order") order: OrderDto,
    ): Response<ApiResponseDto<PagedConversationsDto>>

    @GET("conversations/{uuid}")
    suspend fun getConversation(
        @Path("uuid") uuid: String,
    ): Response<ApiResponseDto<ConversationResultDto>>

    /**
     * The message DTO is serialized into the request body by the Retrofit converter, and the
     * server's event reply comes back inside the ApiResponseDto envelope.
     */
    @POST("conversations/{uuid}/events/message")
    suspend fun sendConversationMessage(
        @Path("uuid") uuid: String,
        @Body message: ConversationMessageDto,
    ): Response<ApiResponseDto<ConversationEventResponseDto>>

    /**
     * Posts to the conversation's response subresource with a TelemedConversationDto body. The
     * result uses ConversationDataResponseDto, not the ConversationResultDto that the fetch and
     * create calls return.
     */
    @POST("conversations/{uuid}/response")
    suspend fun sendConversationResponse(
        @Path("uuid") uuid: String,
        @Body responseData: TelemedConversationDto,
    ): Response<ApiResponseDto<ConversationDataResponseDto>>

    /**
     * Events are paged by cursor, not by the page number that getConversations uses. order and
     * limit are always sent, but a null cursor leaves the cursor parameter out of the query.
     */
    @GET("conversations/{uuid}/events")
    suspend fun getConversationEvents(
        @Path("uuid") uuid: String,
        @Query("order") order: OrderDto,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: Int?,
    ): Response<ApiResponseDto<ConversationEventsResponseDto>>

    /**
     * Targets one message by its id under the conversation. The reply is a raw ResponseBody with
     * no DTO conversion, so the caller learns the outcome from the Response status.
     */
    @PUT("conversations/{uuid}/events/message/{id}")
    suspend fun editConversationMessage(
        @Path("uuid") uuid: String,
        @Path("id") messageId: Int?,
        @Body editedBody: ConversationEditMessageDto,
    ): Response<ResponseBody>

    /**
     * Uses the same path as editConversationMessage with the DELETE verb, and needs no body.
     */
    @DELETE("conversations/{uuid}/events/message/{id}")
    suspend fun deleteConversationMessage(
        @Path("uuid") uuid: String,
        @Path("id") messageId: Int?,
    ): Response<ResponseBody>

    @Multipart
    @POST("conversations/{uuid}/files")
    suspend fun uploadConversationFile(
        @Path("uuid") uuid: String,
        @Part filePart: MultipartBody.Part,
    ): Response<ApiResponseDto<ConversationAttachmentDto>>

    /**
     * Takes no page or limit, unlike getConversations, so the server returns the whole result in
     * one response.
     */
    @GET("conversations/specialities")
    suspend fun getConversationSpecialities(): Response<ApiResponseDto<AllConversationsSpecialitiesResultDto>>

    @GET("conversations/patients")
    suspend fun getConversationPatients(): Response<ApiResponseDto<AllConversationsPatientsResultDto>>

    /**
     * Lists all drafts in one unpaged response. Each draft's integer id then keys the update,
     * operator, time-slot and connect-time calls below.
     */
    @GET("conversations/drafts")
    suspend fun getChatDrafts(): Response<ApiResponseDto<DraftsResultDto>>

    /**
     * A PUT on one draft id with a full request body. It returns the same ChatDraftResultDto type
     * as createChatDraft, so both results can be handled by the same code.
     */
    @PUT("conversations/drafts/{id}")
    suspend fun updateChatDraft(
        @Path("id") draftId: Int,
        @Body body: UpdateChatDraftRequestDto,
    ): Response<ApiResponseDto<ChatDraftResultDto>>

    /**
     * Posts to the drafts collection path with no id, unlike updateChatDraft.
     */
    @POST("conversations/drafts")
    suspend fun createChatDraft(
        @Body body: CreateChatDraftRequestDto,
    ): Response<ApiResponseDto<ChatDraftResultDto>>

    @GET("conversations/drafts/{id}/operators")
    suspend fun getDraftOperators(
        @Path("id") draftId: Int,
    ): Response<ApiResponseDto<DraftDoctorsDto>>

    /**
     * A null operatorId omits operator_id, so the slots are requested for the draft alone. A value
     * narrows the request to that operator.
     */
    @GET("conversations/drafts/{id}/time-slots")
    suspend fun getDraftTimeSlots(
        @Path("id") draftId: Int,
        @Query("operator_id") operatorId: Int?,
    ): Response<ApiResponseDto<DraftOperatorTimeSlotsResultDto>>

    @GET("conversations/drafts/{id}/connect-time")
    suspend fun getDraftConnectTime(
        @Path("id") draftId: Int,
    ): Response<ApiResponseDto<DraftConnectTimeDataDto>>

    /**
     * The parameter is named chatUuid, but it fills the same {uuid} placeholder as the other
     * conversation calls.
     */
    @GET("conversations/{uuid}/suggest-favourite")
    suspend fun getAddToFavoriteSuggest(
        @Path("uuid") chatUuid: String,
    ): Response<ApiResponseDto<AddToFavoriteSuggestDto>>

    /**
     * Sends to the same POST conversations path as createConversationFromNavigator. Only the body
     * class differs, so the JSON shape sent depends on which method is called, while both replies
     * parse as ConversationResultDto.
     */
    @POST("conversations")
    suspend fun createConversationFromDraft(
        @Body request: CreateConversationFromDraftRequest,
    ): Response<ApiResponseDto<ConversationResultDto>>

    @POST("conversations")
    suspend fun createConversationFromNavigator(
        @Body request: CreateConversationFromNavigatorRequest,
    ): Response<ApiResponseDto<ConversationResultDto>>

    /**
     * Returns the unread-events payload unconverted, so the caller must parse the ResponseBody
     * itself.
     */
    @GET("conversations/events/unread")
    suspend fun getUnreadEvents(): Response<ResponseBody>

    @GET("conversations/response/variants")
    suspend fun getConversationRatingVariants(): Response<ApiResponseDto<ConversationRatingVariantsDto>>

    @FormUrlEncoded
    @PUT("conversations/{uuid}/events/viewed")
    suspend fun markEventViewed(
        @Path("uuid") uuid: String,
        @Field("event_id") messageId: Int?,
    ): Response<ResponseBody>

    /**
     * Reads the response-offer subresource of one conversation. getResponseOffer reads the
     * top-level response-offer path with no uuid.
     */
    @GET("conversations/{uuid}/response-offer")
    suspend fun getConversationCloseStatus(
        @Path("uuid") uuid: String,
    ): Response<ApiResponseDto<ConversationCloseStatusDto>>

    /**
     * A POST with no body: the open type travels only as the open_type query parameter, converted
     * to text the same way as OrderDto.
     */
    @POST("conversations/{uuid}/open")
    suspend fun openConversation(
        @Path("uuid") uuid: String,
        @Query("open_type") openType: ConversationOpenTypeDto,
    ): Response<ApiResponseDto<ConversationResultDto>>

    /**
     * Closing returns a raw ResponseBody, so success is judged from the Response status.
     */
    @POST("conversations/{uuid}/close")
    suspend fun closeConversation(
        @Path("uuid") uuid: String,
    ): Response<ResponseBody>

    @GET("paywall-header")
    suspend fun getPaywallHeader(): Response<ApiResponseDto<PayWallHeaderDto>>

    @GET("header")
    suspend fun getPlusHeader(): Response<ApiResponseDto<PlusHeaderDto>>

    /**
     * term and onlyFilterType are omitted when null. symptomIds is non-null, but an empty list
     * still sends no symptom_ids[] parameter. type and the profile id are always sent.
     */
    @GET("symptomator/search")
    suspend fun searchSymptomators(
        @Query("term") term: String?,
        @Query("symptomator_profile_id") symptomatorProfileId: Int,
        @Query("symptom_ids[]") symptomIds: List<Int>,
        @Query("type") type: String,
        @Query("only_filter_type") onlyFilterType: ApiBoolean?,
    ): Response<ApiResponseDto<List<SymptomatorSearchSuggestDto>>>

    @GET("symptomator/popular")
    suspend fun getSymptomatorPopular(
        @Query("type") type: String,
    ): Response<ApiResponseDto<SymptomatorPopularDto>>

    /**
     * Returns the same List<SymptomatorSearchSuggestDto> type as searchSymptomators, so related
     * symptoms and search hits share one model.
     */
    @GET("symptomator/related-symptoms")
    suspend fun getRelatedSymptoms(
        @Query("symptom_ids[]") symptomIds: List<Int>,
        @Query("symptomator_profile_id") symptomatorProfileId: Int,
    ): Response<ApiResponseDto<List<SymptomatorSearchSuggestDto>>>

    /**
     * With a null term no term parameter is sent, so the server receives a bare request.
     */
    @GET("symptomator/search-custom")
    suspend fun searchCustomSymptoms(
        @Query("term") term: String?,
    ): Response<ApiResponseDto<SymptomatorSearchCustomSymptomsDto>>

    /**
     * Creates a profile at the collection path. The id in the returned SymptomatorProfileDto is
     * the one the profile-scoped calls below take in their paths.
     */
    @POST("symptomator/profiles")
    suspend fun createSymptomatorProfile(
        @Body body: CreateSymptomatorProfileBodyDto,
    ): Response<ApiResponseDto<SymptomatorProfileDto>>

    /**
     * Updating also uses POST, not PUT, with the id in the path. It returns the same
     * SymptomatorProfileDto type as creation.
     */
    @POST("symptomator/profiles/{id}")
    suspend fun updateSymptomatorProfile(
        @Path("id") id: Int,
        @Body body: UpdateSymptomatorProfileBodyDto,
    ): Response<ApiResponseDto<SymptomatorProfileDto>>

    /**
     * This call and the diseases, blocks, recommendations, services and doctors calls below each
     * take only the profile id and read one subresource of it.
     */
    @GET("symptomator/profiles/{id}")
    suspend fun getSymptomatorProfileResult(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<SymptomatorResultProfileDto>>

    @GET("symptomator/profiles/{id}/diseases")
    suspend fun getSymptomatorDiseases(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<SymptomatorDiseasesResultDto>>

    @GET("symptomator/profiles/{id}/blocks")
    suspend fun getSymptomatorResultBlocks(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<SymptomatorResultsBlocksDto>>

    @GET("symptomator/profiles/{id}/blocks/recommendations")
    suspend fun getSymptomatorRecommendations(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<SymptomatorRecommendationsDto>>

    @GET("symptomator/profiles/{id}/services")
    suspend fun getSymptomatorServices(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<List<TelemedSectionOfflineServiceDto>>>

    @GET("symptomator/profiles/{id}/doctors")
    suspend fun getSymptomatorDoctors(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<SubscriptionPromoDoctorsDto>>

    /**
     * GET and POST share this path and type query and both return SymptomatorQuestionsDto. The
     * POST variant, answerSymptomatorQuestions, declares no body, so it carries only the path id
     * and type.
     */
    @GET("symptomator/profiles/{id}/questions")
    suspend fun getSymptomatorQuestions(
        @Path("id") id: Int,
        @Query("type") type: String,
    ): Response<ApiResponseDto<SymptomatorQuestionsDto>>

    @POST("symptomator/profiles/{id}/questions")
    suspend fun answerSymptomatorQuestions(
        @Path("id") id: Int,
        @Query("type") type: String,
    ): Response<ApiResponseDto<SymptomatorQuestionsDto>>

    /**
     * Follows the same multipart rule as uploadConversationFile and returns the same
     * ConversationAttachmentDto type, but the file is attached to a symptomator profile.
     */
    @Multipart
    @POST("symptomator/profiles/{id}/files")
    suspend fun uploadSymptomatorFile(
        @Path("id") profileId: Int,
        @Part filePart: MultipartBody.Part,
    ): Response<ApiResponseDto<ConversationAttachmentDto>>

    /**
     * The file id is a String path segment, while the profile id is an Int.
     */
    @DELETE("symptomator/profiles/{id}/files/{fileId}")
    suspend fun deleteSymptomatorFile(
        @Path("id") profileId: Int,
        @Path("fileId") fileId: String,
    ): Response<ResponseBody>

    /**
     * A PUT with no body: all data goes in query parameters, and a null symptomatorId omits
     * symptomator_id.
     */
    @PUT("screen-speciality")
    suspend fun updateScreenSpeciality(
        @Query("speciality_id") specialityId: Int,
        @Query("age_type") ageType: String,
        @Query("symptomator_id") symptomatorId: Int?,
    ): Response<ResponseBody>

    /**
     * Not scoped to a profile, so the same rules apply to every symptomator upload.
     */
    @GET("upload-rules")
    suspend fun getUploadSymptomatorFileRules(): Response<ApiResponseDto<UploadSymptomatorFileRulesDto>>

    /**
     * The payload type is Unit, so callers get only the envelope and status, not a parsed payload.
     */
    @POST("agreement-documents")
    suspend fun submitAgreementDocuments(
        @Body request: AgreementBottomSheetRequestDto,
    ): Response<ApiResponseDto<Unit>>

    /**
     * Returns health-tracker patient DTOs, even though the call lives in this telemedicine
     * contract.
     */
    @GET("patients")
    suspend fun getHtPatients(): Response<ApiResponseDto<List<HTPatientDto>>>

    /**
     * doctor_id is a required Int, so the schedule is always requested for one doctor.
     */
    @GET("operator/work-time")
    suspend fun getOperatorSchedule(
        @Query("doctor_id") doctorId: Int,
    ): Response<ApiResponseDto<OperatorScheduleResponse>>

    @GET("work-status")
    suspend fun getOperatorWorkStatus(
        @Query("doctor_id") doctorId: Int,
    ): Response<ApiResponseDto<OperatorWorkStatusResponseDto>>

    /**
     * The page string chooses which page's block set the server returns.
     */
    @GET("page/blocks")
    suspend fun getPageBlocks(
        @Query("page") page: String,
    ): Response<ApiResponseDto<BlocksResponseDto>>

    @GET("reviews")
    suspend fun getSubscriptionReviews(): Response<ApiResponseDto<SubscriptionReviewsResultDto>>

    /**
     * The paywall block path and the plain mini-reviews path at getMiniReviews both parse into
     * SubscriptionMiniReviewsDto.
     */
    @GET("page/block/paywall-mini-reviews")
    suspend fun getPaywallMiniReviews(): Response<ApiResponseDto<SubscriptionMiniReviewsDto>>

    @GET("advantages")
    suspend fun getSubscriptionAdvantages(): Response<ApiResponseDto<SubscriptionAdvantagesDto>>

    @GET("page/block/tariff-achieves")
    suspend fun getTariffAchieves(): Response<ApiResponseDto<TariffAchievesDto>>

    @GET("rules")
    suspend fun getSubscriptionRules(): Response<ApiResponseDto<SubscriptionRulesDto>>

    @GET("numbers-list")
    suspend fun getSubscriptionNumbersList(): Response<ApiResponseDto<SubscriptionNumbersListDto>>

    @GET("mini-reviews")
    suspend fun getMiniReviews(): Response<ApiResponseDto<SubscriptionMiniReviewsDto>>

    @GET("pictures-list")
    suspend fun getSubscriptionPicturesList(): Response<ApiResponseDto<SubscriptionPicturesListDto>>

    @GET("subscription-limits")
    suspend fun getSubscriptionLimits(): Response<ApiResponseDto<SubscriptionLimitsDto>>

    /**
     * A PUT with no body that returns SubscriptionLimitsDto, the same type getSubscriptionLimits
     * reads.
     */
    @PUT("subscription-limits/add-limit")
    suspend fun addSubscriptionLimit(): Response<ApiResponseDto<SubscriptionLimitsDto>>

    /**
     * Paged by page and limit. Every filter is nullable and is dropped when null, and
     * specialityIds expands into repeated speciality_ids[] parameters.
     */
    @GET("operators")
    suspend fun getOperators(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("speciality_type") specialityType: String?,
        @Query("age_type") ageType: String?,
        @Query("speciality_ids[]") specialityIds: List<Int>?,
        @Query("favourite") favourite: ApiBoolean?,
    ): Response<ApiResponseDto<PagedTelemedDoctorsDto>>

    /**
     * Takes a limit but no page, so only one batch is requested. status is required, and the two
     * type filters are omitted when null.
     */
    @GET("operators-slider")
    suspend fun getOperatorsSlider(
        @Query("status") status: String,
        @Query("limit") limit: Int,
        @Query("speciality_type") specialityType: String?,
        @Query("age_type") ageType: String?,
    ): Response<ApiResponseDto<OperatorsDataDto>>

    @GET("operators/specialities")
    suspend fun getOperatorSpecialities(): Response<ApiResponseDto<TelemedOperatorSpecialitiesResultDto>>

    /**
     * Uses the same path as removeFavouriteDoctor: PUT adds and DELETE removes, with doctor_id
     * sent as a query parameter, not a body. Both return ApiMessageResponseDto.
     */
    @PUT("doctors-favourite")
    suspend fun addFavouriteDoctor(
        @Query("doctor_id") doctorId: Int,
    ): Response<ApiResponseDto<ApiMessageResponseDto>>

    @DELETE("doctors-favourite")
    suspend fun removeFavouriteDoctor(
        @Query("doctor_id") doctorId: Int,
    ): Response<ApiResponseDto<ApiMessageResponseDto>>

    @GET("partners")
    suspend fun getPartnerCards(): Response<ApiResponseDto<PartnerDiscountCardsResponseDto>>

    @GET("partners/{id}")
    suspend fun getPartnerDetails(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<PartnerDiscountDetailsDto>>

    /**
     * The promo code is fetched by partner id, separately from the partner details call above it.
     */
    @GET("partners/{id}/promo-code")
    suspend fun getPartnerPromoCode(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<PartnerDiscountDetailsPromoCodeResponseDto>>

    @GET("responses")
    suspend fun getTelemedResponses(): Response<ApiResponseDto<TelemedResponsesDto>>

    /**
     * The paywall-prefixed block paths and their plain counterparts (getShortList,
     * getSubscriptionNumbersList, getPointsSlider) share DTO types, so either source parses into
     * the same model.
     */
    @GET("page/block/paywall-short-list")
    suspend fun getPaywallShortList(): Response<ApiResponseDto<SubscriptionShortListDto>>

    @GET("short-list")
    suspend fun getShortList(): Response<ApiResponseDto<SubscriptionShortListDto>>

    @GET("page/block/paywall-numbers-list")
    suspend fun getPaywallNumbersList(): Response<ApiResponseDto<SubscriptionNumbersListDto>>

    @GET("page/block/paywall-points-slider")
    suspend fun getPaywallPointsSliderBlock(): Response<ApiResponseDto<SubscriptionPointsSliderDto>>

    @GET("points-slider")
    suspend fun getPointsSlider(): Response<ApiResponseDto<SubscriptionPointsSliderDto>>

    @GET("pictures-tile")
    suspend fun getSubscriptionPicturesTile(): Response<ApiResponseDto<SubscriptionPicturesTileDto>>

    /**
     * All three ids are required path segments nested as diary, norm, then deviation, and must be
     * given in that order.
     */
    @GET("health-tracker/diaries/{diaryId}/norms/{normId}/deviations/{deviationId}/doctors")
    suspend fun getDeviationPromoDoctors(
        @Path("diaryId") diaryId: Int,
        @Path("normId") normId: Int,
        @Path("deviationId") deviationId: Int,
    ): Response<ApiResponseDto<List<SubscriptionPromoDoctorDto>>>

    @GET("health-tracker/diaries/{diaryId}/norms/{normId}/deviations/{deviationId}/blocks")
    suspend fun getDeviationSubscriptionBlocks(
        @Path("diaryId") diaryId: Int,
        @Path("normId") normId: Int,
        @Path("deviationId") deviationId: Int,
    ): Response<ApiResponseDto<DeviationSubscriptionLandingBlocksDto>>

    /**
     * Besides the three path ids, segment_id and zone_deviation_uuid are required query
     * parameters. They are non-null, so both are always sent.
     */
    @GET("health-tracker/diaries/{diaryId}/norms/{normId}/deviations/{deviationId}")
    suspend fun getDiaryDeviation(
        @Path("diaryId") diaryId: Int,
        @Path("normId") normId: Int,
        @Path("deviationId") deviationId: Int,
        @Query("segment_id") segmentId: Int,
        @Query("zone_deviation_uuid") deviationUuid: String,
    ): Response<ApiResponseDto<DiaryProfileNormDeviationDto>>

    @GET("response-offer")
    suspend fun getResponseOffer(): Response<ApiResponseDto<ConversationOfferResponse>>

    /**
     * A POST with no body that returns a raw ResponseBody. getConversationConclusion reads the
     * conclusion from the path without the send segment.
     */
    @POST("conversations/{uuid}/conclusion/send")
    suspend fun sendConversationConclusion(
        @Path("uuid") uuid: String,
    ): Response<ResponseBody>

    @GET("conversations/{uuid}/conclusion")
    suspend fun getConversationConclusion(
        @Path("uuid") uuid: String,
    ): Response<ApiResponseDto<ConclusionResponseDto>>

    /**
     * Posts a SurveyResultsDto to the conversation's survey message path, and the reply is not
     * converted.
     */
    @POST("conversations/{uuid}/survey/message")
    suspend fun sendSurveyMessage(
        @Path("uuid") chatUuid: String,
        @Body body: SurveyResultsDto,
    ): Response<ResponseBody>

    @GET("conversations/{uuid}/symptomator")
    suspend fun getConversationSymptomatorProfile(
        @Path("uuid") uuid: String,
    ): Response<ApiResponseDto<ConversationSymptomatorProfileDto>>

    @GET("conversations/{uuid}/open/work-time")
    suspend fun getConversationOpenWorkTime(
        @Path("uuid") uuid: String,
    ): Response<ApiResponseDto<ConversationOpenWorkTimeDto>>

    @GET("conversations/{uuid}/express-feedback")
    suspend fun getExpressFeedbackInfo(
        @Path("uuid") chatUuid: String,
    ): Response<ApiResponseDto<ExpressFeedbackInfoDto>>

    @GET("about-slowing")
    suspend fun getAboutSlowingInformer(): Response<ApiResponseDto<AboutSlowingInformerDto>>

    @GET("questions")
    suspend fun getQuestionExamples(): Response<ApiResponseDto<QuestionExamplesResponseDto>>

    @GET("agreement-documents")
    suspend fun getAgreementBottomSheet(): Response<ApiResponseDto<AgreementBottomSheetResponseDto>>

    /**
     * A POST with no parameters or body. Only the Response status and the raw body come back.
     */
    @POST("init")
    suspend fun initTelemed(): Response<ResponseBody>

    @GET("navigation")
    suspend fun getNavigator(): Response<ApiResponseDto<NavigatorResponseDto>>

    @GET("conversations/recent-files")
    suspend fun getRecentChatFiles(): Response<ApiResponseDto<RecentChatFilesDto>>

    /**
     * The HideConversationResponseOfferDto body goes to the top-level response-offer/hide path,
     * not a conversation-scoped one.
     */
    @POST("response-offer/hide")
    suspend fun hideResponseOffer(
        @Body body: HideConversationResponseOfferDto,
    ): Response<ResponseBody>

    @GET("statistics")
    suspend fun getStatistics(): Response<ApiResponseDto<StatisticsResponse>>

    /**
     * The Kotlin parameter limit is sent as per_page, unlike getConversations and getOperators,
     * which send limit. For example, getFaqs(1, 20) requests faqs?page=1&per_page=20.
     */
    @GET("faqs")
    suspend fun getFaqs(
        @Query("page") page: Int,
        @Query("per_page") limit: Int,
    ): Response<ApiResponseDto<PagedFaqDto>>

    /**
     * The only call that is not wrapped in ApiResponseDto: the converter parses the top-level JSON
     * directly as PusherAuthResponseDto for channel authorization.
     */
    @POST("broadcasting/auth")
    suspend fun authorizePusherChannel(
        @Body request: PusherAuthRequestDto,
    ): Response<PusherAuthResponseDto>
}
