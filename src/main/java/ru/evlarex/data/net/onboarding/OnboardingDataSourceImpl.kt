/*
 * Implements the onboarding data source. It fetches onboarding content, search suggestions, city
 * counts, placements and found-entity counts through executeWithResponse or
 * executeWithEmptyResponse. Nullable response fields become domain models with empty, zero or
 * false defaults. The basic and telemed flows are built locally from resources, while
 * getCustomOnboarding maps a server response of steps, pages, child pages and questions, dropping
 * entries whose type is missing. Local state lives in prefsDataSource: saveFormData stores the
 * form and sets the two pending flags that isSyncRequired and isOnboardingEnabled later read.
 */
package ru.evlarex.data.net.onboarding

import ru.evlarex.dorretro.R
import com.google.gson.Gson
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.banners.model.toBenefitItem
import ru.evlarex.data.net.onboarding.model.ApiLandingPage
import ru.evlarex.data.net.onboarding.model.GetOnboardingResultDtoToDomainInlinedSortedByClosure
import ru.evlarex.data.net.onboarding.model.OnboardingPageQuestionDto
import ru.evlarex.data.net.onboarding.model.OnboardingPageTypeDto
import ru.evlarex.data.net.onboarding.model.OnboardingPageQuestionTypeDto
import ru.evlarex.data.net.onboarding.model.OnboardingChildPageContentTypeDto
import ru.evlarex.data.net.placements.toPlacementsResult
import ru.evlarex.data.net.search.model.toSearchResultSection
import ru.evlarex.data.net.search.model.toSearchSection
import ru.evlarex.data.sharedpref.OnboardingPrefsDataSource
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.onboarding.model.FormOnboardingData
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.onboarding.model.Onboarding
import ru.evlarex.domain.onboarding.model.OnboardingChildPage
import ru.evlarex.domain.onboarding.model.OnboardingChildPageContent
import ru.evlarex.domain.onboarding.model.OnboardingChildPageContentField
import ru.evlarex.domain.onboarding.model.OnboardingChildPageContentType
import ru.evlarex.domain.onboarding.model.OnboardingCityElements
import ru.evlarex.domain.onboarding.model.OnboardingFoundEntities
import ru.evlarex.domain.onboarding.model.OnboardingPage
import ru.evlarex.domain.onboarding.model.OnboardingPageContent
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestion
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionItem
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.evlarex.domain.onboarding.model.OnboardingPopularSearchResult
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.evlarex.domain.onboarding.model.OnboardingStep

/**
 * Every network call builds a closure object from this instance plus the call arguments and hands
 * it to executeWithResponse or executeWithEmptyResponse; no method here calls api or gson
 * directly.
 */
