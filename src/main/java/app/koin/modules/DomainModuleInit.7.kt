/*
 * Registers the domain-layer use cases, actions and interactors with Koin, in one top-level module
 * value per feature area. Each entry pairs an implementation's constructor with the interface
 * callers ask for, so injecting the interface returns the implementation. Every entry is a factory
 * that builds a new instance on each resolution, except the local points provider, which is a
 * single shared by the whole container. Constructor dependencies are looked up only when an
 * instance is requested, so these modules work only once they are loaded into a container that
 * also defines every constructor parameter they need, including those these modules do not declare
 * themselves.
 */
package app.koin.modules

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.filters.GetAvailableDatesUseCase
import ru.evlarex.domain.filters.GetAvailableDatesUseCaseImpl
import ru.evlarex.domain.filters.GetCityDistrictsTotalUseCase
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetFiltersUseCaseImpl
import ru.evlarex.domain.filters.GetListingConfigUseCase
import ru.evlarex.domain.filters.GetListingConfigUseCaseImpl
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.filters.GetListingPricesChartUseCaseImpl
import ru.evlarex.domain.filters.GetMetroStationsTotalUseCase
import ru.evlarex.domain.filters.GetSavedCustomDatesFilterUseCase
import ru.evlarex.domain.filters.GetSavedCustomDatesFilterUseCaseImpl
import ru.evlarex.domain.filters.GetWhenTotalUseCase
import ru.evlarex.domain.filters.GetWhenTotalUseCaseImpl
import ru.evlarex.domain.filters.SaveCustomDatesFilterUseCase
import ru.evlarex.domain.filters.SaveCustomDatesFilterUseCaseImpl
import ru.evlarex.domain.filters.usecaseimpl.GetCityDistrictsTotalUseCaseImpl
import ru.evlarex.domain.filters.usecaseimpl.GetMetroStationsTotalUseCaseImpl
import ru.evlarex.domain.helpers.ParseLinkUseCase
import ru.evlarex.domain.helpers.ParseLinkUseCaseImpl
import ru.evlarex.domain.home.GetHomeSectionsOrderUseCase
import ru.evlarex.domain.home.GetHomeSectionsOrderUseCaseImpl
import ru.evlarex.domain.home.GetHomeSectionsUseCase
import ru.evlarex.domain.home.GetHomeSectionsUseCaseImpl
import ru.evlarex.domain.home.GetMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.GetMobilePhoneBottomSheetUseCaseImpl
import ru.evlarex.domain.home.GetMultiBlockDataUseCase
import ru.evlarex.domain.home.GetMultiBlockDataUseCaseImpl
import ru.evlarex.domain.home.GetServiceRecommendationsUseCase
import ru.evlarex.domain.home.GetServiceRecommendationsUseCaseImpl
import ru.evlarex.domain.home.GetSubscriptionRecommendationsUseCase
import ru.evlarex.domain.home.GetSubscriptionRecommendationsUseCaseImpl
import ru.evlarex.domain.home.GetViewedStoryDataUseCase
import ru.evlarex.domain.home.GetViewedStoryDataUseCaseImpl
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCaseImpl
import ru.evlarex.domain.home.UpdateLastMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.UpdateLastMobilePhoneBottomSheetUseCaseImpl
import ru.evlarex.domain.install.GetInstallSourcesInfoUseCase
import ru.evlarex.domain.install.GetInstallSourcesInfoUseCaseImpl
import ru.evlarex.domain.library.all.GetNewestArticlesUseCase
import ru.evlarex.domain.library.all.GetNewestArticlesUseCaseImpl
import ru.evlarex.domain.library.articles.GetAdvicesUseCase
import ru.evlarex.domain.library.articles.GetAdvicesUseCaseImpl
import ru.evlarex.domain.library.disease.GetDiseasesPopularUseCase
import ru.evlarex.domain.library.disease.GetDiseasesPopularUseCaseImpl
import ru.evlarex.domain.library.disease.SearchDiseasesUseCase
import ru.evlarex.domain.library.disease.SearchDiseasesUseCaseImpl
import ru.evlarex.domain.library.links.GetArticlePopularLinksUseCase
import ru.evlarex.domain.library.links.GetArticlePopularLinksUseCaseImpl
import ru.evlarex.domain.library.rubrics.GetRubricUseCase
import ru.evlarex.domain.library.rubrics.GetRubricsUseCase
import ru.evlarex.domain.library.rubrics.usecaseimpl.GetRubricUseCaseImpl
import ru.evlarex.domain.library.rubrics.usecaseimpl.GetRubricsUseCaseImpl
import ru.evlarex.domain.library.search.SearchArticlesUseCase
import ru.evlarex.domain.library.search.SearchArticlesUseCaseImpl
import ru.evlarex.domain.library.symptoms.GetSymptomsPopularUseCase
import ru.evlarex.domain.library.symptoms.GetSymptomsPopularUseCaseImpl
import ru.evlarex.domain.library.symptoms.SearchSymptomsUseCase
import ru.evlarex.domain.library.symptoms.SearchSymptomsUseCaseImpl
import ru.evlarex.domain.location.GetCurrentLocationUseCase
import ru.evlarex.domain.location.GetCurrentLocationUseCaseImpl
import ru.evlarex.domain.location.WhereLocationInteractor
import ru.evlarex.domain.location.WhereLocationInteractorImpl
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.main.AppPrefsInteractorImpl
import ru.evlarex.domain.main.FetchClosestAppointmentUseCase
import ru.evlarex.domain.main.FetchClosestAppointmentUseCaseImpl
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.main.FetchPointsUseCaseImpl
import ru.evlarex.domain.main.GetAdvantagesUseCase
import ru.evlarex.domain.main.GetAdvantagesUseCaseImpl
import ru.evlarex.domain.main.GetBonusesPromoCodeUseCase
import ru.evlarex.domain.main.GetBonusesPromoCodeUseCaseImpl
import ru.evlarex.domain.main.GetTipsUseCase
import ru.evlarex.domain.main.GetTipsUseCaseImpl
import ru.evlarex.domain.main.HideResponseOfferAction
import ru.evlarex.domain.main.HideResponseOfferActionImpl
import ru.evlarex.domain.main.MainUserPreferencesInteractor
import ru.evlarex.domain.main.MainUserPreferencesInteractorImpl
import ru.evlarex.domain.map.GetCityCoordsByNameUseCase
import ru.evlarex.domain.map.GetCityCoordsByNameUseCaseImpl
import ru.evlarex.domain.map.GetClinicsOnMapUseCase
import ru.evlarex.domain.map.GetClinicsOnMapUseCaseImpl
import ru.evlarex.domain.map.GetDoctorsOnMapUseCase
import ru.evlarex.domain.map.GetDoctorsOnMapUseCaseImpl
import ru.evlarex.domain.notifications.FetchNotificationsUseCase
import ru.evlarex.domain.notifications.GetPagedNotificationsUseCase
import ru.evlarex.domain.notifications.usecaseimpl.FetchNotificationsUseCaseImpl
import ru.evlarex.domain.notifications.usecaseimpl.GetPagedNotificationsUseCaseImpl
import ru.evlarex.domain.onboarding.GetOnboardingCityElementsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingCityElementsUseCaseImpl
import ru.evlarex.domain.onboarding.GetOnboardingCityPlacementsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingCityPlacementsUseCaseImpl
import ru.evlarex.domain.onboarding.GetOnboardingFoundEntitiesUseCase
import ru.evlarex.domain.onboarding.GetOnboardingFoundEntitiesUseCaseImpl
import ru.evlarex.domain.onboarding.GetOnboardingPopularSearchUseCase
import ru.evlarex.domain.onboarding.GetOnboardingPopularSearchUseCaseImpl
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCaseImpl
import ru.evlarex.domain.onboarding.GetOnboardingUseCase
import ru.evlarex.domain.onboarding.GetOnboardingUseCaseImpl
import ru.evlarex.domain.onboarding.IsOnboardingCompletedUseCase
import ru.evlarex.domain.onboarding.IsOnboardingCompletedUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingCheckEmailUseCasImpl
import ru.evlarex.domain.onboarding.OnboardingCheckEmailUseCase
import ru.evlarex.domain.onboarding.PutOnboardingUserUseCase
import ru.evlarex.domain.onboarding.PutOnboardingUserUseCaseImpl
import ru.evlarex.domain.onboarding.SetOnboardingCompletedUseCase
import ru.evlarex.domain.onboarding.SetOnboardingCompletedUseCaseImpl
import ru.evlarex.domain.patients.CreatePatientUseCase
import ru.evlarex.domain.patients.CreatePatientUseCaseImpl
import ru.evlarex.domain.patients.DeletePatientAction
import ru.evlarex.domain.patients.DeletePatientActionImpl
import ru.evlarex.domain.patients.DeletePatientUseCase
import ru.evlarex.domain.patients.DeletePatientUseCaseImpl
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.patients.GetDiseasesUseCaseImpl
import ru.evlarex.domain.patients.GetMedCardAnswersUseCase
import ru.evlarex.domain.patients.GetMedCardAnswersUseCaseImpl
import ru.evlarex.domain.patients.GetMedCardQuestionsUseCase
import ru.evlarex.domain.patients.GetMedCardQuestionsUseCaseImpl
import ru.evlarex.domain.patients.GetPagedPatientEventsUseCase
import ru.evlarex.domain.patients.GetPagedPatientEventsUseCaseImpl
import ru.evlarex.domain.patients.GetPatientEventFiltersUseCase
import ru.evlarex.domain.patients.GetPatientEventFiltersUseCaseImpl
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.GetPatientUseCaseImpl
import ru.evlarex.domain.patients.GetPatientsForAppointmentUseCase
import ru.evlarex.domain.patients.GetPatientsForAppointmentUseCaseImpl
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.GetPatientsUseCaseImpl
import ru.evlarex.domain.patients.GetSelfPatientUseCase
import ru.evlarex.domain.patients.GetSelfPatientUseCaseImpl
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCase
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCaseImpl
import ru.evlarex.domain.patients.UpdatePatientEventUseCase
import ru.evlarex.domain.patients.UpdatePatientEventUseCaseImpl
import ru.evlarex.domain.patients.UpdatePatientUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCaseImpl
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.ChangeCityUseCaseImpl
import ru.evlarex.domain.placemetns.ChangeCountryUseCase
import ru.evlarex.domain.placemetns.ChangeCountryUseCaseImpl
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.domain.placemetns.GetPlacementsUseCaseImpl
import ru.evlarex.domain.points.ActivatePromotionalCodeUseCase
import ru.evlarex.domain.points.ClearLocalPointsUseCase
import ru.evlarex.domain.points.ClearLocalPointsUseCaseImpl
import ru.evlarex.domain.points.FetchCertificatesUseCase
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.points.GetCheckListUseCase
import ru.evlarex.domain.points.GetDelayedPointsUseCase
import ru.evlarex.domain.points.GetDelayedPointsUseCaseImpl
import ru.evlarex.domain.points.GetExpirePointsUseCase
import ru.evlarex.domain.points.GetExpirePointsUseCaseImpl
import ru.evlarex.domain.points.GetLocalPointsUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCaseImpl
import ru.evlarex.domain.points.GetOzonCertificateDetailsUseCase
import ru.evlarex.domain.points.GetOzonCertificateDetailsUseCaseImpl
import ru.evlarex.domain.points.GetPointsHistoryUseCase
import ru.evlarex.domain.points.GetPointsHistoryUseCaseImpl
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.GetPointsUseCaseImpl
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.points.LocalPointsProvider
import ru.evlarex.domain.points.UpdateLocalPointsUseCase
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.points.UpdatePointsUseCaseImpl
import ru.evlarex.domain.points.usecaseimpl.ActivatePromotionalCodeUseCaseImpl
import ru.evlarex.domain.points.usecaseimpl.BuyCertificateUseCase
import ru.evlarex.domain.points.usecaseimpl.BuyCertificateUseCaseImpl
import ru.evlarex.domain.points.usecaseimpl.FetchCertificatesUseCaseImpl
import ru.evlarex.domain.points.usecaseimpl.GetCertificateDataUseCaseImpl
import ru.evlarex.domain.points.usecaseimpl.GetCheckListUseCaseImpl
import ru.evlarex.domain.points.usecaseimpl.GetLocalPointsUseCaseImpl
import ru.evlarex.domain.points.usecaseimpl.GetUserCertificatesUseCaseImpl
import ru.evlarex.domain.points.usecaseimpl.LocalPointsProviderImpl
import ru.evlarex.domain.points.usecaseimpl.UpdateLocalPointsUseCaseImpl
import ru.evlarex.domain.settings.AppSettingsInteractor
import ru.evlarex.domain.settings.AppSettingsInteractorImpl
import ru.evlarex.domain.settings.GetAppSettingsUseCase
import ru.evlarex.domain.settings.GetAppSettingsUseCaseImpl
import ru.evlarex.domain.settings.SetAppThemeUseCase
import ru.evlarex.domain.settings.SetAppThemeUseCaseImpl
import ru.evlarex.domain.userfeedback.GetInitialActionUseCase
import ru.evlarex.domain.userfeedback.usecaseimpl.GetInitialActionUseCaseImpl

