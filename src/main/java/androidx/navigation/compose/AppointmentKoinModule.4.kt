package androidx.navigation.compose

import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.sqlite.SQLiteStatement
import di.DefinitionHelpers
import app.di2.KoinDefinitionDispatcher
import app.dispatch.LambdaDispatcher
import app.format.InteropHelpers
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import ru.evlarex.data.converter.InstallSourcesConverterImpl
import ru.evlarex.data.converter.PushMessageConverterImpl
import ru.evlarex.data.converter.SocketEventConverterImpl
import ru.evlarex.data.db.AppDatabase
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDao
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDao
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.db.inmemory.InMemoryDatabase
import ru.evlarex.data.db.inmemory.cities.SearchCitiesDao
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataDao
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadsDao
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterDao
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionDao
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskDao
import ru.evlarex.data.db.inmemory.points.PointsDao
import ru.evlarex.data.db.inmemory.slots.TimeSlotsDao
import ru.evlarex.data.db.inmemory.stories.StoriesDao
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao
import ru.evlarex.data.db.search.RecentlySearchedItemsDao
import ru.evlarex.data.db.search.RecentlyUsedCityDistrictsDao
import ru.evlarex.data.db.search.RecentlyUsedMetroStationsDao
import ru.evlarex.data.db.search.RecentlyWatchedClinicsDao
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDao
import ru.evlarex.data.db.session.SessionDao
import ru.evlarex.data.db.subscription.UserSubscriptionDao
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDao
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffsDao
import ru.evlarex.data.db.telemed.blocks.BlocksDao
import ru.evlarex.data.db.telemed.blocks.PersonalizationAnalyticDataDao
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialViewsDao
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewsDao
import ru.evlarex.data.db.update.UpdateInfoDao
import ru.evlarex.data.db.user.UserDao
import ru.evlarex.data.db.widget.AppointmentWidgetDao
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda1
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda10
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda11
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda12
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda13
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda14
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda15
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda16
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda17
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda18
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda19
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda2
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda20
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda21
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda22
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda23
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda24
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda25
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda26
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda27
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda28
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda29
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda3
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda30
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda31
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda32
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda33
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda34
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda35
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda36
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda37
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda38
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda39
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda4
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda40
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda41
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda42
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda5
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda6
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda7
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda8
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda9
import ru.evlarex.data.koin.module.ApiEndpointLambda1
import ru.evlarex.data.koin.module.ApiEndpointLambda2
import ru.evlarex.data.koin.module.ApiEndpointLambda3
import ru.evlarex.data.koin.module.ApiEndpointLambda4
import ru.evlarex.data.koin.module.ApiEndpointLambda5
import ru.evlarex.data.koin.module.CommonSingleLambda1
import ru.evlarex.data.koin.module.ConverterSingleLambda1
import ru.evlarex.data.koin.module.ConverterSingleLambda2
import ru.evlarex.data.koin.module.ConverterSingleLambda3
import ru.evlarex.data.local.AppEventDataSourceImpl
import ru.evlarex.data.net.abandonedcards.AbandonedCardsApi
import ru.evlarex.data.net.abandonedreception.AbandonedReceptionApi
import ru.evlarex.data.net.analytics.AnalyticsApi
import ru.evlarex.data.net.appointments.AppointmentsApi
import ru.evlarex.data.net.approaches.ApproachesApi
import ru.evlarex.data.net.auth.AuthApi
import ru.evlarex.data.net.banners.BannersApi
import ru.evlarex.data.net.captcha.CaptchaApi
import ru.evlarex.data.net.clinics.ClinicsApi
import ru.evlarex.data.net.common.converters.MarkdownConverter
import ru.evlarex.data.net.doc.DocumentsApi
import ru.evlarex.data.net.doctors.DoctorsApi
import ru.evlarex.data.net.favorites.FavoritesApi
import ru.evlarex.data.net.feedback.FeedbackApi
import ru.evlarex.data.net.filters.FiltersApi
import ru.evlarex.data.net.healthtracker.HealthTrackerApi
import ru.evlarex.data.net.healthtracker.HealthTrackerAuthApi
import ru.evlarex.data.net.helpers.HelpersApi
import ru.evlarex.data.net.home.HomeApi
import ru.evlarex.data.net.landing.MiniLandingApi
import ru.evlarex.data.net.library.LibraryApi
import ru.evlarex.data.net.map.MapApi
import ru.evlarex.data.net.notifications.NotificationsApi
import ru.evlarex.data.net.onboarding.OnboardingApi
import ru.evlarex.data.net.patients.PatientsApi
import ru.evlarex.data.net.payments.PaymentsApi
import ru.evlarex.data.net.placements.PlacementsApi
import ru.evlarex.data.net.points.SpendPointsApi
import ru.evlarex.data.net.popular.PopularApi
import ru.evlarex.data.net.popular.model.PopularCodeDto
import ru.evlarex.data.net.popular.model.PopularLinkSectionDto
import ru.evlarex.data.net.profiles.ProfilesApi
import ru.evlarex.data.net.promoblocks.PromoblocksApi
import ru.evlarex.data.net.promotions.PromotionsApi
import ru.evlarex.data.net.pushes.PushesApi
import ru.evlarex.data.net.quiz.QuizApi
import ru.evlarex.data.net.recommendation.RecommendationsApi
import ru.evlarex.data.net.response.ResponseApi
import ru.evlarex.data.net.schedule.ScheduleApi
import ru.evlarex.data.net.search.SearchApi
import ru.evlarex.data.net.service.ServiceApi
import ru.evlarex.data.net.situational.SituationalServicesApi
import ru.evlarex.data.net.stories.StoriesApi
import ru.evlarex.data.net.survey.SurveyApi
import ru.evlarex.data.net.telemed.TelemedApi
import ru.evlarex.data.net.update.UpdateApi
import ru.evlarex.data.net.user.UserApi
import ru.evlarex.data.net.userfeedback.UserFeedbackApi
import ru.evlarex.data.net.web2app.Web2AppApi
import ru.evlarex.data.net.workplace.WorkplaceApi
import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.events.AppEventDataSource
import ru.evlarex.domain.install.InstallSourcesConverter
import ru.evlarex.domain.koin.ExceptionHandlerType
import ru.evlarex.domain.messaging.PushMessageConverter
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.socket.SocketEventConverter
import ru.dorretro.feature.diaries.koin.DiariesViewModelLambda1
import ru.dorretro.feature.diaries.koin.DiariesViewModelLambda2
import ru.dorretro.feature.diaries.koin.DiariesViewModelLambda3
import ru.dorretro.feature.diaries.koin.DiariesViewModelLambda4
import ru.dorretro.feature.diaries.koin.DiariesViewModelLambda5
import ru.dorretro.feature.diaries.koin.DiariesViewModelLambda6
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.select.SelectDiariesViewModel
import ru.dorretro.feature.diaries.tabs.DiaryTabsViewModel
import ru.dorretro.feature.diaries.tabs.add.DiaryFormViewModel
import ru.dorretro.feature.diaries.tabs.add.instruction.DiaryFormInstructionViewModel
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsViewModel
import ru.dorretro.feature.diaries.tabs.records.RecordsViewModel

