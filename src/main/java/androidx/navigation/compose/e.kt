package androidx.navigation.compose

import di.KoinDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDataSourceImpl
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDataSourceImpl
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskDataSourceImpl
import ru.evlarex.data.db.inmemory.points.PointsDbDataSourceImpl
import ru.evlarex.data.db.inmemory.slots.TimeSlotsDataSourceImpl
import ru.evlarex.data.db.inmemory.stories.StoriesDbDataSourceImpl
import ru.evlarex.data.db.search.RecentlySearchedItemsDataSourceImpl
import ru.evlarex.data.db.search.RecentlyUsedCityDistrictsDataSourceImpl
import ru.evlarex.data.db.search.RecentlyUsedMetroStationsDataSourceImpl
import ru.evlarex.data.db.search.RecentlyWatchedClinicsDataSourceImpl
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDataSourceImpl
import ru.evlarex.data.db.session.SessionDataSourceImpl
import ru.evlarex.data.db.subscription.UserSubscriptionDbDataSourceImpl
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDbDataSourceImpl
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffDbDataSourceImpl
import ru.evlarex.data.db.telemed.blocks.BlocksDbDataSourceImpl
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialsDataSourceImpl
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialsDataSourceImpl
import ru.evlarex.data.db.update.UpdateDbDataSourceImpl
import ru.evlarex.data.db.user.UserDbDataSourceImpl
import ru.evlarex.data.db.widget.WidgetDataSourceImpl
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x1
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x10
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x11
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x12
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x13
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x14
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x15
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x16
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x17
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x18
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x19
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x2
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x20
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x21
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x22
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x23
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x24
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x25
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x26
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x27
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x28
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x29
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x3
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x30
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x31
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x32
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x33
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x34
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x35
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x36
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x37
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x38
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x39
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x4
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x40
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x41
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x42
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x43
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x44
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x45
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x46
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x47
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x48
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x49
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x5
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x50
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x51
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x52
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x53
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x54
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x55
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x56
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x57
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x58
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x59
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x6
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x60
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x61
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x62
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x63
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x64
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x65
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x66
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x67
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x68
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x69
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x7
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x70
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x71
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x72
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x73
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x74
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x75
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x76
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x77
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x78
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x79
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x8
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x9
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x1
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x2
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x3
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x4
import ru.evlarex.data.local.StaticInfoDataSourceImpl
import ru.evlarex.data.location.LocationDataSourceImpl
import ru.evlarex.data.net.abandonedcards.AbandonedCardsDataSourceImpl
import ru.evlarex.data.net.abandonedreception.AbandonedReceptionDataSourceImpl
import ru.evlarex.data.net.analytics.AnalyticsDataSourceImpl
import ru.evlarex.data.net.appointments.AppointmentsDataSourceImpl
import ru.evlarex.data.net.approaches.ApproachesDataSourceImpl
import ru.evlarex.data.net.auth.AuthDataSourceImpl
import ru.evlarex.data.net.banners.BannersDataSourceImpl
import ru.evlarex.data.net.captcha.CaptchaDataSourceImpl
import ru.evlarex.data.net.clinics.ClinicsDataSourceImpl
import ru.evlarex.data.net.clinics.promotions.ClinicPromotionsDataSourceImpl
import ru.evlarex.data.net.doc.DocumentsDataSourceImpl
import ru.evlarex.data.net.doctors.DoctorsDataSourceImpl
import ru.evlarex.data.net.doctors.DoctorsPagedDataSourceImpl
import ru.evlarex.data.net.favorites.FavoritesDataSourceImpl
import ru.evlarex.data.net.feedback.FeedbackDataSourceImpl
import ru.evlarex.data.net.filters.FiltersDataSourceImpl
import ru.evlarex.data.net.healthtracker.HealthTrackerAuthDataSourceImpl
import ru.evlarex.data.net.healthtracker.HealthTrackerAuthDbDataSourceImpl
import ru.evlarex.data.net.healthtracker.HealthTrackerDataSourceImpl
import ru.evlarex.data.net.helpers.HelpersDataSourceImpl
import ru.evlarex.data.net.home.HomeDataSourceImpl
import ru.evlarex.data.net.landing.MiniLandingDataSourceImpl
import ru.evlarex.data.net.library.LibraryDataSourceImpl
import ru.evlarex.data.net.map.MapDataSourceImpl
import ru.evlarex.data.net.notifications.NotificationsDataSourceImpl
import ru.evlarex.data.net.onboarding.OnboardingDataSourceImpl
import ru.evlarex.data.net.patients.PatientsDataSourceImpl
import ru.evlarex.data.net.payments.PaymentsDataSourceImpl
import ru.evlarex.data.net.placements.PlacementDataSourceImpl
import ru.evlarex.data.net.points.PointsDataSourceImpl
import ru.evlarex.data.net.popular.PopularDataSourceImpl
import ru.evlarex.data.net.profiles.ProfilesDataSourceImpl
import ru.evlarex.data.net.promoblocks.PromoblocksDataSourceImpl
import ru.evlarex.data.net.promotions.PromotionsDataSourceImpl
import ru.evlarex.data.net.promotions.paged.PagedPromotionsDataSourceImpl
import ru.evlarex.data.net.pushes.PushesDataSourceImpl
import ru.evlarex.data.net.quiz.QuizDataSourceImpl
import ru.evlarex.data.net.recommendation.RecommendationsDataSourceImpl
import ru.evlarex.data.net.response.ResponseDataSourceImpl
import ru.evlarex.data.net.response.clinicordoctor.ResponsesDataSourceImpl
import ru.evlarex.data.net.schedule.ScheduleDataSourceImpl
import ru.evlarex.data.net.search.SearchDataSourceImpl
import ru.evlarex.data.net.service.ServiceDataSourceImpl
import ru.evlarex.data.net.situational.SituationalServicesDataSourceImpl
import ru.evlarex.data.net.stories.StoriesDataSourceImpl
import ru.evlarex.data.net.survey.SurveyDataSourceImpl
import ru.evlarex.data.net.telemed.TelemedDataSourceImpl
import ru.evlarex.data.net.update.UpdateDataSourceImpl
import ru.evlarex.data.net.user.UserDataSourceImpl
import ru.evlarex.data.net.userfeedback.UserFeedbackDataSourceImpl
import ru.evlarex.data.net.web2app.Web2AppDataSourceImpl
import ru.evlarex.data.net.workplace.WorkplaceServiceDataSourceImpl
import ru.evlarex.data.sharedpref.AnalyticsPreferencesDataSource
import ru.evlarex.data.sharedpref.AppDataSourcePrefsImpl
import ru.evlarex.data.sharedpref.AppSettingsDataSourceImpl
import ru.evlarex.data.sharedpref.HealthTrackerPrefsDataSourceImpl
import ru.evlarex.data.sharedpref.MainUserPreferencesDataSourcePrefs
import ru.evlarex.data.sharedpref.OnboardingPrefsDataSource
import ru.evlarex.data.sharedpref.OnboardingPrefsDataSourceImpl
import ru.evlarex.data.sharedpref.RateAppSettingsDataSourceImpl
import ru.evlarex.data.sharedpref.WhereLocationDataSourceImpl
import ru.evlarex.domain.abandonedcards.AbandonedCardsDataSource
import ru.evlarex.domain.abandonedreception.AbandonedReceptionDataSource
import ru.evlarex.domain.analytics.AnalyticsDataSource
import ru.evlarex.domain.analytics.AnalyticsSettingsDataSource
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.approaches.ApproachesDataSource
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.PhoneMaskDataSource
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.captcha.CaptchaDataSource
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.promotions.ClinicPromotionsDataSource
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doctors.DoctorsDataSource
import ru.evlarex.domain.doctors.DoctorsPagedDataSource
import ru.evlarex.domain.favorites.FavoritesDataSource
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.filters.FiltersDataSource
import ru.evlarex.domain.healthtracker.DiariesNotificationBannerDataSource
import ru.evlarex.domain.healthtracker.HealthTrackerAuthDataSource
import ru.evlarex.domain.healthtracker.HealthTrackerAuthDbDataSource
import ru.evlarex.domain.healthtracker.HealthTrackerDataSource
import ru.evlarex.domain.healthtracker.HealthTrackerPrefsDataSource
import ru.evlarex.domain.helpers.HelpersDataSource
import ru.evlarex.domain.home.HomeDataSource
import ru.evlarex.domain.landing.MiniLandingDataSource
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.location.LocationDataSource
import ru.evlarex.domain.location.WhereLocationDataSource
import ru.evlarex.domain.main.datasources.MainUserPreferencesDataSource
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.map.MapDataSource
import ru.evlarex.domain.notifications.NotificationsDataSource
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.patients.PatientsDataSource
import ru.evlarex.domain.payments.ExtendedTariffDbDataSource
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.UserSubscriptionDbDataSource
import ru.evlarex.domain.payments.model.ExtendedSubscriptionDbDataSource
import ru.evlarex.domain.placemetns.PlacementsDataSource
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.PointsDbDataSource
import ru.evlarex.domain.popular.PopularDataSource
import ru.evlarex.domain.profiles.ProfilesDataSource
import ru.evlarex.domain.promoblocks.PromoblocksDataSource
import ru.evlarex.domain.promotions.PromotionsDataSource
import ru.evlarex.domain.promotions.paging.PagedPromotionsDataSource
import ru.evlarex.domain.pushes.PushesDataSource
import ru.evlarex.domain.quiz.QuizDataSource
import ru.evlarex.domain.rateapp.RateAppSettingsDataSource
import ru.evlarex.domain.recommendation.RecommendationsDataSource
import ru.evlarex.domain.response.ResponseDataSource
import ru.evlarex.domain.response.clinicordoctor.ResponsesDataSource
import ru.evlarex.domain.schedule.ScheduleDataSource
import ru.evlarex.domain.schedule.TimeSlotsDataSource
import ru.evlarex.domain.search.RecentlyCompletedBookingDataSource
import ru.evlarex.domain.search.RecentlySearchedItemDataSource
import ru.evlarex.domain.search.RecentlyUsedCityDistrictsDataSource
import ru.evlarex.domain.search.RecentlyUsedMetroStationsDataSource
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.services.ServiceDataSource
import ru.evlarex.domain.session.SessionDataSource
import ru.evlarex.domain.settings.AppSettingsDataSource
import ru.evlarex.domain.situational.SituationalServicesDataSource
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.StoriesDbDataSource
import ru.evlarex.domain.survey.SurveyDataSource
import ru.evlarex.domain.telemed.BlocksDbDataSource
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.TelemedTutorialsDataSource
import ru.evlarex.domain.telemed.tutorials.PlusTutorialsDataSource
import ru.evlarex.domain.update.UpdateDataSource
import ru.evlarex.domain.update.UpdateDbDataSource
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource
import ru.evlarex.domain.web2app.Web2AppDataSource
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.workplace.WorkplaceServiceDataSource

