package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import javax.inject.Inject
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.telemed.model.toChatDraft
import ru.evlarex.data.net.telemed.model.toSymptomatorSymptom
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.PartnerDiscountCard
import ru.evlarex.domain.telemed.model.PicturesListItem
import ru.evlarex.domain.telemed.model.QuestionExample
import ru.evlarex.domain.telemed.model.SubscriptionPicturesList
import ru.evlarex.domain.telemed.model.SubscriptionRules
import ru.evlarex.domain.telemed.model.SymptomatorDiseases
import ru.evlarex.domain.telemed.model.SymptomatorDiseasesResult
import ru.evlarex.domain.telemed.model.SymptomatorSpeciality

// Suspend loaders that fetch telemed data from the API and convert the responses into domain models.
internal class TelemedDataSourceImpl @Inject constructor(
    override val gson: Gson,
    private val api: TelemedApi,
    private val draftsDao: DraftsDao
) : TelemedDataSource, RetrofitDataSource {

    /**
     * A missing question list yields an empty list rather than an error, while a missing result
     * still fails in checkNotNullResult.
     */
    override suspend fun getQuestionExamples(): List<QuestionExample> =
        executeWithResponse(TelemedDataSourceImplGetQuestionExamplesClosure2(this))
            .checkNotNullResult()
            .questions?.map {
            // A question with no id gets -1 rather than being dropped, so callers may see several
            // examples sharing id -1.
            QuestionExample(
                id = it.id ?: -1,
                title = it.title.orEmpty()
            )
        } ?: emptyList()

    /**
     * Diseases without an id are dropped, and inside each disease so are specialities without an
     * id; a disease keeps its place even if all its specialities are dropped.
     */
    override suspend fun getSymptomatorResultDiseases(resultId: Int): SymptomatorDiseasesResult =
        executeWithResponse(TelemedDataSourceImplGetSymptomatorResultDiseasesClosure2(this, resultId))
            .checkNotNullResult()
            .diseases.orEmpty().mapNotNull { symptomatorDiseasesDto ->
                SymptomatorDiseases(
                    id = symptomatorDiseasesDto.id ?: return@mapNotNull null,
                    name = symptomatorDiseasesDto.name.orEmpty(),
                    symptoms = symptomatorDiseasesDto.symptoms.orEmpty().mapNotNull { it.toSymptomatorSymptom() },
                    specialities = symptomatorDiseasesDto.specialities.orEmpty().mapNotNull { dto ->
                        SymptomatorSpeciality(
                            id = dto.id ?: return@mapNotNull null,
                            name = dto.name.orEmpty(),
                            ageType = dto.ageType.toDomain() ?: AgeType.BOTH,
                            image = dto.image.orEmpty(),
                            hasUrl = dto.url.isNullOrBlank().not(),
                            furlId = dto.furlId
                        )
                    }
                )
            }
            .let(::SymptomatorDiseasesResult)


    /**
     * Rules are shown only when the server explicitly says so; a missing flag means false.
     */
    override suspend fun getSubscriptionRules(): SubscriptionRules =
        executeWithResponse(TelemedDataSourceImplGetSubscriptionRulesClosure2(this))
            .checkNotNullResult()
            .let { SubscriptionRules(it.canShowRules ?: false) }

    /**
     * Null entries in the item list are skipped, but a null picture inside an item is kept as an
     * empty url, so the picture count per item matches the response.
     */
    override suspend fun getPicturesList(): SubscriptionPicturesList {
        return executeWithResponse(TelemedDataSourceImplGetPicturesListClosure2(this))
            .checkNotNullResult()
            .let { response ->
                SubscriptionPicturesList(
                    items = response.items?.mapNotNull { dto ->
                        if (dto == null) return@mapNotNull null
                        PicturesListItem(
                            text = dto.text.orEmpty(),
                            iconUrl = dto.iconUrl.orEmpty(),
                            pictures = dto.pictures?.map { it?.url.orEmpty() } ?: emptyList()
                        )
                    }.orEmpty()
                )
            }
    }

    /**
     * Every partner card is mapped with no filtering, so the result has the same size as the
     * response list; a missing list gives an empty one.
     */
    override suspend fun getPartnersDiscountCards(): List<PartnerDiscountCard> {
        return executeWithResponse(TelemedDataSourceImplGetPartnersDiscountCardsClosure2(this))
            .checkNotNullResult()
            .partners
            .orEmpty()
            .map { card -> card.toPartnerDiscountCard() }
    }

    override suspend fun getPayWallShortList() =
        executeWithResponse(TelemedDataSourceImplGetPayWallShortListClosure2(this))
            .checkNotNullResult()
            .toSubscriptionShortList()

    /**
     * Unlike the other loaders, the null check is applied to the nested draft, so a response whose
     * result or draft is null fails here instead of producing an empty draft.
     */
    override suspend fun createDraft(request: CreateChatDraftRequest) =
        executeWithResponse(TelemedDataSourceImplCreateDraftClosure2(this, request))
            .result
            ?.draft
            .checkNotNullResult()
            .toChatDraft()

    /**
     * A missing flag is read as unavailable, so express feedback is offered only when the server
     * explicitly sends true.
     */
    override suspend fun isExpressFeedbackAvailable(conversationId: String): Boolean =
        executeWithResponse(TelemedDataSourceImplIsExpressFeedbackAvailableClosure2(this, conversationId))
            .checkNotNullResult()
            .canExpressFeedback ?: false
}