/**
 * factoryOf(::X) calls the referenced constructor and fills each parameter with get() for that
 * parameter's type, building a fresh X on every request. bind adds the interface as an extra type
 * on the same definition, so a request for either the interface or the implementation class
 * resolves here. A parameter type with no definition in the loaded container fails when the use
 * case is requested, not when the module is loaded.
 */
val filtersModule: Module = module {
    factoryOf(::GetFiltersUseCaseImpl) bind GetFiltersUseCase::class
    factoryOf(::GetWhenTotalUseCaseImpl) bind GetWhenTotalUseCase::class
    factoryOf(::GetAvailableDatesUseCaseImpl) bind GetAvailableDatesUseCase::class
    // Saving and reading the custom dates filter are separate factory instances, so a value saved
    // through one reaches the other only through a dependency both are built with, never through
    // the use-case objects themselves.
    factoryOf(::SaveCustomDatesFilterUseCaseImpl) bind SaveCustomDatesFilterUseCase::class
    factoryOf(::GetSavedCustomDatesFilterUseCaseImpl) bind GetSavedCustomDatesFilterUseCase::class
    // These two implementations come from a different package than their interfaces; the bind
    // clause alone links them, so moving either class changes only the import, not the resolution.
    factoryOf(::GetCityDistrictsTotalUseCaseImpl) bind GetCityDistrictsTotalUseCase::class
    factoryOf(::GetMetroStationsTotalUseCaseImpl) bind GetMetroStationsTotalUseCase::class
    factoryOf(::GetListingConfigUseCaseImpl) bind GetListingConfigUseCase::class
    factoryOf(::GetListingPricesChartUseCaseImpl) bind GetListingPricesChartUseCase::class
}

