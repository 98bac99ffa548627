/*
 * Builds the contents of Koin modules and runs a few small converters from one function object
 * whose arity field picks the behaviour. invoke casts its single argument to the type its branch
 * expects, then returns either a value or Unit. Module branches receive a Module and mostly repeat
 * one sequence per type: a BeanDefinition, an instance factory matching its kind, indexing of the
 * primary type, then bind or withOptions where an interface or a qualifier is needed. Arities 13
 * to 15 act as definition options for networkModule and run with a BeanDefinition as their
 * argument. The only field is arity, so each call works solely on the object passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.compose

import com.google.gson.Gson
import app.di2.DefinitionFactory
import app.di2.KoinDefinitionDispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.data.koin.module.pagedFactoryModule
import ru.evlarex.data.koin.module.ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x1
import ru.evlarex.data.koin.module.ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x2
import ru.evlarex.data.koin.module.ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x3
import ru.evlarex.data.koin.module.CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure0x1
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import registration.DefinitionRegistrar
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.koin.module.NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x1
import ru.evlarex.data.koin.module.NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x2
import ru.evlarex.data.koin.module.NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x3
import ru.evlarex.data.koin.module.NetworkModuleNetworkModuleLambdaInlinedSingleOfDefaultClosure25x1
import ru.evlarex.data.net.auth.AuthPhoneLoginProvider
import ru.evlarex.data.net.auth.AuthPhoneLoginProviderImpl
import ru.evlarex.data.net.common.handler.AnalyticsExceptionHandlerImpl
import ru.evlarex.data.net.common.handler.ExceptionHandlerImpl
import ru.evlarex.data.net.common.interceptor.AuthInterceptor
import ru.evlarex.data.net.common.interceptor.HealthTrackerInterceptor
import ru.evlarex.data.net.common.interceptor.NegativeDnsCacheResolutionInterceptor
import ru.evlarex.data.net.healthtracker.HealthTrackerTokenManager
import ru.evlarex.data.net.healthtracker.HealthTrackerTokenManagerImpl
import ru.evlarex.data.net.healthtracker.handler.HealthTrackerExceptionHandlerImpl
import kotlin.reflect.KClass
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import rememberhelper.ModuleUtils
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.ACFlowSavedStateRepository
import ru.dorretro.feature.appointment.clinic.ACFlowViewModel
import ru.dorretro.feature.appointment.clinic.chooseclinic.ChooseClinicViewModel
import ru.dorretro.feature.appointment.clinic.choosedoctor.ChooseDoctorViewModel
import ru.dorretro.feature.appointment.clinic.model.AppointmentClinicCalendar
import ru.dorretro.feature.appointment.clinic.model.AppointmentClinicCaller
import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsViewModel
import ru.dorretro.feature.appointment.clinic.patientcontacts.model.ACPayloadFactory
import ru.dorretro.feature.appointment.clinic.postpone.ACPostponeConfirmationViewModel
import ru.dorretro.feature.appointment.clinic.selectservice.SelectClinicServiceViewModel
import ru.dorretro.feature.appointment.clinic.success.btn.ACSuccessBtnViewModel
import ru.dorretro.feature.appointment.clinic.success.rta.ACSuccessRtaViewModel
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.ADFlowSavedStateRepository
import ru.dorretro.feature.appointment.doctor.ADFlowViewModel
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceViewModel
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorCalendar
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorCaller
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsViewModel
import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPayloadFactory
import ru.dorretro.feature.appointment.doctor.postpone.ADPostponeConfirmationViewModel
import ru.dorretro.feature.appointment.doctor.selectservice.SelectWorkplaceServiceViewModel
import ru.dorretro.feature.appointment.doctor.success.btn.ADSuccessBtnViewModel
import ru.dorretro.feature.appointment.doctor.success.rta.ADSuccessRtaViewModel
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x16x1
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x16x2
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x33x1
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x33x2
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x1
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x2
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x3
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x4
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x5
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x6
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x7
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x8
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x9
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x1
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x2
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x3
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x4
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x5
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x6
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x7
import ru.dorretro.feature.appointment.koin.FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x8
import ru.dorretro.feature.appointment.model.AppointmentCalendar
import ru.dorretro.feature.appointment.model.AppointmentNotificationManager
import ru.dorretro.feature.appointment.model.AppointmentNotificationManagerImpl
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactoryImpl
import ru.dorretro.feature.appointment.screen.suggest.SuggestAddPatientViewModel
import ru.dorretro.feature.appointment.screen.suggest.SuggestReferralProgramViewModel
import app.di2.Utils2
import ru.evlarex.data.net.popular.model.PopularCodeDto
import ru.evlarex.data.net.popular.model.PopularLinkSectionDto
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.popular.model.SplitResult
import ru.dorretro.feature.feedback.edit.EditFeedbackMainViewModel
import ru.dorretro.feature.feedback.edit.congratulations.EditFeedbackCongratsViewModel
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackViewModel
import ru.dorretro.feature.feedback.koin.FeatureFeedbackModulesFeedbackModuleLambdaInlinedViewModelOfDefaultClosure3x1
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.sqlite.SQLiteStatement
import di.DefinitionHelpers
import app.dispatch.LambdaDispatcher
import app.format.InteropHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonBuilder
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
import ru.evlarex.data.koin.module.ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x8
import ru.evlarex.data.koin.module.ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x9
import ru.evlarex.data.koin.module.ApiEndpointLambda1
import ru.evlarex.data.koin.module.ApiEndpointLambda2
import ru.evlarex.data.koin.module.ApiEndpointLambda3
import ru.evlarex.data.koin.module.ApiEndpointLambda4
import ru.evlarex.data.koin.module.ApiEndpointLambda5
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
import di.KoinDefinitions
import org.koin.core.module.dsl.onOptions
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

/**
 * The class is used as a one-argument function. Instances are also created with different arity
 * values as definition options, as in networkModule.
 */
// Runs one of several lambda bodies selected by [arity]: Koin module setups,
// view-model initializers and small text and list helpers.
// Registers the clinic and doctor appointment flow definitions, their scoped
// repositories, callers, calendars, validators and payload factories, and their
// view models into the module.
class AppointmentKoinModule(@JvmField val arity: Int) : (Any?) -> Any? {

