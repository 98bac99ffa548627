package androidx.navigation.compose

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import app.di2.DefinitionFactory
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

// Registers the clinic and doctor appointment flow definitions, their scoped
// repositories, callers, calendars, validators and payload factories, and their
// view models into the module.
class AppointmentKoinModule : Function1<Any, Unit> {

    /**
     * Casts the argument to a Koin Module; any other type throws ClassCastException before
     * anything is registered, so nothing partial is left in the module.
     */
    private fun registerAppointmentDefinitions(o: Any): Unit {
        // Everything below writes into this one module, so the clinic and doctor definitions share
        // a single registry and are told apart only by their scope qualifier.
        val module = o as Module
        val flowActivityClass = ACFlowActivity::class
        // Every clinic definition up to the scope registration is keyed by this qualifier, so it
        // is resolved only inside a scope opened for ACFlowActivity.
        val qualifier = TypeQualifier(flowActivityClass)
        // The ScopeDSL is built on the same module and qualifier; its scopeQualifier is read later
        // for the clinic view models, so both paths name the same clinic scope.
        val clinicScope = ScopeDSL(qualifier, module)
        val scopedKind = Kind.Scoped
        // One empty list is shared by every BeanDefinition; extra lookup types are added
        // afterwards through bind, not through this list.
        val secondaryTypes: List<KClass<*>> = emptyList()

        // DefinitionFactory takes an integer that picks which construction block runs; each
        // definition here passes a different value, so swapping two values would build the wrong
        // type.
        val clinicRepositoryBlock = DefinitionFactory(10)
        val clinicRepositoryClass = ACFlowSavedStateRepository::class
        val clinicRepositoryBean = BeanDefinition(qualifier, clinicRepositoryClass, null, clinicRepositoryBlock, scopedKind, secondaryTypes)
        // Scoped kind with ScopedInstanceFactory: one instance per open ACFlowActivity scope,
        // reused for every lookup inside it and discarded when the scope closes.
        val clinicRepositoryFactory = ScopedInstanceFactory(clinicRepositoryBean)
        module.a(clinicRepositoryFactory)
        // The bind lets consumers ask for ACFlowRepository and still get the saved-state
        // implementation from the same scoped instance.
        KoinDefinition(module, clinicRepositoryFactory).bind(ACFlowRepository::class)

        val clinicCallerBlock = DefinitionFactory(11)
        val clinicCallerClass = AppointmentClinicCaller::class
        val clinicCallerBean = BeanDefinition(qualifier, clinicCallerClass, null, clinicCallerBlock, scopedKind, secondaryTypes)
        val clinicCallerFactory = ScopedInstanceFactory(clinicCallerBean)
        module.a(clinicCallerFactory)
        // AppointmentCaller is also bound in the doctor scope; the two bindings stay apart only
        // because they live under different scope qualifiers.
        KoinDefinition(module, clinicCallerFactory).bind(AppointmentCaller::class)

        val clinicNotificationBlock = DefinitionFactory(12)
        // The same implementation class is registered again for the doctor flow, so each flow gets
        // its own instance rather than one shared across them.
        val clinicNotificationClass = AppointmentNotificationManagerImpl::class
        val clinicNotificationBean = BeanDefinition(qualifier, clinicNotificationClass, null, clinicNotificationBlock, scopedKind, secondaryTypes)
        val clinicNotificationFactory = ScopedInstanceFactory(clinicNotificationBean)
        module.a(clinicNotificationFactory)
        KoinDefinition(module, clinicNotificationFactory).bind(AppointmentNotificationManager::class)

        val clinicCalendarBlock = DefinitionFactory(13)
        val clinicCalendarClass = AppointmentClinicCalendar::class
        val clinicCalendarBean = BeanDefinition(qualifier, clinicCalendarClass, null, clinicCalendarBlock, scopedKind, secondaryTypes)
        val clinicCalendarFactory = ScopedInstanceFactory(clinicCalendarBean)
        module.a(clinicCalendarFactory)
        // The calendar is bound to the common AppointmentCalendar type, so shared screens can ask
        // for that type and receive whichever flow's calendar their scope holds.
        KoinDefinition(module, clinicCalendarFactory).bind(AppointmentCalendar::class)

        val clinicValidatorsBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x16x1()
        val clinicValidatorsClass = PatientContactsValidatorsFactoryImpl::class
        val clinicValidatorsBean = BeanDefinition(qualifier, clinicValidatorsClass, null, clinicValidatorsBlock, scopedKind, secondaryTypes)
        val clinicValidatorsFactory = ScopedInstanceFactory(clinicValidatorsBean)
        module.a(clinicValidatorsFactory)
        val clinicValidatorsDefinition = KoinDefinition(module, clinicValidatorsFactory)
        // The validators factory is scoped, so every screen in one clinic flow shares a single
        // instance instead of building new validators per screen.
        clinicValidatorsDefinition.bind(PatientContactsValidatorsFactory::class)

        val clinicPayloadBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x16x2()
        val clinicPayloadClass = ACPayloadFactory::class
        val clinicPayloadBean = BeanDefinition(qualifier, clinicPayloadClass, null, clinicPayloadBlock, scopedKind, secondaryTypes)
        val clinicPayloadFactory = ScopedInstanceFactory(clinicPayloadBean)
        module.a(clinicPayloadFactory)
        val clinicPayloadDefinition = KoinDefinition(module, clinicPayloadFactory)
        clinicPayloadDefinition.bind(AppointmentPayloadFactory::class)

        // From here the view models use the Factory kind, so each lookup builds a new instance;
        // keeping one per screen is left to the view model owner, not to Koin.
        val factoryKind = Kind.Factory

        val clinicFlowViewModelBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x1()
        val clinicFlowViewModelClass = ACFlowViewModel::class
        val clinicFlowViewModelBean = BeanDefinition(qualifier, clinicFlowViewModelClass, null, clinicFlowViewModelBlock, factoryKind, secondaryTypes)
        // Factory definitions still carry the clinic qualifier, so these view models resolve only
        // inside the ACFlowActivity scope and can take the scoped repository and caller above.
        val clinicFlowViewModelFactory = FactoryInstanceFactory(clinicFlowViewModelBean)
        module.a(clinicFlowViewModelFactory)
        KoinDefinition(module, clinicFlowViewModelFactory)

        val clinicChooseClinicBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x2()
        val clinicChooseClinicClass = ChooseClinicViewModel::class
        val clinicChooseClinicBean = BeanDefinition(qualifier, clinicChooseClinicClass, null, clinicChooseClinicBlock, factoryKind, secondaryTypes)
        val clinicChooseClinicFactory = FactoryInstanceFactory(clinicChooseClinicBean)
        module.a(clinicChooseClinicFactory)
        KoinDefinition(module, clinicChooseClinicFactory)

        val clinicChooseDoctorBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x3()
        val clinicChooseDoctorClass = ChooseDoctorViewModel::class
        val clinicChooseDoctorBean = BeanDefinition(qualifier, clinicChooseDoctorClass, null, clinicChooseDoctorBlock, factoryKind, secondaryTypes)
        val clinicChooseDoctorFactory = FactoryInstanceFactory(clinicChooseDoctorBean)
        module.a(clinicChooseDoctorFactory)
        KoinDefinition(module, clinicChooseDoctorFactory)

        val clinicPatientContactsBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x4()
        val clinicPatientContactsClass = ACPatientContactsViewModel::class
        val clinicPatientContactsBean = BeanDefinition(qualifier, clinicPatientContactsClass, null, clinicPatientContactsBlock, factoryKind, secondaryTypes)
        val clinicPatientContactsFactory = FactoryInstanceFactory(clinicPatientContactsBean)
        module.a(clinicPatientContactsFactory)
        KoinDefinition(module, clinicPatientContactsFactory)

        val clinicSelectServiceBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x5()
        val clinicSelectServiceClass = SelectClinicServiceViewModel::class
        val clinicSelectServiceBean = BeanDefinition(qualifier, clinicSelectServiceClass, null, clinicSelectServiceBlock, factoryKind, secondaryTypes)
        val clinicSelectServiceFactory = FactoryInstanceFactory(clinicSelectServiceBean)
        module.a(clinicSelectServiceFactory)
        KoinDefinition(module, clinicSelectServiceFactory)

        val clinicPostponeBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x6()
        val clinicPostponeClass = ACPostponeConfirmationViewModel::class
        val clinicPostponeBean = BeanDefinition(qualifier, clinicPostponeClass, null, clinicPostponeBlock, factoryKind, secondaryTypes)
        val clinicPostponeFactory = FactoryInstanceFactory(clinicPostponeBean)
        module.a(clinicPostponeFactory)
        KoinDefinition(module, clinicPostponeFactory)

        // This reads the qualifier back from the ScopeDSL rather than reusing the local one; both
        // were built from ACFlowActivity, so the keys match.
        val clinicScopeQualifier = clinicScope.scopeQualifier

        val clinicSuccessRtaBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x7()
        val clinicSuccessRtaClass = ACSuccessRtaViewModel::class
        val clinicSuccessRtaBean = BeanDefinition(clinicScopeQualifier, clinicSuccessRtaClass, null, clinicSuccessRtaBlock, factoryKind, secondaryTypes)
        val clinicSuccessRtaFactory = FactoryInstanceFactory(clinicSuccessRtaBean)
        module.a(clinicSuccessRtaFactory)
        KoinDefinition(module, clinicSuccessRtaFactory)

        val clinicSuccessBtnBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x8()
        val clinicSuccessBtnClass = ACSuccessBtnViewModel::class
        val clinicSuccessBtnBean = BeanDefinition(clinicScopeQualifier, clinicSuccessBtnClass, null, clinicSuccessBtnBlock, factoryKind, secondaryTypes)
        val clinicSuccessBtnFactory = FactoryInstanceFactory(clinicSuccessBtnBean)
        module.a(clinicSuccessBtnFactory)
        KoinDefinition(module, clinicSuccessBtnFactory)

        // The add-patient suggestion view model is registered once for each flow, with a different
        // DefinitionFactory value each time; the doctor copy uses 9.
        val clinicSuggestAddPatientBlock = DefinitionFactory(14)
        val clinicSuggestAddPatientClass = SuggestAddPatientViewModel::class
        val clinicSuggestAddPatientBean = BeanDefinition(clinicScopeQualifier, clinicSuggestAddPatientClass, null, clinicSuggestAddPatientBlock, factoryKind, secondaryTypes)
        val clinicSuggestAddPatientFactory = FactoryInstanceFactory(clinicSuggestAddPatientBean)
        module.a(clinicSuggestAddPatientFactory)
        KoinDefinition(module, clinicSuggestAddPatientFactory)

        val clinicSuggestReferralBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x9()
        val clinicSuggestReferralClass = SuggestReferralProgramViewModel::class
        val clinicSuggestReferralBean = BeanDefinition(clinicScopeQualifier, clinicSuggestReferralClass, null, clinicSuggestReferralBlock, factoryKind, secondaryTypes)
        val clinicSuggestReferralFactory = FactoryInstanceFactory(clinicSuggestReferralBean)
        // The last clinic view model is added through ModuleUtils.addFactoryDefinitions instead of
        // module.a, passing the module and factory twice plus the receiver label "<this>".
        ModuleUtils.addFactoryDefinitions(module, clinicSuggestReferralFactory, module, clinicSuggestReferralFactory, "<this>")

        val moduleScopes = module.scopes
        // The clinic qualifier is put in the module's scope set only after all its definitions are
        // added; the doctor qualifier follows the same order at the end.
        moduleScopes.add(qualifier)

        val doctorFlowActivityClass = ADFlowActivity::class
        val doctorQualifier = TypeQualifier(doctorFlowActivityClass)
        // A second ScopeDSL on the same module; every doctor definition is keyed by
        // ADFlowActivity, so lookups from the clinic scope never reach these instances.
        val doctorScope = ScopeDSL(doctorQualifier, module)

        val doctorRepositoryBlock = DefinitionFactory(15)
        val doctorRepositoryClass = ADFlowSavedStateRepository::class
        val doctorRepositoryBean = BeanDefinition(doctorQualifier, doctorRepositoryClass, null, doctorRepositoryBlock, scopedKind, secondaryTypes)
        val doctorRepositoryFactory = ScopedInstanceFactory(doctorRepositoryBean)
        module.a(doctorRepositoryFactory)
        // Same pattern as the clinic repository: the saved-state class is the scoped instance and
        // ADFlowRepository is the type consumers request.
        KoinDefinition(module, doctorRepositoryFactory).bind(ADFlowRepository::class)

        val doctorCallerBlock = DefinitionFactory(16)
        val doctorCallerClass = AppointmentDoctorCaller::class
        val doctorCallerBean = BeanDefinition(doctorQualifier, doctorCallerClass, null, doctorCallerBlock, scopedKind, secondaryTypes)
        val doctorCallerFactory = ScopedInstanceFactory(doctorCallerBean)
        module.a(doctorCallerFactory)
        KoinDefinition(module, doctorCallerFactory).bind(AppointmentCaller::class)

        val doctorNotificationBlock = DefinitionFactory(17)
        val doctorNotificationClass = AppointmentNotificationManagerImpl::class
        val doctorNotificationBean = BeanDefinition(doctorQualifier, doctorNotificationClass, null, doctorNotificationBlock, scopedKind, secondaryTypes)
        val doctorNotificationFactory = ScopedInstanceFactory(doctorNotificationBean)
        module.a(doctorNotificationFactory)
        KoinDefinition(module, doctorNotificationFactory).bind(AppointmentNotificationManager::class)

        val doctorCalendarBlock = DefinitionFactory(18)
        val doctorCalendarClass = AppointmentDoctorCalendar::class
        val doctorCalendarBean = BeanDefinition(doctorQualifier, doctorCalendarClass, null, doctorCalendarBlock, scopedKind, secondaryTypes)
        val doctorCalendarFactory = ScopedInstanceFactory(doctorCalendarBean)
        module.a(doctorCalendarFactory)
        KoinDefinition(module, doctorCalendarFactory).bind(AppointmentCalendar::class)

        // The scoped closures for the doctor flow are the 34x33 variants, the clinic flow uses
        // 34x16; a closure wired into the wrong flow would read the other flow's scope.
        val doctorValidatorsBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x33x1()
        val doctorValidatorsClass = PatientContactsValidatorsFactoryImpl::class
        val doctorValidatorsBean = BeanDefinition(doctorQualifier, doctorValidatorsClass, null, doctorValidatorsBlock, scopedKind, secondaryTypes)
        val doctorValidatorsFactory = ScopedInstanceFactory(doctorValidatorsBean)
        module.a(doctorValidatorsFactory)
        val doctorValidatorsDefinition = KoinDefinition(module, doctorValidatorsFactory)
        doctorValidatorsDefinition.bind(PatientContactsValidatorsFactory::class)

        val doctorPayloadBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x33x2()
        val doctorPayloadClass = ADPayloadFactory::class
        val doctorPayloadBean = BeanDefinition(doctorQualifier, doctorPayloadClass, null, doctorPayloadBlock, scopedKind, secondaryTypes)
        val doctorPayloadFactory = ScopedInstanceFactory(doctorPayloadBean)
        module.a(doctorPayloadFactory)
        val doctorPayloadDefinition = KoinDefinition(module, doctorPayloadFactory)
        // The doctor payload factory is bound to the shared AppointmentPayloadFactory type, the
        // same one the clinic flow binds to ACPayloadFactory, so shared code asks for that type.
        doctorPayloadDefinition.bind(AppointmentPayloadFactory::class)

        val doctorFlowViewModelBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x1()
        val doctorFlowViewModelClass = ADFlowViewModel::class
        val doctorFlowViewModelBean = BeanDefinition(doctorQualifier, doctorFlowViewModelClass, null, doctorFlowViewModelBlock, factoryKind, secondaryTypes)
        val doctorFlowViewModelFactory = FactoryInstanceFactory(doctorFlowViewModelBean)
        module.a(doctorFlowViewModelFactory)
        // The first two doctor view models are added through module.a; the rest go through the
        // ScopeDSL's module, which holds the same module object, so all land in one registry.
        KoinDefinition(module, doctorFlowViewModelFactory)

        val doctorChooseWorkplaceBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x2()
        val doctorChooseWorkplaceClass = ChooseWorkplaceViewModel::class
        val doctorChooseWorkplaceBean = BeanDefinition(doctorQualifier, doctorChooseWorkplaceClass, null, doctorChooseWorkplaceBlock, factoryKind, secondaryTypes)
        val doctorChooseWorkplaceFactory = FactoryInstanceFactory(doctorChooseWorkplaceBean)
        module.a(doctorChooseWorkplaceFactory)
        KoinDefinition(module, doctorChooseWorkplaceFactory)

        val doctorScopeQualifier = doctorScope.scopeQualifier
        val doctorPatientContactsBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x3()
        val doctorPatientContactsClass = ADPatientContactsViewModel::class
        val doctorPatientContactsBean = BeanDefinition(doctorScopeQualifier, doctorPatientContactsClass, null, doctorPatientContactsBlock, factoryKind, secondaryTypes)
        val doctorPatientContactsFactory = FactoryInstanceFactory(doctorPatientContactsBean)
        // Registering through the scope's module keeps these factories next to their scope; the
        // Module passed to this function is the one whose definitions receive them.
        val doctorScopeModule: Module = doctorScope.module
        doctorScopeModule.a(doctorPatientContactsFactory)
        KoinDefinition(doctorScopeModule, doctorPatientContactsFactory)

        val doctorSelectServiceBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x4()
        val doctorSelectServiceClass = SelectWorkplaceServiceViewModel::class
        val doctorSelectServiceBean = BeanDefinition(doctorScopeQualifier, doctorSelectServiceClass, null, doctorSelectServiceBlock, factoryKind, secondaryTypes)
        val doctorSelectServiceFactory = FactoryInstanceFactory(doctorSelectServiceBean)
        doctorScopeModule.a(doctorSelectServiceFactory)
        KoinDefinition(doctorScopeModule, doctorSelectServiceFactory)

        val doctorPostponeBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x5()
        val doctorPostponeClass = ADPostponeConfirmationViewModel::class
        val doctorPostponeBean = BeanDefinition(doctorScopeQualifier, doctorPostponeClass, null, doctorPostponeBlock, factoryKind, secondaryTypes)
        val doctorPostponeFactory = FactoryInstanceFactory(doctorPostponeBean)
        doctorScopeModule.a(doctorPostponeFactory)
        KoinDefinition(doctorScopeModule, doctorPostponeFactory)

        val doctorSuccessRtaBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x6()
        val doctorSuccessRtaClass = ADSuccessRtaViewModel::class
        val doctorSuccessRtaBean = BeanDefinition(doctorScopeQualifier, doctorSuccessRtaClass, null, doctorSuccessRtaBlock, factoryKind, secondaryTypes)
        val doctorSuccessRtaFactory = FactoryInstanceFactory(doctorSuccessRtaBean)
        doctorScopeModule.a(doctorSuccessRtaFactory)
        KoinDefinition(doctorScopeModule, doctorSuccessRtaFactory)

        val doctorSuccessBtnBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x7()
        val doctorSuccessBtnClass = ADSuccessBtnViewModel::class
        val doctorSuccessBtnBean = BeanDefinition(doctorScopeQualifier, doctorSuccessBtnClass, null, doctorSuccessBtnBlock, factoryKind, secondaryTypes)
        val doctorSuccessBtnFactory = FactoryInstanceFactory(doctorSuccessBtnBean)
        doctorScopeModule.a(doctorSuccessBtnFactory)
        KoinDefinition(doctorScopeModule, doctorSuccessBtnFactory)

        // The doctor add-patient suggestion uses block 9, unlike 10 to 18 elsewhere in this
        // function; the value only selects the construction block and has no order meaning.
        val doctorSuggestAddPatientBlock = DefinitionFactory(9)
        val doctorSuggestAddPatientClass = SuggestAddPatientViewModel::class
        val doctorSuggestAddPatientBean = BeanDefinition(doctorScopeQualifier, doctorSuggestAddPatientClass, null, doctorSuggestAddPatientBlock, factoryKind, secondaryTypes)
        val doctorSuggestAddPatientFactory = FactoryInstanceFactory(doctorSuggestAddPatientBean)
        doctorScopeModule.a(doctorSuggestAddPatientFactory)
        KoinDefinition(doctorScopeModule, doctorSuggestAddPatientFactory)

        val doctorSuggestReferralBlock = FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x8()
        val doctorSuggestReferralClass = SuggestReferralProgramViewModel::class
        val doctorSuggestReferralBean = BeanDefinition(doctorScopeQualifier, doctorSuggestReferralClass, null, doctorSuggestReferralBlock, factoryKind, secondaryTypes)
        val doctorSuggestReferralFactory = FactoryInstanceFactory(doctorSuggestReferralBean)
        // As on the clinic side, the last doctor view model is added through ModuleUtils rather
        // than the module's own add call.
        ModuleUtils.addFactoryDefinitions(doctorScopeModule, doctorSuggestReferralFactory, doctorScopeModule, doctorSuggestReferralFactory, "<this>")
        // Adds the doctor qualifier to the same scope set that already holds the clinic one, so
        // the module declares both scopes.
        moduleScopes.add(doctorQualifier)
        // Returns Unit to satisfy Function1<Any, Unit>; the result carries nothing, and the only
        // effect is the module changed in place.
        return Unit
    }
}