/**
 * Holds a single factory; each injection of the link-parsing interface gets its own instance.
 */
val helpersModule: Module = module {
    factoryOf(::ParseLinkUseCaseImpl) bind ParseLinkUseCase::class
}

/**
 * Definitions here can depend on each other in any declaration order, because Koin resolves a
 * dependency only when an instance is built, not when the module is read.
 */
val homeModule: Module = module {
    // Uses an explicit lambda with named arguments instead of factoryOf, so each get() takes its
    // type from the named constructor parameter. Renaming or removing one of those parameters
    // breaks compilation here, and adding one needs a new argument. The order, viewed-story and
    // bottom-sheet use cases come from this same module as fresh factory instances on every build;
    // the interactors must be defined in another loaded module.
    factory { GetHomeSectionsUseCaseImpl(
            storiesContentInteractor = get(),
            recommendationContentInteractor = get(),
            onboardingContentInteractor = get(),
            getHomeSectionsOrderUseCase = get(),
            getViewedStoryDataUseCase = get(),
            getMobilePhoneBottomSheetUseCase = get(),
            mainInteractor = get(),
        ) } bind GetHomeSectionsUseCase::class
    // Declared after the home sections definition that requests it, which works because Koin
    // resolves lazily.
    factoryOf(::GetHomeSectionsOrderUseCaseImpl) bind GetHomeSectionsOrderUseCase::class
    factoryOf(::GetServiceRecommendationsUseCaseImpl) bind GetServiceRecommendationsUseCase::class
    factoryOf(::GetSubscriptionRecommendationsUseCaseImpl) bind GetSubscriptionRecommendationsUseCase::class
    factoryOf(::GetViewedStoryDataUseCaseImpl) bind GetViewedStoryDataUseCase::class
    factoryOf(::GetMultiBlockDataUseCaseImpl) bind GetMultiBlockDataUseCase::class
    // Reading and updating the last mobile phone bottom sheet use separate instances, so the
    // update becomes visible to the reader only through state held in a dependency they share.
    factoryOf(::GetMobilePhoneBottomSheetUseCaseImpl) bind GetMobilePhoneBottomSheetUseCase::class
    factoryOf(::UpdateLastMobilePhoneBottomSheetUseCaseImpl) bind UpdateLastMobilePhoneBottomSheetUseCase::class
    // Each request builds a new instance, so this use case keeps no state between callers.
    factoryOf(::GetVpnStatusUseCaseImpl) bind GetVpnStatusUseCase::class
}

