package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import java.time.LocalDate
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.chat.UpdateLocalEventPayload
import ru.evlarex.data.db.telemed.chat.toEntity
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.data.net.telemed.model.ConversationRatingVariantsDto
import ru.evlarex.data.net.telemed.model.DraftDoctorsDto
import ru.evlarex.data.net.telemed.model.PartnerDiscountDetailsDto
import ru.evlarex.data.net.telemed.model.TelemedOperatorSpecialitiesResultDto
import ru.evlarex.data.net.telemed.model.toDraftDoctor
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.AboutSlowingInformer
import ru.evlarex.domain.telemed.model.ConversationRatingVariant
import ru.evlarex.domain.telemed.model.DraftDoctors
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.OperatorWorkRange
import ru.evlarex.domain.telemed.model.OperatorWorkTime
import ru.evlarex.domain.telemed.model.OperatorWorkTimeSchedule
import ru.evlarex.domain.telemed.model.PartnerDiscountDetails
import ru.evlarex.domain.telemed.model.PartnerDiscountDetailsPromoCode
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Server calls pass closure objects that hold this instance to the RetrofitDataSource helpers;
 * status updates go straight to the local conversations table without touching the network.
 */
internal class TelemedDataSourceImpl(
    private val api: TelemedApi,
    private val gson: Gson,
    private val conversationsDao: ConversationsDao,
    private val draftsDao: DraftsDao,
) : TelemedDataSource, RetrofitDataSource {

    override suspend fun updateEventLocalStatus(payload: UpdateEventLocalPayload, status: LocalStatus) {
        // Only the local database row with payload.localId changes; the server is not told about
        // the new status.
        conversationsDao.updateLocalEventPayload(
            UpdateLocalEventPayload(
                id = payload.localId,
                localStatus = status.toEntity(),
                medDocFileUuid = payload.medDocFileUUID,
            )
        )
    }

    override suspend fun hideConversationResponseOffer(draftId: String) {
        // The response body is ignored; only success or failure of the call matters.
        executeWithEmptyResponse(TelemedDataSourceImplHideConversationResponseOfferClosure2(this, draftId))
    }

    /**
     * A missing result throws BackendFailure with code 6 naming the DTO class; the same code and
     * message pattern is used by every getter that needs a body.
     */
    override suspend fun getPartnerDiscountDetails(discountId: Int): PartnerDiscountDetails =
        (executeWithResponse(TelemedDataSourceImplGetPartnerDiscountDetailsClosure2(this, discountId)).result
            ?: throw BackendFailure(6, "Property ${PartnerDiscountDetailsDto::class.simpleName} is null", null))
            .run {
                PartnerDiscountDetails(
                    partner = partner.toPartnerDiscountCard(),
                    promoCode = promoCode?.run { PartnerDiscountDetailsPromoCode(id, code) },
                    hasActiveSubscription = hasActiveSubscription,
                )
            }

    override suspend fun getConversationRatingVariants(): List<ConversationRatingVariant> =
        (executeWithResponse(TelemedDataSourceImplGetConversationRatingVariantsClosure2(this)).result
            ?: throw BackendFailure(6, "Property ${ConversationRatingVariantsDto::class.simpleName} is null", null))
            .run {
                // Absent variants give an empty list; absent flags default to false, so a bare
                // variant shows no text field and needs no validation.
                variants?.map { variant ->
                    ConversationRatingVariant(
                        name = variant.name.orEmpty(),
                        placeholder = variant.placeholder.orEmpty(),
                        showTextField = variant.showTextField ?: false,
                        needValidation = variant.needValidation ?: false,
                    )
                }.orEmpty()
            }

    override suspend fun getOperatorsSpecialities() =
        (executeWithResponse(TelemedDataSourceImplGetOperatorsSpecialitiesClosure2(this)).result
            ?: throw BackendFailure(
                6,
                "Property ${TelemedOperatorSpecialitiesResultDto::class.simpleName} is null",
                null
            ))
            .run {
                // A null specialities list maps to an empty list rather than an error.
                specialities?.map { it.toSpecialty() }.orEmpty()
            }

    /**
     * Returns null when the response carries no result, so callers can skip the informer; present
     * but missing text fields become empty strings.
     */
    override suspend fun getAboutSlowingInformer(): AboutSlowingInformer? =
        executeWithResponse(TelemedDataSourceImplGetAboutSlowingInformerClosure2(this)).result?.let {
            AboutSlowingInformer(
                title = it.title.orEmpty(),
                message = it.subtitle.orEmpty()
            )
        }

    override suspend fun getWorkTime(
        callId: Int
    ): OperatorWorkTimeSchedule =
        executeWithResponse(TelemedDataSourceImplGetWorkTimeClosure2(this, callId)).result
            .run {
                OperatorWorkTimeSchedule(
                    workTimes = this?.schedule?.workTimes?.mapNotNull {
                        // Entries without a date are skipped
                        if (it.date.isNullOrBlank()) {
                            null
                        } else {
                            // LocalDate.parse throws DateTimeParseException when a non-blank date
                            // does not match dateFormatter; that exception is not caught here and
                            // ends the whole call.
                            OperatorWorkTime(
                                ranges = it.ranges?.map { range ->
                                    OperatorWorkRange(
                                        start = range.start.orEmpty(),
                                        end = range.end.orEmpty(),
                                    )
                                }.orEmpty(),
                                date = LocalDate.parse(it.date, DateTimeFormatUtils.dateFormatter),
                            )
                        }
                    }.orEmpty()
                )
            }

    override suspend fun getDraftOperators(
        callId: Int
    ): DraftDoctors =
        (executeWithResponse(TelemedDataSourceImplGetDraftOperatorsClosure2(this, callId)).result
            ?: throw BackendFailure(6, "Property ${DraftDoctorsDto::class.simpleName} is null", null))
            .run {
                val primaryDoctors = mainDoctors?.mapNotNull { it.toDraftDoctor() }.orEmpty()
                // When mainDoctors is null or yields no entries, the hidden list moves into
                // draftDoctors and hiddenDoctors becomes empty, so no doctor is listed twice.
                val hiddenDoctors = this.hiddenDoctors?.mapNotNull { it.toDraftDoctor() }.orEmpty()
                // Without main doctors the hidden ones are shown in their place
                DraftDoctors(
                    draftDoctors = primaryDoctors.takeIf { it.isNotEmpty() } ?: hiddenDoctors,
                    hiddenDoctors = if (primaryDoctors.isNotEmpty()) hiddenDoctors else emptyList(),
                    total = total ?: (primaryDoctors.size + hiddenDoctors.size),
                    title = title.orEmpty(),
                    subtitle = this.subtitle.orEmpty(),
                )
            }
}