    /**
     * Dispatches on arity. Each branch casts o to the one type it handles, then either returns a
     * value derived from it or changes the received Module or BeanDefinition and returns Unit. An
     * argument of any other type fails at the cast with ClassCastException, so each caller must
     * pair an arity with the right argument. Branches 10, 12, 16, 20, 25 and 27 delegate to the
     * private methods below, and all other branches run inline.
     */
    override fun invoke(o: Any?): Any? {
        // Declared once for the whole when. Branch 21 uses it as the scan position while looking
        // for a list marker. Branch 26 reads it without changing it, so there it is still 0,
        // because every invoke call starts with a fresh local.
        var i = 0
        // Arity values 0 through 28 each have their own branch. Any other value, negative ones
        // included, falls through to else, which treats o as an Iterable.
        when (arity) {
            // Builds a view model from CreationExtras, the object a ViewModelProvider factory
            // receives when it is asked to create a view model.
            0 -> {
                // createSavedStateHandle reads the saved-state registry owner, the view model
                // store owner and the view model key from the extras. It throws
                // IllegalArgumentException when one of them is missing, so this branch needs
                // extras that a ViewModelProvider has filled in.
                val handle: SavedStateHandle = (o as CreationExtras).createSavedStateHandle()
                // When state was saved earlier under the same view model key, the handle comes
                // back restored from the registry. Values written to it therefore survive the
                // owner being recreated.
                return BackStackEntryIdViewModel(handle)
            }
            // Returns the back stack entry's unique string id. No other part of the entry is read.
            1 -> return (o as NavBackStackEntry).id
            // Ignores o and returns a new ClearEntryStateViewModel on every call. Keeping a single
            // instance is left to whatever store requested it.
            2 -> return FragmentNavigator.ClearEntryStateViewModel()
            // Reads only the first half of the pair and requires it to be a String. A first value
            // of another type, or null, makes the cast fail, and the second value is never looked
            // at.
            3 -> {
                val pair = o as Pair<*, *>
                return pair.first as String
            }
            // Advances a prepared SQLite statement by exactly one row and reports whether that row
            // exists.
            4 -> {
                val statement = o as SQLiteStatement
                // step returns true when a row is now available and false when the results are
                // exhausted. A caller that only needs to know whether a query matched anything can
                // use this Boolean directly.
                return statement.step()
            }
            // Drains every remaining row of the statement into a set of Int values taken from the
            // first column.
            5 -> {
                val statement = o as SQLiteStatement
                // A set collapses duplicates: rows holding 3, 7 and 3 give {3, 7}. buildSet keeps
                // insertion order, so iteration follows the order in which each value was first
                // seen.
                return buildSet<Int> {
                    // The loop stops at the first false from step. Rows already consumed before
                    // this call are not revisited, so the statement has to be at its start when it
                    // is passed in.
                    while (statement.step()) {
                        // Column 0 is read as a Long and narrowed with toInt, which keeps only the
                        // low 32 bits: 4294967297, which is 2^32 + 1, becomes 1.
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            // Wraps the element serializer, given as the first list entry, into a
            // SparseArraySerializer. The list plays the role of the type-argument serializers of a
            // generic class.
            6 -> {
                val list = o as List<*>
                // first throws NoSuchElementException on an empty list. Entries after the first
                // are ignored, so a list of two serializers behaves like a list of one.
                val serializer = list.first() as KSerializer<*>
                return SparseArraySerializer(serializer)
            }
            // Declares the Retrofit API interfaces as root-scope singletons, 47 definitions in
            // all. Each one is created by its own lambda object, which is constructed with a
            // DataModules.Endpoint value.
            7 -> {
                // The receiver of the module-declaration lambda. Every definition below is added
                // to this Module, and Koin creates none of them until the module is loaded and the
                // type is requested.
                val module = o as Module
                // MOBILE_API is passed to every lambda in this branch except five, which get
                // TELEMED_API, PAYMENTS_API, FEEDBACK_API, SURVEY_API or HEALTH_TRACKER_API. These
                // same values name the Retrofit singletons declared in networkModule.
                val endpoint = DataModules.Endpoint.MOBILE_API
                // AuthApi comes first. Its lambda object keeps the endpoint value it was
                // constructed with and gets no other configuration from this branch.
                val lambda1 = ApiDefaultEndpointLambda1(endpoint)
                // Definitions that carry the root scope qualifier can be resolved from any scope.
                // Koin scopes are linked to the root scope and look there when they have no
                // matching definition of their own.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // Singleton kind: Koin creates the instance on the first request for it and
                // returns that same object for every later request in the same Koin application.
                val kind = Kind.Singleton
                // No secondary types are set at build time, and no API in this branch calls bind
                // afterwards, so each API definition is found only by its own interface class.
                val secondaryTypes = emptyList<KClass<*>>()
                // The primary type is the lookup key. With a null named qualifier and the root
                // scope qualifier, one definition per API interface fills its slot.
                val reference = AuthApi::class
                // The arguments are, in order: the scope qualifier, the primary type, the named
                // qualifier (none here), the create lambda, the kind and the secondary types.
                val definition = BeanDefinition(rootQualifier, reference, null, lambda1, kind, secondaryTypes)
                // SingleInstanceFactory keeps the created instance after the first get. That
                // stored instance is what makes Kind.Singleton return the same object every time.
                val factory = SingleInstanceFactory(definition)
                // Stores the factory in the module under a key made of the type, the named
                // qualifier and the scope qualifier. A second definition built with the same three
                // values would compete for that same key.
                module.indexPrimaryType(factory)
                // Wrapping the module and factory adds no registration of its own. It is the
                // handle that bind and withOptions work on, and because nothing is attached here
                // the result is discarded.
                KoinDefinition(module, factory)
                // From here on, each API repeats the same five steps with its own lambda object
                // and interface class. Only the lambda class, the endpoint and the registration
                // call vary.
                val lambda2 = ApiDefaultEndpointLambda2(endpoint)
                val reference1 = UserApi::class
                val definition1 = BeanDefinition(rootQualifier, reference1, null, lambda2, kind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val lambda3 = ApiDefaultEndpointLambda3(endpoint)
                val reference2 = LibraryApi::class
                val definition2 = BeanDefinition(rootQualifier, reference2, null, lambda3, kind, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val lambda4 = ApiDefaultEndpointLambda4(endpoint)
                val reference3 = PromotionsApi::class
                val definition3 = BeanDefinition(rootQualifier, reference3, null, lambda4, kind, secondaryTypes)
                val factory3 = SingleInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val lambda5 = ApiDefaultEndpointLambda5(endpoint)
                val reference4 = PlacementsApi::class
                val definition4 = BeanDefinition(rootQualifier, reference4, null, lambda5, kind, secondaryTypes)
                val factory4 = SingleInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val lambda6 = ApiDefaultEndpointLambda6(endpoint)
                val reference5 = SpendPointsApi::class
                val definition5 = BeanDefinition(rootQualifier, reference5, null, lambda6, kind, secondaryTypes)
                val factory5 = SingleInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val lambda7 = ApiDefaultEndpointLambda7(endpoint)
                val reference6 = NotificationsApi::class
                val definition6 = BeanDefinition(rootQualifier, reference6, null, lambda7, kind, secondaryTypes)
                val factory6 = SingleInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                // AppointmentsApi and DoctorsApi use lambda objects from the ApiModule closure
                // series instead of the ApiDefaultEndpointLambda series, but they receive the same
                // MOBILE_API value. The ApiDefaultEndpointLambda classes imported here skip the
                // numbers 8 and 9.
                val lambda8 = ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x8(endpoint)
                val reference7 = AppointmentsApi::class
                val definition7 = BeanDefinition(rootQualifier, reference7, null, lambda8, kind, secondaryTypes)
                val factory7 = SingleInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val lambda9 = ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x9(endpoint)
                val reference8 = DoctorsApi::class
                val definition8 = BeanDefinition(rootQualifier, reference8, null, lambda9, kind, secondaryTypes)
                val factory8 = SingleInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                // SearchApi resumes the ApiDefaultEndpointLambda series at 10, and the series runs
                // without gaps through 40 for Web2AppApi.
                val lambda10 = ApiDefaultEndpointLambda10(endpoint)
                val reference9 = SearchApi::class
                val definition9 = BeanDefinition(rootQualifier, reference9, null, lambda10, kind, secondaryTypes)
                val factory9 = SingleInstanceFactory(definition9)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                val lambda11 = ApiDefaultEndpointLambda11(endpoint)
                val reference10 = ResponseApi::class
                val definition10 = BeanDefinition(rootQualifier, reference10, null, lambda11, kind, secondaryTypes)
                val factory10 = SingleInstanceFactory(definition10)
                module.indexPrimaryType(factory10)
                KoinDefinition(module, factory10)
                val lambda12 = ApiDefaultEndpointLambda12(endpoint)
                val reference11 = ClinicsApi::class
                val definition11 = BeanDefinition(rootQualifier, reference11, null, lambda12, kind, secondaryTypes)
                val factory11 = SingleInstanceFactory(definition11)
                module.indexPrimaryType(factory11)
                KoinDefinition(module, factory11)
                val lambda13 = ApiDefaultEndpointLambda13(endpoint)
                val reference12 = FavoritesApi::class
                val definition12 = BeanDefinition(rootQualifier, reference12, null, lambda13, kind, secondaryTypes)
                val factory12 = SingleInstanceFactory(definition12)
                module.indexPrimaryType(factory12)
                KoinDefinition(module, factory12)
                val lambda14 = ApiDefaultEndpointLambda14(endpoint)
                val reference13 = PatientsApi::class
                val definition13 = BeanDefinition(rootQualifier, reference13, null, lambda14, kind, secondaryTypes)
                val factory13 = SingleInstanceFactory(definition13)
                module.indexPrimaryType(factory13)
                KoinDefinition(module, factory13)
                val lambda15 = ApiDefaultEndpointLambda15(endpoint)
                val reference14 = MapApi::class
                val definition14 = BeanDefinition(rootQualifier, reference14, null, lambda15, kind, secondaryTypes)
                val factory14 = SingleInstanceFactory(definition14)
                module.indexPrimaryType(factory14)
                KoinDefinition(module, factory14)
                val lambda16 = ApiDefaultEndpointLambda16(endpoint)
                val reference15 = UserFeedbackApi::class
                val definition15 = BeanDefinition(rootQualifier, reference15, null, lambda16, kind, secondaryTypes)
                val factory15 = SingleInstanceFactory(definition15)
                module.indexPrimaryType(factory15)
                KoinDefinition(module, factory15)
                val lambda17 = ApiDefaultEndpointLambda17(endpoint)
                val reference16 = RecommendationsApi::class
                val definition16 = BeanDefinition(rootQualifier, reference16, null, lambda17, kind, secondaryTypes)
                val factory16 = SingleInstanceFactory(definition16)
                module.indexPrimaryType(factory16)
                KoinDefinition(module, factory16)
                val lambda18 = ApiDefaultEndpointLambda18(endpoint)
                val reference17 = ServiceApi::class
                val definition17 = BeanDefinition(rootQualifier, reference17, null, lambda18, kind, secondaryTypes)
                val factory17 = SingleInstanceFactory(definition17)
                module.indexPrimaryType(factory17)
                KoinDefinition(module, factory17)
                val lambda19 = ApiDefaultEndpointLambda19(endpoint)
                val reference18 = ProfilesApi::class
                val definition18 = BeanDefinition(rootQualifier, reference18, null, lambda19, kind, secondaryTypes)
                val factory18 = SingleInstanceFactory(definition18)
                module.indexPrimaryType(factory18)
                KoinDefinition(module, factory18)
                val lambda20 = ApiDefaultEndpointLambda20(endpoint)
                val reference19 = UpdateApi::class
                val definition19 = BeanDefinition(rootQualifier, reference19, null, lambda20, kind, secondaryTypes)
                val factory19 = SingleInstanceFactory(definition19)
                module.indexPrimaryType(factory19)
                KoinDefinition(module, factory19)
                val lambda21 = ApiDefaultEndpointLambda21(endpoint)
                val reference20 = StoriesApi::class
                val definition20 = BeanDefinition(rootQualifier, reference20, null, lambda21, kind, secondaryTypes)
                val factory20 = SingleInstanceFactory(definition20)
                module.indexPrimaryType(factory20)
                KoinDefinition(module, factory20)
                val lambda22 = ApiDefaultEndpointLambda22(endpoint)
                val reference21 = HelpersApi::class
                val definition21 = BeanDefinition(rootQualifier, reference21, null, lambda22, kind, secondaryTypes)
                val factory21 = SingleInstanceFactory(definition21)
                module.indexPrimaryType(factory21)
                KoinDefinition(module, factory21)
                val lambda23 = ApiDefaultEndpointLambda23(endpoint)
                val reference22 = PushesApi::class
                val definition22 = BeanDefinition(rootQualifier, reference22, null, lambda23, kind, secondaryTypes)
                val factory22 = SingleInstanceFactory(definition22)
                module.indexPrimaryType(factory22)
                KoinDefinition(module, factory22)
                val lambda24 = ApiDefaultEndpointLambda24(endpoint)
                val reference23 = AnalyticsApi::class
                val definition23 = BeanDefinition(rootQualifier, reference23, null, lambda24, kind, secondaryTypes)
                val factory23 = SingleInstanceFactory(definition23)
                module.indexPrimaryType(factory23)
                KoinDefinition(module, factory23)
                val lambda25 = ApiDefaultEndpointLambda25(endpoint)
                val reference24 = DocumentsApi::class
                val definition24 = BeanDefinition(rootQualifier, reference24, null, lambda25, kind, secondaryTypes)
                val factory24 = SingleInstanceFactory(definition24)
                module.indexPrimaryType(factory24)
                KoinDefinition(module, factory24)
                val lambda26 = ApiDefaultEndpointLambda26(endpoint)
                val reference25 = PopularApi::class
                val definition25 = BeanDefinition(rootQualifier, reference25, null, lambda26, kind, secondaryTypes)
                val factory25 = SingleInstanceFactory(definition25)
                module.indexPrimaryType(factory25)
                KoinDefinition(module, factory25)
                val lambda27 = ApiDefaultEndpointLambda27(endpoint)
                val reference26 = FiltersApi::class
                val definition26 = BeanDefinition(rootQualifier, reference26, null, lambda27, kind, secondaryTypes)
                val factory26 = SingleInstanceFactory(definition26)
                module.indexPrimaryType(factory26)
                KoinDefinition(module, factory26)
                val lambda28 = ApiDefaultEndpointLambda28(endpoint)
                val reference27 = QuizApi::class
                val definition27 = BeanDefinition(rootQualifier, reference27, null, lambda28, kind, secondaryTypes)
                val factory27 = SingleInstanceFactory(definition27)
                module.indexPrimaryType(factory27)
                KoinDefinition(module, factory27)
                val lambda29 = ApiDefaultEndpointLambda29(endpoint)
                val reference28 = OnboardingApi::class
                val definition28 = BeanDefinition(rootQualifier, reference28, null, lambda29, kind, secondaryTypes)
                val factory28 = SingleInstanceFactory(definition28)
                module.indexPrimaryType(factory28)
                KoinDefinition(module, factory28)
                val lambda30 = ApiDefaultEndpointLambda30(endpoint)
                val reference29 = HomeApi::class
                val definition29 = BeanDefinition(rootQualifier, reference29, null, lambda30, kind, secondaryTypes)
                val factory29 = SingleInstanceFactory(definition29)
                module.indexPrimaryType(factory29)
                KoinDefinition(module, factory29)
                val lambda31 = ApiDefaultEndpointLambda31(endpoint)
                val reference30 = BannersApi::class
                val definition30 = BeanDefinition(rootQualifier, reference30, null, lambda31, kind, secondaryTypes)
                val factory30 = SingleInstanceFactory(definition30)
                module.indexPrimaryType(factory30)
                KoinDefinition(module, factory30)
                val lambda32 = ApiDefaultEndpointLambda32(endpoint)
                val reference31 = PromoblocksApi::class
                val definition31 = BeanDefinition(rootQualifier, reference31, null, lambda32, kind, secondaryTypes)
                val factory31 = SingleInstanceFactory(definition31)
                module.indexPrimaryType(factory31)
                KoinDefinition(module, factory31)
                val lambda33 = ApiDefaultEndpointLambda33(endpoint)
                val reference32 = WorkplaceApi::class
                val definition32 = BeanDefinition(rootQualifier, reference32, null, lambda33, kind, secondaryTypes)
                val factory32 = SingleInstanceFactory(definition32)
                module.indexPrimaryType(factory32)
                KoinDefinition(module, factory32)
                val lambda34 = ApiDefaultEndpointLambda34(endpoint)
                val reference33 = ScheduleApi::class
                val definition33 = BeanDefinition(rootQualifier, reference33, null, lambda34, kind, secondaryTypes)
                val factory33 = SingleInstanceFactory(definition33)
                module.indexPrimaryType(factory33)
                KoinDefinition(module, factory33)
                val lambda35 = ApiDefaultEndpointLambda35(endpoint)
                val reference34 = AbandonedCardsApi::class
                val definition34 = BeanDefinition(rootQualifier, reference34, null, lambda35, kind, secondaryTypes)
                val factory34 = SingleInstanceFactory(definition34)
                module.indexPrimaryType(factory34)
                KoinDefinition(module, factory34)
                val lambda36 = ApiDefaultEndpointLambda36(endpoint)
                val reference35 = AbandonedReceptionApi::class
                val definition35 = BeanDefinition(rootQualifier, reference35, null, lambda36, kind, secondaryTypes)
                val factory35 = SingleInstanceFactory(definition35)
                module.indexPrimaryType(factory35)
                KoinDefinition(module, factory35)
                val lambda37 = ApiDefaultEndpointLambda37(endpoint)
                val reference36 = CaptchaApi::class
                val definition36 = BeanDefinition(rootQualifier, reference36, null, lambda37, kind, secondaryTypes)
                val factory36 = SingleInstanceFactory(definition36)
                module.indexPrimaryType(factory36)
                KoinDefinition(module, factory36)
                val lambda38 = ApiDefaultEndpointLambda38(endpoint)
                val reference37 = ApproachesApi::class
                val definition37 = BeanDefinition(rootQualifier, reference37, null, lambda38, kind, secondaryTypes)
                val factory37 = SingleInstanceFactory(definition37)
                module.indexPrimaryType(factory37)
                KoinDefinition(module, factory37)
                val lambda39 = ApiDefaultEndpointLambda39(endpoint)
                val reference38 = SituationalServicesApi::class
                val definition38 = BeanDefinition(rootQualifier, reference38, null, lambda39, kind, secondaryTypes)
                val factory38 = SingleInstanceFactory(definition38)
                module.indexPrimaryType(factory38)
                KoinDefinition(module, factory38)
                val lambda40 = ApiDefaultEndpointLambda40(endpoint)
                val reference39 = Web2AppApi::class
                val definition39 = BeanDefinition(rootQualifier, reference39, null, lambda40, kind, secondaryTypes)
                val factory39 = SingleInstanceFactory(definition39)
                // Web2AppApi is passed to InteropHelpers.registerSingleDefinition, with the module
                // and factory each given twice, instead of the indexPrimaryType and KoinDefinition
                // pair. No other line here adds Web2AppApi to the module, so this call is the only
                // place that can register it.
                InteropHelpers.registerSingleDefinition(module, factory39, module, factory39)
                // TelemedApi's lambda receives TELEMED_API rather than MOBILE_API. TELEMED_API is
                // also the qualifier of one of the Retrofit singletons in networkModule.
                val endpoint1 = DataModules.Endpoint.TELEMED_API
                val lambda41 = ApiEndpointLambda1(endpoint1)
                val reference40 = TelemedApi::class
                val definition40 = BeanDefinition(rootQualifier, reference40, null, lambda41, kind, secondaryTypes)
                val factory40 = SingleInstanceFactory(definition40)
                InteropHelpers.registerSingleDefinition(module, factory40, module, factory40)
                // PaymentsApi's lambda receives PAYMENTS_API and, like TelemedApi, is registered
                // through InteropHelpers.
                val endpoint2 = DataModules.Endpoint.PAYMENTS_API
                val lambda42 = ApiEndpointLambda2(endpoint2)
                val reference41 = PaymentsApi::class
                val definition41 = BeanDefinition(rootQualifier, reference41, null, lambda42, kind, secondaryTypes)
                val factory41 = SingleInstanceFactory(definition41)
                InteropHelpers.registerSingleDefinition(module, factory41, module, factory41)
                // FeedbackApi receives FEEDBACK_API. It is the third of the endpoint-specific APIs
                // registered through InteropHelpers.
                val endpoint3 = DataModules.Endpoint.FEEDBACK_API
                val lambda43 = ApiEndpointLambda3(endpoint3)
                val reference42 = FeedbackApi::class
                val definition42 = BeanDefinition(rootQualifier, reference42, null, lambda43, kind, secondaryTypes)
                val factory42 = SingleInstanceFactory(definition42)
                InteropHelpers.registerSingleDefinition(module, factory42, module, factory42)
                // SurveyApi receives SURVEY_API. Unlike the three endpoint-specific APIs before
                // it, it returns to the direct indexPrimaryType and KoinDefinition pair.
                val endpoint4 = DataModules.Endpoint.SURVEY_API
                val lambda44 = ApiEndpointLambda4(endpoint4)
                val reference43 = SurveyApi::class
                val definition43 = BeanDefinition(rootQualifier, reference43, null, lambda44, kind, secondaryTypes)
                val factory43 = SingleInstanceFactory(definition43)
                module.indexPrimaryType(factory43)
                KoinDefinition(module, factory43)
                // HealthTrackerAuthApi's lambda receives endpoint, which still holds MOBILE_API.
                // Only HealthTrackerApi below receives HEALTH_TRACKER_API, so the two health
                // tracker interfaces are built with different endpoint values.
                val lambda45 = ApiDefaultEndpointLambda41(endpoint)
                val reference44 = HealthTrackerAuthApi::class
                val definition44 = BeanDefinition(rootQualifier, reference44, null, lambda45, kind, secondaryTypes)
                val factory44 = SingleInstanceFactory(definition44)
                InteropHelpers.registerSingleDefinition(module, factory44, module, factory44)
                // HEALTH_TRACKER_API is the same value that names the Retrofit singleton built by
                // KoinDefinitionDispatcher(19) in networkModule.
                val endpoint5 = DataModules.Endpoint.HEALTH_TRACKER_API
                val lambda46 = ApiEndpointLambda5(endpoint5)
                val reference45 = HealthTrackerApi::class
                val definition45 = BeanDefinition(rootQualifier, reference45, null, lambda46, kind, secondaryTypes)
                val factory45 = SingleInstanceFactory(definition45)
                module.indexPrimaryType(factory45)
                KoinDefinition(module, factory45)
                // MiniLandingApi is the last API. It uses MOBILE_API with
                // ApiDefaultEndpointLambda42 and is registered through InteropHelpers, just like
                // HealthTrackerAuthApi before it.
                val lambda47 = ApiDefaultEndpointLambda42(endpoint)
                val reference46 = MiniLandingApi::class
                val definition46 = BeanDefinition(rootQualifier, reference46, null, lambda47, kind, secondaryTypes)
                val factory46 = SingleInstanceFactory(definition46)
                InteropHelpers.registerSingleDefinition(module, factory46, module, factory46)
                // Unit is what a module-declaration lambda returns. Callers depend on the
                // definitions added to the module, not on this value.
                return Unit
            }
            // Declares the app event data source as a singleton that can be found both by its
            // concrete class and by the AppEventDataSource interface.
            8 -> {
                val module = o as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val lambda1 = CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure0x1()
                val reference = AppEventDataSourceImpl::class
                // The concrete class is the primary type, so a request for AppEventDataSourceImpl
                // works. Requests for the interface work only because of the bind below.
                val definition = BeanDefinition(rootQualifier, reference, null, lambda1, kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                val definition1 = KoinDefinition(module, factory)
                // bind adds AppEventDataSource to the definition's secondary types and indexes it
                // with the same qualifier and scope. Both lookups then return the one singleton
                // instance instead of two separate objects.
                definition1.bind(AppEventDataSource::class)
                return Unit
            }
            // Declares three converter singletons, each bound to the interface it implements, in
            // the same pattern as branch 8.
            9 -> {
                val module = o as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val lambda1 = ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x1()
                val reference = PushMessageConverterImpl::class
                val definition = BeanDefinition(rootQualifier, reference, null, lambda1, kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                val definition1 = KoinDefinition(module, factory)
                // Requests for PushMessageConverter resolve to the PushMessageConverterImpl
                // singleton created by the 2x1 lambda.
                definition1.bind(PushMessageConverter::class)
                val lambda2 = ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x2()
                val reference1 = SocketEventConverterImpl::class
                val definition2 = BeanDefinition(rootQualifier, reference1, null, lambda2, kind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory1)
                val definition3 = KoinDefinition(module, factory1)
                // Each bind is attached to its own KoinDefinition, so an interface is only ever
                // indexed against the factory of its own converter.
                definition3.bind(SocketEventConverter::class)
                val lambda3 = ConverterModuleConverterModuleLambdaInlinedSingleOfDefaultClosure2x3()
                val reference2 = InstallSourcesConverterImpl::class
                val definition4 = BeanDefinition(rootQualifier, reference2, null, lambda3, kind, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition4)
                module.indexPrimaryType(factory2)
                val definition5 = KoinDefinition(module, factory2)
                // InstallSourcesConverter is the third binding. Removing a bind would leave the
                // implementation registered but make requests for its interface find nothing here.
                definition5.bind(InstallSourcesConverter::class)
                return Unit
            }
            // Arity 10 declares the data sources; see defineDataSourceModule.
            10 -> return defineDataSourceModule(o)
            // Declares the two databases and their DAOs as root-scope singletons, 34 definitions
            // in all. Each create lambda is a LambdaDispatcher or a KoinDefinitionDispatcher built
            // with a fixed number.
            11 -> {
                val module = o as Module
                // The numbers given to the two dispatcher classes are not in the same order as the
                // DAOs. The values 15 to 18 are used with both classes for different types, so
                // when editing, each number has to stay paired with its own class.
                val lambdaDispatcher1 = LambdaDispatcher(25)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // Declaration order is not creation order. These singletons are built on their
                // first get, so a DAO whose lambda asks for a database causes that database to be
                // created at that moment.
                val reference = AppDatabase::class
                // asDefinition only casts the dispatcher to Koin's (Scope, ParametersHolder) -> T
                // type. The class argument fixes T and is otherwise unused, and an object that is
                // not a two-argument function fails at this cast when the module is declared, not
                // on the first get.
                val definition = BeanDefinition(rootQualifier, reference, null, lambdaDispatcher1.asDefinition(reference), kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                // As with the APIs, no interface is bound to the database, so the KoinDefinition
                // is discarded.
                KoinDefinition(module, factory)
                // InMemoryDatabase is a second singleton database alongside AppDatabase. The two
                // are told apart by their class, since neither carries a named qualifier.
                val lambdaDispatcher2 = LambdaDispatcher(17)
                // Because each DAO below is its own singleton definition, a DAO object is created
                // once and then reused, instead of being fetched from a database again on each
                // request.
                val reference1 = InMemoryDatabase::class
                val definition1 = BeanDefinition(rootQualifier, reference1, null, lambdaDispatcher2.asDefinition(reference1), kind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val lambdaDispatcher3 = LambdaDispatcher(29)
                val reference2 = SessionDao::class
                val definition2 = BeanDefinition(rootQualifier, reference2, null, lambdaDispatcher3.asDefinition(reference2), kind, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                // The first DAO built by KoinDefinitionDispatcher. From here the dispatcher class
                // changes in runs, which makes no difference to how Koin treats these definitions,
                // since all of them are Singleton in the root scope.
                val koinDispatcher1 = KoinDefinitionDispatcher(4)
                val reference3 = RecentlySearchedItemsDao::class
                val definition3 = BeanDefinition(rootQualifier, reference3, null, koinDispatcher1.asDefinition(reference3), kind, secondaryTypes)
                val factory3 = SingleInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val koinDispatcher2 = KoinDefinitionDispatcher(5)
                val reference4 = RecentlyWatchedClinicsDao::class
                val definition4 = BeanDefinition(rootQualifier, reference4, null, koinDispatcher2.asDefinition(reference4), kind, secondaryTypes)
                val factory4 = SingleInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val koinDispatcher3 = KoinDefinitionDispatcher(7)
                val reference5 = RecentlyWatchedDoctorsDao::class
                val definition5 = BeanDefinition(rootQualifier, reference5, null, koinDispatcher3.asDefinition(reference5), kind, secondaryTypes)
                val factory5 = SingleInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val koinDispatcher4 = KoinDefinitionDispatcher(8)
                val reference6 = UserDao::class
                val definition6 = BeanDefinition(rootQualifier, reference6, null, koinDispatcher4.asDefinition(reference6), kind, secondaryTypes)
                val factory6 = SingleInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val koinDispatcher5 = KoinDefinitionDispatcher(9)
                val reference7 = UpdateInfoDao::class
                val definition7 = BeanDefinition(rootQualifier, reference7, null, koinDispatcher5.asDefinition(reference7), kind, secondaryTypes)
                val factory7 = SingleInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val koinDispatcher6 = KoinDefinitionDispatcher(10)
                val reference8 = AppointmentWidgetDao::class
                val definition8 = BeanDefinition(rootQualifier, reference8, null, koinDispatcher6.asDefinition(reference8), kind, secondaryTypes)
                val factory8 = SingleInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val koinDispatcher7 = KoinDefinitionDispatcher(11)
                val reference9 = ConversationsDao::class
                val definition9 = BeanDefinition(rootQualifier, reference9, null, koinDispatcher7.asDefinition(reference9), kind, secondaryTypes)
                val factory9 = SingleInstanceFactory(definition9)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                // DraftsDao takes KoinDefinitionDispatcher(6), which comes between 11 and 12 in
                // the surrounding run, so the numbers here do not track declaration order.
                val koinDispatcher8 = KoinDefinitionDispatcher(6)
                val reference10 = DraftsDao::class
                val definition10 = BeanDefinition(rootQualifier, reference10, null, koinDispatcher8.asDefinition(reference10), kind, secondaryTypes)
                val factory10 = SingleInstanceFactory(definition10)
                module.indexPrimaryType(factory10)
                KoinDefinition(module, factory10)
                val koinDispatcher9 = KoinDefinitionDispatcher(12)
                val reference11 = FeedbackMessagesDao::class
                val definition11 = BeanDefinition(rootQualifier, reference11, null, koinDispatcher9.asDefinition(reference11), kind, secondaryTypes)
                val factory11 = SingleInstanceFactory(definition11)
                module.indexPrimaryType(factory11)
                KoinDefinition(module, factory11)
                val koinDispatcher10 = KoinDefinitionDispatcher(13)
                val reference12 = TelemedTutorialViewsDao::class
                val definition12 = BeanDefinition(rootQualifier, reference12, null, koinDispatcher10.asDefinition(reference12), kind, secondaryTypes)
                val factory12 = SingleInstanceFactory(definition12)
                module.indexPrimaryType(factory12)
                KoinDefinition(module, factory12)
                val koinDispatcher11 = KoinDefinitionDispatcher(14)
                val reference13 = PlusTutorialViewsDao::class
                val definition13 = BeanDefinition(rootQualifier, reference13, null, koinDispatcher11.asDefinition(reference13), kind, secondaryTypes)
                val factory13 = SingleInstanceFactory(definition13)
                module.indexPrimaryType(factory13)
                KoinDefinition(module, factory13)
                val koinDispatcher12 = KoinDefinitionDispatcher(15)
                val reference14 = FeedbackDraftsDao::class
                val definition14 = BeanDefinition(rootQualifier, reference14, null, koinDispatcher12.asDefinition(reference14), kind, secondaryTypes)
                val factory14 = SingleInstanceFactory(definition14)
                module.indexPrimaryType(factory14)
                KoinDefinition(module, factory14)
                val koinDispatcher13 = KoinDefinitionDispatcher(16)
                val reference15 = BlocksDao::class
                val definition15 = BeanDefinition(rootQualifier, reference15, null, koinDispatcher13.asDefinition(reference15), kind, secondaryTypes)
                val factory15 = SingleInstanceFactory(definition15)
                module.indexPrimaryType(factory15)
                KoinDefinition(module, factory15)
                val koinDispatcher14 = KoinDefinitionDispatcher(17)
                val reference16 = PersonalizationAnalyticDataDao::class
                val definition16 = BeanDefinition(rootQualifier, reference16, null, koinDispatcher14.asDefinition(reference16), kind, secondaryTypes)
                val factory16 = SingleInstanceFactory(definition16)
                module.indexPrimaryType(factory16)
                KoinDefinition(module, factory16)
                val koinDispatcher15 = KoinDefinitionDispatcher(18)
                val reference17 = UserSubscriptionDao::class
                val definition17 = BeanDefinition(rootQualifier, reference17, null, koinDispatcher15.asDefinition(reference17), kind, secondaryTypes)
                val factory17 = SingleInstanceFactory(definition17)
                module.indexPrimaryType(factory17)
                KoinDefinition(module, factory17)
                // ExtendedTariffsDao and ExtendedSubscriptionDao switch back to LambdaDispatcher,
                // using 15 and 16, the same values that BlocksDao and FeedbackDraftsDao use with
                // KoinDefinitionDispatcher.
                val lambdaDispatcher4 = LambdaDispatcher(15)
                val reference18 = ExtendedTariffsDao::class
                val definition18 = BeanDefinition(rootQualifier, reference18, null, lambdaDispatcher4.asDefinition(reference18), kind, secondaryTypes)
                val factory18 = SingleInstanceFactory(definition18)
                module.indexPrimaryType(factory18)
                KoinDefinition(module, factory18)
                val lambdaDispatcher5 = LambdaDispatcher(16)
                val reference19 = ExtendedSubscriptionDao::class
                val definition19 = BeanDefinition(rootQualifier, reference19, null, lambdaDispatcher5.asDefinition(reference19), kind, secondaryTypes)
                val factory19 = SingleInstanceFactory(definition19)
                module.indexPrimaryType(factory19)
                KoinDefinition(module, factory19)
                val lambdaDispatcher6 = LambdaDispatcher(18)
                val reference20 = RecentlyUsedMetroStationsDao::class
                val definition20 = BeanDefinition(rootQualifier, reference20, null, lambdaDispatcher6.asDefinition(reference20), kind, secondaryTypes)
                val factory20 = SingleInstanceFactory(definition20)
                module.indexPrimaryType(factory20)
                KoinDefinition(module, factory20)
                val lambdaDispatcher7 = LambdaDispatcher(19)
                val reference21 = RecentlyUsedCityDistrictsDao::class
                val definition21 = BeanDefinition(rootQualifier, reference21, null, lambdaDispatcher7.asDefinition(reference21), kind, secondaryTypes)
                val factory21 = SingleInstanceFactory(definition21)
                module.indexPrimaryType(factory21)
                KoinDefinition(module, factory21)
                val lambdaDispatcher8 = LambdaDispatcher(20)
                val reference22 = RecentlyCompletedBookingDao::class
                val definition22 = BeanDefinition(rootQualifier, reference22, null, lambdaDispatcher8.asDefinition(reference22), kind, secondaryTypes)
                val factory22 = SingleInstanceFactory(definition22)
                module.indexPrimaryType(factory22)
                KoinDefinition(module, factory22)
                val lambdaDispatcher9 = LambdaDispatcher(21)
                val reference23 = DiariesNotificationBannerDao::class
                val definition23 = BeanDefinition(rootQualifier, reference23, null, lambdaDispatcher9.asDefinition(reference23), kind, secondaryTypes)
                val factory23 = SingleInstanceFactory(definition23)
                module.indexPrimaryType(factory23)
                KoinDefinition(module, factory23)
                val lambdaDispatcher10 = LambdaDispatcher(22)
                val reference24 = TimeSlotsDao::class
                val definition24 = BeanDefinition(rootQualifier, reference24, null, lambdaDispatcher10.asDefinition(reference24), kind, secondaryTypes)
                val factory24 = SingleInstanceFactory(definition24)
                module.indexPrimaryType(factory24)
                KoinDefinition(module, factory24)
                val lambdaDispatcher11 = LambdaDispatcher(23)
                val reference25 = PointsDao::class
                val definition25 = BeanDefinition(rootQualifier, reference25, null, lambdaDispatcher11.asDefinition(reference25), kind, secondaryTypes)
                val factory25 = SingleInstanceFactory(definition25)
                module.indexPrimaryType(factory25)
                KoinDefinition(module, factory25)
                val lambdaDispatcher12 = LambdaDispatcher(24)
                val reference26 = StoriesDao::class
                val definition26 = BeanDefinition(rootQualifier, reference26, null, lambdaDispatcher12.asDefinition(reference26), kind, secondaryTypes)
                val factory26 = SingleInstanceFactory(definition26)
                module.indexPrimaryType(factory26)
                KoinDefinition(module, factory26)
                val lambdaDispatcher13 = LambdaDispatcher(26)
                val reference27 = ChatFileUploadsDao::class
                val definition27 = BeanDefinition(rootQualifier, reference27, null, lambdaDispatcher13.asDefinition(reference27), kind, secondaryTypes)
                val factory27 = SingleInstanceFactory(definition27)
                module.indexPrimaryType(factory27)
                KoinDefinition(module, factory27)
                val lambdaDispatcher14 = LambdaDispatcher(27)
                val reference28 = SearchCitiesDao::class
                val definition28 = BeanDefinition(rootQualifier, reference28, null, lambdaDispatcher14.asDefinition(reference28), kind, secondaryTypes)
                val factory28 = SingleInstanceFactory(definition28)
                module.indexPrimaryType(factory28)
                KoinDefinition(module, factory28)
                val lambdaDispatcher15 = LambdaDispatcher(28)
                val reference29 = SearchCitiesPagingDataDao::class
                val definition29 = BeanDefinition(rootQualifier, reference29, null, lambdaDispatcher15.asDefinition(reference29), kind, secondaryTypes)
                val factory29 = SingleInstanceFactory(definition29)
                module.indexPrimaryType(factory29)
                KoinDefinition(module, factory29)
                // PhoneMaskDao through HealthTrackerSessionDao take KoinDefinitionDispatcher
                // numbers 0 to 3, in declaration order.
                val koinDispatcher16 = KoinDefinitionDispatcher(0)
                val reference30 = PhoneMaskDao::class
                val definition30 = BeanDefinition(rootQualifier, reference30, null, koinDispatcher16.asDefinition(reference30), kind, secondaryTypes)
                val factory30 = SingleInstanceFactory(definition30)
                module.indexPrimaryType(factory30)
                KoinDefinition(module, factory30)
                val koinDispatcher17 = KoinDefinitionDispatcher(1)
                val reference31 = FeedbackFileUploadsDao::class
                val definition31 = BeanDefinition(rootQualifier, reference31, null, koinDispatcher17.asDefinition(reference31), kind, secondaryTypes)
                val factory31 = SingleInstanceFactory(definition31)
                module.indexPrimaryType(factory31)
                KoinDefinition(module, factory31)
                val koinDispatcher18 = KoinDefinitionDispatcher(2)
                val reference32 = CustomDatesFilterDao::class
                val definition32 = BeanDefinition(rootQualifier, reference32, null, koinDispatcher18.asDefinition(reference32), kind, secondaryTypes)
                val factory32 = SingleInstanceFactory(definition32)
                module.indexPrimaryType(factory32)
                KoinDefinition(module, factory32)
                val koinDispatcher19 = KoinDefinitionDispatcher(3)
                val reference33 = HealthTrackerSessionDao::class
                val definition33 = BeanDefinition(rootQualifier, reference33, null, koinDispatcher19.asDefinition(reference33), kind, secondaryTypes)
                val factory33 = SingleInstanceFactory(definition33)
                // The last DAO is registered through InteropHelpers.registerSingleDefinition, the
                // same helper that arity 7 uses, instead of the indexPrimaryType and
                // KoinDefinition pair.
                InteropHelpers.registerSingleDefinition(module, factory33, module, factory33)
                return Unit
            }
            // Arity 12 declares the network stack; see networkModule.
            12 -> return networkModule(o)
            // The options body for ExceptionHandlerImpl. It runs with the BeanDefinition as o when
            // networkModule passes AppointmentKoinModule(13) to withOptions.
            13 -> {
                val definition = o as BeanDefinition<*>
                // Replaces the null qualifier with one named after ExceptionHandlerType.Default,
                // so the handler is requested as
                // get<ExceptionHandler>(named(ExceptionHandlerType.Default)). withOptions indexes
                // the primary type again afterwards, because the qualifier has changed.
                definition.qualifier = named(ExceptionHandlerType.Default)
                // secondaryTypes is a read-only List, so the code reads it and assigns a new list
                // built with plus. For the definitions in networkModule it starts empty, which
                // makes the result [ExceptionHandler].
                val f = definition.secondaryTypes
                val list = f + ExceptionHandler::class
                // After the options run, withOptions finds a non-empty secondaryTypes and indexes
                // ExceptionHandler under the new qualifier. That is how three implementations of
                // one interface can exist side by side.
                definition.secondaryTypes = list
                return Unit
            }
            // Same as 13, but the qualifier comes from ExceptionHandlerType.Analytic.
            // networkModule applies it to AnalyticsExceptionHandlerImpl.
            14 -> {
                val definition = o as BeanDefinition<*>
                definition.qualifier = named(ExceptionHandlerType.Analytic)
                val f = definition.secondaryTypes
                val list = f + ExceptionHandler::class
                definition.secondaryTypes = list
                return Unit
            }
            // Same again with ExceptionHandlerType.HealthTracker, applied to
            // HealthTrackerExceptionHandlerImpl. The three values must stay distinct, or two
            // handlers would share one ExceptionHandler key.
            15 -> {
                val definition = o as BeanDefinition<*>
                definition.qualifier = named(ExceptionHandlerType.HealthTracker)
                val f = definition.secondaryTypes
                val list = f + ExceptionHandler::class
                definition.secondaryTypes = list
                return Unit
            }
            // Arity 16 pulls in the paging factory module; see defineRepositoryBeans.
            16 -> return defineRepositoryBeans(o)
            // Accepts a placement scope, places nothing and returns Unit. The cast still rejects
            // any argument of another type.
            17 -> {
                val scope = o as Placeable.PlacementScope
                return Unit
            }
            18 -> {
                val builder = o as JsonBuilder
                // No caller builds AppointmentKoinModule(18); the obfuscated `builder.f = true` (one of
                // JsonBuilder's Boolean flags) cannot be told from its shape, so no flag is set.
                return Unit
            }
            // A predicate that returns true for every Char without looking at its value. The cast
            // fails for any argument that is not a Char.
            19 -> {
                (o as Char).javaClass
                return true
            }
            // Arity 20 declares the clinic and doctor appointment flows; see
            // registerAppointmentDefinitions.
            20 -> return registerAppointmentDefinitions(o)
            // Rewrites a Markdown list line that matches MarkdownConverter.divider. Any other
            // string is returned unchanged.
            21 -> {
                val s = o as String
                val divider = MarkdownConverter.divider
                // Only strings accepted by divider are rewritten. The steps below need a '-' or
                // '*' in s with at least four characters after it, because s[i] and substring(5 +
                // i) throw when the marker is missing or the line ends sooner.
                if (divider.matches(s)) {
                    // Halves the indent before the first list marker and keeps the text after it.
                    val length = s.length
                    // A linear scan from index 0, using the shared i declared at the top of
                    // invoke, that stops at the first '-' or '*'.
                    while (true) {
                        if (i >= length) {
                            // -1 marks that no marker was found. Otherwise the loop exits with i
                            // pointing at the marker.
                            i = -1
                            break
                        }
                        val charAt = s[i]
                        if (charAt == '-' || charAt == '*') {
                            break
                        }
                        i++
                    }
                    // Integer division halves the indent and drops any remainder: 4 leading
                    // characters become 2, and 5 also become 2.
                    val i1 = i / 2
                    // Skips the marker and the four characters after it, keeping the text from
                    // index i + 5. For "    -    text", i is 4 and s1 is "text".
                    val s1 = s.substring(5 + i)
                    val charAt = s[i]
                    // Rebuilds the line as half as many spaces, the same marker, one space and the
                    // kept text, so "    -    text" becomes "  - text". Whatever came before the
                    // marker is replaced by spaces rather than kept.
                    return " ".repeat(i1) + charAt + " " + s1
                }
                return s
            }
            // Declares the diaries view models inside the scope of DiariesActivity, so they
            // resolve only from a scope created for that activity type.
            22 -> {
                val module = o as Module
                val reference = DiariesActivity::class
                // TypeQualifier names the scope after the activity class. A scope created for a
                // DiariesActivity uses this same qualifier to find the definitions below.
                val qualifier = TypeQualifier(reference)
                // The ScopeDSL object is built and then dropped. The definitions below are added
                // to module directly with qualifier as their scope qualifier, which gives the same
                // keys that declaring them inside a scope block would.
                ScopeDSL(qualifier, module)
                val lambda1 = DiariesViewModelLambda1()
                // Factory kind creates a new view model object on each get, so keeping one
                // instance is left to the ViewModelStore that requests it.
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val reference1 = DiaryTabsViewModel::class
                // The first argument is the activity's qualifier, not the root one, which keeps
                // these definitions out of root-scope lookups.
                val definition = BeanDefinition(qualifier, reference1, null, lambda1, kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val lambda2 = DiariesViewModelLambda2()
                val reference2 = SelectDiariesViewModel::class
                // SelectDiariesViewModel and the view models after it are each built by their own
                // DiariesViewModelLambda object, numbered 2 to 6 in declaration order.
                val definition1 = BeanDefinition(qualifier, reference2, null, lambda2, kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val lambda3 = DiariesViewModelLambda3()
                val reference3 = DiaryFormViewModel::class
                val definition2 = BeanDefinition(qualifier, reference3, null, lambda3, kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val lambda4 = DiariesViewModelLambda4()
                val reference4 = RecordsViewModel::class
                val definition3 = BeanDefinition(qualifier, reference4, null, lambda4, kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val lambda5 = DiariesViewModelLambda5()
                val reference5 = DiaryFormInstructionViewModel::class
                val definition4 = BeanDefinition(qualifier, reference5, null, lambda5, kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val lambda6 = DiariesViewModelLambda6()
                val reference6 = NotificationsViewModel::class
                val definition5 = BeanDefinition(qualifier, reference6, null, lambda6, kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                // The sixth view model is added through DefinitionHelpers.addFactoryDefinitions,
                // with the module and factory each passed twice and the label "<this>". The first
                // five use the indexPrimaryType and KoinDefinition pair instead.
                DefinitionHelpers.addFactoryDefinitions(module, factory5, module, factory5, "<this>")
                // Records the scope qualifier in the module, and Koin declares the scope from this
                // set when the module loads. Creating a scope whose qualifier was never declared
                // fails, so without this line no DiariesActivity scope can be created.
                module.scopes.add(qualifier)
                return Unit
            }
            // Extracts the code of a section DTO. The code may be null, and
            // mapToPopularLinkSection turns null into SECTION_UNKNOWN.
            23 -> {
                val dto = o as PopularLinkSectionDto
                return dto.code
            }
            // Builds an empty section for a single code. The DTO gets that code and an empty
            // results list, and its title is left to the constructor's default.
            24 -> {
                val dto = o as PopularCodeDto
                return PopularLinkSectionDto(code = dto, results = emptyList())
            }
            // Arity 25 maps a section DTO to the domain model; see mapToPopularLinkSection.
            25 -> return mapToPopularLinkSection(o)
            // A filter predicate over domain sections.
            26 -> {
                val section = o as PopularLinkSection
                // i is always 0 here, so the second operand is false and the result is simply
                // whether the code is known. SECTION_DOCTORS gives true, and SECTION_UNKNOWN,
                // which branch 25 produces for a null code, gives false.
                return section.code != PopularCode.SECTION_UNKNOWN || i != 0
            }
            // Arity 27 declares the feedback editing view models; see configureModule.
            27 -> return configureModule(o)
            // Returns an iterator over a sequence. Sequences are lazy, so no element is computed
            // until next is called on the result.
            28 -> {
                val sequence = o as Sequence<*>
                return sequence.iterator()
            }
            else -> {
                // Every arity without its own branch lands here and expects an Iterable. A
                // Sequence is not an Iterable and would fail this cast; sequences are handled by
                // arity 28.
                val iterable = o as Iterable<*>
                return iterable.iterator()
            }
        }
    }


    // Registers the network Koin definitions: Gson, exception handlers, interceptors,
    // OkHttp clients, Retrofit instances, the phone login provider and the token manager.
    private fun networkModule(o: Any?): Any {
        // Adds every network definition to this module in a single pass. None of them is created
        // until Koin resolves it.
        val module = o as Module
        // Gson is created by dispatcher 26 as a root singleton without a qualifier, so this
        // definition provides one Gson instance per Koin application.
        val gsonProvider = KoinDefinitionDispatcher(26)
        val rootScope = ScopeRegistry.rootScopeQualifier
        val singleton = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val gsonClass = Gson::class
        val gsonDefinition = BeanDefinition(rootScope, gsonClass, null, gsonProvider.asDefinition(gsonClass), singleton, secondaryTypes)
        val gsonFactory = SingleInstanceFactory(gsonDefinition)
        module.indexPrimaryType(gsonFactory)
        KoinDefinition(module, gsonFactory)

        // An AppointmentKoinModule built with arity 13 is this definition's options lambda.
        // asOptions only changes its static type, and Koin later calls it with the BeanDefinition
        // as receiver, which reaches invoke as o.
        val exceptionHandlerOptions = AppointmentKoinModule(13)
        // The three handlers use lambda objects 25x1 to 25x3, paired in order with the option
        // arities 13, 14 and 15.
        val exceptionHandlerProvider = NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x1()
        val exceptionHandlerClass = ExceptionHandlerImpl::class
        // Built with a null qualifier. The qualifier is set by the options, so indexPrimaryType
        // below first files the handler without a qualifier, and withOptions files it again under
        // the new one.
        val exceptionHandlerDefinition = BeanDefinition(rootScope, exceptionHandlerClass, null, exceptionHandlerProvider, singleton, secondaryTypes)
        val exceptionHandlerFactory = SingleInstanceFactory(exceptionHandlerDefinition)
        module.indexPrimaryType(exceptionHandlerFactory)
        // withOptions runs the arity 13 body, indexes the primary type again because the qualifier
        // has changed, and then indexes the ExceptionHandler secondary type that the body added.
        KoinDefinition(module, exceptionHandlerFactory).withOptions(exceptionHandlerOptions.asOptions())

        val analyticsHandlerOptions = AppointmentKoinModule(14)
        val analyticsHandlerProvider = NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x2()
        val analyticsHandlerClass = AnalyticsExceptionHandlerImpl::class
        val analyticsHandlerDefinition = BeanDefinition(rootScope, analyticsHandlerClass, null, analyticsHandlerProvider, singleton, secondaryTypes)
        val analyticsHandlerFactory = SingleInstanceFactory(analyticsHandlerDefinition)
        module.indexPrimaryType(analyticsHandlerFactory)
        // The same sequence for the analytics handler with arity 14. Its ExceptionHandler binding
        // is keyed by the Analytic qualifier.
        KoinDefinition(module, analyticsHandlerFactory).withOptions(analyticsHandlerOptions.asOptions())

        val healthTrackerHandlerOptions = AppointmentKoinModule(15)
        val healthTrackerHandlerProvider = NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x3()
        val healthTrackerHandlerClass = HealthTrackerExceptionHandlerImpl::class
        val healthTrackerHandlerDefinition = BeanDefinition(rootScope, healthTrackerHandlerClass, null, healthTrackerHandlerProvider, singleton, secondaryTypes)
        val healthTrackerHandlerFactory = SingleInstanceFactory(healthTrackerHandlerDefinition)
        module.indexPrimaryType(healthTrackerHandlerFactory)
        // The health tracker handler ends the set. All three are singletons, so each qualified
        // ExceptionHandler lookup returns one shared instance.
        KoinDefinition(module, healthTrackerHandlerFactory).withOptions(healthTrackerHandlerOptions.asOptions())

        // Each interceptor gets its own named qualifier, because several share the Interceptor
        // interface and two share one concrete class.
        val authQualifier = named(DataModules.Interceptor.AUTH)
        val authInterceptorProvider = KoinDefinitionDispatcher(21)
        // Interceptors use Factory kind, so every request for one builds a new interceptor object.
        // The Gson, handler, client and Retrofit definitions are singletons instead.
        val factoryKind = Kind.Factory
        val authInterceptorClass = AuthInterceptor::class
        // Here the qualifier is the third argument, the named qualifier, while rootScope stays
        // first as the scope qualifier.
        val authInterceptorDefinition = BeanDefinition(rootScope, authInterceptorClass, authQualifier, authInterceptorProvider.asDefinition(authInterceptorClass), factoryKind, secondaryTypes)
        val authInterceptorFactory = FactoryInstanceFactory(authInterceptorDefinition)
        module.indexPrimaryType(authInterceptorFactory)
        // bind indexes Interceptor under the same AUTH qualifier, so
        // get<Interceptor>(named(DataModules.Interceptor.AUTH)) returns an AuthInterceptor. A
        // request for Interceptor without a qualifier matches none of the five definitions here.
        KoinDefinition(module, authInterceptorFactory).bind(Interceptor::class)

        val negativeCacheQualifier = named(DataModules.Interceptor.NEGATIVE_CACHE_RESOLUTION)
        val negativeCacheProvider = KoinDefinitionDispatcher(22)
        val negativeCacheClass = NegativeDnsCacheResolutionInterceptor::class
        val negativeCacheDefinition = BeanDefinition(rootScope, negativeCacheClass, negativeCacheQualifier, negativeCacheProvider.asDefinition(negativeCacheClass), factoryKind, secondaryTypes)
        val negativeCacheFactory = FactoryInstanceFactory(negativeCacheDefinition)
        module.indexPrimaryType(negativeCacheFactory)
        // The negative cache resolution interceptor is bound the same way, under its own
        // qualifier, through KoinDefinitionDispatcher(22).
        KoinDefinition(module, negativeCacheFactory).bind(Interceptor::class)

        // Body and basic logging are both HttpLoggingInterceptor. Only the qualifiers BODY_LOGGING
        // and BASIC_LOGGING keep their index keys apart, so they have to stay different.
        val bodyLoggingQualifier = named(DataModules.Interceptor.BODY_LOGGING)
        val bodyLoggingProvider = KoinDefinitionDispatcher(23)
        val bodyLoggingClass = HttpLoggingInterceptor::class
        val bodyLoggingDefinition = BeanDefinition(rootScope, bodyLoggingClass, bodyLoggingQualifier, bodyLoggingProvider.asDefinition(bodyLoggingClass), factoryKind, secondaryTypes)
        val bodyLoggingFactory = FactoryInstanceFactory(bodyLoggingDefinition)
        module.indexPrimaryType(bodyLoggingFactory)
        KoinDefinition(module, bodyLoggingFactory).bind(Interceptor::class)

        val basicLoggingQualifier = named(DataModules.Interceptor.BASIC_LOGGING)
        val basicLoggingProvider = KoinDefinitionDispatcher(24)
        // Same concrete class as the body logger. Dispatcher 24 builds this one, so how the two
        // loggers differ is decided by the dispatcher number, not by the class.
        val basicLoggingClass = HttpLoggingInterceptor::class
        val basicLoggingDefinition = BeanDefinition(rootScope, basicLoggingClass, basicLoggingQualifier, basicLoggingProvider.asDefinition(basicLoggingClass), factoryKind, secondaryTypes)
        val basicLoggingFactory = FactoryInstanceFactory(basicLoggingDefinition)
        module.indexPrimaryType(basicLoggingFactory)
        KoinDefinition(module, basicLoggingFactory).bind(Interceptor::class)

        // The fifth interceptor. In total, five definitions are bound to Interceptor, each under
        // its own qualifier.
        val healthTrackerInterceptorQualifier = named(DataModules.Interceptor.HEALTH_TRACKER)
        val healthTrackerInterceptorProvider = KoinDefinitionDispatcher(25)
        val healthTrackerInterceptorClass = HealthTrackerInterceptor::class
        val healthTrackerInterceptorDefinition = BeanDefinition(rootScope, healthTrackerInterceptorClass, healthTrackerInterceptorQualifier, healthTrackerInterceptorProvider.asDefinition(healthTrackerInterceptorClass), factoryKind, secondaryTypes)
        val healthTrackerInterceptorFactory = FactoryInstanceFactory(healthTrackerInterceptorDefinition)
        module.indexPrimaryType(healthTrackerInterceptorFactory)
        KoinDefinition(module, healthTrackerInterceptorFactory).bind(Interceptor::class)

        // The builder is a singleton under a plain string qualifier, so every consumer that asks
        // for named("defaultOkhttpClientBuilder") receives the same mutable OkHttpClient.Builder.
        // Changes made to it by one consumer are visible to the next.
        val builderQualifier = named("defaultOkhttpClientBuilder")
        val builderProvider = KoinDefinitionDispatcher(27)
        val builderClass = OkHttpClient.Builder::class
        val builderDefinition = BeanDefinition(rootScope, builderClass, builderQualifier, builderProvider.asDefinition(builderClass), singleton, secondaryTypes)
        val builderFactory = SingleInstanceFactory(builderDefinition)
        // Registered through DefinitionRegistrar.register with the module and factory each passed
        // twice. The three clients and five of the Retrofit instances below are registered the
        // same way.
        DefinitionRegistrar.register(module, builderFactory, module, builderFactory)

        // Three OkHttpClient singletons follow, told apart only by the DEFAULT, IMAGE and
        // HEALTH_TRACKER qualifiers. A request for OkHttpClient without one of these qualifiers
        // matches none of them.
        val defaultClientQualifier = named(DataModules.OkHttpClient.DEFAULT)
        val defaultClientProvider = KoinDefinitionDispatcher(28)
        val defaultClientClass = OkHttpClient::class
        val defaultClientDefinition = BeanDefinition(rootScope, defaultClientClass, defaultClientQualifier, defaultClientProvider.asDefinition(defaultClientClass), singleton, secondaryTypes)
        val defaultClientFactory = SingleInstanceFactory(defaultClientDefinition)
        DefinitionRegistrar.register(module, defaultClientFactory, module, defaultClientFactory)

        // The image client is created by KoinDefinitionDispatcher(29), separately from the default
        // client, so each of the two singletons is configured independently.
        val imageClientQualifier = named(DataModules.OkHttpClient.IMAGE)
        val imageClientProvider = KoinDefinitionDispatcher(29)
        val imageClientClass = OkHttpClient::class
        val imageClientDefinition = BeanDefinition(rootScope, imageClientClass, imageClientQualifier, imageClientProvider.asDefinition(imageClientClass), singleton, secondaryTypes)
        val imageClientFactory = SingleInstanceFactory(imageClientDefinition)
        DefinitionRegistrar.register(module, imageClientFactory, module, imageClientFactory)

        // The health tracker client is made by DefinitionFactory(0), while the two clients before
        // it come from KoinDefinitionDispatcher 28 and 29. The DefinitionFactory series continues
        // with 1 to 5 for the Retrofit instances.
        val healthTrackerClientQualifier = named(DataModules.OkHttpClient.HEALTH_TRACKER)
        val healthTrackerClientProvider = DefinitionFactory(0)
        val healthTrackerClientClass = OkHttpClient::class
        val healthTrackerClientDefinition = BeanDefinition(rootScope, healthTrackerClientClass, healthTrackerClientQualifier, healthTrackerClientProvider.asDefinition(healthTrackerClientClass), singleton, secondaryTypes)
        val healthTrackerClientFactory = SingleInstanceFactory(healthTrackerClientDefinition)
        DefinitionRegistrar.register(module, healthTrackerClientFactory, module, healthTrackerClientFactory)

        // One Retrofit singleton per endpoint, each named by its DataModules.Endpoint value. These
        // are the same values passed to the API lambdas in arity 7.
        val mobileApiQualifier = named(DataModules.Endpoint.MOBILE_API)
        val mobileApiProvider = DefinitionFactory(1)
        val mobileApiClass = Retrofit::class
        val mobileApiDefinition = BeanDefinition(rootScope, mobileApiClass, mobileApiQualifier, mobileApiProvider.asDefinition(mobileApiClass), singleton, secondaryTypes)
        val mobileApiFactory = SingleInstanceFactory(mobileApiDefinition)
        DefinitionRegistrar.register(module, mobileApiFactory, module, mobileApiFactory)

        // The telemed Retrofit instance is found by TELEMED_API, the value that arity 7 passes
        // only to TelemedApi's lambda.
        val telemedApiQualifier = named(DataModules.Endpoint.TELEMED_API)
        val telemedApiProvider = DefinitionFactory(2)
        val telemedApiClass = Retrofit::class
        val telemedApiDefinition = BeanDefinition(rootScope, telemedApiClass, telemedApiQualifier, telemedApiProvider.asDefinition(telemedApiClass), singleton, secondaryTypes)
        val telemedApiFactory = SingleInstanceFactory(telemedApiDefinition)
        DefinitionRegistrar.register(module, telemedApiFactory, module, telemedApiFactory)

        // The payments Retrofit instance is found by PAYMENTS_API, the value given only to
        // PaymentsApi's lambda.
        val paymentsApiQualifier = named(DataModules.Endpoint.PAYMENTS_API)
        val paymentsApiProvider = DefinitionFactory(3)
        val paymentsApiClass = Retrofit::class
        val paymentsApiDefinition = BeanDefinition(rootScope, paymentsApiClass, paymentsApiQualifier, paymentsApiProvider.asDefinition(paymentsApiClass), singleton, secondaryTypes)
        val paymentsApiFactory = SingleInstanceFactory(paymentsApiDefinition)
        DefinitionRegistrar.register(module, paymentsApiFactory, module, paymentsApiFactory)

        // The feedback Retrofit instance is found by FEEDBACK_API, matching the value that
        // FeedbackApi's lambda receives.
        val feedbackApiQualifier = named(DataModules.Endpoint.FEEDBACK_API)
        val feedbackApiProvider = DefinitionFactory(4)
        val feedbackApiClass = Retrofit::class
        val feedbackApiDefinition = BeanDefinition(rootScope, feedbackApiClass, feedbackApiQualifier, feedbackApiProvider.asDefinition(feedbackApiClass), singleton, secondaryTypes)
        val feedbackApiFactory = SingleInstanceFactory(feedbackApiDefinition)
        DefinitionRegistrar.register(module, feedbackApiFactory, module, feedbackApiFactory)

        // The survey Retrofit instance is the last one registered through DefinitionRegistrar.
        val surveyApiQualifier = named(DataModules.Endpoint.SURVEY_API)
        val surveyApiProvider = DefinitionFactory(5)
        val surveyApiClass = Retrofit::class
        val surveyApiDefinition = BeanDefinition(rootScope, surveyApiClass, surveyApiQualifier, surveyApiProvider.asDefinition(surveyApiClass), singleton, secondaryTypes)
        val surveyApiFactory = SingleInstanceFactory(surveyApiDefinition)
        DefinitionRegistrar.register(module, surveyApiFactory, module, surveyApiFactory)

        // The health tracker Retrofit instance is the only one created by
        // KoinDefinitionDispatcher, number 19, and the only one indexed directly instead of
        // through DefinitionRegistrar.
        val healthTrackerApiQualifier = named(DataModules.Endpoint.HEALTH_TRACKER_API)
        val healthTrackerApiProvider = KoinDefinitionDispatcher(19)
        val healthTrackerApiClass = Retrofit::class
        val healthTrackerApiDefinition = BeanDefinition(rootScope, healthTrackerApiClass, healthTrackerApiQualifier, healthTrackerApiProvider.asDefinition(healthTrackerApiClass), singleton, secondaryTypes)
        val healthTrackerApiFactory = SingleInstanceFactory(healthTrackerApiDefinition)
        module.indexPrimaryType(healthTrackerApiFactory)
        KoinDefinition(module, healthTrackerApiFactory)

        val loginProviderProvider = NetworkModuleNetworkModuleLambdaInlinedSingleOfDefaultClosure25x1()
        val loginProviderClass = AuthPhoneLoginProviderImpl::class
        val loginProviderDefinition = BeanDefinition(rootScope, loginProviderClass, null, loginProviderProvider, singleton, secondaryTypes)
        val loginProviderFactory = SingleInstanceFactory(loginProviderDefinition)
        module.indexPrimaryType(loginProviderFactory)
        val loginProviderKoinDefinition = KoinDefinition(module, loginProviderFactory)
        // Bound to AuthPhoneLoginProvider, so code that asks for the interface shares the single
        // implementation instance.
        loginProviderKoinDefinition.bind(AuthPhoneLoginProvider::class)

        // Dispatcher 20 builds the token manager, which is bound to HealthTrackerTokenManager
        // below.
        val tokenManagerProvider = KoinDefinitionDispatcher(20)
        val tokenManagerClass = HealthTrackerTokenManagerImpl::class
        val tokenManagerDefinition = BeanDefinition(rootScope, tokenManagerClass, null, tokenManagerProvider.asDefinition(tokenManagerClass), singleton, secondaryTypes)
        val tokenManagerFactory = SingleInstanceFactory(tokenManagerDefinition)
        module.indexPrimaryType(tokenManagerFactory)
        // Without this bind, only a request for HealthTrackerTokenManagerImpl would resolve here,
        // and requests for the interface would find no definition in this module.
        KoinDefinition(module, tokenManagerFactory).bind(HealthTrackerTokenManager::class)
        return Unit
    }


    /**
     * Declares two parallel scopes, one keyed by ACFlowActivity for the clinic flow and one keyed
     * by ADFlowActivity for the doctor flow. Each holds scoped services and factory view models,
     * and each scope qualifier is added to module.scopes at the end of its half.
     */
    private fun registerAppointmentDefinitions(o: Any?): Unit {
        val module = o as Module
        val flowActivityClass = ACFlowActivity::class
        // Every clinic definition carries this qualifier as its scope qualifier, so it resolves
        // only inside a scope created for ACFlowActivity.
        val qualifier = TypeQualifier(flowActivityClass)
        // clinicScope is read only for its scopeQualifier further down, and that equals qualifier
        // because clinicScope was constructed with it.
        val clinicScope = ScopeDSL(qualifier, module)
        // Scoped kind keeps one instance per scope. Within one ACFlowActivity scope, the
        // repository, caller, notification manager, calendar and the two factories are shared by
        // every view model, and a new scope starts with new ones.
        val scopedKind = Kind.Scoped
        val secondaryTypes: List<KClass<*>> = emptyList()

        // DefinitionFactory numbers 10 to 13 build the four clinic services and 14 builds the
        // clinic SuggestAddPatientViewModel. The doctor half uses 15 to 18 and 9.
        val clinicRepositoryBlock = DefinitionFactory(10)
        val clinicRepositoryClass = ACFlowSavedStateRepository::class
        val clinicRepositoryBean = BeanDefinition(qualifier, clinicRepositoryClass, null, clinicRepositoryBlock.asDefinition(clinicRepositoryClass), scopedKind, secondaryTypes)
        // ScopedInstanceFactory stores instances per scope id, which is what makes Kind.Scoped
        // shared within one scope and separate across scopes.
        val clinicRepositoryFactory = ScopedInstanceFactory(clinicRepositoryBean)
        module.indexPrimaryType(clinicRepositoryFactory)
        // View models that ask for ACFlowRepository get this saved-state repository. The bind is
        // filed under the same scope qualifier, so ACFlowRepository cannot be reached from the
        // root scope.
        KoinDefinition(module, clinicRepositoryFactory).bind(ACFlowRepository::class)

        val clinicCallerBlock = DefinitionFactory(11)
        val clinicCallerClass = AppointmentClinicCaller::class
        val clinicCallerBean = BeanDefinition(qualifier, clinicCallerClass, null, clinicCallerBlock.asDefinition(clinicCallerClass), scopedKind, secondaryTypes)
        val clinicCallerFactory = ScopedInstanceFactory(clinicCallerBean)
        module.indexPrimaryType(clinicCallerFactory)
        // AppointmentCaller is bound in both halves, to AppointmentClinicCaller here and to
        // AppointmentDoctorCaller later. The keys differ only by scope qualifier, so the activity
        // scope decides which caller a view model gets.
        KoinDefinition(module, clinicCallerFactory).bind(AppointmentCaller::class)

        val clinicNotificationBlock = DefinitionFactory(12)
        // The same AppointmentNotificationManagerImpl class is declared again in the doctor half.
        // The scope qualifier in the key keeps the two declarations from colliding.
        val clinicNotificationClass = AppointmentNotificationManagerImpl::class
        val clinicNotificationBean = BeanDefinition(qualifier, clinicNotificationClass, null, clinicNotificationBlock.asDefinition(clinicNotificationClass), scopedKind, secondaryTypes)
        val clinicNotificationFactory = ScopedInstanceFactory(clinicNotificationBean)
        module.indexPrimaryType(clinicNotificationFactory)
        KoinDefinition(module, clinicNotificationFactory).bind(AppointmentNotificationManager::class)

        val clinicCalendarBlock = DefinitionFactory(13)
        val clinicCalendarClass = AppointmentClinicCalendar::class
        val clinicCalendarBean = BeanDefinition(qualifier, clinicCalendarClass, null, clinicCalendarBlock.asDefinition(clinicCalendarClass), scopedKind, secondaryTypes)
        val clinicCalendarFactory = ScopedInstanceFactory(clinicCalendarBean)
        module.indexPrimaryType(clinicCalendarFactory)
        // AppointmentCalendar resolves to AppointmentClinicCalendar in this scope and to
        // AppointmentDoctorCalendar in the doctor scope.
        KoinDefinition(module, clinicCalendarFactory).bind(AppointmentCalendar::class)

        // The validators and payload factories are built by lambda objects of the 34x16 series
        // instead of DefinitionFactory. The doctor half uses the matching 34x33 series.
        val clinicValidatorsBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x16x1()
        val clinicValidatorsClass = PatientContactsValidatorsFactoryImpl::class
        val clinicValidatorsBean = BeanDefinition(qualifier, clinicValidatorsClass, null, clinicValidatorsBlock, scopedKind, secondaryTypes)
        val clinicValidatorsFactory = ScopedInstanceFactory(clinicValidatorsBean)
        module.indexPrimaryType(clinicValidatorsFactory)
        val clinicValidatorsDefinition = KoinDefinition(module, clinicValidatorsFactory)
        clinicValidatorsDefinition.bind(PatientContactsValidatorsFactory::class)

        val clinicPayloadBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x16x2()
        val clinicPayloadClass = ACPayloadFactory::class
        val clinicPayloadBean = BeanDefinition(qualifier, clinicPayloadClass, null, clinicPayloadBlock, scopedKind, secondaryTypes)
        val clinicPayloadFactory = ScopedInstanceFactory(clinicPayloadBean)
        module.indexPrimaryType(clinicPayloadFactory)
        val clinicPayloadDefinition = KoinDefinition(module, clinicPayloadFactory)
        // ACPayloadFactory answers requests for AppointmentPayloadFactory inside the clinic scope.
        clinicPayloadDefinition.bind(AppointmentPayloadFactory::class)

        // From here to the end of the clinic half, everything is a view model with Factory kind,
        // so each get builds a new object while the scoped services above stay shared.
        val factoryKind = Kind.Factory

        val clinicFlowViewModelBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x1()
        val clinicFlowViewModelClass = ACFlowViewModel::class
        // Declared with qualifier and indexed with module.indexPrimaryType, just like the
        // services, so the view models are also definitions that exist only inside the scope.
        val clinicFlowViewModelBean = BeanDefinition(qualifier, clinicFlowViewModelClass, null, clinicFlowViewModelBlock, factoryKind, secondaryTypes)
        val clinicFlowViewModelFactory = FactoryInstanceFactory(clinicFlowViewModelBean)
        module.indexPrimaryType(clinicFlowViewModelFactory)
        KoinDefinition(module, clinicFlowViewModelFactory)

        // ChooseClinicViewModel and the view models after it use the 34x16 view model lambdas 2 to
        // 9 in declaration order, except SuggestAddPatientViewModel, which uses DefinitionFactory
        // 14.
        val clinicChooseClinicBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x2()
        val clinicChooseClinicClass = ChooseClinicViewModel::class
        val clinicChooseClinicBean = BeanDefinition(qualifier, clinicChooseClinicClass, null, clinicChooseClinicBlock, factoryKind, secondaryTypes)
        val clinicChooseClinicFactory = FactoryInstanceFactory(clinicChooseClinicBean)
        module.indexPrimaryType(clinicChooseClinicFactory)
        KoinDefinition(module, clinicChooseClinicFactory)

        val clinicChooseDoctorBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x3()
        val clinicChooseDoctorClass = ChooseDoctorViewModel::class
        val clinicChooseDoctorBean = BeanDefinition(qualifier, clinicChooseDoctorClass, null, clinicChooseDoctorBlock, factoryKind, secondaryTypes)
        val clinicChooseDoctorFactory = FactoryInstanceFactory(clinicChooseDoctorBean)
        module.indexPrimaryType(clinicChooseDoctorFactory)
        KoinDefinition(module, clinicChooseDoctorFactory)

        val clinicPatientContactsBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x4()
        val clinicPatientContactsClass = ACPatientContactsViewModel::class
        val clinicPatientContactsBean = BeanDefinition(qualifier, clinicPatientContactsClass, null, clinicPatientContactsBlock, factoryKind, secondaryTypes)
        val clinicPatientContactsFactory = FactoryInstanceFactory(clinicPatientContactsBean)
        module.indexPrimaryType(clinicPatientContactsFactory)
        KoinDefinition(module, clinicPatientContactsFactory)

        val clinicSelectServiceBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x5()
        val clinicSelectServiceClass = SelectClinicServiceViewModel::class
        val clinicSelectServiceBean = BeanDefinition(qualifier, clinicSelectServiceClass, null, clinicSelectServiceBlock, factoryKind, secondaryTypes)
        val clinicSelectServiceFactory = FactoryInstanceFactory(clinicSelectServiceBean)
        module.indexPrimaryType(clinicSelectServiceFactory)
        KoinDefinition(module, clinicSelectServiceFactory)

        val clinicPostponeBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x6()
        val clinicPostponeClass = ACPostponeConfirmationViewModel::class
        val clinicPostponeBean = BeanDefinition(qualifier, clinicPostponeClass, null, clinicPostponeBlock, factoryKind, secondaryTypes)
        val clinicPostponeFactory = FactoryInstanceFactory(clinicPostponeBean)
        module.indexPrimaryType(clinicPostponeFactory)
        KoinDefinition(module, clinicPostponeFactory)

        // Equals qualifier. The remaining clinic view models take it through the ScopeDSL
        // property, which gives the same keys as the definitions above.
        val clinicScopeQualifier = clinicScope.scopeQualifier

        val clinicSuccessRtaBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x7()
        val clinicSuccessRtaClass = ACSuccessRtaViewModel::class
        val clinicSuccessRtaBean = BeanDefinition(clinicScopeQualifier, clinicSuccessRtaClass, null, clinicSuccessRtaBlock, factoryKind, secondaryTypes)
        val clinicSuccessRtaFactory = FactoryInstanceFactory(clinicSuccessRtaBean)
        module.indexPrimaryType(clinicSuccessRtaFactory)
        KoinDefinition(module, clinicSuccessRtaFactory)

        val clinicSuccessBtnBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x8()
        val clinicSuccessBtnClass = ACSuccessBtnViewModel::class
        val clinicSuccessBtnBean = BeanDefinition(clinicScopeQualifier, clinicSuccessBtnClass, null, clinicSuccessBtnBlock, factoryKind, secondaryTypes)
        val clinicSuccessBtnFactory = FactoryInstanceFactory(clinicSuccessBtnBean)
        module.indexPrimaryType(clinicSuccessBtnFactory)
        KoinDefinition(module, clinicSuccessBtnFactory)

        // SuggestAddPatientViewModel is declared in both scopes with different DefinitionFactory
        // numbers, 14 here and 9 in the doctor half.
        val clinicSuggestAddPatientBlock = DefinitionFactory(14)
        val clinicSuggestAddPatientClass = SuggestAddPatientViewModel::class
        val clinicSuggestAddPatientBean = BeanDefinition(clinicScopeQualifier, clinicSuggestAddPatientClass, null, clinicSuggestAddPatientBlock.asDefinition(clinicSuggestAddPatientClass), factoryKind, secondaryTypes)
        val clinicSuggestAddPatientFactory = FactoryInstanceFactory(clinicSuggestAddPatientBean)
        module.indexPrimaryType(clinicSuggestAddPatientFactory)
        KoinDefinition(module, clinicSuggestAddPatientFactory)

        val clinicSuggestReferralBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x9()
        val clinicSuggestReferralClass = SuggestReferralProgramViewModel::class
        val clinicSuggestReferralBean = BeanDefinition(clinicScopeQualifier, clinicSuggestReferralClass, null, clinicSuggestReferralBlock, factoryKind, secondaryTypes)
        val clinicSuggestReferralFactory = FactoryInstanceFactory(clinicSuggestReferralBean)
        // The last clinic view model is added through ModuleUtils.addFactoryDefinitions, with the
        // module and factory each passed twice and the label "<this>", instead of through
        // indexPrimaryType.
        ModuleUtils.addFactoryDefinitions(module, clinicSuggestReferralFactory, module, clinicSuggestReferralFactory, "<this>")

        // Read once and reused for the doctor scope at the end. module.scopes is the set Koin
        // reads to declare scopes when the module loads.
        val moduleScopes = module.scopes
        // Adding the qualifier declares the clinic scope; without it Koin has no scope definition
        // for ACFlowActivity and creating that scope fails. The set ignores a second add of the
        // same qualifier.
        moduleScopes.add(qualifier)

        // The doctor half repeats the clinic pattern with ADFlowActivity and the AD classes.
        val doctorFlowActivityClass = ADFlowActivity::class
        val doctorQualifier = TypeQualifier(doctorFlowActivityClass)
        // Unlike the clinic half, this ScopeDSL is used for both its scopeQualifier and its
        // module. That module is the same object passed in, so definitions added through
        // doctorScopeModule end up in module.
        val doctorScope = ScopeDSL(doctorQualifier, module)

        val doctorRepositoryBlock = DefinitionFactory(15)
        val doctorRepositoryClass = ADFlowSavedStateRepository::class
        val doctorRepositoryBean = BeanDefinition(doctorQualifier, doctorRepositoryClass, null, doctorRepositoryBlock.asDefinition(doctorRepositoryClass), scopedKind, secondaryTypes)
        val doctorRepositoryFactory = ScopedInstanceFactory(doctorRepositoryBean)
        module.indexPrimaryType(doctorRepositoryFactory)
        // ADFlowRepository resolves to this saved-state repository within the doctor scope.
        KoinDefinition(module, doctorRepositoryFactory).bind(ADFlowRepository::class)

        val doctorCallerBlock = DefinitionFactory(16)
        val doctorCallerClass = AppointmentDoctorCaller::class
        val doctorCallerBean = BeanDefinition(doctorQualifier, doctorCallerClass, null, doctorCallerBlock.asDefinition(doctorCallerClass), scopedKind, secondaryTypes)
        val doctorCallerFactory = ScopedInstanceFactory(doctorCallerBean)
        module.indexPrimaryType(doctorCallerFactory)
        KoinDefinition(module, doctorCallerFactory).bind(AppointmentCaller::class)

        val doctorNotificationBlock = DefinitionFactory(17)
        // The second declaration of AppointmentNotificationManagerImpl, so each scope instance
        // gets its own notification manager.
        val doctorNotificationClass = AppointmentNotificationManagerImpl::class
        val doctorNotificationBean = BeanDefinition(doctorQualifier, doctorNotificationClass, null, doctorNotificationBlock.asDefinition(doctorNotificationClass), scopedKind, secondaryTypes)
        val doctorNotificationFactory = ScopedInstanceFactory(doctorNotificationBean)
        module.indexPrimaryType(doctorNotificationFactory)
        KoinDefinition(module, doctorNotificationFactory).bind(AppointmentNotificationManager::class)

        val doctorCalendarBlock = DefinitionFactory(18)
        val doctorCalendarClass = AppointmentDoctorCalendar::class
        val doctorCalendarBean = BeanDefinition(doctorQualifier, doctorCalendarClass, null, doctorCalendarBlock.asDefinition(doctorCalendarClass), scopedKind, secondaryTypes)
        val doctorCalendarFactory = ScopedInstanceFactory(doctorCalendarBean)
        module.indexPrimaryType(doctorCalendarFactory)
        KoinDefinition(module, doctorCalendarFactory).bind(AppointmentCalendar::class)

        // The doctor validators use the 34x33 series. Each scope gets its own
        // PatientContactsValidatorsFactoryImpl instance behind the shared interface.
        val doctorValidatorsBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x33x1()
        val doctorValidatorsClass = PatientContactsValidatorsFactoryImpl::class
        val doctorValidatorsBean = BeanDefinition(doctorQualifier, doctorValidatorsClass, null, doctorValidatorsBlock, scopedKind, secondaryTypes)
        val doctorValidatorsFactory = ScopedInstanceFactory(doctorValidatorsBean)
        module.indexPrimaryType(doctorValidatorsFactory)
        val doctorValidatorsDefinition = KoinDefinition(module, doctorValidatorsFactory)
        doctorValidatorsDefinition.bind(PatientContactsValidatorsFactory::class)

        val doctorPayloadBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x33x2()
        val doctorPayloadClass = ADPayloadFactory::class
        val doctorPayloadBean = BeanDefinition(doctorQualifier, doctorPayloadClass, null, doctorPayloadBlock, scopedKind, secondaryTypes)
        val doctorPayloadFactory = ScopedInstanceFactory(doctorPayloadBean)
        module.indexPrimaryType(doctorPayloadFactory)
        val doctorPayloadDefinition = KoinDefinition(module, doctorPayloadFactory)
        // ADPayloadFactory answers requests for AppointmentPayloadFactory in the doctor scope, in
        // the same way that ACPayloadFactory does in the clinic scope.
        doctorPayloadDefinition.bind(AppointmentPayloadFactory::class)

        val doctorFlowViewModelBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x1()
        val doctorFlowViewModelClass = ADFlowViewModel::class
        val doctorFlowViewModelBean = BeanDefinition(doctorQualifier, doctorFlowViewModelClass, null, doctorFlowViewModelBlock, factoryKind, secondaryTypes)
        val doctorFlowViewModelFactory = FactoryInstanceFactory(doctorFlowViewModelBean)
        module.indexPrimaryType(doctorFlowViewModelFactory)
        KoinDefinition(module, doctorFlowViewModelFactory)

        val doctorChooseWorkplaceBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x2()
        val doctorChooseWorkplaceClass = ChooseWorkplaceViewModel::class
        val doctorChooseWorkplaceBean = BeanDefinition(doctorQualifier, doctorChooseWorkplaceClass, null, doctorChooseWorkplaceBlock, factoryKind, secondaryTypes)
        val doctorChooseWorkplaceFactory = FactoryInstanceFactory(doctorChooseWorkplaceBean)
        module.indexPrimaryType(doctorChooseWorkplaceFactory)
        KoinDefinition(module, doctorChooseWorkplaceFactory)

        // From ADPatientContactsViewModel onward, definitions use doctorScopeQualifier and are
        // indexed through doctorScopeModule. These are the same values as doctorQualifier and
        // module, so the keys match those of the first two doctor view models.
        val doctorScopeQualifier = doctorScope.scopeQualifier
        val doctorPatientContactsBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x3()
        val doctorPatientContactsClass = ADPatientContactsViewModel::class
        val doctorPatientContactsBean = BeanDefinition(doctorScopeQualifier, doctorPatientContactsClass, null, doctorPatientContactsBlock, factoryKind, secondaryTypes)
        val doctorPatientContactsFactory = FactoryInstanceFactory(doctorPatientContactsBean)
        val doctorScopeModule: Module = doctorScope.module
        doctorScopeModule.indexPrimaryType(doctorPatientContactsFactory)
        KoinDefinition(doctorScopeModule, doctorPatientContactsFactory)

        val doctorSelectServiceBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x4()
        val doctorSelectServiceClass = SelectWorkplaceServiceViewModel::class
        val doctorSelectServiceBean = BeanDefinition(doctorScopeQualifier, doctorSelectServiceClass, null, doctorSelectServiceBlock, factoryKind, secondaryTypes)
        val doctorSelectServiceFactory = FactoryInstanceFactory(doctorSelectServiceBean)
        doctorScopeModule.indexPrimaryType(doctorSelectServiceFactory)
        KoinDefinition(doctorScopeModule, doctorSelectServiceFactory)

        val doctorPostponeBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x5()
        val doctorPostponeClass = ADPostponeConfirmationViewModel::class
        val doctorPostponeBean = BeanDefinition(doctorScopeQualifier, doctorPostponeClass, null, doctorPostponeBlock, factoryKind, secondaryTypes)
        val doctorPostponeFactory = FactoryInstanceFactory(doctorPostponeBean)
        doctorScopeModule.indexPrimaryType(doctorPostponeFactory)
        KoinDefinition(doctorScopeModule, doctorPostponeFactory)

        val doctorSuccessRtaBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x6()
        val doctorSuccessRtaClass = ADSuccessRtaViewModel::class
        val doctorSuccessRtaBean = BeanDefinition(doctorScopeQualifier, doctorSuccessRtaClass, null, doctorSuccessRtaBlock, factoryKind, secondaryTypes)
        val doctorSuccessRtaFactory = FactoryInstanceFactory(doctorSuccessRtaBean)
        doctorScopeModule.indexPrimaryType(doctorSuccessRtaFactory)
        KoinDefinition(doctorScopeModule, doctorSuccessRtaFactory)

        val doctorSuccessBtnBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x7()
        val doctorSuccessBtnClass = ADSuccessBtnViewModel::class
        val doctorSuccessBtnBean = BeanDefinition(doctorScopeQualifier, doctorSuccessBtnClass, null, doctorSuccessBtnBlock, factoryKind, secondaryTypes)
        val doctorSuccessBtnFactory = FactoryInstanceFactory(doctorSuccessBtnBean)
        doctorScopeModule.indexPrimaryType(doctorSuccessBtnFactory)
        KoinDefinition(doctorScopeModule, doctorSuccessBtnFactory)

        // DefinitionFactory 9 builds the doctor copy of SuggestAddPatientViewModel, outside the 15
        // to 18 run used for the doctor services.
        val doctorSuggestAddPatientBlock = DefinitionFactory(9)
        val doctorSuggestAddPatientClass = SuggestAddPatientViewModel::class
        val doctorSuggestAddPatientBean = BeanDefinition(doctorScopeQualifier, doctorSuggestAddPatientClass, null, doctorSuggestAddPatientBlock.asDefinition(doctorSuggestAddPatientClass), factoryKind, secondaryTypes)
        val doctorSuggestAddPatientFactory = FactoryInstanceFactory(doctorSuggestAddPatientBean)
        doctorScopeModule.indexPrimaryType(doctorSuggestAddPatientFactory)
        KoinDefinition(doctorScopeModule, doctorSuggestAddPatientFactory)

        val doctorSuggestReferralBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x8()
        val doctorSuggestReferralClass = SuggestReferralProgramViewModel::class
        val doctorSuggestReferralBean = BeanDefinition(doctorScopeQualifier, doctorSuggestReferralClass, null, doctorSuggestReferralBlock, factoryKind, secondaryTypes)
        val doctorSuggestReferralFactory = FactoryInstanceFactory(doctorSuggestReferralBean)
        // As in the clinic half, the last view model goes through
        // ModuleUtils.addFactoryDefinitions.
        ModuleUtils.addFactoryDefinitions(doctorScopeModule, doctorSuggestReferralFactory, doctorScopeModule, doctorSuggestReferralFactory, "<this>")
        // Declares the doctor scope through the set read earlier. Without this line,
        // ADFlowActivity scopes cannot be created.
        moduleScopes.add(doctorQualifier)
        return Unit
    }


    // Maps a popular link section DTO to the domain model; a missing code becomes SECTION_UNKNOWN.
    private fun mapToPopularLinkSection(o: Any?): Any {
        val dto = o as PopularLinkSectionDto
        // The when covers every PopularCodeDto value plus null and is used as an expression, so
        // adding a value to PopularCodeDto stops this from compiling until a mapping is added
        // here.
        val code: PopularCode = when (dto.code) {
            PopularCodeDto.SECTION_DOCTORS -> PopularCode.SECTION_DOCTORS
            PopularCodeDto.SECTION_DIAGNOSTICS -> PopularCode.SECTION_DIAGNOSTICS
            PopularCodeDto.SECTION_FOR_CHILDREN -> PopularCode.SECTION_FOR_CHILDREN
            PopularCodeDto.SECTION_STOMA -> PopularCode.SECTION_STOMA
            PopularCodeDto.SECTION_BEAUTY -> PopularCode.SECTION_BEAUTY
            PopularCodeDto.SECTION_SERVICES -> PopularCode.SECTION_SERVICES
            PopularCodeDto.SECTION_COVID -> PopularCode.SECTION_COVID
            PopularCodeDto.SECTION_ANALYSES -> PopularCode.SECTION_ANALYSES
            PopularCodeDto.SECTION_FOR_PREGNANT -> PopularCode.SECTION_FOR_PREGNANT
            PopularCodeDto.SECTION_FOR_FUTURE_PARENTS -> PopularCode.SECTION_FOR_FUTURE_PARENTS
            PopularCodeDto.SECTION_ONLINE_CONSULTATIONS -> PopularCode.SECTION_ONLINE_CONSULTATIONS
            PopularCodeDto.SECTION_TELEMED -> PopularCode.SECTION_TELEMED
            PopularCodeDto.SECTION_PSYCHOLOGY -> PopularCode.SECTION_PSYCHOLOGY
            // A missing code maps to SECTION_UNKNOWN, and branch 26 then rejects such sections.
            null -> PopularCode.SECTION_UNKNOWN
        }

        // The DTO's split helper receives the domain code that was already mapped, not the DTO
        // code.
        val split: SplitResult<PopularLink> = dto.split(code)

        // A null title becomes the empty string. The total is read from the same split result that
        // is stored, so the count in the section agrees with it.
        return PopularLinkSection(
            dto.title.orEmpty(),
            code,
            split,
            split.total
        )
    }

    // Registers the feedback view models as factories in the given Koin module.
    private fun configureModule(o: Any?): Any {
        val module = o as Module
        // DefinitionFactory 19 and 20 build the main and edit view models. The congratulations
        // view model uses its own lambda object.
        val mainDefinition = DefinitionFactory(19)
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // All three are Factory kind in the root scope, so they can be resolved anywhere, and each
        // request builds a new view model.
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val mainBeanDefinition = BeanDefinition(rootQualifier, EditFeedbackMainViewModel::class, null, mainDefinition.asDefinition(EditFeedbackMainViewModel::class), kind, secondaryTypes)
        val mainFactory = FactoryInstanceFactory(mainBeanDefinition)
        module.indexPrimaryType(mainFactory)
        KoinDefinition(module, mainFactory)

        val editDefinition = DefinitionFactory(20)
        val editBeanDefinition = BeanDefinition(rootQualifier, EditFeedbackViewModel::class, null, editDefinition.asDefinition(EditFeedbackViewModel::class), kind, secondaryTypes)
        val editFactory = FactoryInstanceFactory(editBeanDefinition)
        module.indexPrimaryType(editFactory)
        KoinDefinition(module, editFactory)

        val congratsDefinition = FeatureFeedbackModulesFeedbackModuleLambdaInlinedViewModelOfDefaultClosure3x1()
        val congratsBeanDefinition = BeanDefinition(rootQualifier, EditFeedbackCongratsViewModel::class, null, congratsDefinition, kind, secondaryTypes)
        val congratsFactory = FactoryInstanceFactory(congratsBeanDefinition)
        // The last definition goes through Utils2.addDefinition, with the module and factory each
        // passed twice and the label "<this>", instead of through indexPrimaryType.
        Utils2.addDefinition(module, congratsFactory, module, congratsFactory, "<this>")
        return Unit
    }


    // Registers the app's data source singletons and factories in the Koin module.
    private fun defineDataSourceModule(o: Any?): Any {
        val module = o as Module

        // The first four data sources are singletons and the remaining ones are factories.
        val singletonKind = Kind.Singleton
        // The arguments are positional: the scope qualifier, the concrete class, no named
        // qualifier, the lambda, the kind, and a fresh empty list of secondary types.
        val appDataSourcePrefsDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, AppDataSourcePrefsImpl::class,
            null, DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x1(), singletonKind, emptyList())
        val appDataSourcePrefsFactory = SingleInstanceFactory(appDataSourcePrefsDefinition)
        module.indexPrimaryType(appDataSourcePrefsFactory)
        val appDataSourcePrefsKoinDefinition = KoinDefinition(module, appDataSourcePrefsFactory)
        // onOptions with null applies no options, so nothing is indexed again and the definition
        // keeps its null qualifier.
        appDataSourcePrefsKoinDefinition.onOptions(null)
        // Requests for AppDataSourcePrefs resolve to this shared instance, and because it is a
        // singleton, any state kept in it is seen by every consumer.
        appDataSourcePrefsKoinDefinition.bind(AppDataSourcePrefs::class)

        val analyticsPreferencesDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AnalyticsPreferencesDataSource::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x2(), singletonKind, emptyList())
        val analyticsPreferencesFactory = SingleInstanceFactory(analyticsPreferencesDefinition)
        module.indexPrimaryType(analyticsPreferencesFactory)
        val analyticsPreferencesKoinDefinition = KoinDefinition(module, analyticsPreferencesFactory)
        analyticsPreferencesKoinDefinition.onOptions(null)
        // AnalyticsPreferencesDataSource is the concrete class here, and it is exposed as
        // AnalyticsSettingsDataSource.
        analyticsPreferencesKoinDefinition.bind(AnalyticsSettingsDataSource::class)

        val rateAppSettingsDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RateAppSettingsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x3(), singletonKind, emptyList())
        val rateAppSettingsFactory = SingleInstanceFactory(rateAppSettingsDefinition)
        module.indexPrimaryType(rateAppSettingsFactory)
        val rateAppSettingsKoinDefinition = KoinDefinition(module, rateAppSettingsFactory)
        rateAppSettingsKoinDefinition.onOptions(null)
        rateAppSettingsKoinDefinition.bind(RateAppSettingsDataSource::class)

        val mainUserPreferencesDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
            MainUserPreferencesDataSourcePrefs::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x4(), singletonKind, emptyList())
        val mainUserPreferencesFactory = SingleInstanceFactory(mainUserPreferencesDefinition)
        module.indexPrimaryType(mainUserPreferencesFactory)
        val mainUserPreferencesKoinDefinition = KoinDefinition(module, mainUserPreferencesFactory)
        mainUserPreferencesKoinDefinition.onOptions(null)
        // MainUserPreferencesDataSourcePrefs is exposed as MainUserPreferencesDataSource.
        mainUserPreferencesKoinDefinition.bind(MainUserPreferencesDataSource::class)

        // From here on Factory kind is used for 79 data sources, each rebuilt on every get, so
        // state kept in one instance is not seen by the next consumer.
        val factoryKind = Kind.Factory
        // registerFactory takes the bean definition and the module, defineWithOptions receives
        // null options, and bind is called on what it returns. This binding does the same job as
        // the KoinDefinition.bind step used for the singletons above.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            SessionDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x1(),
            factoryKind, emptyList()), module), null).bind(SessionDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            AuthDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x2(),
            factoryKind, emptyList()), module), null).bind(AuthDataSource::class)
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
        // DoctorsPagedDataSourceImpl is declared separately from DoctorsDataSourceImpl, so the two
        // interfaces resolve to different objects.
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
        // The recently searched, watched and completed sources form a run of four definitions,
        // each bound to its own search-domain interface.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            RecentlySearchedItemsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x17(), factoryKind, emptyList()), module),
            null).bind(RecentlySearchedItemDataSource::class)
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
        // UserDbDataSourceImpl is a separate definition from UserDataSourceImpl above, and each
        // interface resolves to its own factory.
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
        // The update sources come as a pair, UpdateDbDataSource first and UpdateDataSource second.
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
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            TimeSlotsDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x44(),
            factoryKind, emptyList()), module), null).bind(TimeSlotsDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            WhereLocationDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x45(),
            factoryKind, emptyList()), module), null).bind(WhereLocationDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            WidgetDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x46(),
            factoryKind, emptyList()), module), null).bind(WidgetDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            PointsDbDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x47(),
            factoryKind, emptyList()), module), null).bind(PointsDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            StoriesDbDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x48(),
            factoryKind, emptyList()), module), null).bind(StoriesDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            OnboardingDataSourceImpl::class, null, DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x49(),
            factoryKind, emptyList()), module), null).bind(OnboardingDataSource::class)
        // OnboardingPrefsDataSource is the interface and OnboardingPrefsDataSourceImpl the class.
        // It sits next to OnboardingDataSourceImpl, declared just before it.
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
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            UserSubscriptionDbDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x66(), factoryKind, emptyList()), module),
            null).bind(UserSubscriptionDbDataSource::class)
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            ExtendedTariffDbDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x67(), factoryKind, emptyList()), module),
            null).bind(ExtendedTariffDbDataSource::class)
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
        // Three health tracker sources follow: HealthTrackerAuthDataSource,
        // HealthTrackerAuthDbDataSource and HealthTrackerDataSource, each bound to its own
        // interface.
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
        // The last factory. The lambda numbers 82x1 to 82x79 follow declaration order without
        // gaps.
        KoinDefinitions.defineWithOptions(module, KoinDefinitions.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            HealthTrackerPrefsDataSourceImpl::class, null,
            DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x79(), factoryKind, emptyList()), module),
            null).bind(HealthTrackerPrefsDataSource::class)
        return Unit
    }

    // The paging factories of the data layer (data/koin pagedFactoryModule): arity 16 is the last of
    // the seven data modules the app starts with (APIs, converters, common, data sources, databases,
    // network, paging factories).
    private fun defineRepositoryBeans(o: Any?): Any {
        val module = o as Module
        // includes adds pagedFactoryModule to this module's included list. Koin loads included
        // modules together with this one, so its definitions are available once this module is
        // loaded, and Koin flattens included modules into a set, so a module included more than
        // once is loaded once.
        module.includes(pagedFactoryModule)
        return Unit
    }

    /** A merged lambda as the Koin definition it stands for (its (receiver, parameters) body). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun <T : Any> Any.asDefinition(type: KClass<T>): (Scope, ParametersHolder) -> T = this as (Scope, ParametersHolder) -> T

    /** A merged lambda as the definition options it stands for. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.asOptions(): BeanDefinition<T>.() -> Unit = this as BeanDefinition<T>.() -> Unit
}