/**
 * One factory; each injection builds a new install-sources instance.
 */
val installModule: Module = module {
    factoryOf(::GetInstallSourcesInfoUseCaseImpl) bind GetInstallSourcesInfoUseCase::class
}

/**
 * All ten library use cases are factories with no state shared between injections.
 */
val libraryModule: Module = module {
    factoryOf(::GetAdvicesUseCaseImpl) bind GetAdvicesUseCase::class
    factoryOf(::SearchArticlesUseCaseImpl) bind SearchArticlesUseCase::class
    factoryOf(::SearchSymptomsUseCaseImpl) bind SearchSymptomsUseCase::class
    factoryOf(::SearchDiseasesUseCaseImpl) bind SearchDiseasesUseCase::class
    factoryOf(::GetNewestArticlesUseCaseImpl) bind GetNewestArticlesUseCase::class
    factoryOf(::GetDiseasesPopularUseCaseImpl) bind GetDiseasesPopularUseCase::class
    factoryOf(::GetSymptomsPopularUseCaseImpl) bind GetSymptomsPopularUseCase::class
    // The plural and singular rubric use cases are distinct interfaces with separate
    // implementations, so the two bindings do not collide and a caller gets exactly the one whose
    // type it requests.
    factoryOf(::GetRubricsUseCaseImpl) bind GetRubricsUseCase::class
    factoryOf(::GetRubricUseCaseImpl) bind GetRubricUseCase::class
    factoryOf(::GetArticlePopularLinksUseCaseImpl) bind GetArticlePopularLinksUseCase::class
}