public class e(@JvmField val a: Int) : Function1<Any?, Any?> {

    // Registers the app's data source singletons and factories in the Koin module.
    private fun b(o: Any?): Any {
        // Every definition below is added to this same module. The module takes effect only once
        // it is loaded into a Koin container.
        val module = o as Module

        // The first four definitions use Kind.Singleton with a SingleInstanceFactory. Each one
        // creates at most one instance per Koin container, on first lookup, and every later lookup
        // gets that same instance back.
        val singletonKind = Kind.Singleton
        // Root-scope qualifier: the definition lives in the root scope, so any scope can resolve
        // it without declaring a scope of its own. Qualifier null: it is registered unqualified.
        // If another unqualified definition of the same type is loaded, it either overrides this
        // one or throws DefinitionOverrideException, depending on the container's allowOverride
        // setting. The secondary types start as an empty list, and bind adds the interface later.
        val appDataSourcePrefsDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, AppDataSourcePrefsImpl::class,
            null, DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x1(), singletonKind, emptyList())
        // Wrapping the definition in SingleInstanceFactory is what makes it a singleton. Using a
        // factory wrapper here instead would give a new object on every lookup, even though the
        // kind says Singleton.
        val appDataSourcePrefsFactory = SingleInstanceFactory(appDataSourcePrefsDefinition)
        module.a(appDataSourcePrefsFactory)
        // KoinDefinition pairs the module with the factory, so that options and extra bound types
        // attach to this exact registration.
        val appDataSourcePrefsKoinDefinition = KoinDefinition(module, appDataSourcePrefsFactory)
        // With null, no extra options block is applied. The definition keeps the settings given to
        // BeanDefinition above.
        appDataSourcePrefsKoinDefinition.onOptions(null)
        // After bind, asking for AppDataSourcePrefs resolves to this AppDataSourcePrefsImpl
        // singleton. Without bind, only the concrete class would resolve, and injecting the
        // interface would fail.
        appDataSourcePrefsKoinDefinition.bind(AppDataSourcePrefs::class)

