/*
 * Packs many small one-argument functions into one class. The integer given at construction picks
 * which body runs each time the instance is invoked, and the argument is cast to whatever type
 * that body expects. Eight branches (6, 8, 9, 11, 12, 13, 14 and 16) fill a Koin module by hand:
 * each builds bean definitions, indexes each one under its primary type, and may bind an
 * interface, queue it for eager creation or include another module. The remaining branches negate
 * an Int, read a results block's type, check an Int, dispose a Coil request, mark a definition as
 * created at start, bold a regex match for Markdown, or add session capture to an Amplitude
 * autocapture builder. The file-level suppression lets the module branches reach Koin members that
 * sit outside its public API, such as indexPrimaryType and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.telemed.symptomator.image

import coil3.SingletonImageLoader
import coil3.request.Disposable

import com.amplitude.android.AutocaptureOption
import com.amplitude.android.AutocaptureOptionsBuilder
import com.android.installreferrer.api.InstallReferrerClient

import kotlin.reflect.KClass
import kotlin.text.MatchResult

import kotlinx.coroutines.CoroutineScope

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.withOptions
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

import app.di4.DefinitionDispatcher as InstanceDefinitionFunction

import ru.evlarex.data.location.LocationInteractor
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.domain.analytics.systems.AmplitudeTrigger
import ru.evlarex.domain.app.UniqueDeviceIdProvider
import ru.evlarex.domain.appsflyer.AppsFlyerTrigger
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.pushes.MindboxRepository
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.socket.SocketConfig
import ru.evlarex.dorretro.app.StartupAnalyticObserver
import ru.evlarex.dorretro.app.TrackAppVisitObserver
import ru.evlarex.dorretro.app.koin.module.CommonModuleCommonModuleLambdaInlinedFactoryOfDefaultClosure16x1
import ru.evlarex.dorretro.app.koin.module.CommonModuleCommonModuleLambdaInlinedFactoryOfDefaultClosure16x2
import ru.evlarex.dorretro.app.koin.module.CommonModuleCommonModuleLambdaInlinedSingleOfClosure16x1
import ru.evlarex.dorretro.app.koin.module.CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x1
import ru.evlarex.dorretro.app.koin.module.CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x2
import ru.evlarex.dorretro.app.koin.module.CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x3
import ru.evlarex.dorretro.app.koin.module.CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x4
import ru.evlarex.dorretro.app.koin.module.ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x1
import ru.evlarex.dorretro.app.koin.module.ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x2
import ru.evlarex.dorretro.app.koin.module.ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x3
import ru.evlarex.dorretro.app.koin.module.ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x4
import ru.evlarex.dorretro.app.koin.module.ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x5
import ru.evlarex.dorretro.app.koin.module.ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x6
import ru.evlarex.dorretro.app.koin.module.ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x7
import ru.evlarex.dorretro.app.koin.module.InteractorModuleInteractorModuleLambdaInlinedFactoryOfDefaultClosure1x1
import ru.evlarex.dorretro.app.koin.module.InteractorModuleInteractorModuleLambdaInlinedSingleOfDefaultClosure1x1
import ru.evlarex.dorretro.app.koin.module.ManagersModuleManagersModuleLambdaInlinedFactoryOfDefaultClosure11x1
import ru.evlarex.dorretro.app.koin.module.ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x1
import ru.evlarex.dorretro.app.koin.module.ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x2
import ru.evlarex.dorretro.app.koin.module.ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x3
import ru.evlarex.dorretro.app.koin.module.ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x4
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x1
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x10
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x11
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x12
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x13
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x14
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x15
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x16
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x17
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x18
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x19
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x2
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x20
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x21
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x3
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x4
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x5
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x6
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x7
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x8
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x9
import ru.evlarex.dorretro.managers.Crashlytics
import ru.evlarex.dorretro.managers.InAppNavigationManagerImpl
import ru.evlarex.dorretro.managers.InAppSessionStateManagerImpl
import ru.evlarex.dorretro.managers.LocationInteractorImpl
import ru.evlarex.dorretro.managers.PlatformStoreManagerImpl
import ru.evlarex.dorretro.managers.PushMessagingImpl
import ru.evlarex.dorretro.managers.PushNotificationsHandler
import ru.evlarex.dorretro.managers.PushNotificationsHandlerImpl
import ru.evlarex.dorretro.managers.ScreenshotDelegate
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.common.navigation.ACFlowNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.ADFlowNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.AddPatientContractNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.AppActivityNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.AuthPhoneFlowContractNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.ChangeCityCountyContractNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.CustomTabsNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.DiariesActivityNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.FirstAppointmentNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.GetCertificateContractNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.InAppContractNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.InAppNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.OnboardingFlowNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.PaymentFormNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.PickMyDocumentContractNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.SettingsFlowNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.StaticBannerNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.SubscriptionFlowNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.SymptomatorFlowNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.WebUrlMovementNavigatorImpl
import ru.evlarex.dorretro.presentation.common.navigation.WhereFilterContractNavigatorImpl
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionHelper
import ru.evlarex.dorretro.presentation.telemed.plus.InAppEventHandler
import ru.evlarex.dorretro.presentation.telemed.plus.InAppEventHandlerImpl
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper
import ru.evlarex.dorretro.presentation.widget.WidgetsInteractorImpl
import ru.dorretro.appupdate.koin.appUpdateModule
import ru.dorretro.core.ui.activity.AppActivityNavigator
import ru.dorretro.core.ui.bottomsheet.FirstAppointmentNavigator
import ru.dorretro.core.ui.contracts.AddPatientContract
import ru.dorretro.core.ui.contracts.AddPatientContractNavigator
import ru.dorretro.core.ui.contracts.AuthPhoneFlowContract
import ru.dorretro.core.ui.contracts.AuthPhoneFlowContractNavigator
import ru.dorretro.core.ui.contracts.ChangeCityCountryContract
import ru.dorretro.core.ui.contracts.ChangeCityCountyContractNavigator
import ru.dorretro.core.ui.contracts.PickMyDocumentContractNavigator
import ru.dorretro.core.ui.contracts.PickMyDocumentSymptomatorContract
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.contracts.WhereFilterContractNavigator
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.customtabs.CustomTabsNavigator
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppContractNavigator
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.inapp.InAppSessionStateManager
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.managers.PaymentTransactionManager
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.core.ui.model.SharedBuildConfig
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import ru.dorretro.core.ui.notification.NotificationStatusObserver
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.core.ui.utils.PlatformStoreManager
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.WebUrlMovementNavigator
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.feature.appointment.clinic.ACFlowNavigator
import ru.dorretro.feature.appointment.doctor.ADFlowNavigator
import ru.dorretro.feature.diaries.main.DiariesActivityNavigator
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.onboarding.OnboardingFlowNavigator
import ru.dorretro.feature.settings.SettingsFlowNavigator
import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.manage.model.GetCertificateContract
import ru.dorretro.feature.subscription.manage.model.GetCertificateContractNavigator
import ru.dorretro.feature.subscription.payment.form.PaymentFormNavigator
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomViewModel
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x1
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x10
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x11
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x2
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x3
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x4
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x5
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x6
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x7
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x8
import ru.dorretro.feature.telemed.symptomator.koin.FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x9
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainViewModel
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormSymptomatorShortViewModel
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursViewModel
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsViewModel
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileViewModel
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsViewModel
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsViewModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchViewModel
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningViewModel
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsViewModel
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.koin.performanceModule

class ModuleLambdaDispatcher(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Every branch casts p1 before using it. An argument of the wrong type fails with
     * ClassCastException, and a null argument fails the non-null cast with NullPointerException.
     * Nothing is caught here. Branches that only register definitions or change their argument in
     * place return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Indexes 0 through 16 are matched explicitly. Any other value, negatives included, falls
        // to the else branch and treats p1 as an Amplitude autocapture builder rather than failing
        // on the index.
        return when (index) {
        // Returns the negated Int: 5 becomes -5 and -2 becomes 2, so ascending order on the result
        // is descending order on the input. Int.MIN_VALUE overflows and comes back unchanged, so
        // it would still sort first.
        0 -> -(p1 as Int)

        // Behaves exactly like index 0 for every input, including the Int.MIN_VALUE overflow.
        // Editing one branch does not change the other.
        1 -> -(p1 as Int)

        // Maps a results block to the name of its type as a String. Blocks of the same type
        // therefore give equal keys, and the result can be compared or stored as plain text.
        2 -> {
val symptomatorUiModel = p1 as SymptomatorResultsBlockUiModel
symptomatorUiModel.type.name
}

        // Returns the block's type object itself rather than its name, so comparisons follow that
        // type's own equality instead of string equality.
        3 -> {
val symptomatorUiModel = p1 as SymptomatorResultsBlockUiModel
symptomatorUiModel.type
}

        // Only checks that the argument is an Int. The cast throws for anything else, the value is
        // then discarded, and every Int input gives Unit.
        4 -> {
p1 as Int
Unit
}

        // Same check-and-discard as index 4, with the same Unit result and the same exceptions for
        // non-Int or null input.
        5 -> {
p1 as Int
Unit
}

        // Registers twelve view model definitions, all as factories with no qualifier and no
        // secondary types. Each request therefore builds a new view model, and each one is found
        // only by its own class.
        6 -> {
val module = p1 as Module
// Every definition in this branch is attached to the root scope qualifier, so it resolves from the
// global container rather than from a named scope.
val qualifier = ScopeRegistry.rootScopeQualifier
// One Kind value is shared by all twelve definitions and agrees with the FactoryInstanceFactory
// wrapper chosen for each of them below.
val kind = Kind.Factory
// The same empty list is passed as the secondary types of every definition here, so no view model
// in this branch can be looked up by an interface.
val secondaryTypes: List<KClass<*>> = emptyList()
// BeanDefinition takes the scope, the primary class, a null qualifier, the creation lambda and the
// kind. Wrapping it in FactoryInstanceFactory means every get() runs that lambda again instead of
// caching the result.
val factory = FactoryInstanceFactory(
BeanDefinition(qualifier, SymptomatorMainViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x1(), kind, secondaryTypes)
)
// indexPrimaryType stores the factory in the module's mapping under a key built from the class,
// the null qualifier and the scope. Without this call the definition exists but Koin cannot find
// it by type.
module.indexPrimaryType(factory)
// KoinDefinition pairs the module with the factory. Options such as bind or withOptions, used in
// other branches, are chained onto this pair.
KoinDefinition(module, factory)
val factory1 = FactoryInstanceFactory(
BeanDefinition(qualifier, SymptomsViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x2(), kind, secondaryTypes)
)
module.indexPrimaryType(factory1)
KoinDefinition(module, factory1)
val factory2 = FactoryInstanceFactory(
BeanDefinition(qualifier, SymptomatorSearchViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x3(), kind, secondaryTypes)
)
module.indexPrimaryType(factory2)
KoinDefinition(module, factory2)
val factory3 = FactoryInstanceFactory(
BeanDefinition(qualifier, AddSymptomViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x4(), kind, secondaryTypes)
)
module.indexPrimaryType(factory3)
KoinDefinition(module, factory3)
val factory4 = FactoryInstanceFactory(
BeanDefinition(qualifier, RelatedSymptomsViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x5(), kind, secondaryTypes)
)
module.indexPrimaryType(factory4)
KoinDefinition(module, factory4)
val factory5 = FactoryInstanceFactory(
BeanDefinition(qualifier, SymptomatorQuestionsViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x6(), kind, secondaryTypes)
)
module.indexPrimaryType(factory5)
KoinDefinition(module, factory5)
val factory6 = FactoryInstanceFactory(
BeanDefinition(qualifier, UploadFileViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x7(), kind, secondaryTypes)
)
module.indexPrimaryType(factory6)
KoinDefinition(module, factory6)
// QuestionImageViewModel comes from this file's own package, so it needs no import. Moving the
// file to another package would require adding one.
val factory7 = FactoryInstanceFactory(
BeanDefinition(qualifier, QuestionImageViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x8(), kind, secondaryTypes)
)
module.indexPrimaryType(factory7)
KoinDefinition(module, factory7)
val factory8 = FactoryInstanceFactory(
BeanDefinition(qualifier, SymptomatorResultsViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x9(), kind, secondaryTypes)
)
module.indexPrimaryType(factory8)
KoinDefinition(module, factory8)
val factory9 = FactoryInstanceFactory(
BeanDefinition(qualifier, SymptomatorPeakHoursViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x10(), kind, secondaryTypes)
)
module.indexPrimaryType(factory9)
KoinDefinition(module, factory9)
val factory10 = FactoryInstanceFactory(
BeanDefinition(qualifier, SymptomatorSlowingWarningViewModel::class, null, FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x11(), kind, secondaryTypes)
)
module.indexPrimaryType(factory10)
KoinDefinition(module, factory10)
// Unlike the eleven definitions above, this one takes its creation lambda from
// ModuleDefinitionFunction(18) rather than from a dedicated closure class.
val factory11 = FactoryInstanceFactory(
BeanDefinition(qualifier, PatientFormSymptomatorShortViewModel::class, null, ModuleDefinitionFunction(18), kind, secondaryTypes)
)
module.indexPrimaryType(factory11)
KoinDefinition(module, factory11)
// The branch returns Unit, as a Module.() -> Unit block must.
Unit
}

        // Cancels the work behind the Coil Disposable and always returns true. The Boolean
        // confirms that dispose ran, not whether the request was still running at the time.
        7 -> {
val disposable = p1 as Disposable
disposable.dispose()
true
}

        // Registers six analytics and logging definitions of mixed kinds. InstallReferrerClient,
        // Crashlytics and StartupAnalyticObserver are singletons, built once and cached.
        // AppsFlyerTrigger, AmplitudeTrigger and AppointmentByCallFeedbackLogger are factories,
        // rebuilt on each request.
        8 -> {
val module = p1 as Module
val qualifier = ScopeRegistry.rootScopeQualifier
// Kind.Singleton here goes with SingleInstanceFactory. kind1 further down switches to Factory for
// the FactoryInstanceFactory entries, so keep each kind with its matching factory class when
// moving entries.
val kind = Kind.Singleton
val secondaryTypes: List<KClass<*>> = emptyList()
// InstallReferrerClient is keyed by its own library class, so callers request that class directly
// and share the one cached client.
val factory = SingleInstanceFactory(
BeanDefinition(qualifier, InstallReferrerClient::class, null, ModuleDefinitionFunction(19), kind, secondaryTypes)
)
// Each definition is indexed right after its factory is built. If building a later entry throws,
// the entries before it are already in the module.
module.indexPrimaryType(factory)
KoinDefinition(module, factory)
val kind1 = Kind.Factory
val factory1 = FactoryInstanceFactory(
BeanDefinition(qualifier, AppsFlyerTrigger::class, null, ModuleDefinitionFunction(20), kind1, secondaryTypes)
)
module.indexPrimaryType(factory1)
KoinDefinition(module, factory1)
val factory2 = FactoryInstanceFactory(
BeanDefinition(qualifier, AmplitudeTrigger::class, null, ModuleDefinitionFunction(21), kind1, secondaryTypes)
)
module.indexPrimaryType(factory2)
KoinDefinition(module, factory2)
// The branch returns to the singleton kind here: Crashlytics and StartupAnalyticObserver each get
// one cached instance, built on first request.
val factory3 = SingleInstanceFactory(
BeanDefinition(qualifier, Crashlytics::class, null, ModuleDefinitionFunction(22), kind, secondaryTypes)
)
module.indexPrimaryType(factory3)
KoinDefinition(module, factory3)
val factory4 = SingleInstanceFactory(
BeanDefinition(qualifier, StartupAnalyticObserver::class, null, ModuleDefinitionFunction(23), kind, secondaryTypes)
)
module.indexPrimaryType(factory4)
KoinDefinition(module, factory4)
val factory5 = FactoryInstanceFactory(
BeanDefinition(qualifier, AppointmentByCallFeedbackLogger::class, null, ModuleDefinitionFunction(24), kind1, secondaryTypes)
)
module.indexPrimaryType(factory5)
KoinDefinition(module, factory5)
Unit
}

        // Registers sixteen common definitions, eleven singletons and five factories, then adds
        // appUpdateModule as an included module. Two singletons are set up for creation at start
        // through different mechanisms. Three implementations are bound to interfaces.
        9 -> {
val module = p1 as Module
val qualifier = ScopeRegistry.rootScopeQualifier
val kind = Kind.Singleton
val secondaryTypes: List<KClass<*>> = emptyList()
// CoroutineScope is keyed by its bare type with no qualifier, so every unqualified request for a
// CoroutineScope from this container returns this one cached scope.
val factory = SingleInstanceFactory(
BeanDefinition(qualifier, CoroutineScope::class, null, ModuleDefinitionFunction(26), kind, secondaryTypes)
)
module.indexPrimaryType(factory)
KoinDefinition(module, factory)
// The key is Coil's nested SingletonImageLoader.Factory type, not an image loader, so callers must
// request that exact class.
val factory1 = SingleInstanceFactory(
BeanDefinition(qualifier, SingletonImageLoader.Factory::class, null, ModuleDefinitionFunction(27), kind, secondaryTypes)
)
module.indexPrimaryType(factory1)
KoinDefinition(module, factory1)
// The eager-start call below adds this factory to the module's start-up set without setting the
// definition's _createdAtStart flag. The theme provider further down reaches eager creation the
// other way, through the flag set by branch 10.
val factory2 = SingleInstanceFactory(
BeanDefinition(qualifier, RemoteConfigInteractor::class, null, ModuleDefinitionFunction(28), kind, secondaryTypes)
)
module.indexPrimaryType(factory2)
// Only this definition is also prepared for creation at start (created when Koin starts), so
// it is handled differently from its neighbours; keep both calls together if it moves.
module.prepareForCreationAtStart(factory2)
KoinDefinition(module, factory2)
val factory3 = SingleInstanceFactory(
BeanDefinition(qualifier, NetworkParamsHolder::class, null, ModuleDefinitionFunction(29), kind, secondaryTypes)
)
module.indexPrimaryType(factory3)
KoinDefinition(module, factory3)
// UniqueDeviceIdProvider and SocketConfig both take creation lambdas from
// InstanceDefinitionFunction, the local alias for DefinitionDispatcher. Only the numbers 0 and 1
// passed to it differ between the two.
val factory4 = SingleInstanceFactory(
BeanDefinition(qualifier, UniqueDeviceIdProvider::class, null, InstanceDefinitionFunction(0), kind, secondaryTypes)
)
module.indexPrimaryType(factory4)
KoinDefinition(module, factory4)
val factory5 = SingleInstanceFactory(
BeanDefinition(qualifier, SocketConfig::class, null, InstanceDefinitionFunction(1), kind, secondaryTypes)
)
module.indexPrimaryType(factory5)
KoinDefinition(module, factory5)
// marks the theme provider definition as created at start
@Suppress("UNCHECKED_CAST")
val themeOptions = ModuleLambdaDispatcher(10) as BeanDefinition<AppThemeProvider>.() -> Unit
// themeOptions above is this same class with index 10, cast to a BeanDefinition receiver lambda.
// The unchecked cast holds because on the JVM a receiver lambda is a one-argument function, so the
// definition arrives as p1, which branch 10 casts back to BeanDefinition.
val factory6 = SingleInstanceFactory(
BeanDefinition(qualifier, AppThemeProvider::class, null, CommonModuleCommonModuleLambdaInlinedSingleOfClosure16x1(), kind, secondaryTypes)
)
module.indexPrimaryType(factory6)
// withOptions runs themeOptions on this definition after indexPrimaryType, so branch 10 sets
// _createdAtStart to true. Because the factory is a SingleInstanceFactory, Koin then queues it to
// be built when the container starts rather than on the first get().
KoinDefinition(module, factory6).withOptions(themeOptions)
// From here kind1 marks the factory entries, while the singletons below still reuse kind. Check
// both the kind and the factory class when editing an entry.
val kind1 = Kind.Factory
val factory7 = FactoryInstanceFactory(
BeanDefinition(qualifier, NotificationStatusObserver::class, null, InstanceDefinitionFunction(2), kind1, secondaryTypes)
)
module.indexPrimaryType(factory7)
KoinDefinition(module, factory7)
val factory8 = SingleInstanceFactory(
BeanDefinition(qualifier, TrackAppVisitObserver::class, null, CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x1(), kind, secondaryTypes)
)
module.indexPrimaryType(factory8)
KoinDefinition(module, factory8)
val factory9 = FactoryInstanceFactory(
BeanDefinition(qualifier, PromocodeCountDownTimer::class, null, InstanceDefinitionFunction(3), kind1, secondaryTypes)
)
module.indexPrimaryType(factory9)
KoinDefinition(module, factory9)
val factory10 = SingleInstanceFactory(
BeanDefinition(qualifier, PushMessagingImpl::class, null, CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x2(), kind, secondaryTypes)
)
module.indexPrimaryType(factory10)
// bind adds PushMessaging as a secondary type of this same singleton factory. A request for either
// PushMessagingImpl or PushMessaging returns the one shared instance.
KoinDefinition(module, factory10).bind(PushMessaging::class)
val factory11 = SingleInstanceFactory(
BeanDefinition(qualifier, PushNotificationsHandlerImpl::class, null, CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x3(), kind, secondaryTypes)
)
module.indexPrimaryType(factory11)
// The handler and store manager follow the same pattern: one cached implementation reachable
// through both its class and its interface.
KoinDefinition(module, factory11).bind(PushNotificationsHandler::class)
val factory12 = SingleInstanceFactory(
BeanDefinition(qualifier, PlatformStoreManagerImpl::class, null, CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x4(), kind, secondaryTypes)
)
module.indexPrimaryType(factory12)
KoinDefinition(module, factory12).bind(PlatformStoreManager::class)
// MarkwonFactory and WebUrlMovementMethodFactory are factories, so every request runs their
// creation lambdas again and callers never share an instance through Koin.
val factory13 = FactoryInstanceFactory(
BeanDefinition(qualifier, MarkwonFactory::class, null, CommonModuleCommonModuleLambdaInlinedFactoryOfDefaultClosure16x1(), kind1, secondaryTypes)
)
module.indexPrimaryType(factory13)
KoinDefinition(module, factory13)
val factory14 = FactoryInstanceFactory(
BeanDefinition(qualifier, WebUrlMovementMethodFactory::class, null, CommonModuleCommonModuleLambdaInlinedFactoryOfDefaultClosure16x2(), kind1, secondaryTypes)
)
module.indexPrimaryType(factory14)
KoinDefinition(module, factory14)
// SharedBuildConfig is a factory built from ModuleDefinitionFunction(25), so each request creates
// a new object rather than reusing a cached one.
val factory15 = FactoryInstanceFactory(
BeanDefinition(qualifier, SharedBuildConfig::class, null, ModuleDefinitionFunction(25), kind1, secondaryTypes)
)
module.indexPrimaryType(factory15)
KoinDefinition(module, factory15)
// appUpdateModule is appended to includedModules through Kotlin's array overload of addAll.
// Loading this module therefore also loads the update module's definitions without listing it
// separately, and more modules can be added by extending arrayOf.
val modules = arrayOf(appUpdateModule)
module.includedModules.addAll(modules)
Unit
}

        // Receiver body for withOptions, used in branch 9. It works on any BeanDefinition it is
        // given, whatever its kind, and returns Unit.
        10 -> {
val definition = p1 as BeanDefinition<*>
// Writing the underscore-prefixed field sets the same flag as Koin's createdAtStart() option. It
// only has an effect if the caller checks the flag after running this body, as withOptions does.
definition._createdAtStart = true
Unit
}

        // Registers seven contract definitions, all factories with no interface binding. Each is
        // found only by its own class, and each request gets a new instance.
        11 -> {
val module = p1 as Module
val qualifier = ScopeRegistry.rootScopeQualifier
val kind = Kind.Factory
val secondaryTypes: List<KClass<*>> = emptyList()
val factory = FactoryInstanceFactory(
BeanDefinition(qualifier, AuthPhoneFlowContract::class, null, ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x1(), kind, secondaryTypes)
)
module.indexPrimaryType(factory)
KoinDefinition(module, factory)
val factory1 = FactoryInstanceFactory(
BeanDefinition(qualifier, ChangeCityCountryContract::class, null, ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x2(), kind, secondaryTypes)
)
module.indexPrimaryType(factory1)
KoinDefinition(module, factory1)
val factory2 = FactoryInstanceFactory(
BeanDefinition(qualifier, GetCertificateContract::class, null, ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x3(), kind, secondaryTypes)
)
module.indexPrimaryType(factory2)
KoinDefinition(module, factory2)
val factory3 = FactoryInstanceFactory(
BeanDefinition(qualifier, AddPatientContract::class, null, ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x4(), kind, secondaryTypes)
)
module.indexPrimaryType(factory3)
KoinDefinition(module, factory3)
val factory4 = FactoryInstanceFactory(
BeanDefinition(qualifier, WhereFilterContract::class, null, ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x5(), kind, secondaryTypes)
)
module.indexPrimaryType(factory4)
KoinDefinition(module, factory4)
val factory5 = FactoryInstanceFactory(
BeanDefinition(qualifier, InAppContract::class, null, ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x6(), kind, secondaryTypes)
)
module.indexPrimaryType(factory5)
KoinDefinition(module, factory5)
val factory6 = FactoryInstanceFactory(
BeanDefinition(qualifier, PickMyDocumentSymptomatorContract::class, null, ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x7(), kind, secondaryTypes)
)
module.indexPrimaryType(factory6)
KoinDefinition(module, factory6)
Unit
}

        // Registers two interactors under their interfaces: the widgets implementation as one
        // cached singleton and the location implementation as a factory.
        12 -> {
val module = p1 as Module
val qualifier = ScopeRegistry.rootScopeQualifier
val kind = Kind.Singleton
val secondaryTypes: List<KClass<*>> = emptyList()
val factory = SingleInstanceFactory(
BeanDefinition(qualifier, WidgetsInteractorImpl::class, null, InteractorModuleInteractorModuleLambdaInlinedSingleOfDefaultClosure1x1(), kind, secondaryTypes)
)
module.indexPrimaryType(factory)
// After bind, requests for WidgetsInteractor and for WidgetsInteractorImpl both reach this one
// SingleInstanceFactory and return the same object.
KoinDefinition(module, factory).bind(WidgetsInteractor::class)
val kind1 = Kind.Factory
val factory1 = FactoryInstanceFactory(
BeanDefinition(qualifier, LocationInteractorImpl::class, null, InteractorModuleInteractorModuleLambdaInlinedFactoryOfDefaultClosure1x1(), kind1, secondaryTypes)
)
module.indexPrimaryType(factory1)
// This is a factory, so each request for LocationInteractor builds a fresh LocationInteractorImpl
// and no instance is shared between callers through Koin.
KoinDefinition(module, factory1).bind(LocationInteractor::class)
Unit
}

        // Registers twelve manager and helper definitions, seven singletons and five factories.
        // InAppEventHandlerImpl, InAppSessionStateManagerImpl and InAppNavigationManagerImpl are
        // also bound to their interfaces.
        13 -> {
val module = p1 as Module
val qualifier = ScopeRegistry.rootScopeQualifier
val kind = Kind.Singleton
val secondaryTypes: List<KClass<*>> = emptyList()
val factory = SingleInstanceFactory(
BeanDefinition(qualifier, NotificationManagerWrapper::class, null, InstanceDefinitionFunction(4), kind, secondaryTypes)
)
module.indexPrimaryType(factory)
KoinDefinition(module, factory)
// kind1 covers the five factory entries. Later singletons such as PaymentTransactionManager go
// back to kind, so the two are interleaved in this branch.
val kind1 = Kind.Factory
val factory1 = FactoryInstanceFactory(
BeanDefinition(qualifier, PushStatusSender::class, null, InstanceDefinitionFunction(5), kind1, secondaryTypes)
)
module.indexPrimaryType(factory1)
KoinDefinition(module, factory1)
val factory2 = FactoryInstanceFactory(
BeanDefinition(qualifier, ScreenshotDelegate::class, null, InstanceDefinitionFunction(6), kind1, secondaryTypes)
)
module.indexPrimaryType(factory2)
KoinDefinition(module, factory2)
val factory3 = FactoryInstanceFactory(
BeanDefinition(qualifier, TutorialScreenshotHelper::class, null, InstanceDefinitionFunction(7), kind1, secondaryTypes)
)
module.indexPrimaryType(factory3)
KoinDefinition(module, factory3)
val factory4 = FactoryInstanceFactory(
BeanDefinition(qualifier, TutorialSelectionHelper::class, null, InstanceDefinitionFunction(8), kind1, secondaryTypes)
)
module.indexPrimaryType(factory4)
KoinDefinition(module, factory4)
val factory5 = FactoryInstanceFactory(
BeanDefinition(qualifier, InAppEventHandlerImpl::class, null, ManagersModuleManagersModuleLambdaInlinedFactoryOfDefaultClosure11x1(), kind1, secondaryTypes)
)
module.indexPrimaryType(factory5)
// InAppEventHandlerImpl is a factory bound to InAppEventHandler, so each request for the interface
// builds a new handler instead of sharing one.
KoinDefinition(module, factory5).bind(InAppEventHandler::class)
val factory6 = SingleInstanceFactory(
BeanDefinition(qualifier, PaymentTransactionManager::class, null, InstanceDefinitionFunction(9), kind, secondaryTypes)
)
module.indexPrimaryType(factory6)
KoinDefinition(module, factory6)
val factory7 = SingleInstanceFactory(
BeanDefinition(qualifier, InAppSessionStateManagerImpl::class, null, ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x1(), kind, secondaryTypes)
)
module.indexPrimaryType(factory7)
// Both in-app managers are singletons bound to their interfaces. All callers of either the
// interface or the implementation type share one instance of each.
KoinDefinition(module, factory7).bind(InAppSessionStateManager::class)
val factory8 = SingleInstanceFactory(
BeanDefinition(qualifier, InAppNavigationManagerImpl::class, null, ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x2(), kind, secondaryTypes)
)
module.indexPrimaryType(factory8)
KoinDefinition(module, factory8).bind(InAppNavigationManager::class)
val factory9 = SingleInstanceFactory(
BeanDefinition(qualifier, CustomTabsManager::class, null, ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x3(), kind, secondaryTypes)
)
module.indexPrimaryType(factory9)
KoinDefinition(module, factory9)
val factory10 = SingleInstanceFactory(
BeanDefinition(qualifier, AppDialogManager::class, null, ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x4(), kind, secondaryTypes)
)
module.indexPrimaryType(factory10)
KoinDefinition(module, factory10)
val factory11 = SingleInstanceFactory(
BeanDefinition(qualifier, MindboxRepository::class, null, InstanceDefinitionFunction(10), kind, secondaryTypes)
)
module.indexPrimaryType(factory11)
KoinDefinition(module, factory11)
Unit
}

        // Registers twenty-one navigator implementations, each as a factory bound to its navigator
        // interface. Callers resolve the interface and get a new implementation per request. Every
        // entry follows the same three steps: build the factory, index the implementation class,
        // bind the interface.
        14 -> {
val module = p1 as Module
val qualifier = ScopeRegistry.rootScopeQualifier
val kind = Kind.Factory
val secondaryTypes: List<KClass<*>> = emptyList()
val factory = FactoryInstanceFactory(
BeanDefinition(qualifier, AppActivityNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x1(), kind, secondaryTypes)
)
module.indexPrimaryType(factory)
// bind is what makes a request for AppActivityNavigator resolve. Without it the navigator would be
// reachable only as AppActivityNavigatorImpl.
KoinDefinition(module, factory).bind(AppActivityNavigator::class)
val factory1 = FactoryInstanceFactory(
BeanDefinition(qualifier, WebUrlMovementNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x2(), kind, secondaryTypes)
)
module.indexPrimaryType(factory1)
KoinDefinition(module, factory1).bind(WebUrlMovementNavigator::class)
val factory2 = FactoryInstanceFactory(
BeanDefinition(qualifier, CustomTabsNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x3(), kind, secondaryTypes)
)
module.indexPrimaryType(factory2)
KoinDefinition(module, factory2).bind(CustomTabsNavigator::class)
val factory3 = FactoryInstanceFactory(
BeanDefinition(qualifier, AuthPhoneFlowContractNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x4(), kind, secondaryTypes)
)
module.indexPrimaryType(factory3)
KoinDefinition(module, factory3).bind(AuthPhoneFlowContractNavigator::class)
val factory4 = FactoryInstanceFactory(
BeanDefinition(qualifier, SettingsFlowNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x5(), kind, secondaryTypes)
)
module.indexPrimaryType(factory4)
KoinDefinition(module, factory4).bind(SettingsFlowNavigator::class)
val factory5 = FactoryInstanceFactory(
BeanDefinition(qualifier, ChangeCityCountyContractNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x6(), kind, secondaryTypes)
)
module.indexPrimaryType(factory5)
KoinDefinition(module, factory5).bind(ChangeCityCountyContractNavigator::class)
val factory6 = FactoryInstanceFactory(
BeanDefinition(qualifier, OnboardingFlowNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x7(), kind, secondaryTypes)
)
module.indexPrimaryType(factory6)
KoinDefinition(module, factory6).bind(OnboardingFlowNavigator::class)
val factory7 = FactoryInstanceFactory(
BeanDefinition(qualifier, SubscriptionFlowNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x8(), kind, secondaryTypes)
)
module.indexPrimaryType(factory7)
KoinDefinition(module, factory7).bind(SubscriptionFlowNavigator::class)
val factory8 = FactoryInstanceFactory(
BeanDefinition(qualifier, PaymentFormNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x9(), kind, secondaryTypes)
)
module.indexPrimaryType(factory8)
KoinDefinition(module, factory8).bind(PaymentFormNavigator::class)
val factory9 = FactoryInstanceFactory(
BeanDefinition(qualifier, GetCertificateContractNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x10(), kind, secondaryTypes)
)
module.indexPrimaryType(factory9)
KoinDefinition(module, factory9).bind(GetCertificateContractNavigator::class)
val factory10 = FactoryInstanceFactory(
BeanDefinition(qualifier, AddPatientContractNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x11(), kind, secondaryTypes)
)
module.indexPrimaryType(factory10)
KoinDefinition(module, factory10).bind(AddPatientContractNavigator::class)
val factory11 = FactoryInstanceFactory(
BeanDefinition(qualifier, SymptomatorFlowNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x12(), kind, secondaryTypes)
)
module.indexPrimaryType(factory11)
KoinDefinition(module, factory11).bind(SymptomatorFlowNavigator::class)
val factory12 = FactoryInstanceFactory(
BeanDefinition(qualifier, WhereFilterContractNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x13(), kind, secondaryTypes)
)
module.indexPrimaryType(factory12)
KoinDefinition(module, factory12).bind(WhereFilterContractNavigator::class)
val factory13 = FactoryInstanceFactory(
BeanDefinition(qualifier, StaticBannerNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x14(), kind, secondaryTypes)
)
module.indexPrimaryType(factory13)
KoinDefinition(module, factory13).bind(StaticBannerNavigator::class)
val factory14 = FactoryInstanceFactory(
BeanDefinition(qualifier, ACFlowNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x15(), kind, secondaryTypes)
)
module.indexPrimaryType(factory14)
KoinDefinition(module, factory14).bind(ACFlowNavigator::class)
val factory15 = FactoryInstanceFactory(
BeanDefinition(qualifier, ADFlowNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x16(), kind, secondaryTypes)
)
module.indexPrimaryType(factory15)
KoinDefinition(module, factory15).bind(ADFlowNavigator::class)
val factory16 = FactoryInstanceFactory(
BeanDefinition(qualifier, FirstAppointmentNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x17(), kind, secondaryTypes)
)
module.indexPrimaryType(factory16)
KoinDefinition(module, factory16).bind(FirstAppointmentNavigator::class)
val factory17 = FactoryInstanceFactory(
BeanDefinition(qualifier, InAppNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x18(), kind, secondaryTypes)
)
module.indexPrimaryType(factory17)
KoinDefinition(module, factory17).bind(InAppNavigator::class)
val factory18 = FactoryInstanceFactory(
BeanDefinition(qualifier, InAppContractNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x19(), kind, secondaryTypes)
)
module.indexPrimaryType(factory18)
KoinDefinition(module, factory18).bind(InAppContractNavigator::class)
val factory19 = FactoryInstanceFactory(
BeanDefinition(qualifier, PickMyDocumentContractNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x20(), kind, secondaryTypes)
)
module.indexPrimaryType(factory19)
KoinDefinition(module, factory19).bind(PickMyDocumentContractNavigator::class)
val factory20 = FactoryInstanceFactory(
BeanDefinition(qualifier, DiariesActivityNavigatorImpl::class, null, NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x21(), kind, secondaryTypes)
)
module.indexPrimaryType(factory20)
KoinDefinition(module, factory20).bind(DiariesActivityNavigator::class)
Unit
}

        // Wraps the whole matched text in double asterisks, Markdown's bold marker: a match of
        // "fever" returns "**fever**". This fits the transform parameter of Regex.replace, which
        // receives each MatchResult. The matched text is inserted unchanged.
        15 -> "**${(p1 as MatchResult).value}**"

        // Registers PerformanceMonitoring as a single cached instance created from
        // InstanceDefinitionFunction(13).
        16 -> {
val module = p1 as Module
// reads the module holder; the value is not used
performanceModule
// Like the other module branches, this registration uses the root scope and no qualifier, so
// PerformanceMonitoring is found by its bare class.
val qualifier = ScopeRegistry.rootScopeQualifier
val kind = Kind.Singleton
val secondaryTypes: List<KClass<*>> = emptyList()
val factory = SingleInstanceFactory(
BeanDefinition(qualifier, PerformanceMonitoring::class, null, InstanceDefinitionFunction(13), kind, secondaryTypes)
)
module.indexPrimaryType(factory)
KoinDefinition(module, factory)
Unit
}

        else -> {
// Every index without its own branch lands here, so an instance built with an unexpected number
// fails with ClassCastException unless it is given an AutocaptureOptionsBuilder.
val builder = p1 as AutocaptureOptionsBuilder
// The sessions option is read from the builder itself before being added back to it.
val autocapture: AutocaptureOption = builder.sessions
// with(builder) is required because the unary plus operator is declared inside the builder and
// needs the builder as its receiver. +autocapture adds the sessions option to the options the
// builder collects.
with(builder) { +autocapture }
// Unit is returned because the builder is changed in place and nothing else is produced.
Unit
}
}
    }
}