/**
 * The location interactor is a factory like the use case, so two consumers never receive the same
 * interactor instance.
 */
val locationModule: Module = module {
    factoryOf(::GetCurrentLocationUseCaseImpl) bind GetCurrentLocationUseCase::class
    factoryOf(::WhereLocationInteractorImpl) bind WhereLocationInteractor::class
}

/**
 * Groups use cases from several packages; the initial action use case is declared in the user
 * feedback package but registered here.
 */
val mainModule: Module = module {
    // Five positional get() calls, each typed by the constructor parameter in the same position.
    // If two parameters share a type, the same definition supplies both, and a change to the
    // constructor's parameter list must be matched here or compilation fails.
    factory { GetInitialActionUseCaseImpl(get(), get(), get(), get(), get()) } bind GetInitialActionUseCase::class
    // Both preference interactors are factories, so any preference state that must survive between
    // injections has to live in their dependencies, not in these objects.
    factoryOf(::AppPrefsInteractorImpl) bind AppPrefsInteractor::class
    factoryOf(::MainUserPreferencesInteractorImpl) bind MainUserPreferencesInteractor::class
    factoryOf(::FetchClosestAppointmentUseCaseImpl) bind FetchClosestAppointmentUseCase::class
    // This points fetch is a different interface from the points use cases in the points module;
    // each resolves only its own binding.
    factoryOf(::FetchPointsUseCaseImpl) bind FetchPointsUseCase::class
    factoryOf(::GetTipsUseCaseImpl) bind GetTipsUseCase::class
    factoryOf(::GetAdvantagesUseCaseImpl) bind GetAdvantagesUseCase::class
    factoryOf(::HideResponseOfferActionImpl) bind HideResponseOfferAction::class
    factoryOf(::GetBonusesPromoCodeUseCaseImpl) bind GetBonusesPromoCodeUseCase::class
}

