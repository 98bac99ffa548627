package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.chat.DeleteConversationLocalEvent
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.DraftConnectTimeDataDto
import ru.evlarex.data.net.telemed.model.DraftConnectTimeDto
import ru.evlarex.data.net.telemed.model.DraftsResultDto
import ru.evlarex.data.net.telemed.model.SlowingScreenTypeDto
import ru.evlarex.data.net.telemed.model.SubscriptionAdvantagesDto
import ru.evlarex.data.net.telemed.model.toChatDraft
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.survey.GetSurveyUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.DraftConnectTime
import ru.evlarex.domain.telemed.model.DraftConnectTimeData
import ru.evlarex.domain.telemed.model.DraftConnectTimePredict
import ru.evlarex.domain.telemed.model.DraftSlowingWarningScreen
import ru.evlarex.domain.telemed.model.LongConnectTimeScreenInfo
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.evlarex.domain.telemed.model.NetFaq
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import ru.evlarex.domain.telemed.model.SlowingScreenType
import ru.evlarex.domain.telemed.model.SubscriptionAdvantage
import ru.evlarex.domain.telemed.model.SubscriptionAdvantages
import ru.evlarex.domain.telemed.model.SymptomatorType

class TelemedDataSourceImpl(
    val api: TelemedApi,
    val gson: Gson,
    val conversationsDao: ConversationsDao,
    val chatFileUploadsDao: ChatFileUploadsDao,
    val draftsDao: DraftsDao,
    val getSurveyUseCase: GetSurveyUseCase,
) : TelemedDataSource, RetrofitDataSource {
    /**
     * A missing data object or popular list both yield an empty list rather than an error. The
     * ArrayList satisfies the Serializable return type.
     */
    override suspend fun getSymptomatorPopularSuggests(type: SymptomatorType): Serializable =
        executeRequest(TelemedDataSourceImplGetSymptomatorPopularSuggestsClosure2(this, type))
            .data
            ?.popular
            .orEmpty()
            .mapTo(ArrayList()) { dto -> dto.toSymptomatorSearchSuggest() }

    /**
     * This only removes the local event for the given id through the DAO. It makes no network
     * request.
     */
    override suspend fun loadDoctorAvailability(id: Int) {
        conversationsDao.deleteLocalEvent(DeleteConversationLocalEvent(id))
    }

    /**
     * A null data object is a BackendFailure, but a null drafts list yields an empty result. The
     * mapped list is an ArrayList so that it satisfies the Serializable return type.
     */
    override suspend fun getDrafts(): Serializable =
        (
            executeRequest(TelemedDataSourceImplGetDraftsClosure2(this)).data
                ?: throw BackendFailure("Property ${DraftsResultDto::class.simpleName} is null")
            )
            .drafts
            .orEmpty()
            .mapTo(ArrayList()) { dto -> dto.toChatDraft() }

    /**
     * The returned flow wraps the DAO's upload stream for this file URI, and it is observed lazily
     * rather than loaded once.
     */
    override fun getProgressFileUpload(fileUri: String): Flow<*> {
        return TelemedDataSourceImplGetProgressFileUploadInlinedMapClosure(
            chatFileUploadsDao.observeFileUploads(fileUri),
        )
    }

    /**
     * Unlike the other requests, a null data object is not an error here. It yields an empty page
     * whose page, total and pages are all null. A missing title or description becomes an empty
     * string.
     */
    override suspend fun getFaq(params: PagedParams): PagedData<NetFaq> {
        val pagedData = executeRequest(TelemedDataSourceImplGetFaqResponseClosure(this, params)).data
        return PagedData.create(
            items = pagedData?.faqs?.map { dto ->
                NetFaq(
                    uuid = dto.uuid,
                    title = dto.title.orEmpty(),
                    content = dto.description.orEmpty(),
                )
            }.orEmpty(),
            page = pagedData?.page,
            total = pagedData?.total,
            pages = pagedData?.pages,
            null,
        )
    }

    /**
     * The whole response wrapper is serialized back to JSON with the injected Gson, not just its
     * data field.
     */
    override suspend fun authPusher(
        request: PusherAuthRequest,
    ): String {
        val response = executeRequest(TelemedDataSourceImplAuthPusherResponseClosure(this, request))
        return gson.toJson(response)
    }

    /**
     * Fails with BackendFailure when the response data is null, and also when predict is missing
     * or has no type, since predict is the only required field. A missing slowing screen or
     * long-connect screen becomes null, while the buttons fall back to showing connect-later but
     * hiding the extended subscription button.
     */
    override suspend fun getDraftConnectTime(id: Int): DraftConnectTimeData =
        (
            executeRequest(TelemedDataSourceImplGetDraftConnectTimeClosure2(this, id)).data
                ?: throw BackendFailure("Property ${DraftConnectTimeDataDto::class.simpleName} is null")
            )
            .let { dto ->
                DraftConnectTimeData(
                    shouldShowScreen = dto.shouldShowScreen ?: false,
                    conversationLongConnectTimeScreenInfo = dto.conversationLongConnectTimeScreen?.let { screenDto ->
                        LongConnectTimeScreenInfo(
                            title = screenDto.title.orEmpty(),
                            subtitle = screenDto.text.orEmpty(),
                            description = screenDto.predictText.orEmpty(),
                            regularSubscriptionPredictValue = screenDto.regularSubscriptionPredictValue.orEmpty(),
                            extendedSubscriptionPredictValue = screenDto.extendedSubscriptionPredictValue.orEmpty(),
                            imageUrl = screenDto.imageUrl.orEmpty(),
                        )
                    },
                    predict = dto.predict
                        ?.let { predict ->
                            predict.type?.let { type ->
                                DraftConnectTimePredict(
                                    type = when (type) {
                                        // This when has no else branch, so adding a value to
                                        // DraftConnectTimeDto stops compilation until it is mapped
                                        // here.
                                        DraftConnectTimeDto.HIGH -> DraftConnectTime.HIGH
                                        DraftConnectTimeDto.MEDIUM -> DraftConnectTime.MEDIUM
                                        DraftConnectTimeDto.LOW -> DraftConnectTime.LOW
                                        DraftConnectTimeDto.DOCTOR_NOT_ON_SHIFT -> DraftConnectTime.DOCTOR_NOT_ON_SHIFT
                                    },
                                    title = predict.title.orEmpty(),
                                    interval = predict.interval.orEmpty(),
                                    predictTime = predict.predictTime,
                                )
                            }
                        }
                        ?: throw BackendFailure("Property ${DraftConnectTimePredict::class.simpleName} is null"),
                    slowingWarningScreen = dto.slowingWarningScreen?.let { screenDto ->
                        screenDto.type?.let { type ->
                            DraftSlowingWarningScreen(
                                title = screenDto.title.orEmpty(),
                                subtitle = screenDto.subtitle.orEmpty(),
                                type = when (type) {
                                    // This when has no else branch, so every SlowingScreenTypeDto
                                    // value must be mapped here. A screen whose type is null is
                                    // dropped as a whole rather than mapped to a default.
                                    SlowingScreenTypeDto.PROMOTE_EXTENDED_SUBSCRIPTION ->
                                        SlowingScreenType.PROMOTE_EXTENDED_SUBSCRIPTION

                                    SlowingScreenTypeDto.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION ->
                                        SlowingScreenType.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION

                                    SlowingScreenTypeDto.FOR_BANNED_USER ->
                                        SlowingScreenType.FOR_BANNED_USER
                                },
                                buttonText = screenDto.buttonText.orEmpty(),
                            )
                        }
                    },
                    showExtendedSubscriptionButton = dto.showExtendedSubscriptionButton ?: false,
                    showConnectLaterButton = dto.showConnectLaterButton ?: true,
                )
            }

    /**
     * This only changes local state: every progress event in the conversations DAO is turned into
     * an error.
     */
    override suspend fun loadActiveConversation() {
        conversationsDao.cleanupAndChangeAllProgressEventsToErrors()
    }

    /**
     * Null entries in the advantages list are skipped, and a null list gives no advantages. Only a
     * null data object throws.
     */
    override suspend fun getSubscriptionCustomAdvantages(): SubscriptionAdvantages =
        (
            executeRequest(TelemedDataSourceImplGetSubscriptionCustomAdvantagesClosure2(this)).data
                ?: throw BackendFailure("Property ${SubscriptionAdvantagesDto::class.simpleName} is null")
            )
            .let { dto ->
                SubscriptionAdvantages(
                    subscriptionAdvantages = dto.advantages
                        ?.mapNotNull { subscriptionAdvantage ->
                            subscriptionAdvantage?.let {
                                // Missing text fields become empty strings, so a partly filled
                                // advantage is still shown.
                                SubscriptionAdvantage(
                                    title = subscriptionAdvantage.title.orEmpty(),
                                    subtitle = subscriptionAdvantage.text.orEmpty(),
                                    imageUrl = subscriptionAdvantage.iconUrl.orEmpty(),
                                )
                            }
                        }
                        .orEmpty(),
                )
            }

    /**
     * This loads a page of events keyed by conversation uuid, message id and user id from the
     * payload. Nothing is sent to the network here.
     */
    override suspend fun markMessageViewed(payload: MessageViewedPayload) {
        conversationsDao.loadEventsPage(
            conversationUuid = payload.uuid,
            messageId = payload.messageId,
            userId = payload.userId,
        )
    }
}