// Runs one of several lambda bodies selected by [arity]: Koin module setups,
// view-model initializers and small text and list helpers.
class AppointmentKoinModule(val arity: Int) : (Any?) -> Any? {

    /**
     * Picks the body by arity and casts o to the type that body expects. An argument of any other
     * type throws ClassCastException, and a null argument fails every cast in the same way.
     */
    override fun invoke(o: Any?): Any? {
        var i = 0
        when (arity) {
            0 -> {
                // The handle is built from the creation extras, so the view model sees the saved
                // state of the back stack entry or owner that supplied them.
                val handle: SavedStateHandle = (o as CreationExtras).createSavedStateHandle()
                return BackStackEntryIdViewModel(handle)
            }
            1 -> return (o as NavBackStackEntry).r
            2 -> return FragmentNavigator.ClearEntryStateViewModel()
            3 -> {
                val pair = o as Pair<*, *>
                return pair.first as String
            }
            4 -> {
                // step() returns true while a result row is available and false once the statement
                // is done. This branch passes that flag on without reading any column.
                val statement = o as SQLiteStatement
                return statement.step()
            }
            5 -> {
                val statement = o as SQLiteStatement
                // Reads column 0 of every row until step() returns false. Equal values collapse
                // into one set element. toInt() keeps only the low 32 bits, so a stored value
                // outside the Int range turns into a different number.
                return buildSet<Int> {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            6 -> {
                val list = o as List<*>
                // Only the first element is used. An empty list throws NoSuchElementException
                // before any serializer is built.
                val serializer = list.first() as KSerializer<*>
                return SparseArraySerializer(serializer)
            }
            7 -> {
                // Registers one root-scope singleton per API interface. Each definition is keyed
                // by the API class alone, with no name qualifier, so every interface can be
                // registered only once in this module.
                val module = o as Module
                // Most APIs share this endpoint. The telemed, payments, feedback, survey,
                // health-tracker and mini-landing APIs get their own endpoint lambdas further
                // down, and every lambda captures the endpoint it is given.
                val endpoint = DataModules.Endpoint.MOBILE_API
                val lambda1 = ApiDefaultEndpointLambda1(endpoint)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val reference = AuthApi::class
                val definition = BeanDefinition(rootQualifier, reference, null, lambda1, kind, secondaryTypes)
                // SingleInstanceFactory keeps the one instance it creates for the root scope. The
                // factory lambda runs on the first lookup, not at registration.
                val factory = SingleInstanceFactory(definition, 0)
                module.a(factory)
                KoinDefinition(module, factory)
                val lambda2 = ApiDefaultEndpointLambda2(endpoint)
                val reference1 = UserApi::class
                val definition1 = BeanDefinition(rootQualifier, reference1, null, lambda2, kind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1, 0)
                module.a(factory1)
                KoinDefinition(module, factory1)
                val lambda3 = ApiDefaultEndpointLambda3(endpoint)
                val reference2 = LibraryApi::class
                val definition2 = BeanDefinition(rootQualifier, reference2, null, lambda3, kind, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition2, 0)
                module.a(factory2)
                KoinDefinition(module, factory2)
                val lambda4 = ApiDefaultEndpointLambda4(endpoint)
                val reference3 = PromotionsApi::class
                val definition3 = BeanDefinition(rootQualifier, reference3, null, lambda4, kind, secondaryTypes)
                val factory3 = SingleInstanceFactory(definition3, 0)
                module.a(factory3)
                KoinDefinition(module, factory3)
                val lambda5 = ApiDefaultEndpointLambda5(endpoint)
                val reference4 = PlacementsApi::class
                val definition4 = BeanDefinition(rootQualifier, reference4, null, lambda5, kind, secondaryTypes)
                val factory4 = SingleInstanceFactory(definition4, 0)
                module.a(factory4)
                KoinDefinition(module, factory4)
                val lambda6 = ApiDefaultEndpointLambda6(endpoint)
                val reference5 = SpendPointsApi::class
                val definition5 = BeanDefinition(rootQualifier, reference5, null, lambda6, kind, secondaryTypes)
                val factory5 = SingleInstanceFactory(definition5, 0)
                module.a(factory5)
                KoinDefinition(module, factory5)
                val lambda7 = ApiDefaultEndpointLambda7(endpoint)
                val reference6 = NotificationsApi::class
                val definition6 = BeanDefinition(rootQualifier, reference6, null, lambda7, kind, secondaryTypes)
                val factory6 = SingleInstanceFactory(definition6, 0)
                module.a(factory6)
                KoinDefinition(module, factory6)
                val lambda8 = ApiDefaultEndpointLambda8(endpoint)
                val reference7 = AppointmentsApi::class
                val definition7 = BeanDefinition(rootQualifier, reference7, null, lambda8, kind, secondaryTypes)
                val factory7 = SingleInstanceFactory(definition7, 0)
                module.a(factory7)
                KoinDefinition(module, factory7)
                val lambda9 = ApiDefaultEndpointLambda9(endpoint)
                val reference8 = DoctorsApi::class
                val definition8 = BeanDefinition(rootQualifier, reference8, null, lambda9, kind, secondaryTypes)
                val factory8 = SingleInstanceFactory(definition8, 0)
                module.a(factory8)
                KoinDefinition(module, factory8)
                val lambda10 = ApiDefaultEndpointLambda10(endpoint)
                val reference9 = SearchApi::class
                val definition9 = BeanDefinition(rootQualifier, reference9, null, lambda10, kind, secondaryTypes)
                val factory9 = SingleInstanceFactory(definition9, 0)
                module.a(factory9)
                KoinDefinition(module, factory9)
                val lambda11 = ApiDefaultEndpointLambda11(endpoint)
                val reference10 = ResponseApi::class
                val definition10 = BeanDefinition(rootQualifier, reference10, null, lambda11, kind, secondaryTypes)
                val factory10 = SingleInstanceFactory(definition10, 0)
                module.a(factory10)
                KoinDefinition(module, factory10)
                val lambda12 = ApiDefaultEndpointLambda12(endpoint)
                val reference11 = ClinicsApi::class
                val definition11 = BeanDefinition(rootQualifier, reference11, null, lambda12, kind, secondaryTypes)
                val factory11 = SingleInstanceFactory(definition11, 0)
                module.a(factory11)
                KoinDefinition(module, factory11)
                val lambda13 = ApiDefaultEndpointLambda13(endpoint)
                val reference12 = FavoritesApi::class
                val definition12 = BeanDefinition(rootQualifier, reference12, null, lambda13, kind, secondaryTypes)
                val factory12 = SingleInstanceFactory(definition12, 0)
                module.a(factory12)
                KoinDefinition(module, factory12)
                val lambda14 = ApiDefaultEndpointLambda14(endpoint)
                val reference13 = PatientsApi::class
                val definition13 = BeanDefinition(rootQualifier, reference13, null, lambda14, kind, secondaryTypes)
                val factory13 = SingleInstanceFactory(definition13, 0)
                module.a(factory13)
                KoinDefinition(module, factory13)
                val lambda15 = ApiDefaultEndpointLambda15(endpoint)
                val reference14 = MapApi::class
                val definition14 = BeanDefinition(rootQualifier, reference14, null, lambda15, kind, secondaryTypes)
                val factory14 = SingleInstanceFactory(definition14, 0)
                module.a(factory14)
                KoinDefinition(module, factory14)
                val lambda16 = ApiDefaultEndpointLambda16(endpoint)
                val reference15 = UserFeedbackApi::class
                val definition15 = BeanDefinition(rootQualifier, reference15, null, lambda16, kind, secondaryTypes)
                val factory15 = SingleInstanceFactory(definition15, 0)
                module.a(factory15)
                KoinDefinition(module, factory15)
                val lambda17 = ApiDefaultEndpointLambda17(endpoint)
                val reference16 = RecommendationsApi::class
                val definition16 = BeanDefinition(rootQualifier, reference16, null, lambda17, kind, secondaryTypes)
                val factory16 = SingleInstanceFactory(definition16, 0)
                module.a(factory16)
                KoinDefinition(module, factory16)
                val lambda18 = ApiDefaultEndpointLambda18(endpoint)
                val reference17 = ServiceApi::class
                val definition17 = BeanDefinition(rootQualifier, reference17, null, lambda18, kind, secondaryTypes)
                val factory17 = SingleInstanceFactory(definition17, 0)
                module.a(factory17)
                KoinDefinition(module, factory17)
                val lambda19 = ApiDefaultEndpointLambda19(endpoint)
                val reference18 = ProfilesApi::class
                val definition18 = BeanDefinition(rootQualifier, reference18, null, lambda19, kind, secondaryTypes)
                val factory18 = SingleInstanceFactory(definition18, 0)
                module.a(factory18)
                KoinDefinition(module, factory18)
                val lambda20 = ApiDefaultEndpointLambda20(endpoint)
                val reference19 = UpdateApi::class
                val definition19 = BeanDefinition(rootQualifier, reference19, null, lambda20, kind, secondaryTypes)
                val factory19 = SingleInstanceFactory(definition19, 0)
                module.a(factory19)
                KoinDefinition(module, factory19)
                val lambda21 = ApiDefaultEndpointLambda21(endpoint)
                val reference20 = StoriesApi::class
                val definition20 = BeanDefinition(rootQualifier, reference20, null, lambda21, kind, secondaryTypes)
                val factory20 = SingleInstanceFactory(definition20, 0)
                module.a(factory20)
                KoinDefinition(module, factory20)
                val lambda22 = ApiDefaultEndpointLambda22(endpoint)
                val reference21 = HelpersApi::class
                val definition21 = BeanDefinition(rootQualifier, reference21, null, lambda22, kind, secondaryTypes)
                val factory21 = SingleInstanceFactory(definition21, 0)
                module.a(factory21)
                KoinDefinition(module, factory21)
                val lambda23 = ApiDefaultEndpointLambda23(endpoint)
                val reference22 = PushesApi::class
                val definition22 = BeanDefinition(rootQualifier, reference22, null, lambda23, kind, secondaryTypes)
                val factory22 = SingleInstanceFactory(definition22, 0)
                module.a(factory22)
                KoinDefinition(module, factory22)
                val lambda24 = ApiDefaultEndpointLambda24(endpoint)
                val reference23 = AnalyticsApi::class
                val definition23 = BeanDefinition(rootQualifier, reference23, null, lambda24, kind, secondaryTypes)
                val factory23 = SingleInstanceFactory(definition23, 0)
                module.a(factory23)
                KoinDefinition(module, factory23)
                val lambda25 = ApiDefaultEndpointLambda25(endpoint)
                val reference24 = DocumentsApi::class
                val definition24 = BeanDefinition(rootQualifier, reference24, null, lambda25, kind, secondaryTypes)
                val factory24 = SingleInstanceFactory(definition24, 0)
                module.a(factory24)
                KoinDefinition(module, factory24)
                val lambda26 = ApiDefaultEndpointLambda26(endpoint)
                val reference25 = PopularApi::class
                val definition25 = BeanDefinition(rootQualifier, reference25, null, lambda26, kind, secondaryTypes)
                val factory25 = SingleInstanceFactory(definition25, 0)
                module.a(factory25)
                KoinDefinition(module, factory25)
                val lambda27 = ApiDefaultEndpointLambda27(endpoint)
                val reference26 = FiltersApi::class
                val definition26 = BeanDefinition(rootQualifier, reference26, null, lambda27, kind, secondaryTypes)
                val factory26 = SingleInstanceFactory(definition26, 0)
                module.a(factory26)
                KoinDefinition(module, factory26)
                val lambda28 = ApiDefaultEndpointLambda28(endpoint)
                val reference27 = QuizApi::class
                val definition27 = BeanDefinition(rootQualifier, reference27, null, lambda28, kind, secondaryTypes)
                val factory27 = SingleInstanceFactory(definition27, 0)
                module.a(factory27)
                KoinDefinition(module, factory27)
                val lambda29 = ApiDefaultEndpointLambda29(endpoint)
                val reference28 = OnboardingApi::class
                val definition28 = BeanDefinition(rootQualifier, reference28, null, lambda29, kind, secondaryTypes)
                val factory28 = SingleInstanceFactory(definition28, 0)
                module.a(factory28)
                KoinDefinition(module, factory28)
                val lambda30 = ApiDefaultEndpointLambda30(endpoint)
                val reference29 = HomeApi::class
                val definition29 = BeanDefinition(rootQualifier, reference29, null, lambda30, kind, secondaryTypes)
                val factory29 = SingleInstanceFactory(definition29, 0)
                module.a(factory29)
                KoinDefinition(module, factory29)
                val lambda31 = ApiDefaultEndpointLambda31(endpoint)
                val reference30 = BannersApi::class
                val definition30 = BeanDefinition(rootQualifier, reference30, null, lambda31, kind, secondaryTypes)
                val factory30 = SingleInstanceFactory(definition30, 0)
                module.a(factory30)
                KoinDefinition(module, factory30)
                val lambda32 = ApiDefaultEndpointLambda32(endpoint)
                val reference31 = PromoblocksApi::class
                val definition31 = BeanDefinition(rootQualifier, reference31, null, lambda32, kind, secondaryTypes)
                val factory31 = SingleInstanceFactory(definition31, 0)
                module.a(factory31)
                KoinDefinition(module, factory31)
                val lambda33 = ApiDefaultEndpointLambda33(endpoint)
                val reference32 = WorkplaceApi::class
                val definition32 = BeanDefinition(rootQualifier, reference32, null, lambda33, kind, secondaryTypes)
                val factory32 = SingleInstanceFactory(definition32, 0)
                module.a(factory32)
                KoinDefinition(module, factory32)
                val lambda34 = ApiDefaultEndpointLambda34(endpoint)
                val reference33 = ScheduleApi::class
                val definition33 = BeanDefinition(rootQualifier, reference33, null, lambda34, kind, secondaryTypes)
                val factory33 = SingleInstanceFactory(definition33, 0)
                module.a(factory33)
                KoinDefinition(module, factory33)
                val lambda35 = ApiDefaultEndpointLambda35(endpoint)
                val reference34 = AbandonedCardsApi::class
                val definition34 = BeanDefinition(rootQualifier, reference34, null, lambda35, kind, secondaryTypes)
                val factory34 = SingleInstanceFactory(definition34, 0)
                module.a(factory34)
                KoinDefinition(module, factory34)
                val lambda36 = ApiDefaultEndpointLambda36(endpoint)
                val reference35 = AbandonedReceptionApi::class
                val definition35 = BeanDefinition(rootQualifier, reference35, null, lambda36, kind, secondaryTypes)
                val factory35 = SingleInstanceFactory(definition35, 0)
                module.a(factory35)
                KoinDefinition(module, factory35)
                val lambda37 = ApiDefaultEndpointLambda37(endpoint)
                val reference36 = CaptchaApi::class
                val definition36 = BeanDefinition(rootQualifier, reference36, null, lambda37, kind, secondaryTypes)
                val factory36 = SingleInstanceFactory(definition36, 0)
                module.a(factory36)
                KoinDefinition(module, factory36)
                val lambda38 = ApiDefaultEndpointLambda38(endpoint)
                val reference37 = ApproachesApi::class
                val definition37 = BeanDefinition(rootQualifier, reference37, null, lambda38, kind, secondaryTypes)
                val factory37 = SingleInstanceFactory(definition37, 0)
                module.a(factory37)
                KoinDefinition(module, factory37)
                val lambda39 = ApiDefaultEndpointLambda39(endpoint)
                val reference38 = SituationalServicesApi::class
                val definition38 = BeanDefinition(rootQualifier, reference38, null, lambda39, kind, secondaryTypes)
                val factory38 = SingleInstanceFactory(definition38, 0)
                module.a(factory38)
                KoinDefinition(module, factory38)
                val lambda40 = ApiDefaultEndpointLambda40(endpoint)
                val reference39 = Web2AppApi::class
                val definition39 = BeanDefinition(rootQualifier, reference39, null, lambda40, kind, secondaryTypes)
                val factory39 = SingleInstanceFactory(definition39, 0)
                // This registration goes through InteropHelpers instead of module.a plus
                // KoinDefinition, and receives the module and factory for both arguments.
                InteropHelpers.registerSingleDefinition(module, factory39, module, factory39)
                val endpoint1 = DataModules.Endpoint.TELEMED_API
                val lambda41 = ApiEndpointLambda1(endpoint1)
                val reference40 = TelemedApi::class
                val definition40 = BeanDefinition(rootQualifier, reference40, null, lambda41, kind, secondaryTypes)
                val factory40 = SingleInstanceFactory(definition40, 0)
                InteropHelpers.registerSingleDefinition(module, factory40, module, factory40)
                val endpoint2 = DataModules.Endpoint.PAYMENTS_API
                val lambda42 = ApiEndpointLambda2(endpoint2)
                val reference41 = PaymentsApi::class
                val definition41 = BeanDefinition(rootQualifier, reference41, null, lambda42, kind, secondaryTypes)
                val factory41 = SingleInstanceFactory(definition41, 0)
                InteropHelpers.registerSingleDefinition(module, factory41, module, factory41)
                val endpoint3 = DataModules.Endpoint.FEEDBACK_API
                val lambda43 = ApiEndpointLambda3(endpoint3)
                val reference42 = FeedbackApi::class
                val definition42 = BeanDefinition(rootQualifier, reference42, null, lambda43, kind, secondaryTypes)
                val factory42 = SingleInstanceFactory(definition42, 0)
                InteropHelpers.registerSingleDefinition(module, factory42, module, factory42)
                val endpoint4 = DataModules.Endpoint.SURVEY_API
                val lambda44 = ApiEndpointLambda4(endpoint4)
                val reference43 = SurveyApi::class
                val definition43 = BeanDefinition(rootQualifier, reference43, null, lambda44, kind, secondaryTypes)
                val factory43 = SingleInstanceFactory(definition43, 0)
                module.a(factory43)
                KoinDefinition(module, factory43)
                // HealthTrackerAuthApi uses the shared default endpoint. HealthTrackerApi below
                // uses HEALTH_TRACKER_API.
                val lambda45 = ApiDefaultEndpointLambda41(endpoint)
                val reference44 = HealthTrackerAuthApi::class
                val definition44 = BeanDefinition(rootQualifier, reference44, null, lambda45, kind, secondaryTypes)
                val factory44 = SingleInstanceFactory(definition44, 0)
                InteropHelpers.registerSingleDefinition(module, factory44, module, factory44)
                val endpoint5 = DataModules.Endpoint.HEALTH_TRACKER_API
                val lambda46 = ApiEndpointLambda5(endpoint5)
                val reference45 = HealthTrackerApi::class
                val definition45 = BeanDefinition(rootQualifier, reference45, null, lambda46, kind, secondaryTypes)
                val factory45 = SingleInstanceFactory(definition45, 0)
                module.a(factory45)
                KoinDefinition(module, factory45)
                val lambda47 = ApiDefaultEndpointLambda42(endpoint)
                val reference46 = MiniLandingApi::class
                val definition46 = BeanDefinition(rootQualifier, reference46, null, lambda47, kind, secondaryTypes)
                val factory46 = SingleInstanceFactory(definition46, 0)
                InteropHelpers.registerSingleDefinition(module, factory46, module, factory46)
                return Unit
            }
            8 -> {
                // Registers the event data source as a root-scope singleton.
                val module = o as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val lambda1 = CommonSingleLambda1()
                val reference = AppEventDataSourceImpl::class
                val definition = BeanDefinition(rootQualifier, reference, null, lambda1, kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition, 0)
                module.a(factory)
                val definition1 = KoinDefinition(module, factory)
                // The bind lets the instance be looked up by the AppEventDataSource interface as
                // well as by the implementation class. Both lookups return the same singleton.
                definition1.bind(AppEventDataSource::class)
                return Unit
            }
            9 -> {
                // Each converter implementation is a singleton that is also bound to its domain
                // interface. Callers can then ask for the interface without knowing the
                // implementation class.
                val module = o as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val lambda1 = ConverterSingleLambda1()
                val reference = PushMessageConverterImpl::class
                val definition = BeanDefinition(rootQualifier, reference, null, lambda1, kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition, 0)
                module.a(factory)
                val definition1 = KoinDefinition(module, factory)
                definition1.bind(PushMessageConverter::class)
                val lambda2 = ConverterSingleLambda2()
                val reference1 = SocketEventConverterImpl::class
                val definition2 = BeanDefinition(rootQualifier, reference1, null, lambda2, kind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition2, 0)
                module.a(factory1)
                val definition3 = KoinDefinition(module, factory1)
                definition3.bind(SocketEventConverter::class)
                val lambda3 = ConverterSingleLambda3()
                val reference2 = InstallSourcesConverterImpl::class
                val definition4 = BeanDefinition(rootQualifier, reference2, null, lambda3, kind, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition4, 0)
                module.a(factory2)
                val definition5 = KoinDefinition(module, factory2)
                definition5.bind(InstallSourcesConverter::class)
                return Unit
            }
            10 -> return defineDataSourceModule(o)
            11 -> {
                // Registers the two databases and every DAO as root-scope singletons.
                val module = o as Module
                // The number passed to LambdaDispatcher or KoinDefinitionDispatcher picks which
                // body builds the bean. Changing a number makes that type's definition produce a
                // different object.
                val lambdaDispatcher1 = LambdaDispatcher(25)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val reference = AppDatabase::class
                val definition = BeanDefinition(rootQualifier, reference, null, lambdaDispatcher1, kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition, 0)
                module.a(factory)
                KoinDefinition(module, factory)
                val lambdaDispatcher2 = LambdaDispatcher(17)
                val reference1 = InMemoryDatabase::class
                val definition1 = BeanDefinition(rootQualifier, reference1, null, lambdaDispatcher2, kind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1, 0)
                module.a(factory1)
                KoinDefinition(module, factory1)
                val lambdaDispatcher3 = LambdaDispatcher(29)
                val reference2 = SessionDao::class
                val definition2 = BeanDefinition(rootQualifier, reference2, null, lambdaDispatcher3, kind, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition2, 0)
                module.a(factory2)
                KoinDefinition(module, factory2)
                val koinDispatcher1 = KoinDefinitionDispatcher(4)
                val reference3 = RecentlySearchedItemsDao::class
                val definition3 = BeanDefinition(rootQualifier, reference3, null, koinDispatcher1, kind, secondaryTypes)
                val factory3 = SingleInstanceFactory(definition3, 0)
                module.a(factory3)
                KoinDefinition(module, factory3)
                val koinDispatcher2 = KoinDefinitionDispatcher(5)
                val reference4 = RecentlyWatchedClinicsDao::class
                val definition4 = BeanDefinition(rootQualifier, reference4, null, koinDispatcher2, kind, secondaryTypes)
                val factory4 = SingleInstanceFactory(definition4, 0)
                module.a(factory4)
                KoinDefinition(module, factory4)
                val koinDispatcher3 = KoinDefinitionDispatcher(7)
                val reference5 = RecentlyWatchedDoctorsDao::class
                val definition5 = BeanDefinition(rootQualifier, reference5, null, koinDispatcher3, kind, secondaryTypes)
                val factory5 = SingleInstanceFactory(definition5, 0)
                module.a(factory5)
                KoinDefinition(module, factory5)
                val koinDispatcher4 = KoinDefinitionDispatcher(8)
                val reference6 = UserDao::class
                val definition6 = BeanDefinition(rootQualifier, reference6, null, koinDispatcher4, kind, secondaryTypes)
                val factory6 = SingleInstanceFactory(definition6, 0)
                module.a(factory6)
                KoinDefinition(module, factory6)
                val koinDispatcher5 = KoinDefinitionDispatcher(9)
                val reference7 = UpdateInfoDao::class
                val definition7 = BeanDefinition(rootQualifier, reference7, null, koinDispatcher5, kind, secondaryTypes)
                val factory7 = SingleInstanceFactory(definition7, 0)
                module.a(factory7)
                KoinDefinition(module, factory7)
                val koinDispatcher6 = KoinDefinitionDispatcher(10)
                val reference8 = AppointmentWidgetDao::class
                val definition8 = BeanDefinition(rootQualifier, reference8, null, koinDispatcher6, kind, secondaryTypes)
                val factory8 = SingleInstanceFactory(definition8, 0)
                module.a(factory8)
                KoinDefinition(module, factory8)
                val koinDispatcher7 = KoinDefinitionDispatcher(11)
                val reference9 = ConversationsDao::class
                val definition9 = BeanDefinition(rootQualifier, reference9, null, koinDispatcher7, kind, secondaryTypes)
                val factory9 = SingleInstanceFactory(definition9, 0)
                module.a(factory9)
                KoinDefinition(module, factory9)
                val koinDispatcher8 = KoinDefinitionDispatcher(6)
                val reference10 = DraftsDao::class
                val definition10 = BeanDefinition(rootQualifier, reference10, null, koinDispatcher8, kind, secondaryTypes)
                val factory10 = SingleInstanceFactory(definition10, 0)
                module.a(factory10)
                KoinDefinition(module, factory10)
                val koinDispatcher9 = KoinDefinitionDispatcher(12)
                val reference11 = FeedbackMessagesDao::class
                val definition11 = BeanDefinition(rootQualifier, reference11, null, koinDispatcher9, kind, secondaryTypes)
                val factory11 = SingleInstanceFactory(definition11, 0)
                module.a(factory11)
                KoinDefinition(module, factory11)
                val koinDispatcher10 = KoinDefinitionDispatcher(13)
                val reference12 = TelemedTutorialViewsDao::class
                val definition12 = BeanDefinition(rootQualifier, reference12, null, koinDispatcher10, kind, secondaryTypes)
                val factory12 = SingleInstanceFactory(definition12, 0)
                module.a(factory12)
                KoinDefinition(module, factory12)
                val koinDispatcher11 = KoinDefinitionDispatcher(14)
                val reference13 = PlusTutorialViewsDao::class
                val definition13 = BeanDefinition(rootQualifier, reference13, null, koinDispatcher11, kind, secondaryTypes)
                val factory13 = SingleInstanceFactory(definition13, 0)
                module.a(factory13)
                KoinDefinition(module, factory13)
                val koinDispatcher12 = KoinDefinitionDispatcher(15)
                val reference14 = FeedbackDraftsDao::class
                val definition14 = BeanDefinition(rootQualifier, reference14, null, koinDispatcher12, kind, secondaryTypes)
                val factory14 = SingleInstanceFactory(definition14, 0)
                module.a(factory14)
                KoinDefinition(module, factory14)
                val koinDispatcher13 = KoinDefinitionDispatcher(16)
                val reference15 = BlocksDao::class
                val definition15 = BeanDefinition(rootQualifier, reference15, null, koinDispatcher13, kind, secondaryTypes)
                val factory15 = SingleInstanceFactory(definition15, 0)
                module.a(factory15)
                KoinDefinition(module, factory15)
                val koinDispatcher14 = KoinDefinitionDispatcher(17)
                val reference16 = PersonalizationAnalyticDataDao::class
                val definition16 = BeanDefinition(rootQualifier, reference16, null, koinDispatcher14, kind, secondaryTypes)
                val factory16 = SingleInstanceFactory(definition16, 0)
                module.a(factory16)
                KoinDefinition(module, factory16)
                val koinDispatcher15 = KoinDefinitionDispatcher(18)
                val reference17 = UserSubscriptionDao::class
                val definition17 = BeanDefinition(rootQualifier, reference17, null, koinDispatcher15, kind, secondaryTypes)
                val factory17 = SingleInstanceFactory(definition17, 0)
                module.a(factory17)
                KoinDefinition(module, factory17)
                val lambdaDispatcher4 = LambdaDispatcher(15)
                val reference18 = ExtendedTariffsDao::class
                val definition18 = BeanDefinition(rootQualifier, reference18, null, lambdaDispatcher4, kind, secondaryTypes)
                val factory18 = SingleInstanceFactory(definition18, 0)
                module.a(factory18)
                KoinDefinition(module, factory18)
                val lambdaDispatcher5 = LambdaDispatcher(16)
                val reference19 = ExtendedSubscriptionDao::class
                val definition19 = BeanDefinition(rootQualifier, reference19, null, lambdaDispatcher5, kind, secondaryTypes)
                val factory19 = SingleInstanceFactory(definition19, 0)
                module.a(factory19)
                KoinDefinition(module, factory19)
                val lambdaDispatcher6 = LambdaDispatcher(18)
                val reference20 = RecentlyUsedMetroStationsDao::class
                val definition20 = BeanDefinition(rootQualifier, reference20, null, lambdaDispatcher6, kind, secondaryTypes)
                val factory20 = SingleInstanceFactory(definition20, 0)
                module.a(factory20)
                KoinDefinition(module, factory20)
                val lambdaDispatcher7 = LambdaDispatcher(19)
                val reference21 = RecentlyUsedCityDistrictsDao::class
                val definition21 = BeanDefinition(rootQualifier, reference21, null, lambdaDispatcher7, kind, secondaryTypes)
                val factory21 = SingleInstanceFactory(definition21, 0)
                module.a(factory21)
                KoinDefinition(module, factory21)
                val lambdaDispatcher8 = LambdaDispatcher(20)
                val reference22 = RecentlyCompletedBookingDao::class
                val definition22 = BeanDefinition(rootQualifier, reference22, null, lambdaDispatcher8, kind, secondaryTypes)
                val factory22 = SingleInstanceFactory(definition22, 0)
                module.a(factory22)
                KoinDefinition(module, factory22)
                val lambdaDispatcher9 = LambdaDispatcher(21)
                val reference23 = DiariesNotificationBannerDao::class
                val definition23 = BeanDefinition(rootQualifier, reference23, null, lambdaDispatcher9, kind, secondaryTypes)
                val factory23 = SingleInstanceFactory(definition23, 0)
                module.a(factory23)
                KoinDefinition(module, factory23)
                val lambdaDispatcher10 = LambdaDispatcher(22)
                val reference24 = TimeSlotsDao::class
                val definition24 = BeanDefinition(rootQualifier, reference24, null, lambdaDispatcher10, kind, secondaryTypes)
                val factory24 = SingleInstanceFactory(definition24, 0)
                module.a(factory24)
                KoinDefinition(module, factory24)
                val lambdaDispatcher11 = LambdaDispatcher(23)
                val reference25 = PointsDao::class
                val definition25 = BeanDefinition(rootQualifier, reference25, null, lambdaDispatcher11, kind, secondaryTypes)
                val factory25 = SingleInstanceFactory(definition25, 0)
                module.a(factory25)
                KoinDefinition(module, factory25)
                val lambdaDispatcher12 = LambdaDispatcher(24)
                val reference26 = StoriesDao::class
                val definition26 = BeanDefinition(rootQualifier, reference26, null, lambdaDispatcher12, kind, secondaryTypes)
                val factory26 = SingleInstanceFactory(definition26, 0)
                module.a(factory26)
                KoinDefinition(module, factory26)
                val lambdaDispatcher13 = LambdaDispatcher(26)
                val reference27 = ChatFileUploadsDao::class
                val definition27 = BeanDefinition(rootQualifier, reference27, null, lambdaDispatcher13, kind, secondaryTypes)
                val factory27 = SingleInstanceFactory(definition27, 0)
                module.a(factory27)
                KoinDefinition(module, factory27)
                val lambdaDispatcher14 = LambdaDispatcher(27)
                val reference28 = SearchCitiesDao::class
                val definition28 = BeanDefinition(rootQualifier, reference28, null, lambdaDispatcher14, kind, secondaryTypes)
                val factory28 = SingleInstanceFactory(definition28, 0)
                module.a(factory28)
                KoinDefinition(module, factory28)
                val lambdaDispatcher15 = LambdaDispatcher(28)
                val reference29 = SearchCitiesPagingDataDao::class
                val definition29 = BeanDefinition(rootQualifier, reference29, null, lambdaDispatcher15, kind, secondaryTypes)
                val factory29 = SingleInstanceFactory(definition29, 0)
                module.a(factory29)
                KoinDefinition(module, factory29)
                val koinDispatcher16 = KoinDefinitionDispatcher(0)
                val reference30 = PhoneMaskDao::class
                val definition30 = BeanDefinition(rootQualifier, reference30, null, koinDispatcher16, kind, secondaryTypes)
                val factory30 = SingleInstanceFactory(definition30, 0)
                module.a(factory30)
                KoinDefinition(module, factory30)
                val koinDispatcher17 = KoinDefinitionDispatcher(1)
                val reference31 = FeedbackFileUploadsDao::class
                val definition31 = BeanDefinition(rootQualifier, reference31, null, koinDispatcher17, kind, secondaryTypes)
                val factory31 = SingleInstanceFactory(definition31, 0)
                module.a(factory31)
                KoinDefinition(module, factory31)
                val koinDispatcher18 = KoinDefinitionDispatcher(2)
                val reference32 = CustomDatesFilterDao::class
                val definition32 = BeanDefinition(rootQualifier, reference32, null, koinDispatcher18, kind, secondaryTypes)
                val factory32 = SingleInstanceFactory(definition32, 0)
                module.a(factory32)
                KoinDefinition(module, factory32)
                val koinDispatcher19 = KoinDefinitionDispatcher(3)
                val reference33 = HealthTrackerSessionDao::class
                val definition33 = BeanDefinition(rootQualifier, reference33, null, koinDispatcher19, kind, secondaryTypes)
                val factory33 = SingleInstanceFactory(definition33, 0)
                InteropHelpers.registerSingleDefinition(module, factory33, module, factory33)
                return Unit
            }
            12 -> return defineNetworkBeans(o)
            13 -> {
                // Branches 13 to 15 set up an exception handler definition.
                val definition = o as BeanDefinition<*>
                // Names the definition after its handler type. Several handlers can then exist
                // side by side and each is resolved with its own qualifier.
                definition.qualifier = named(ExceptionHandlerType.Default)
                val f = definition.secondaryTypes
                // Appends ExceptionHandler as a secondary type so the bean can be resolved through
                // the interface. The + builds a new list, which is why the result is assigned back
                // to the definition.
                val list = f + ExceptionHandler::class
                definition.secondaryTypes = list
                return Unit
            }
            14 -> {
                val definition = o as BeanDefinition<*>
                // Same setup as branch 13, but with the Analytic qualifier.
                definition.qualifier = named(ExceptionHandlerType.Analytic)
                val f = definition.secondaryTypes
                val list = f + ExceptionHandler::class
                definition.secondaryTypes = list
                return Unit
            }
            15 -> {
                val definition = o as BeanDefinition<*>
                // Same setup as branch 13, but with the HealthTracker qualifier.
                definition.qualifier = named(ExceptionHandlerType.HealthTracker)
                val f = definition.secondaryTypes
                val list = f + ExceptionHandler::class
                definition.secondaryTypes = list
                return Unit
            }
            16 -> return defineRepositoryBeans(o)
            17 -> {
                val scope = o as Placeable.PlacementScope
                return Unit
            }
            18 -> {
                val builder = o as JsonBuilder
                builder.f = true
                return Unit
            }
            19 -> {
                (o as Char).javaClass
                // Returns true for every Char. The javaClass call only makes the cast run, so a
                // non-Char argument still throws.
                return true
            }
            20 -> return registerAppointmentDefinitions(o)
            21 -> {
                val s = o as String
                val divider = MarkdownConverter.divider
                // Lines that do not match the divider pattern are returned unchanged.
                if (divider.matches(s)) {
                    // Halves the indent before the first list marker and keeps the text after it.
                    val length = s.length
                    while (true) {
                        if (i >= length) {
                            i = -1
                            break
                        }
                        val charAt = s[i]
                        if (charAt == '-' || charAt == '*') {
                            break
                        }
                        i++
                    }
                    // The indent is halved with integer division. For example, a marker at index 4
                    // gives 2 leading spaces, and a marker at index 5 also gives 2.
                    val i1 = i / 2
                    // The rest of the line starts five characters after the marker's index.
                    val s1 = s.substring(5 + i)
                    val charAt = s[i]
                    return " ".repeat(i1) + charAt + " " + s1
                }
                return s
            }
            22 -> {
                // Registers the diary view models inside a scope tied to DiariesActivity, so they
                // are resolved only from that activity's scope.
                val module = o as Module
                val reference = DiariesActivity::class
                val qualifier = TypeQualifier(reference)
                ScopeDSL(qualifier, module)
                val lambda1 = DiariesViewModelLambda1()
                // Factory kind makes a new view model on every lookup instead of keeping one.
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val reference1 = DiaryTabsViewModel::class
                val definition = BeanDefinition(qualifier, reference1, null, lambda1, kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.a(factory)
                KoinDefinition(module, factory)
                val lambda2 = DiariesViewModelLambda2()
                val reference2 = SelectDiariesViewModel::class
                val definition1 = BeanDefinition(qualifier, reference2, null, lambda2, kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.a(factory1)
                KoinDefinition(module, factory1)
                val lambda3 = DiariesViewModelLambda3()
                val reference3 = DiaryFormViewModel::class
                val definition2 = BeanDefinition(qualifier, reference3, null, lambda3, kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.a(factory2)
                KoinDefinition(module, factory2)
                val lambda4 = DiariesViewModelLambda4()
                val reference4 = RecordsViewModel::class
                val definition3 = BeanDefinition(qualifier, reference4, null, lambda4, kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.a(factory3)
                KoinDefinition(module, factory3)
                val lambda5 = DiariesViewModelLambda5()
                val reference5 = DiaryFormInstructionViewModel::class
                val definition4 = BeanDefinition(qualifier, reference5, null, lambda5, kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.a(factory4)
                KoinDefinition(module, factory4)
                val lambda6 = DiariesViewModelLambda6()
                val reference6 = NotificationsViewModel::class
                val definition5 = BeanDefinition(qualifier, reference6, null, lambda6, kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                DefinitionHelpers.addFactoryDefinitions(module, factory5, module, factory5, "<this>")
                // Records the scope qualifier in the module's set of scopes, after all of its
                // definitions have been added.
                module.d.add(qualifier)
                return Unit
            }
            23 -> {
                val dto = o as PopularLinkSectionDto
                return dto.code
            }
            24 -> {
                val dto = o as PopularCodeDto
                // Wraps the code DTO in a section with an empty link list.
                return PopularLinkSectionDto(dto, emptyList())
            }
            25 -> return mapToPopularLinkSection(o)
            26 -> {
                val section = o as PopularLinkSection
                // i is never changed before this line in this branch, so the result is true only
                // when the section code is not SECTION_UNKNOWN.
                return section.code != PopularCode.SECTION_UNKNOWN || i != 0
            }
            27 -> return configureModule(o)
            28 -> {
                val sequence = o as Sequence<*>
                // Returns a fresh iterator. A sequence that can be iterated only once can be used
                // this way only once.
                return sequence.iterator()
            }
            else -> {
                // Every arity not listed above is treated as an Iterable and returns its iterator.
                val iterable = o as Iterable<*>
                return iterable.iterator()
            }
        }
    }
}
