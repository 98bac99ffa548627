/*
 * Builds the Koin module that maps each telemed use case interface to its implementation, so
 * callers inject the interface and Koin constructs the class behind it. Most entries pair
 * factoryOf, which turns a constructor reference into a definition whose arguments all come from
 * get(), with bind, which adds the interface as an extra type for that definition. Three entries
 * use a factory lambda with explicit get() calls instead: two because one argument needs a
 * qualifier, and one because its constructor is too long for factoryOf. Nothing here runs until
 * the module is loaded and a binding is requested, and the order of the entries does not affect
 * how they resolve, so a use case may depend on one declared further down.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

import ru.evlarex.domain.telemed.AuthTelemedPusherUseCase
import ru.evlarex.domain.telemed.BatchSocketEventsUseCase
import ru.evlarex.domain.telemed.BatchSocketEventsUseCaseImpl
import ru.evlarex.domain.telemed.CleanTrashTutorialLogsUseCase
import ru.evlarex.domain.telemed.CleanTrashTutorialLogsUseCaseImpl
import ru.evlarex.domain.telemed.CleanupLocalEventsUseCase
import ru.evlarex.domain.telemed.CleanupLocalEventsUseCaseImpl
import ru.evlarex.domain.telemed.CloseTutorialUseCase
import ru.evlarex.domain.telemed.CloseTutorialUseCaseImpl
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.CreateConversationUseCaseImpl
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.CreateDraftUseCaseImpl
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCaseImpl
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCaseImpl
import ru.evlarex.domain.telemed.DeleteSymptomatorFileUseCase
import ru.evlarex.domain.telemed.DeleteSymptomatorFileUseCaseImpl
import ru.evlarex.domain.telemed.EditMessageUseCase
import ru.evlarex.domain.telemed.EditMessageUseCaseImpl
import ru.evlarex.domain.telemed.EndConversationUseCase
import ru.evlarex.domain.telemed.EndConversationUseCaseImpl
import ru.evlarex.domain.telemed.GetAboutSlowingInformerUseCase
import ru.evlarex.domain.telemed.GetAboutSlowingInformerUseCaseImpl
import ru.evlarex.domain.telemed.GetAddToFavoriteSuggestUseCase
import ru.evlarex.domain.telemed.GetAddToFavoriteSuggestUseCaseImpl
import ru.evlarex.domain.telemed.GetAgreementBottomSheetUseCase
import ru.evlarex.domain.telemed.GetAgreementBottomSheetUseCaseImpl
import ru.evlarex.domain.telemed.GetAvailableTutorialsByChatUseCase
import ru.evlarex.domain.telemed.GetAvailableTutorialsByChatUseCaseImpl
import ru.evlarex.domain.telemed.GetBlocksUseCase
import ru.evlarex.domain.telemed.GetBlocksUseCaseImpl
import ru.evlarex.domain.telemed.GetConclusionUseCase
import ru.evlarex.domain.telemed.GetConclusionsByEmailSuggestUseCase
import ru.evlarex.domain.telemed.GetConclusionsByEmailSuggestUseCaseImpl
import ru.evlarex.domain.telemed.GetConsultationProcessCardsUseCase
import ru.evlarex.domain.telemed.GetConsultationProcessCardsUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationCloseStatusUseCase
import ru.evlarex.domain.telemed.GetConversationCloseStatusUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationDraftUseCase
import ru.evlarex.domain.telemed.GetConversationDraftUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationEventsUseCase
import ru.evlarex.domain.telemed.GetConversationOpenWorkTimeUseCase
import ru.evlarex.domain.telemed.GetConversationOpenWorkTimeUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationRatingVariantsUseCase
import ru.evlarex.domain.telemed.GetConversationRatingVariantsUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationResponseOfferUseCase
import ru.evlarex.domain.telemed.GetConversationResponseOfferUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.GetConversationSymptomatorProfileUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationUseCase
import ru.evlarex.domain.telemed.GetConversationsDataUseCase
import ru.evlarex.domain.telemed.GetConversationsDataUseCaseImpl
import ru.evlarex.domain.telemed.GetDeviationLandingBlocksUseCase
import ru.evlarex.domain.telemed.GetDeviationLandingBlocksUseCaseImpl
import ru.evlarex.domain.telemed.GetDeviationLandingDoctorsUseCase
import ru.evlarex.domain.telemed.GetDeviationLandingDoctorsUseCaseImpl
import ru.evlarex.domain.telemed.GetDeviationLandingInfoUseCase
import ru.evlarex.domain.telemed.GetDeviationLandingInfoUseCaseImpl
import ru.evlarex.domain.telemed.GetDoctorsTeamCardsUseCase
import ru.evlarex.domain.telemed.GetDoctorsTeamCardsUseCaseImpl
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCaseImpl
import ru.evlarex.domain.telemed.GetDraftOperatorTimeSlotsUseCase
import ru.evlarex.domain.telemed.GetDraftOperatorTimeSlotsUseCaseImpl
import ru.evlarex.domain.telemed.GetDraftOperatorsUseCase
import ru.evlarex.domain.telemed.GetDraftOperatorsUseCaseImpl
import ru.evlarex.domain.telemed.GetDraftsUseCase
import ru.evlarex.domain.telemed.GetDraftsUseCaseImpl
import ru.evlarex.domain.telemed.GetMessagesCountByUserUseCase
import ru.evlarex.domain.telemed.GetMessagesCountByUserUseCaseImpl
import ru.evlarex.domain.telemed.GetOperatorWorkTimeUseCase
import ru.evlarex.domain.telemed.GetOperatorWorkTimeUseCaseImpl
import ru.evlarex.domain.telemed.GetOperatorsSpecialitiesUseCase
import ru.evlarex.domain.telemed.GetOperatorsSpecialitiesUseCaseImpl
import ru.evlarex.domain.telemed.GetOperatorsUseCase
import ru.evlarex.domain.telemed.GetOperatorsUseCaseImpl
import ru.evlarex.domain.telemed.GetPagedConversationsUseCase
import ru.evlarex.domain.telemed.GetPagedConversationsUseCaseImpl
import ru.evlarex.domain.telemed.GetPagedFaqUseCase
import ru.evlarex.domain.telemed.GetPagedFaqUseCaseImpl
import ru.evlarex.domain.telemed.GetPagedOperatorsUseCase
import ru.evlarex.domain.telemed.GetPagedOperatorsUseCaseImpl
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsPromoCodeUseCase
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsPromoCodeUseCaseImpl
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsUseCase
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsUseCaseImpl
import ru.evlarex.domain.telemed.GetPartnersDiscountCardsUseCase
import ru.evlarex.domain.telemed.GetPartnersDiscountCardsUseCaseImpl
import ru.evlarex.domain.telemed.GetPatientFiltersUseCase
import ru.evlarex.domain.telemed.GetPatientFiltersUseCaseImpl
import ru.evlarex.domain.telemed.GetPayWallHeaderUseCase
import ru.evlarex.domain.telemed.GetPayWallHeaderUseCaseImpl
import ru.evlarex.domain.telemed.GetPayWallMiniReviewsUseCase
import ru.evlarex.domain.telemed.GetPayWallMiniReviewsUseCaseImpl
import ru.evlarex.domain.telemed.GetPayWallNumbersListUseCase
import ru.evlarex.domain.telemed.GetPayWallNumbersListUseCaseImpl
import ru.evlarex.domain.telemed.GetPayWallPointsSliderUseCase
import ru.evlarex.domain.telemed.GetPayWallPointsSliderUseCaseImpl
import ru.evlarex.domain.telemed.GetPayWallShortListUseCase
import ru.evlarex.domain.telemed.GetPayWallShortListUseCaseImpl
import ru.evlarex.domain.telemed.GetPlusHeaderUseCase
import ru.evlarex.domain.telemed.GetPlusHeaderUseCaseImpl
import ru.evlarex.domain.telemed.GetPlusSectionsDataUseCase
import ru.evlarex.domain.telemed.GetPlusSectionsDataUseCaseImpl
import ru.evlarex.domain.telemed.GetPlusTutorialUseCase
import ru.evlarex.domain.telemed.GetPlusTutorialUseCaseImpl
import ru.evlarex.domain.telemed.GetPopularSymptomatorSuggestsUseCase
import ru.evlarex.domain.telemed.GetPopularSymptomatorSuggestsUseCaseImpl
import ru.evlarex.domain.telemed.GetProgressFileUploadUseCase
import ru.evlarex.domain.telemed.GetProgressFileUploadUseCaseImpl
import ru.evlarex.domain.telemed.GetQuestionExamplesUseCase
import ru.evlarex.domain.telemed.GetQuestionExamplesUseCaseImpl
import ru.evlarex.domain.telemed.GetQuestionImageInformerUseCase
import ru.evlarex.domain.telemed.GetQuestionImageInformerUseCaseImpl
import ru.evlarex.domain.telemed.GetRecentlySentFilesUseCase
import ru.evlarex.domain.telemed.GetRecentlySentFilesUseCaseImpl
import ru.evlarex.domain.telemed.GetRelatedSymptomsUseCase
import ru.evlarex.domain.telemed.GetRelatedSymptomsUseCaseImpl
import ru.evlarex.domain.telemed.GetSpecialitiesFiltersUseCase
import ru.evlarex.domain.telemed.GetSpecialitiesFiltersUseCaseImpl
import ru.evlarex.domain.telemed.GetStaticQuestionExamplesUseCase
import ru.evlarex.domain.telemed.GetStaticQuestionExamplesUseCaseImpl
import ru.evlarex.domain.telemed.GetStatisticsUseCase
import ru.evlarex.domain.telemed.GetStatisticsUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionCustomAdvantagesUseCase
import ru.evlarex.domain.telemed.GetSubscriptionCustomAdvantagesUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCase
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionLimitsUseCase
import ru.evlarex.domain.telemed.GetSubscriptionLimitsUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionMiniReviewsUseCase
import ru.evlarex.domain.telemed.GetSubscriptionMiniReviewsUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionNumbersListUseCase
import ru.evlarex.domain.telemed.GetSubscriptionNumbersListUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionPicturesListUseCase
import ru.evlarex.domain.telemed.GetSubscriptionPicturesListUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionPicturesTileUseCase
import ru.evlarex.domain.telemed.GetSubscriptionPicturesTileUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionPointsSliderUseCase
import ru.evlarex.domain.telemed.GetSubscriptionPointsSliderUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionRulesUseCase
import ru.evlarex.domain.telemed.GetSubscriptionRulesUseCaseImpl
import ru.evlarex.domain.telemed.GetSubscriptionShortListUseCase
import ru.evlarex.domain.telemed.GetSubscriptionShortListUseCaseImpl
import ru.evlarex.domain.telemed.GetSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorQuestionsUseCaseImpl
import ru.evlarex.domain.telemed.GetSymptomatorResultBlocksUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultBlocksUseCaseImpl
import ru.evlarex.domain.telemed.GetSymptomatorResultDiseasesUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultDiseasesUseCaseImpl
import ru.evlarex.domain.telemed.GetSymptomatorResultDoctorsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultDoctorsUseCaseImpl
import ru.evlarex.domain.telemed.GetSymptomatorResultProfileUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultProfileUseCaseImpl
import ru.evlarex.domain.telemed.GetSymptomatorResultRecommendationsUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultRecommendationsUseCaseImpl
import ru.evlarex.domain.telemed.GetSymptomatorResultServicesUseCase
import ru.evlarex.domain.telemed.GetSymptomatorResultServicesUseCaseImpl
import ru.evlarex.domain.telemed.GetTariffAchievesUseCase
import ru.evlarex.domain.telemed.GetTariffAchievesUseCaseImpl
import ru.evlarex.domain.telemed.GetTelemedNavigatorDataUseCase
import ru.evlarex.domain.telemed.GetTelemedResponsesUseCase
import ru.evlarex.domain.telemed.GetTelemedResponsesUseCaseImpl
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCase
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCaseImpl
import ru.evlarex.domain.telemed.GetUnreadMessagesCountUseCase
import ru.evlarex.domain.telemed.GetUnreadMessagesCountUseCaseImpl
import ru.evlarex.domain.telemed.GetUploadSymptomatorFileRulesUseCase
import ru.evlarex.domain.telemed.GetUploadSymptomatorFileRulesUseCaseImpl
import ru.evlarex.domain.telemed.GetWorkStatusUseCase
import ru.evlarex.domain.telemed.GetWorkStatusUseCaseImpl
import ru.evlarex.domain.telemed.HideConversationResponseOfferUseCase
import ru.evlarex.domain.telemed.HideConversationResponseOfferUseCaseImpl
import ru.evlarex.domain.telemed.InitTelemedUserUseCase
import ru.evlarex.domain.telemed.IsChatExpressFeedbackAvailableUseCase
import ru.evlarex.domain.telemed.IsChatExpressFeedbackAvailableUseCaseImpl
import ru.evlarex.domain.telemed.MarkMessageViewedUseCase
import ru.evlarex.domain.telemed.MarkTutorialShownUseCase
import ru.evlarex.domain.telemed.MarkTutorialShownUseCaseImpl
import ru.evlarex.domain.telemed.OpenConversationUseCase
import ru.evlarex.domain.telemed.OpenConversationUseCaseImpl
import ru.evlarex.domain.telemed.RemoveLocalMessageUseCase
import ru.evlarex.domain.telemed.RemoveMessageUseCase
import ru.evlarex.domain.telemed.RemoveMessageUseCaseImpl
import ru.evlarex.domain.telemed.ResendLocalMessageUseCase
import ru.evlarex.domain.telemed.ReuploadLocalAttachmentUseCase
import ru.evlarex.domain.telemed.ReuploadLocalAttachmentUseCaseImpl
import ru.evlarex.domain.telemed.SaveConversationDraftUseCase
import ru.evlarex.domain.telemed.SaveConversationDraftUseCaseImpl
import ru.evlarex.domain.telemed.SearchSymptomatorCustomSuggestsUseCase
import ru.evlarex.domain.telemed.SearchSymptomatorCustomSuggestsUseCaseImpl
import ru.evlarex.domain.telemed.SearchSymptomatorSuggestsUseCase
import ru.evlarex.domain.telemed.SearchSymptomatorSuggestsUseCaseImpl
import ru.evlarex.domain.telemed.SendConclusionUseCase
import ru.evlarex.domain.telemed.SendConclusionUseCaseImpl
import ru.evlarex.domain.telemed.SendConversationMedDocUseCase
import ru.evlarex.domain.telemed.SendConversationMedDocUseCaseImpl
import ru.evlarex.domain.telemed.SendConversationMessageUseCase
import ru.evlarex.domain.telemed.SendConversationResponseUseCase
import ru.evlarex.domain.telemed.SendSurveyResultsToConversationUseCase
import ru.evlarex.domain.telemed.SendSurveyResultsToConversationUseCaseImpl
import ru.evlarex.domain.telemed.SetConclusionsByEmailSuggestShownUseCase
import ru.evlarex.domain.telemed.SetConclusionsByEmailSuggestShownUseCaseImpl
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCase
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCaseImpl
import ru.evlarex.domain.telemed.SetQuestionImageInformerShownUseCase
import ru.evlarex.domain.telemed.SetQuestionImageInformerShownUseCaseImpl
import ru.evlarex.domain.telemed.SetTutorialViewsUseCase
import ru.evlarex.domain.telemed.SetTutorialViewsUseCaseImpl
import ru.evlarex.domain.telemed.SignAgreementDocumentsUseCase
import ru.evlarex.domain.telemed.SignAgreementDocumentsUseCaseImpl
import ru.evlarex.domain.telemed.TriggerUnreadMessagesUseCase
import ru.evlarex.domain.telemed.TriggerUnreadMessagesUseCaseImpl
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCaseImpl
import ru.evlarex.domain.telemed.UpdateSubscriptionLimitsUseCase
import ru.evlarex.domain.telemed.UpdateSubscriptionLimitsUseCaseImpl
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCaseImpl
import ru.evlarex.domain.telemed.UploadConversationAttachmentUseCase
import ru.evlarex.domain.telemed.UploadConversationAttachmentUseCaseImpl
import ru.evlarex.domain.telemed.UploadSymptomatorFileUseCase
import ru.evlarex.domain.telemed.UploadSymptomatorFileUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.AuthTelemedPusherUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.GetConclusionUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.GetConversationEventsUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.GetConversationUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.GetTelemedNavigatorDataUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.InitTelemedUserUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.MarkMessageViewedUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.RemoveLocalMessageUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.ResendLocalMessageUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.SendConversationMessageUseCaseImpl
import ru.evlarex.domain.telemed.usecaseimpl.SendConversationResponseUseCaseImpl

/**
 * Every use case here is registered with factory scope, so each injection builds a new instance
 * and none of them keep state between callers. Anything that must be shared has to live in a
 * dependency registered elsewhere. factoryOf resolves each constructor
 * parameter of the Impl with get(). Adding a parameter to an Impl therefore needs a matching
 * definition in some loaded module, or resolution fails when that use case is first requested.
 */