        // The primary type here is the concrete AnalyticsPreferencesDataSource class. Consumers
        // can ask for that class or for the AnalyticsSettingsDataSource interface bound below, and
        // both get the same single instance.
        val analyticsPreferencesDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AnalyticsPreferencesDataSource::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x2(), singletonKind, emptyList())
        val analyticsPreferencesFactory = SingleInstanceFactory(analyticsPreferencesDefinition)
        module.a(analyticsPreferencesFactory)
        val analyticsPreferencesKoinDefinition = KoinDefinition(module, analyticsPreferencesFactory)
        analyticsPreferencesKoinDefinition.onOptions(null)
        // Binding the interface is how AnalyticsSettingsDataSource consumers reach this singleton.
        analyticsPreferencesKoinDefinition.bind(AnalyticsSettingsDataSource::class)

        // Same singleton pattern. Lookups by RateAppSettingsDataSource resolve to this one
        // instance.
        val rateAppSettingsDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RateAppSettingsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x3(), singletonKind, emptyList())
        val rateAppSettingsFactory = SingleInstanceFactory(rateAppSettingsDefinition)
        module.a(rateAppSettingsFactory)
        val rateAppSettingsKoinDefinition = KoinDefinition(module, rateAppSettingsFactory)
        rateAppSettingsKoinDefinition.onOptions(null)
        rateAppSettingsKoinDefinition.bind(RateAppSettingsDataSource::class)

        // Same singleton pattern for MainUserPreferencesDataSourcePrefs, bound to
        // MainUserPreferencesDataSource.
        val mainUserPreferencesDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
            MainUserPreferencesDataSourcePrefs::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x4(), singletonKind, emptyList())
        val mainUserPreferencesFactory = SingleInstanceFactory(mainUserPreferencesDefinition)
        module.a(mainUserPreferencesFactory)
        val mainUserPreferencesKoinDefinition = KoinDefinition(module, mainUserPreferencesFactory)
        mainUserPreferencesKoinDefinition.onOptions(null)
        mainUserPreferencesKoinDefinition.bind(MainUserPreferencesDataSource::class)

        // Every registration from here on uses Kind.Factory. Each lookup builds a new instance.
        // Any state an implementation keeps in its own fields is not shared between two injection
        // sites. Data that must be shared has to live in whatever those instances depend on.
        val factoryKind = Kind.Factory
        // Each line builds a factory BeanDefinition in the root scope and registers it in the
        // module with no options. It then binds the domain interface, so injecting the interface
        // yields the data-layer implementation. Each closure is used once and is paired with
        // exactly one implementation class. Reusing or swapping a closure number would build the
        // wrong object for that type.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            SessionDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x1(),
            factoryKind, emptyList()), module), null).bind(SessionDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AuthDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x2(),
            factoryKind, emptyList()), module), null).bind(AuthDataSource::class)
        // UserDataSource and UserDbDataSource are separate registrations. Each interface resolves
        // to its own implementation, and a new object is built each time.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            UserDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x3(),
            factoryKind, emptyList()), module), null).bind(UserDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            LibraryDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x4(),
            factoryKind, emptyList()), module), null).bind(LibraryDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PromotionsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x5(),
            factoryKind, emptyList()), module), null).bind(PromotionsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            StaticInfoDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x6(),
            factoryKind, emptyList()), module), null).bind(StaticInfoDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PlacementDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x7(),
            factoryKind, emptyList()), module), null).bind(PlacementsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PointsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x8(),
            factoryKind, emptyList()), module), null).bind(PointsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            NotificationsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x9(),
            factoryKind, emptyList()), module), null).bind(NotificationsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AppointmentsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x10(),
            factoryKind, emptyList()), module), null).bind(AppointmentsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            FeedbackDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x11(),
            factoryKind, emptyList()), module), null).bind(FeedbackDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            DoctorsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x12(),
            factoryKind, emptyList()), module), null).bind(DoctorsDataSource::class)
        // DoctorsDataSource and DoctorsPagedDataSource are distinct types with distinct factories,
        // so binding one never satisfies a request for the other.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            DoctorsPagedDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x13(),
            factoryKind, emptyList()), module), null).bind(DoctorsPagedDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ResponseDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x14(),
            factoryKind, emptyList()), module), null).bind(ResponseDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ClinicsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x15(),
            factoryKind, emptyList()), module), null).bind(ClinicsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ServiceDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x16(),
            factoryKind, emptyList()), module), null).bind(ServiceDataSource::class)
        // Bound to RecentlySearchedItemDataSource, which is singular, while the implementation
        // name is plural. Injection sites must ask for the bound interface name.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RecentlySearchedItemsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x17(), factoryKind, emptyList()), module),
            null).bind(RecentlySearchedItemDataSource::class)
        // Bound to RecentlyWatchedClinicDataSource, which is singular. The implementation class
        // name is plural.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RecentlyWatchedClinicsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x18(), factoryKind, emptyList()), module),
            null).bind(RecentlyWatchedClinicDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RecentlyWatchedDoctorsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x19(), factoryKind, emptyList()), module),
            null).bind(RecentlyWatchedDoctorsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RecentlyCompletedBookingDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x20(), factoryKind, emptyList()), module),
            null).bind(RecentlyCompletedBookingDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            SearchDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x21(),
            factoryKind, emptyList()), module), null).bind(SearchDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            FavoritesDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x22(),
            factoryKind, emptyList()), module), null).bind(FavoritesDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PatientsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x23(),
            factoryKind, emptyList()), module), null).bind(PatientsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            MapDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x24(),
            factoryKind, emptyList()), module), null).bind(MapDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            LocationDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x25(),
            factoryKind, emptyList()), module), null).bind(LocationDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            UserFeedbackDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x26(),
            factoryKind, emptyList()), module), null).bind(UserFeedbackDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ResponsesDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x27(),
            factoryKind, emptyList()), module), null).bind(ResponsesDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            UserDbDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x28(),
            factoryKind, emptyList()), module), null).bind(UserDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ScheduleDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x29(),
            factoryKind, emptyList()), module), null).bind(ScheduleDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ClinicPromotionsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x30(), factoryKind, emptyList()), module),
            null).bind(ClinicPromotionsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PagedPromotionsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x31(), factoryKind, emptyList()), module),
            null).bind(PagedPromotionsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RecommendationsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x32(), factoryKind, emptyList()), module),
            null).bind(RecommendationsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ProfilesDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x33(),
            factoryKind, emptyList()), module), null).bind(ProfilesDataSource::class)
        // UpdateDbDataSource and UpdateDataSource are two separate bindings. A consumer of one
        // does not receive the other.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            UpdateDbDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x34(),
            factoryKind, emptyList()), module), null).bind(UpdateDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            UpdateDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x35(),
            factoryKind, emptyList()), module), null).bind(UpdateDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            StoriesDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x36(),
            factoryKind, emptyList()), module), null).bind(StoriesDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            HelpersDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x37(),
            factoryKind, emptyList()), module), null).bind(HelpersDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PushesDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x38(),
            factoryKind, emptyList()), module), null).bind(PushesDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AnalyticsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x39(),
            factoryKind, emptyList()), module), null).bind(AnalyticsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            DocumentsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x40(),
            factoryKind, emptyList()), module), null).bind(DocumentsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PopularDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x41(),
            factoryKind, emptyList()), module), null).bind(PopularDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            FiltersDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x42(),
            factoryKind, emptyList()), module), null).bind(FiltersDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            QuizDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x43(),
            factoryKind, emptyList()), module), null).bind(QuizDataSource::class)
        // TimeSlotsDataSourceImpl comes from an in-memory package, yet it is a factory. Each
        // lookup gets a separate instance, so its own fields are not shared across callers.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            TimeSlotsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x44(),
            factoryKind, emptyList()), module), null).bind(TimeSlotsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            WhereLocationDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x45(),
            factoryKind, emptyList()), module), null).bind(WhereLocationDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            WidgetDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x46(),
            factoryKind, emptyList()), module), null).bind(WidgetDataSource::class)
        // PointsDbDataSourceImpl and StoriesDbDataSourceImpl also come from in-memory packages and
        // are factories. The same per-lookup instance rule applies to them.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PointsDbDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x47(),
            factoryKind, emptyList()), module), null).bind(PointsDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            StoriesDbDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x48(),
            factoryKind, emptyList()), module), null).bind(StoriesDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            OnboardingDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x49(),
            factoryKind, emptyList()), module), null).bind(OnboardingDataSource::class)
        // The bound interface OnboardingPrefsDataSource sits in the data package rather than the
        // domain package. Consumers must import it from there.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            OnboardingPrefsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x50(), factoryKind, emptyList()), module),
            null).bind(OnboardingPrefsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            HomeDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x51(),
            factoryKind, emptyList()), module), null).bind(HomeDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            BannersDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x52(),
            factoryKind, emptyList()), module), null).bind(BannersDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PromoblocksDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x53(),
            factoryKind, emptyList()), module), null).bind(PromoblocksDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            TelemedDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x54(),
            factoryKind, emptyList()), module), null).bind(TelemedDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PaymentsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x55(),
            factoryKind, emptyList()), module), null).bind(PaymentsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            WorkplaceServiceDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x56(), factoryKind, emptyList()), module),
            null).bind(WorkplaceServiceDataSource::class)
        // PhoneMaskDataSourceImpl is an in-memory source registered as a factory, so each
        // injection sees its own instance.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PhoneMaskDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x57(),
            factoryKind, emptyList()), module), null).bind(PhoneMaskDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AppSettingsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x58(),
            factoryKind, emptyList()), module), null).bind(AppSettingsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AbandonedCardsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x59(), factoryKind, emptyList()), module),
            null).bind(AbandonedCardsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AbandonedReceptionDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x60(), factoryKind, emptyList()), module),
            null).bind(AbandonedReceptionDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            CaptchaDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x61(),
            factoryKind, emptyList()), module), null).bind(CaptchaDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            TelemedTutorialsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x62(), factoryKind, emptyList()), module),
            null).bind(TelemedTutorialsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            SurveyDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x63(),
            factoryKind, emptyList()), module), null).bind(SurveyDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PlusTutorialsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x64(),
            factoryKind, emptyList()), module), null).bind(PlusTutorialsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            BlocksDbDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x65(),
            factoryKind, emptyList()), module), null).bind(BlocksDbDataSource::class)
        // UserSubscriptionDbDataSource, ExtendedTariffDbDataSource and
        // ExtendedSubscriptionDbDataSource are bound separately. Each one is resolved through its
        // own factory.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            UserSubscriptionDbDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x66(), factoryKind, emptyList()), module),
            null).bind(UserSubscriptionDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ExtendedTariffDbDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x67(), factoryKind, emptyList()), module),
            null).bind(ExtendedTariffDbDataSource::class)
        // ExtendedSubscriptionDbDataSource is imported from a model package. Binding by that exact
        // class is what lets injection requests for it succeed.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ExtendedSubscriptionDbDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x68(), factoryKind, emptyList()), module),
            null).bind(ExtendedSubscriptionDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ApproachesDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x69(),
            factoryKind, emptyList()), module), null).bind(ApproachesDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RecentlyUsedMetroStationsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x70(), factoryKind, emptyList()), module),
            null).bind(RecentlyUsedMetroStationsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RecentlyUsedCityDistrictsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x71(), factoryKind, emptyList()), module),
            null).bind(RecentlyUsedCityDistrictsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            SituationalServicesDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x72(), factoryKind, emptyList()), module),
            null).bind(SituationalServicesDataSource::class)
        // The three health tracker network and DB sources are independent factories. Requesting
        // one never triggers creation of the others unless their own constructors ask for them.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            HealthTrackerAuthDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x73(), factoryKind, emptyList()), module),
            null).bind(HealthTrackerAuthDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            HealthTrackerAuthDbDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x74(), factoryKind, emptyList()), module),
            null).bind(HealthTrackerAuthDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            HealthTrackerDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x75(), factoryKind, emptyList()), module),
            null).bind(HealthTrackerDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            Web2AppDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x76(),
            factoryKind, emptyList()), module), null).bind(Web2AppDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            DiariesNotificationBannerDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x77(), factoryKind, emptyList()), module),
            null).bind(DiariesNotificationBannerDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            MiniLandingDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x78(),
            factoryKind, emptyList()), module), null).bind(MiniLandingDataSource::class)
        // This is the last registration. Adding a new data source means adding a definition with
        // its own closure and its own bind; otherwise the interface cannot be injected.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            HealthTrackerPrefsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x79(), factoryKind, emptyList()), module),
            null).bind(HealthTrackerPrefsDataSource::class)
        // Nothing is returned besides Unit. The registrations are side effects on the module.
        return Unit
    }
}