/**
 * Doctor, clinic and city-coordinate lookups are independent factories with no shared instance
 * between them.
 */
val mapModule: Module = module {
    factoryOf(::GetDoctorsOnMapUseCaseImpl) bind GetDoctorsOnMapUseCase::class
    factoryOf(::GetClinicsOnMapUseCaseImpl) bind GetClinicsOnMapUseCase::class
    factoryOf(::GetCityCoordsByNameUseCaseImpl) bind GetCityCoordsByNameUseCase::class
}

/**
 * Fetching and paged reading of notifications are separate factory instances; nothing in this
 * module connects them beyond dependencies they may both declare.
 */
val notificationsModule: Module = module {
    factoryOf(::FetchNotificationsUseCaseImpl) bind FetchNotificationsUseCase::class
    factoryOf(::GetPagedNotificationsUseCaseImpl) bind GetPagedNotificationsUseCase::class
}

/**
 * Ten onboarding factories, one of them declared with an explicit lambda.
 */
val onboardingModule: Module = module {
    // The completed check and the setter below are separate instances, so the check sees what the
    // setter wrote only through a dependency the two share.
    factoryOf(::IsOnboardingCompletedUseCaseImpl) bind IsOnboardingCompletedUseCase::class
    // Explicit lambda with one get(), typed by the constructor's single parameter; a constructor
    // with more parameters would no longer compile against this line.
    factory { SetOnboardingCompletedUseCaseImpl(get()) } bind SetOnboardingCompletedUseCase::class
    factoryOf(::GetOnboardingUseCaseImpl) bind GetOnboardingUseCase::class
    factoryOf(::PutOnboardingUserUseCaseImpl) bind PutOnboardingUserUseCase::class
    factoryOf(::GetOnboardingPopularSearchUseCaseImpl) bind GetOnboardingPopularSearchUseCase::class
    factoryOf(::GetOnboardingFoundEntitiesUseCaseImpl) bind GetOnboardingFoundEntitiesUseCase::class
    factoryOf(::GetOnboardingCityElementsUseCaseImpl) bind GetOnboardingCityElementsUseCase::class
    factoryOf(::GetOnboardingCityPlacementsUseCaseImpl) bind GetOnboardingCityPlacementsUseCase::class
    factoryOf(::GetOnboardingSearchDetailsUseCaseImpl) bind GetOnboardingSearchDetailsUseCase::class
    // The implementation class name differs in spelling from its interface name; the bind clause
    // is what makes injections of OnboardingCheckEmailUseCase reach it.
    factoryOf(::OnboardingCheckEmailUseCasImpl) bind OnboardingCheckEmailUseCase::class
}

/**
 * Fifteen patient, med card and patient event factories, each resolved by its own interface type.
 */
val patientsModule: Module = module {
    factoryOf(::GetPatientsUseCaseImpl) bind GetPatientsUseCase::class
    factoryOf(::GetPatientUseCaseImpl) bind GetPatientUseCase::class
    factoryOf(::GetSelfPatientUseCaseImpl) bind GetSelfPatientUseCase::class
    factoryOf(::GetPatientsForAppointmentUseCaseImpl) bind GetPatientsForAppointmentUseCase::class
    factoryOf(::CreatePatientUseCaseImpl) bind CreatePatientUseCase::class
    factoryOf(::UpdatePatientUseCaseImpl) bind UpdatePatientUseCase::class
    // DeletePatientUseCase and DeletePatientAction are two different interfaces with two different
    // implementations, so a caller gets only the one whose type it injects.
    factoryOf(::DeletePatientUseCaseImpl) bind DeletePatientUseCase::class
    factoryOf(::DeletePatientActionImpl) bind DeletePatientAction::class
    factoryOf(::GetDiseasesUseCaseImpl) bind GetDiseasesUseCase::class
    // Reading questions, reading answers and updating answers are three separate instances; an
    // update reaches a later read only through shared dependencies.
    factoryOf(::GetMedCardQuestionsUseCaseImpl) bind GetMedCardQuestionsUseCase::class
    factoryOf(::GetMedCardAnswersUseCaseImpl) bind GetMedCardAnswersUseCase::class
    factoryOf(::UpdateMedCardAnswersUseCaseImpl) bind UpdateMedCardAnswersUseCase::class
    factoryOf(::GetPatientEventFiltersUseCaseImpl) bind GetPatientEventFiltersUseCase::class
    factoryOf(::GetPagedPatientEventsUseCaseImpl) bind GetPagedPatientEventsUseCase::class
    factoryOf(::UpdatePatientEventUseCaseImpl) bind UpdatePatientEventUseCase::class
}