val telemedModule = module {
  // factoryOf picks its overload from the arity of the constructor reference it is given. If an
  // Impl gains a second constructor, a reference like ::InitTelemedUserUseCaseImpl can stop naming
  // a single function, and this line would then fail to compile.
  factoryOf(::InitTelemedUserUseCaseImpl).bind(InitTelemedUserUseCase::class)

  // AuthTelemedPusherUseCaseImpl is one of eleven Impl classes imported from the usecaseimpl
  // subpackage, while its interface sits in the telemed package. The binding only names types, so
  // moving an Impl between packages changes an import and nothing in this block.
  factoryOf(::AuthTelemedPusherUseCaseImpl).bind(AuthTelemedPusherUseCase::class)

  // The definition's primary type is the Impl class, and bind adds the interface as a secondary
  // type. So both get<GetPagedConversationsUseCase>() and get<GetPagedConversationsUseCaseImpl>()
  // resolve to this entry, and code that asks for the Impl is tied to this class rather than to
  // the interface.
  factoryOf(::GetPagedConversationsUseCaseImpl).bind(GetPagedConversationsUseCase::class)

  // bind takes a KClass<*>, so the compiler does not check that the Impl really implements the
  // interface it is bound to. A wrong pairing on a line like this compiles, and the mismatch only
  // shows at run time when the interface is requested.
  factoryOf(::GetConversationsDataUseCaseImpl).bind(GetConversationsDataUseCase::class)

  factoryOf(::GetConversationUseCaseImpl).bind(GetConversationUseCase::class)

  factoryOf(::GetSpecialitiesFiltersUseCaseImpl).bind(GetSpecialitiesFiltersUseCase::class)

  factoryOf(::GetPatientFiltersUseCaseImpl).bind(GetPatientFiltersUseCase::class)

  factoryOf(::CreateConversationUseCaseImpl).bind(CreateConversationUseCase::class)

  // For example, if a screen and another use case each inject GetConversationEventsUseCase, they
  // receive two distinct GetConversationEventsUseCaseImpl objects. Nothing in this block makes
  // them see the same instance.
  factoryOf(::GetConversationEventsUseCaseImpl).bind(GetConversationEventsUseCase::class)

  factoryOf(::SendConversationMessageUseCaseImpl).bind(SendConversationMessageUseCase::class)

  factoryOf(::SendConversationMedDocUseCaseImpl).bind(SendConversationMedDocUseCase::class)

  factoryOf(::BatchSocketEventsUseCaseImpl).bind(BatchSocketEventsUseCase::class)

  factoryOf(::ResendLocalMessageUseCaseImpl).bind(ResendLocalMessageUseCase::class)

  factoryOf(::RemoveLocalMessageUseCaseImpl).bind(RemoveLocalMessageUseCase::class)

  factoryOf(::GetTelemedNavigatorDataUseCaseImpl).bind(GetTelemedNavigatorDataUseCase::class)

  factoryOf(::MarkMessageViewedUseCaseImpl).bind(MarkMessageViewedUseCase::class)

  factoryOf(::RemoveMessageUseCaseImpl).bind(RemoveMessageUseCase::class)

  factoryOf(::EditMessageUseCaseImpl).bind(EditMessageUseCase::class)

  factoryOf(::EndConversationUseCaseImpl).bind(EndConversationUseCase::class)

  factoryOf(::GetConclusionUseCaseImpl).bind(GetConclusionUseCase::class)

  factoryOf(::SendConversationResponseUseCaseImpl).bind(SendConversationResponseUseCase::class)

  // Moving .bind onto its own line is only layout. The chained call is the same as in the
  // single-line entries, and the same holds for every other wrapped entry below.
  factoryOf(::GetConversationRatingVariantsUseCaseImpl)
    .bind(GetConversationRatingVariantsUseCase::class)

  factoryOf(::GetPagedFaqUseCaseImpl).bind(GetPagedFaqUseCase::class)

  factoryOf(::GetPayWallHeaderUseCaseImpl).bind(GetPayWallHeaderUseCase::class)

  factoryOf(::GetPlusHeaderUseCaseImpl).bind(GetPlusHeaderUseCase::class)

  factoryOf(::GetSubscriptionCustomAdvantagesUseCaseImpl).bind(GetSubscriptionCustomAdvantagesUseCase::class)

  factoryOf(::GetConversationResponseOfferUseCaseImpl).bind(GetConversationResponseOfferUseCase::class)

  factoryOf(::HideConversationResponseOfferUseCaseImpl).bind(HideConversationResponseOfferUseCase::class)

  factoryOf(::GetWorkStatusUseCaseImpl).bind(GetWorkStatusUseCase::class)

  factoryOf(::UploadConversationAttachmentUseCaseImpl).bind(UploadConversationAttachmentUseCase::class)

  factoryOf(::GetProgressFileUploadUseCaseImpl)
    .bind(GetProgressFileUploadUseCase::class)

  factoryOf(::CleanupLocalEventsUseCaseImpl).bind(CleanupLocalEventsUseCase::class)

  factoryOf(::ReuploadLocalAttachmentUseCaseImpl).bind(ReuploadLocalAttachmentUseCase::class)

  factoryOf(::GetSubscriptionDetailsCardsUseCaseImpl).bind(GetSubscriptionDetailsCardsUseCase::class)

  factoryOf(::GetDoctorsTeamCardsUseCaseImpl).bind(GetDoctorsTeamCardsUseCase::class)

  factoryOf(::GetConsultationProcessCardsUseCaseImpl).bind(GetConsultationProcessCardsUseCase::class)

  factoryOf(::GetQuestionExamplesUseCaseImpl).bind(GetQuestionExamplesUseCase::class)

  factoryOf(::GetMessagesCountByUserUseCaseImpl).bind(GetMessagesCountByUserUseCase::class)

  factoryOf(::GetPartnersDiscountCardsUseCaseImpl).bind(GetPartnersDiscountCardsUseCase::class)

  factoryOf(::GetPartnerDiscountDetailsUseCaseImpl).bind(GetPartnerDiscountDetailsUseCase::class)

  factoryOf(::GetPartnerDiscountDetailsPromoCodeUseCaseImpl).bind(GetPartnerDiscountDetailsPromoCodeUseCase::class)

  factoryOf(::GetUnreadMessagesCountUseCaseImpl).bind(GetUnreadMessagesCountUseCase::class)

  factoryOf(::OpenConversationUseCaseImpl).bind(OpenConversationUseCase::class)

  // The draft read here and the draft write on the next entry are separate definitions with no
  // link between them in this module. Whatever both of them read and write reaches them only
  // through their own constructor parameters.
  factoryOf(::GetConversationDraftUseCaseImpl)
    .bind(GetConversationDraftUseCase::class)

  factoryOf(::SaveConversationDraftUseCaseImpl)
    .bind(SaveConversationDraftUseCase::class)

  factoryOf(::GetTelemedResponsesUseCaseImpl)
    .bind(GetTelemedResponsesUseCase::class)

  factoryOf(::TriggerUnreadMessagesUseCaseImpl)
    .bind(TriggerUnreadMessagesUseCase::class)

  factoryOf(::GetOperatorWorkTimeUseCaseImpl)
    .bind(GetOperatorWorkTimeUseCase::class)

  factoryOf(::GetConversationCloseStatusUseCaseImpl)
    .bind(GetConversationCloseStatusUseCase::class)

  factoryOf(::GetRecentlySentFilesUseCaseImpl).bind(GetRecentlySentFilesUseCase::class)

  factoryOf(::GetOperatorsUseCaseImpl).bind(GetOperatorsUseCase::class)

  factoryOf(::GetOperatorsSpecialitiesUseCaseImpl).bind(GetOperatorsSpecialitiesUseCase::class)

  factoryOf(::GetPagedOperatorsUseCaseImpl).bind(GetPagedOperatorsUseCase::class)

  factoryOf(::GetStatisticsUseCaseImpl).bind(GetStatisticsUseCase::class)

  factoryOf(::SearchSymptomatorSuggestsUseCaseImpl).bind(SearchSymptomatorSuggestsUseCase::class)

  factoryOf(::SearchSymptomatorCustomSuggestsUseCaseImpl).bind(SearchSymptomatorCustomSuggestsUseCase::class)

  factoryOf(::GetPopularSymptomatorSuggestsUseCaseImpl).bind(GetPopularSymptomatorSuggestsUseCase::class)

  factoryOf(::GetRelatedSymptomsUseCaseImpl).bind(GetRelatedSymptomsUseCase::class)

  factoryOf(::CreateSymptomatorProfileUseCaseImpl)
    .bind(CreateSymptomatorProfileUseCase::class)

  factoryOf(::UpdateSymptomatorProfileUseCaseImpl)
    .bind(UpdateSymptomatorProfileUseCase::class)

  factoryOf(::CreateSymptomatorQuestionsUseCaseImpl).bind(CreateSymptomatorQuestionsUseCase::class)

  factoryOf(::GetSymptomatorQuestionsUseCaseImpl).bind(GetSymptomatorQuestionsUseCase::class)

  factoryOf(::GetConversationSymptomatorProfileUseCaseImpl)
    .bind(GetConversationSymptomatorProfileUseCase::class)

  factoryOf(::GetConversationOpenWorkTimeUseCaseImpl)
    .bind(GetConversationOpenWorkTimeUseCase::class)

  factoryOf(::SendConclusionUseCaseImpl)
    .bind(SendConclusionUseCase::class)

  factoryOf(::GetBlocksUseCaseImpl)
    .bind(GetBlocksUseCase::class)

  // The read and write halves of the conclusions-by-email suggestion both work on the app prefs on
  // the IO dispatcher, which is registered only under the AppDispatchers.IO qualifier.
  factory { GetConclusionsByEmailSuggestUseCaseImpl(get(qualifier(AppDispatchers.IO)), get()) } bind GetConclusionsByEmailSuggestUseCase::class
  // This line mirrors the one above. The lambda form is needed because factoryOf fetches every
  // argument with a plain get(), which cannot carry the IO qualifier. Each get() infers its type
  // from the constructor position it fills, so if the constructor's parameters are reordered, the
  // qualified call must move with the dispatcher parameter. The trailing bind is the infix
  // spelling of the same bind that the factoryOf entries call with a dot.
  factory { SetConclusionsByEmailSuggestShownUseCaseImpl(get(qualifier(AppDispatchers.IO)), get()) } bind SetConclusionsByEmailSuggestShownUseCase::class

  // Unlike the conclusions-by-email pair just above, this informer pair uses factoryOf, so none of
  // its constructor parameters is resolved with a qualifier. Giving either Impl a qualified
  // dependency means rewriting its entry in the lambda form shown above.
  factoryOf(::GetQuestionImageInformerUseCaseImpl).bind(GetQuestionImageInformerUseCase::class)

  factoryOf(::SetQuestionImageInformerShownUseCaseImpl)
    .bind(SetQuestionImageInformerShownUseCase::class)

  factoryOf(::GetSubscriptionRulesUseCaseImpl).bind(GetSubscriptionRulesUseCase::class)

  factoryOf(::GetSubscriptionMiniReviewsUseCaseImpl).bind(GetSubscriptionMiniReviewsUseCase::class)

  factoryOf(::GetSubscriptionPointsSliderUseCaseImpl).bind(GetSubscriptionPointsSliderUseCase::class)

  factoryOf(::GetSubscriptionShortListUseCaseImpl).bind(GetSubscriptionShortListUseCase::class)

  factoryOf(::GetSubscriptionNumbersListUseCaseImpl).bind(GetSubscriptionNumbersListUseCase::class)

  // The PayWall entries from here on parallel the Subscription entries above them by name, but
  // each one is a separate Impl class with its own binding. Changing or rebinding one group leaves
  // the other group untouched.
  factoryOf(::GetPayWallMiniReviewsUseCaseImpl).bind(GetPayWallMiniReviewsUseCase::class)

  factoryOf(::GetPayWallPointsSliderUseCaseImpl).bind(GetPayWallPointsSliderUseCase::class)

  factoryOf(::GetPayWallShortListUseCaseImpl).bind(GetPayWallShortListUseCase::class)

  factoryOf(::GetPayWallNumbersListUseCaseImpl).bind(GetPayWallNumbersListUseCase::class)

  factoryOf(::GetSubscriptionPicturesListUseCaseImpl).bind(GetSubscriptionPicturesListUseCase::class)

  factoryOf(::GetSubscriptionPicturesTileUseCaseImpl).bind(GetSubscriptionPicturesTileUseCase::class)

  factoryOf(::GetSymptomatorResultProfileUseCaseImpl).bind(GetSymptomatorResultProfileUseCase::class)

  factoryOf(::GetSymptomatorResultBlocksUseCaseImpl)
    .bind(GetSymptomatorResultBlocksUseCase::class)

  factoryOf(::GetSymptomatorResultRecommendationsUseCaseImpl).bind(GetSymptomatorResultRecommendationsUseCase::class)

  factoryOf(::GetSymptomatorResultDiseasesUseCaseImpl).bind(GetSymptomatorResultDiseasesUseCase::class)

  factoryOf(::GetSymptomatorResultDoctorsUseCaseImpl).bind(GetSymptomatorResultDoctorsUseCase::class)

  factoryOf(::GetSymptomatorResultServicesUseCaseImpl).bind(GetSymptomatorResultServicesUseCase::class)

  factoryOf(::GetStaticQuestionExamplesUseCaseImpl)
    .bind(GetStaticQuestionExamplesUseCase::class)

  // Its 41 constructor parameters are more than factoryOf takes, so each is resolved by type here.
  factory {
    // The 41 get() calls are laid out as three rows of 13 plus a final 2 and fill the constructor
    // positionally, each taking its type from the parameter it fills. A count that does not match
    // the constructor does not compile. Adding a constructor parameter means adding a get() here
    // in the same position, or get(qualifier(...)) if that parameter needs a qualifier. Every
    // injection resolves all 41 again, and any of them that is itself a factory definition is
    // built anew each time.
    GetPlusSectionsDataUseCaseImpl(
      get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
      get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
      get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
      get(), get()
    )
  } bind GetPlusSectionsDataUseCase::class

  // From here on, the entries return to the factoryOf form, so each of these Impl constructors
  // must still fit factoryOf's arity limit. One that outgrows it needs a lambda entry like
  // GetPlusSectionsDataUseCaseImpl above.
  factoryOf(::MarkTutorialShownUseCaseImpl).bind(MarkTutorialShownUseCase::class)

  factoryOf(::GetAvailableTutorialsByChatUseCaseImpl)
    .bind(GetAvailableTutorialsByChatUseCase::class)

  factoryOf(::CleanTrashTutorialLogsUseCaseImpl).bind(CleanTrashTutorialLogsUseCase::class)

  factoryOf(::CloseTutorialUseCaseImpl).bind(CloseTutorialUseCase::class)

  factoryOf(::SetTutorialViewsUseCaseImpl).bind(SetTutorialViewsUseCase::class)

  factoryOf(::GetPlusTutorialUseCaseImpl)
    .bind(GetPlusTutorialUseCase::class)

  factoryOf(::GetTelemedReviewsUseCaseImpl).bind(GetTelemedReviewsUseCase::class)

  factoryOf(::SetCustomizationSpecialityUseCaseImpl).bind(SetCustomizationSpecialityUseCase::class)

  factoryOf(::GetDraftConnectTimeUseCaseImpl)
    .bind(GetDraftConnectTimeUseCase::class)

  // Creating and updating a draft are bound as two independent definitions. A draft made through
  // CreateDraftUseCase is visible to UpdateDraftUseCase only through a dependency they both take,
  // since neither entry refers to the other.
  factoryOf(::CreateDraftUseCaseImpl).bind(CreateDraftUseCase::class)

  factoryOf(::UpdateDraftUseCaseImpl).bind(UpdateDraftUseCase::class)

  factoryOf(::GetDraftOperatorsUseCaseImpl).bind(GetDraftOperatorsUseCase::class)

  factoryOf(::GetDraftsUseCaseImpl).bind(GetDraftsUseCase::class)

  factoryOf(::GetDraftOperatorTimeSlotsUseCaseImpl).bind(GetDraftOperatorTimeSlotsUseCase::class)

  factoryOf(::GetTariffAchievesUseCaseImpl).bind(GetTariffAchievesUseCase::class)

  factoryOf(::GetAgreementBottomSheetUseCaseImpl).bind(GetAgreementBottomSheetUseCase::class)

  factoryOf(::SignAgreementDocumentsUseCaseImpl).bind(SignAgreementDocumentsUseCase::class)

  factoryOf(::GetAddToFavoriteSuggestUseCaseImpl).bind(GetAddToFavoriteSuggestUseCase::class)

  factoryOf(::UploadSymptomatorFileUseCaseImpl).bind(UploadSymptomatorFileUseCase::class)

  factoryOf(::DeleteSymptomatorFileUseCaseImpl).bind(DeleteSymptomatorFileUseCase::class)

  factoryOf(::GetUploadSymptomatorFileRulesUseCaseImpl).bind(GetUploadSymptomatorFileRulesUseCase::class)

  factoryOf(::SendSurveyResultsToConversationUseCaseImpl).bind(SendSurveyResultsToConversationUseCase::class)

  factoryOf(::IsChatExpressFeedbackAvailableUseCaseImpl)
    .bind(IsChatExpressFeedbackAvailableUseCase::class)

  factoryOf(::GetAboutSlowingInformerUseCaseImpl).bind(GetAboutSlowingInformerUseCase::class)

  factoryOf(::GetDeviationLandingBlocksUseCaseImpl).bind(GetDeviationLandingBlocksUseCase::class)

  factoryOf(::GetDeviationLandingDoctorsUseCaseImpl).bind(GetDeviationLandingDoctorsUseCase::class)

  factoryOf(::GetDeviationLandingInfoUseCaseImpl)
    .bind(GetDeviationLandingInfoUseCase::class)

  // The read and the update of subscription limits are separate factory definitions, like the
  // draft pair. To add another use case, import its interface and Impl, then add a
  // factoryOf(...).bind(...) entry like these, or a lambda entry if it needs qualifiers or more
  // parameters than factoryOf accepts.
  factoryOf(::GetSubscriptionLimitsUseCaseImpl).bind(GetSubscriptionLimitsUseCase::class)

  factoryOf(::UpdateSubscriptionLimitsUseCaseImpl)
    .bind(UpdateSubscriptionLimitsUseCase::class)
}
