/*
 * Loads survey data from the backend through SurveyApi and turns the response objects into domain
 * models. Each public method hands executeWithResponse a closure object built from this instance
 * and its own arguments, then unwraps the returned data and maps it. Values the domain needs are
 * forced through require, which throws BackendFailure when they are absent. Optional text falls
 * back to empty strings and optional lists to empty lists. The class keeps no mutable state
 * besides the api it is built with.
 */
package ru.evlarex.data.net.survey

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.survey.model.SurveyResultsBlockDto
import ru.evlarex.data.net.survey.model.SurveyResultsBlockTypeDto
import ru.evlarex.data.net.telemed.model.toSubscriptionPromoDoctor
import ru.evlarex.data.net.telemed.model.toTelemedSectionOfflineService
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.survey.SurveyDataSource
import ru.evlarex.domain.survey.model.CreateSurveyProfileData
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.domain.survey.model.PagedSurveyParams
import ru.evlarex.domain.survey.model.PagedSurveyTag
import ru.evlarex.domain.survey.model.Survey
import ru.evlarex.domain.survey.model.SurveyCard
import ru.evlarex.domain.survey.model.SurveyProfile
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.evlarex.domain.survey.model.SurveyResult
import ru.evlarex.domain.survey.model.SurveyResultsBlock
import ru.evlarex.domain.survey.model.SurveyResultsBlockType
import ru.evlarex.domain.survey.model.SurveyResultsBlocksData
import ru.evlarex.domain.survey.model.SurveyTag
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService

/**
 * The api field is internal, not private, and each closure object is given this instance rather
 * than the api alone.
 */