class OnboardingDataSourceImpl(
  val api: OnboardingApi,
  val gson: Gson,
  val prefsDataSource: OnboardingPrefsDataSource,
) : OnboardingDataSource, RetrofitDataSource {

  override suspend fun checkEmail(email: String) {
    // No value is read back; the method completes once executeWithEmptyResponse returns.
    executeWithEmptyResponse(OnboardingDataSourceImplCheckEmailClosure2(this, email))
  }

  /**
   * The form-data flag is stored under the search-details preference. isOnboardingEnabled reads
   * the same preference.
   */
  override fun setFormDataPending(value: Boolean) {
    prefsDataSource.shouldOpenSearchDetails = value
  }

  override fun setFormSyncPending(value: Boolean) {
    // isSyncRequired reads this flag back, and saveFormData sets it to true only when the saved
    // form is not empty.
    prefsDataSource.shouldPutOnboarding = value
  }

  override fun isSyncRequired(): Boolean = prefsDataSource.shouldPutOnboarding

  /**
   * After saveFormData, this returns the saved form's shouldOpenSearchDetails value.
   */
  override fun isOnboardingEnabled() = prefsDataSource.shouldOpenSearchDetails

  override fun getBasicOnboarding(): Onboarding.Basic {
    // Six fixed steps built from resources; only the sixth sets askPushNotificationPermission to
    // true.
    val steps = listOf(
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_team,
        titleRes = R.string.onboarding_basic_title_1,
        textRes = R.string.onboarding_basic_message_1,
        buttonTextRes = R.string.onboarding_basic_btn_1,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_clipboard,
        titleRes = R.string.onboarding_basic_title_2,
        textRes = R.string.onboarding_basic_message_2,
        buttonTextRes = R.string.onboarding_basic_btn_2,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_watch,
        titleRes = R.string.onboarding_basic_title_3,
        textRes = R.string.onboarding_basic_message_3,
        buttonTextRes = R.string.onboarding_basic_btn_3,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_notifications,
        titleRes = R.string.onboarding_basic_title_4,
        textRes = R.string.onboarding_basic_message_4,
        buttonTextRes = R.string.onboarding_basic_btn_4,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_event,
        titleRes = R.string.onboarding_basic_title_5,
        textRes = R.string.onboarding_basic_message_5,
        buttonTextRes = R.string.onboarding_basic_btn_5,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = true,
        imageRes = R.drawable.ic_onboarding_file,
        titleRes = R.string.onboarding_basic_title_6,
        textRes = R.string.onboarding_basic_message_6,
        buttonTextRes = R.string.onboarding_basic_btn_6,
      ),
    )
    // The third argument is null and the fourth is the literal "basic". Both are positional, so
    // their meaning follows the Onboarding.Basic constructor's parameter order.
    return Onboarding.Basic(
      steps = steps,
      landingPage = LandingPage.MAIN_PAGE,
      null,
      "basic",
    )
  }

  override fun getTelemedOnboarding(): Onboarding.Telemed {
    // Five fixed steps; as in the basic flow, only the last one sets askPushNotificationPermission
    // to true.
    val steps = listOf(
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_notifications,
        titleRes = R.string.onboarding_telemed_title_1,
        textRes = R.string.onboarding_telemed_message_1,
        buttonTextRes = R.string.onboarding_telemed_btn_1,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_video_camera,
        titleRes = R.string.onboarding_telemed_title_2,
        textRes = R.string.onboarding_telemed_message_2,
        buttonTextRes = R.string.onboarding_telemed_btn_2,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_event,
        titleRes = R.string.onboarding_telemed_title_3,
        textRes = R.string.onboarding_telemed_message_3,
        buttonTextRes = R.string.onboarding_telemed_btn_3,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = false,
        imageRes = R.drawable.ic_onboarding_view_carousel,
        titleRes = R.string.onboarding_telemed_title_4,
        textRes = R.string.onboarding_telemed_message_4,
        buttonTextRes = R.string.onboarding_telemed_btn_4,
      ),
      OnboardingStep.Basic(
        askPushNotificationPermission = true,
        imageRes = R.drawable.ic_onboarding_file,
        titleRes = R.string.onboarding_telemed_title_5,
        textRes = R.string.onboarding_telemed_message_5,
        buttonTextRes = R.string.onboarding_telemed_btn_5,
      ),
    )
    // Differs from the basic result only in its landing page, DORRETRO_PLUS instead of MAIN_PAGE,
    // and in the literal "telemed".
    return Onboarding.Telemed(
      steps = steps,
      landingPage = LandingPage.DORRETRO_PLUS,
      null,
      "telemed",
    )
  }

  override suspend fun getPopularSearch(cityId: Int, text: String?): OnboardingPopularSearchResult {
    // The result is unwrapped with orThrow before any mapping. Either list may be null in the
    // response and then becomes an empty list, so a response with neither yields two empty lists.
    val result = executeWithResponse(
      OnboardingDataSourceImplGetPopularSearchClosure2(this, cityId, text),
    ).result.orThrow()
    return OnboardingPopularSearchResult(
      popular = result.popular?.map { it.toSearchResultSection() }.orEmpty(),
      sections = result.sections?.map { it.toSearchSection() }.orEmpty(),
    )
  }

  override suspend fun putOnboardingUser(data: FormOnboardingData) {
    // Unlike the other closures in this class, this one takes data before this instance.
    executeWithEmptyResponse(OnboardingDataSourceImplPutOnboardingUserClosure2(data, this))
  }

  override suspend fun getCityElements(cityId: Int): OnboardingCityElements {
    val response = executeWithResponse(OnboardingDataSourceImplGetCityElementsClosure2(this, cityId)).result.orThrow()
    // Missing counts default to 0, so a city with no count data and a city with zero services give
    // callers the same values.
    return OnboardingCityElements(
      servicesCount = response.servicesCount ?: 0,
      responsesCount = response.responsesCount ?: 0,
    )
  }

  /**
   * serviceId and specialityId are optional filters passed through unchanged. A missing geo flag
   * means the geo prompt is not shown.
   */
  override suspend fun getFoundEntities(cityId: Int, serviceId: Int?, specialityId: Int?): OnboardingFoundEntities {
    val response = executeWithResponse(
      OnboardingDataSourceImplGetFoundEntitiesClosure2(this, cityId, serviceId, specialityId),
    ).result.orThrow()
    // count falls back to 0 when entitiesCount is missing.
    return OnboardingFoundEntities(
      count = response.entitiesCount ?: 0,
      needShowGeo = response.needShowGeo ?: false,
    )
  }

  override fun saveFormData(data: FormOnboardingData) {
    // The form is stored first, then both flags are derived from it. An empty form sets the sync
    // flag to false, so isSyncRequired returns false. A non-empty form whose
    // shouldOpenSearchDetails is false marks sync as pending but leaves the form-data flag false.
    prefsDataSource.formOnboardingDataJson = data
    setFormSyncPending(!data.isEmpty)
    setFormDataPending(data.shouldOpenSearchDetails)
  }

  override fun getFormData(): FormOnboardingData {
    // Returns whatever prefsDataSource currently holds under formOnboardingDataJson, the property
    // that saveFormData writes.
    return prefsDataSource.formOnboardingDataJson
  }

  /**
   * The unwrapped result is converted by toPlacementsResult, and the method's return type is
   * inferred from that conversion.
   */
  override suspend fun getCityPlacements(cityId: Int) =
    executeWithResponse(OnboardingDataSourceImplGetCityPlacementsClosure2(this, cityId)).result.orThrow()
      .toPlacementsResult()

  override suspend fun getCustomOnboarding(params: Map<String, String>, flow: OnboardingSourceFlow): Onboarding.Custom? {
    // The params map and the flow are handed to the closure unchanged.
    val response = executeWithResponse(
      OnboardingDataSourceImplGetCustomOnboardingClosure2(this, params, flow),
    ).result.orThrow()
    // A missing id becomes 0 and missing texts become empty strings; askPushNotificationPermission
    // defaults to false. The mapped list is then ordered by the
    // GetOnboardingResultDtoToDomainInlinedSortedByClosure comparator, and a null content list
    // yields no steps.
    val steps = response.content?.map {
      OnboardingStep.Custom(
        id = it.id ?: 0,
        imageUrl = it.image?.url.orEmpty(),
        title = it.title.orEmpty(),
        text = it.text.orEmpty(),
        buttonText = it.buttonText.orEmpty(),
        askPushNotificationPermission = it.showPushAllowPopup ?: false,
      )
    }?.sortedWith(GetOnboardingResultDtoToDomainInlinedSortedByClosure<OnboardingStep.Custom>()).orEmpty()
    // A page with a null type is dropped entirely, because the return inside the when subject
    // exits the mapNotNull lambda with null. A page that has a type but no content keeps content
    // as null. Questions whose type is null are dropped through toPageQuestion, and the rest are
    // copied into an ArrayList.
    val pages = response.pages?.mapNotNull { page ->
      OnboardingPage(
        type = when (page.type ?: return@mapNotNull null) {
          // The when is an expression over an enum with no else branch, so a new
          // OnboardingPageTypeDto constant will not compile until it gets a branch here.
          OnboardingPageTypeDto.APPOINTMENT_AUTHORIZE -> OnboardingPageType.APPOINTMENT_AUTHORIZE
          OnboardingPageTypeDto.APPOINTMENT_FORM -> OnboardingPageType.APPOINTMENT_FORM
          OnboardingPageTypeDto.APPOINTMENT_HAS_CHILDREN -> OnboardingPageType.APPOINTMENT_HAS_CHILDREN
          OnboardingPageTypeDto.APPOINTMENT_HELLO -> OnboardingPageType.APPOINTMENT_HELLO
          OnboardingPageTypeDto.APPOINTMENT_NOTIFICATIONS -> OnboardingPageType.APPOINTMENT_NOTIFICATIONS
          OnboardingPageTypeDto.APPOINTMENT_PLACEMENT -> OnboardingPageType.APPOINTMENT_PLACEMENT
          OnboardingPageTypeDto.APPOINTMENT_SERVICE -> OnboardingPageType.APPOINTMENT_SERVICE
          OnboardingPageTypeDto.APPOINTMENT_GEO -> OnboardingPageType.APPOINTMENT_GEO
          OnboardingPageTypeDto.AUTHORIZE -> OnboardingPageType.AUTHORIZE
          OnboardingPageTypeDto.EMAIL -> OnboardingPageType.EMAIL
          OnboardingPageTypeDto.FORM -> OnboardingPageType.FORM
          OnboardingPageTypeDto.HAS_CHILDREN -> OnboardingPageType.HAS_CHILDREN
          OnboardingPageTypeDto.HAS_ANIMALS -> OnboardingPageType.HAS_ANIMALS
          OnboardingPageTypeDto.HELLO -> OnboardingPageType.HELLO
          OnboardingPageTypeDto.PLACEMENT -> OnboardingPageType.PLACEMENT
          OnboardingPageTypeDto.NOTIFICATIONS -> OnboardingPageType.NOTIFICATIONS
          OnboardingPageTypeDto.SHORT_FORM -> OnboardingPageType.SHORT_FORM
          OnboardingPageTypeDto.PSYCH_SYMPTOMS -> OnboardingPageType.PSYCH_SYMPTOMS
          OnboardingPageTypeDto.HAS_CHILDREN_DETAIL -> OnboardingPageType.HAS_CHILDREN_DETAIL
          OnboardingPageTypeDto.HEALTH_TRACKER -> OnboardingPageType.HEALTH_TRACKER
          OnboardingPageTypeDto.NO_QUESTION_PAGE -> OnboardingPageType.NO_QUESTION_PAGE
        },
        content = page.content?.let { contentDto ->
          OnboardingPageContent(
            label = contentDto.label.orEmpty(),
            title = contentDto.title.orEmpty(),
            description = contentDto.description.orEmpty(),
            imageUrl = contentDto.imageUrl.orEmpty(),
            buttonText = contentDto.buttonText.orEmpty(),
            underButtonText = contentDto.underButtonText,
            questions = ArrayList(contentDto.questions?.mapNotNull { toPageQuestion(it) }.orEmpty()),
            tags = contentDto.tags.orEmpty(),
          )
        },
        conditionForChild = page.conditionForChild,
        childPages = page.childPages?.mapNotNull { child ->
          // Children without content or content type are skipped
          val childContent = child.content ?: return@mapNotNull null
          // A new OnboardingChildPageContentTypeDto constant needs a branch here before this
          // compiles.
          val contentType = when (childContent.type ?: return@mapNotNull null) {
            OnboardingChildPageContentTypeDto.MANUAL -> OnboardingChildPageContentType.MANUAL
            OnboardingChildPageContentTypeDto.IMAGES -> OnboardingChildPageContentType.IMAGES
          }
          // benefitItems default to an empty list and condition to an empty string; analyticName
          // is passed through even when it is null.
          OnboardingChildPage(
            content = OnboardingChildPageContent(
              title = childContent.title.orEmpty(),
              description = childContent.description.orEmpty(),
              imageUrl = childContent.imageUrl.orEmpty(),
              buttonText = childContent.buttonText.orEmpty(),
              benefitItems = childContent.benefitItems?.map { it.toBenefitItem() }.orEmpty(),
              fields = childContent.fields?.mapNotNull {
                // A field with a null type is skipped, while a missing value becomes an empty
                // string. For example, of two fields, one with no type and one with a type but no
                // value, only the second is kept, with an empty value.
                OnboardingChildPageContentField(
                  type = it.type ?: return@mapNotNull null,
                  value = it.value.orEmpty(),
                )
              }.orEmpty(),
              type = contentType,
              analyticName = childContent.analyticName,
            ),
            condition = child.condition.orEmpty(),
          )
        }.orEmpty(),
        step = page.step,
      )
    }.orEmpty()
    // A missing landing page falls back to MAIN_PAGE, the same page the basic flow uses.
    val landingPage: LandingPage = when (response.landingPage) {
      ApiLandingPage.MAIN_PAGE -> LandingPage.MAIN_PAGE
      ApiLandingPage.DORRETRO_PLUS -> LandingPage.DORRETRO_PLUS
      null -> LandingPage.MAIN_PAGE
    }
    // Returns null when both steps and pages are empty. This also happens when content was null or
    // empty and every page was dropped for a null type. A response with one step and no pages
    // still yields a result.
    return Onboarding.Custom(
      id = response.id,
      steps = steps,
      pages = pages,
      total = response.total,
      landingPage = landingPage,
      homeTypeId = response.homeTypeId,
      analyticName = response.analyticName,
      analyticCityId = response.analyticCityId,
      analyticSpecialityId = response.analyticSpecialityId,
      analyticServiceId = response.analyticServiceId,
    ).takeUnless { steps.isEmpty() && pages.isEmpty() }
  }

  /**
   * Returns null when the question type is missing, which lets the caller's mapNotNull drop the
   * question.
   */
  private fun toPageQuestion(dto: OnboardingPageQuestionDto): OnboardingPageQuestion? {
    // A missing required flag is treated as true, so a question counts as required unless the
    // response says otherwise. Item titles and values default to empty strings.
    return OnboardingPageQuestion(
      name = dto.name.orEmpty(),
      type = when (dto.type ?: return null) {
        // This when is also exhaustive over its enum, so adding a constant to
        // OnboardingPageQuestionTypeDto requires a matching branch here.
        OnboardingPageQuestionTypeDto.CHECKBOX -> OnboardingPageQuestionType.CHECKBOX
        OnboardingPageQuestionTypeDto.SELECT -> OnboardingPageQuestionType.SELECT
        OnboardingPageQuestionTypeDto.DATE -> OnboardingPageQuestionType.DATE
        OnboardingPageQuestionTypeDto.RADIO -> OnboardingPageQuestionType.RADIO
        OnboardingPageQuestionTypeDto.STRING -> OnboardingPageQuestionType.STRING
        OnboardingPageQuestionTypeDto.PLACEMENT -> OnboardingPageQuestionType.PLACEMENT
        OnboardingPageQuestionTypeDto.SINGLE_TAG -> OnboardingPageQuestionType.SINGLE_TAG
        OnboardingPageQuestionTypeDto.EMAIL -> OnboardingPageQuestionType.EMAIL
        OnboardingPageQuestionTypeDto.MULTIPLE_TAG -> OnboardingPageQuestionType.MULTIPLE_TAG
        OnboardingPageQuestionTypeDto.NUMBER -> OnboardingPageQuestionType.NUMBER
      },
      title = dto.title.orEmpty(),
      items = dto.items?.map { OnboardingPageQuestionItem(title = it.title.orEmpty(), value = it.value.orEmpty()) }.orEmpty(),
      required = dto.required ?: true,
    )
  }
}