/**
 * City and country changes are factories, so no instance-level state carries over between calls.
 */
val placementsModule: Module = module {
    factoryOf(::GetPlacementsUseCaseImpl) bind GetPlacementsUseCase::class
    factoryOf(::ChangeCityUseCaseImpl) bind ChangeCityUseCase::class
    factoryOf(::ChangeCountryUseCaseImpl) bind ChangeCountryUseCase::class
}

/**
 * The only module that mixes a single with factories; the factories here can share state only
 * through that single or through other dependencies.
 */
val pointsModule: Module = module {
    // singleOf keeps one instance for the lifetime of the container, built on first request, so
    // every definition that takes LocalPointsProvider receives the same object and sees the same
    // state. Changing this to factoryOf would give each consumer its own copy and end that
    // sharing.
    singleOf(::LocalPointsProviderImpl) bind LocalPointsProvider::class
    // Fetching, reading, buying and listing certificates are separate factories, so a purchase is
    // visible to later reads only through a dependency they share.
    factoryOf(::FetchCertificatesUseCaseImpl) bind FetchCertificatesUseCase::class
    factoryOf(::GetCertificateDataUseCaseImpl) bind GetCertificateDataUseCase::class
    factoryOf(::BuyCertificateUseCaseImpl) bind BuyCertificateUseCase::class
    factoryOf(::ActivatePromotionalCodeUseCaseImpl) bind ActivatePromotionalCodeUseCase::class
    factoryOf(::GetUserCertificatesUseCaseImpl) bind GetUserCertificatesUseCase::class
    factoryOf(::GetModerationStatusUseCaseImpl) bind GetModerationStatusUseCase::class
    factoryOf(::GetCheckListUseCaseImpl) bind GetCheckListUseCase::class
    // Getting, updating and clearing local points are factories; any of them built with
    // LocalPointsProvider reaches the one shared instance above, which is how an update or clear
    // can be seen by a later get.
    factoryOf(::GetLocalPointsUseCaseImpl) bind GetLocalPointsUseCase::class
    factoryOf(::UpdateLocalPointsUseCaseImpl) bind UpdateLocalPointsUseCase::class
    factoryOf(::ClearLocalPointsUseCaseImpl) bind ClearLocalPointsUseCase::class
    // Updating and getting points are separate factory instances; they see each other's results
    // only through what their dependencies hold.
    factoryOf(::UpdatePointsUseCaseImpl) bind UpdatePointsUseCase::class
    factoryOf(::GetPointsUseCaseImpl) bind GetPointsUseCase::class
    factoryOf(::GetOzonCertificateDetailsUseCaseImpl) bind GetOzonCertificateDetailsUseCase::class
    // History, delayed and expiring points are read-only lookups by name, each bound to its own
    // interface type.
    factoryOf(::GetPointsHistoryUseCaseImpl) bind GetPointsHistoryUseCase::class
    factoryOf(::GetDelayedPointsUseCaseImpl) bind GetDelayedPointsUseCase::class
    factoryOf(::GetExpirePointsUseCaseImpl) bind GetExpirePointsUseCase::class
}

/**
 * The settings interactor and use cases are all factories, so a theme set through one instance is
 * seen by another only through a dependency they share.
 */
val settingsModule: Module = module {
    factoryOf(::GetAppSettingsUseCaseImpl) bind GetAppSettingsUseCase::class
    factoryOf(::SetAppThemeUseCaseImpl) bind SetAppThemeUseCase::class
    factoryOf(::AppSettingsInteractorImpl) bind AppSettingsInteractor::class
}