class SurveyDataSourceImpl(
  internal val api: SurveyApi
) : SurveyDataSource, RetrofitDataSource {

  /**
   * A missing data object throws, but a missing results list yields an empty list. Results whose
   * toSurveyResult gives null are dropped.
   */
  override suspend fun getSurveyResults(uuid: String): List<SurveyResult> {
    return executeWithResponse(SurveyDataSourceImplGetSurveyResultsClosure2(this, uuid))
      .data
      .require()
      .results
      ?.mapNotNull { surveyResultDto ->
        surveyResultDto.toSurveyResult()
      }
      .orEmpty()
  }

  /**
   * The safe call on data means a missing data object and a missing survey both end in the same
   * require failure. The id is the only field that must be present.
   */
  override suspend fun getSurvey(data: GetSurveyProfileData): Survey {
    return executeWithResponse(SurveyDataSourceImplGetSurveyClosure2(this, data))
      .data
      ?.survey
      .require()
      .let { surveyDto ->
        Survey(
          id = surveyDto.id.require(),
          title = surveyDto.title.orEmpty(),
          shortName = surveyDto.shortName.orEmpty(),
          description = surveyDto.description.orEmpty(),
          author = surveyDto.author.orEmpty(),
          source = surveyDto.source.orEmpty(),
          createdAt = surveyDto.createdAt.orEmpty(),
          questions = surveyDto.questions
            ?.mapNotNull { surveyQuestionDto -> surveyQuestionDto.toSurveyQuestion() }
            .orEmpty(),
        )
      }
  }

  /**
   * Cards are built with map, not mapNotNull, so a single related survey without an id fails the
   * whole call. Tags without an id are only skipped.
   */
  override suspend fun getRelatedSurveys(id: Int): List<SurveyCard> {
    return executeWithResponse(SurveyDataSourceImplGetRelatedSurveysClosure2(this, id))
      .data
      .require()
      .relatedSurveys
      ?.map { dto ->
        SurveyCard(
          id = dto.id.require(),
          title = dto.title.orEmpty(),
          shortName = dto.shortName.orEmpty(),
          description = dto.description.orEmpty(),
          author = dto.author.orEmpty(),
          source = dto.source.orEmpty(),
          createdAt = dto.createdAt.orEmpty(),
          imageUrl = dto.imageUrl.orEmpty(),
          tags = dto.tags
            ?.mapNotNull { tagDto ->
              val tagId = tagDto.id ?: return@mapNotNull null
              // A tag with no sort or surveysCount gets 0, so such tags still compare and count as
              // numbers.
              SurveyTag(
                name = tagDto.name.orEmpty(),
                id = tagId,
                sort = tagDto.sort ?: 0,
                surveysCount = tagDto.surveysCount ?: 0,
              )
            }
            .orEmpty(),
        )
      }
      .orEmpty()
  }

  /**
   * Each doctor is converted with map, so every entry in the list is kept.
   */
  override suspend fun getSurveyResultsDoctors(uuid: String): List<SubscriptionPromoDoctor> {
    return executeWithResponse(SurveyDataSourceImplGetSurveyResultsDoctorsClosure2(this, uuid))
      .data
      .require()
      .doctors
      ?.map { subscriptionPromoDoctorDto -> subscriptionPromoDoctorDto.toSubscriptionPromoDoctor() }
      .orEmpty()
  }

  /**
   * Blocks with no type are dropped by buildSurveyResultsBlock. An absent age type becomes
   * AgeType.BOTH, and an absent isGoodResults becomes true, so the results count as good unless
   * the backend says otherwise. The speciality id is passed on as received.
   */
  override suspend fun getSurveyResultsBlocks(uuid: String): SurveyResultsBlocksData {
    return executeWithResponse(SurveyDataSourceImplGetSurveyResultsBlocksClosure2(this, uuid))
      .data
      .require()
      .let { dto ->
        val blocks = dto.blocks
          ?.mapNotNull { buildSurveyResultsBlock(it) }
          .orEmpty()
        SurveyResultsBlocksData(
          blocks = blocks,
          telemedSpecialityAgeType = dto.telemedSpecialityAgeType?.toDomain() ?: AgeType.BOTH,
          telemedSpecialityId = dto.telemedSpecialityId,
          isGoodResults = dto.isGoodResults ?: true,
        )
      }
  }

  /**
   * Returns null when the block has no type, and the caller's mapNotNull then drops that block.
   * Since the when is an expression with no else branch, it must cover every value of the DTO
   * type, so a new DTO value needs a branch here before this compiles.
   */
  private fun buildSurveyResultsBlock(dto: SurveyResultsBlockDto): SurveyResultsBlock? {
    val type = when (dto.type ?: return null) {
      SurveyResultsBlockTypeDto.RESULT_CONCLUSION -> SurveyResultsBlockType.RESULT_CONCLUSION
      SurveyResultsBlockTypeDto.ABOUT_SUBSCRIPTION -> SurveyResultsBlockType.ABOUT_SUBSCRIPTION
      SurveyResultsBlockTypeDto.ABOUT_DOCTORS -> SurveyResultsBlockType.ABOUT_DOCTORS
      SurveyResultsBlockTypeDto.REVIEWS -> SurveyResultsBlockType.REVIEWS
      SurveyResultsBlockTypeDto.SUBSCRIPTION_STATS -> SurveyResultsBlockType.SUBSCRIPTION_STATS
      SurveyResultsBlockTypeDto.SERVICE -> SurveyResultsBlockType.SERVICE
      SurveyResultsBlockTypeDto.BANNER_500 -> SurveyResultsBlockType.BANNER_500
      SurveyResultsBlockTypeDto.RELATED_SURVEYS -> SurveyResultsBlockType.RELATED_SURVEYS
      SurveyResultsBlockTypeDto.SUB_PROMO -> SurveyResultsBlockType.SUB_PROMO
    }
    return SurveyResultsBlock(
      type = type,
      title = dto.title.orEmpty(),
    )
  }

  /**
   * Each survey on the page needs an id, or the whole page fails. The page, total and pages values
   * go to PagedData.create unchanged, and no additional info is attached.
   */
  override suspend fun getPagedSurveys(params: PagedExtendedParams<PagedSurveyParams>): PagedData<PagedSurvey> {
    return executeWithResponse(SurveyDataSourceImplGetPagedSurveysDataClosure(this, params))
      .data
      .require()
      .let { pagedSurveysResponseDto ->
        PagedData.create(
          data = pagedSurveysResponseDto.surveys?.map { pagedSurveyDto ->
            PagedSurvey(
              id = pagedSurveyDto.id.require(),
              title = pagedSurveyDto.title.orEmpty(),
              shortName = pagedSurveyDto.shortName.orEmpty(),
              description = pagedSurveyDto.description.orEmpty(),
              author = pagedSurveyDto.author.orEmpty(),
              source = pagedSurveyDto.source.orEmpty(),
              imageUrl = pagedSurveyDto.imageUrl.orEmpty(),
            )
          }.orEmpty(),
          currentPage = pagedSurveysResponseDto.page,
          total = pagedSurveysResponseDto.total,
          pages = pagedSurveysResponseDto.pages,
          additionalInfo = null,
        )
      }
  }

  /**
   * Both uuid and surveyId are required. Questions and results that fail to convert are dropped
   * rather than failing the profile.
   */
  override suspend fun getSurveyProfile(uuid: String): SurveyProfile {
    return executeWithResponse(SurveyDataSourceImplGetSurveyProfileClosure2(this, uuid))
      .data
      .require()
      .let { surveyResultDto ->
        SurveyProfile(
          uuid = surveyResultDto.uuid.require(),
          surveyId = surveyResultDto.surveyId.require(),
          title = surveyResultDto.title.orEmpty(),
          description = surveyResultDto.description.orEmpty(),
          author = surveyResultDto.author.orEmpty(),
          source = surveyResultDto.source.orEmpty(),
          createdAt = surveyResultDto.createdAt.orEmpty(),
          questions = surveyResultDto.questions
            ?.mapNotNull { surveyQuestionDto ->
              surveyQuestionDto.toSurveyQuestion()
            }
            .orEmpty(),
          results = surveyResultDto.results
            ?.mapNotNull { surveyResultDto ->
              surveyResultDto.toSurveyResult()
            }
            .orEmpty()
        )
      }
  }

  /**
   * Both the data object and its surveyProfileResult must be present. If either is missing, the
   * require call throws before any conversion.
   */
  override suspend fun createSurveyProfile(data: CreateSurveyProfileData): SurveyProfileResult {
    return executeWithResponse(SurveyDataSourceImplCreateSurveyProfileClosure2(this, data))
      .let { resultDto ->
        resultDto.data
          ?.surveyProfileResult
          .require()
          .toSurveyProfileResult()
      }
  }

  /**
   * Unwraps the response the same way as createSurveyProfile, so a reply without a
   * surveyProfileResult fails the same way.
   */
  override suspend fun updateSurveyProfile(data: UpdateSurveyProfileData): SurveyProfileResult {
    return executeWithResponse(SurveyDataSourceImplUpdateSurveyProfileClosure2(this, data))
      .let { resultDto ->
        resultDto.data
          ?.surveyProfileResult
          .require()
          .toSurveyProfileResult()
      }
  }

  /**
   * Here data is itself the list, and it goes through require rather than orEmpty, so a missing
   * list throws. Services whose conversion gives null are dropped.
   */
  override suspend fun getSurveyResultsServices(uuid: String): List<TelemedSectionOfflineService> {
    return executeWithResponse(SurveyDataSourceImplGetSurveyResultsServicesClosure2(this, uuid))
      .data
      .require()
      .mapNotNull { surveyResultsServiceDto ->
        surveyResultsServiceDto.toTelemedSectionOfflineService()
      }
  }

  override suspend fun getPagedSurveyTags(
    page: Int,
    pageSize: Int,
  ): PagedData<PagedSurveyTag> {
    // Each tag on the page needs an id, so one tag without an id fails the page. Paging values are
    // passed through as received.
    return executeWithResponse(SurveyDataSourceImplGetPagedSurveyTagsDataClosure(this, page, pageSize))
      .data
      .require()
      .let { pagedSurveyTagsResponseDto ->
        val surveyTags = pagedSurveyTagsResponseDto.tags
          ?.map { pagedSurveyTagDto ->
            PagedSurveyTag(
              id = pagedSurveyTagDto.id.require(),
              name = pagedSurveyTagDto.name.orEmpty(),
            )
          }
          .orEmpty()
        PagedData.create(
          data = surveyTags,
          currentPage = pagedSurveyTagsResponseDto.page,
          total = pagedSurveyTagsResponseDto.total,
          pages = pagedSurveyTagsResponseDto.pages,
          additionalInfo = null,
        )
      }
  }

  // Fails with a backend error naming the missing type when a response value is absent
  private inline fun <reified T : Any> T?.require(): T {
    // T is the non-null type of the receiver, and it is reified so that T::class can be read at
    // run time. For example, calling require on a null String? throws "Property String is null".
    // The message names the value's type, not the property it came from.
    return this ?: throw BackendFailure("Property ${T::class.simpleName} is null")
  }
}
