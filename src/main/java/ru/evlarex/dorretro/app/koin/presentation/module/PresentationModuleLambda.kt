/*
 * Supplies the bodies of the app's presentation-layer Koin modules. A PresentationModuleLambda
 * built with an index is invoked with a Module and hands it to exactly one private register
 * function, which writes definitions straight into that module. Each register function casts its
 * receiver to Module and builds one BeanDefinition per type: a scope qualifier, a primary class,
 * no named qualifier, a definition object, a kind and an empty list of secondary types. It wraps
 * that definition in an instance factory and indexes it under its primary type. Nearly every entry
 * is a factory in the root scope, so each resolution builds a fresh object. The exceptions are two
 * scopes keyed by activity types, where LoginManager and ResponseDetailsSavedStateRepository are
 * scoped and shared within one scope instance. The file-level opt-in and suppressions let this
 * code reach Koin members marked internal, such as indexPrimaryType, scopes and the factory
 * constructors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package ru.evlarex.dorretro.app.koin.presentation.module

import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.binds

import ru.evlarex.dorretro.presentation.appointment.SuggestRecommendationsViewModel
import ru.evlarex.dorretro.presentation.appointment.attach.AppointmentAttachViewModel
import ru.evlarex.dorretro.presentation.appointment.attach.AttachDocumentViewModel
import ru.evlarex.dorretro.presentation.appointment.attach.AttachPickNameViewModel
import ru.evlarex.dorretro.presentation.appointment.attach.SuccessReceiptUploadViewModel
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackReportViewModel
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsMainViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentSignUpViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.CancelAppointmentViewModel
import ru.evlarex.dorretro.presentation.appointmentdetails.CancelPostponeViewModel
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneCaptchaViewModel
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneFlowViewModel
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneOtpViewModel
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneRequestOtpViewModel
import ru.evlarex.dorretro.presentation.auth.email.AuthByEmailViewModel
import ru.evlarex.dorretro.presentation.auth.email.AuthEmailFlowViewModel
import ru.evlarex.dorretro.presentation.auth.phone.AuthByOtpViewModel
import ru.evlarex.dorretro.presentation.auth.phone.AuthCaptchaViewModel
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowViewModel
import ru.evlarex.dorretro.presentation.auth.phone.AuthRequestOtpViewModel
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryViewModel
import ru.evlarex.dorretro.presentation.clinic.ClinicViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.ClinicDoctorsViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.SearchClinicDoctorViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.details.SearchDetailsDoctorsViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDetailsFilterViewModel
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapViewModel
import ru.evlarex.dorretro.presentation.clinic.prices.ClinicPricesViewModel
import ru.evlarex.dorretro.presentation.clinic.promotions.ClinicPromotionsViewModel
import ru.evlarex.dorretro.presentation.clinic.responses.ClinicResponsesViewModel
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyViewModel
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseViewModel
import ru.evlarex.dorretro.presentation.doc.AddEmailDocumentsViewModel
import ru.evlarex.dorretro.presentation.doc.DirectoryCreateViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentMoveViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentPickNameViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentRenameViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentSendEmailViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentsSignalViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentsViewModel
import ru.evlarex.dorretro.presentation.doc.FilePdfViewModel
import ru.evlarex.dorretro.presentation.doc.SortByViewModel
import ru.evlarex.dorretro.presentation.doc.detail.FileDetailViewModel
import ru.evlarex.dorretro.presentation.doc.receive.ReceiveDocumentMainViewModel
import ru.evlarex.dorretro.presentation.doc.receive.ReceiveDocumentViewModel
import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel
import ru.evlarex.dorretro.presentation.doctor.about.AboutDoctorViewModel
import ru.evlarex.dorretro.presentation.doctor.appointment.DoctorAppointmentViewModel
import ru.evlarex.dorretro.presentation.doctor.responses.DoctorResponsesViewModel
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeViewModel
import ru.evlarex.dorretro.presentation.favorites.FavoritesViewModel
import ru.evlarex.dorretro.presentation.favorites.clinics.FavoriteClinicsViewModel
import ru.evlarex.dorretro.presentation.favorites.clinics.FavoriteFilterClinicsViewModel
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsViewModel
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteFilterDoctorsViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackMainViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.chat.FeedbackChatViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.faq.FeedbackFaqViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats.FeedbackCongratulationsViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown.SelectFieldViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.email.AddEmailForFeedbackViewModel
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackViewModel
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingViewModel
import ru.evlarex.dorretro.presentation.main.CityConfirmViewModel
import ru.evlarex.dorretro.presentation.main.MainActivityViewModel
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentOrdersViewModel
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsMainViewModel
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTabViewModel
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsViewModel
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsViewModel
import ru.evlarex.dorretro.presentation.main.appointments.rate.RateViewModel
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesViewModel
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsViewModel
import ru.evlarex.dorretro.presentation.main.articles.search.ArticlesSearchViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.advices.AdvicesViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.disease.DiseasesViewModel
import ru.evlarex.dorretro.presentation.main.articles.sections.symptoms.SymptomsViewModel
import ru.evlarex.dorretro.presentation.main.bonuses.BonusesViewModel
import ru.evlarex.dorretro.presentation.main.home.ActualizeMobilePhoneBottomSheetViewModel
import ru.evlarex.dorretro.presentation.main.home.HomeViewModel
import ru.evlarex.dorretro.presentation.main.home.web2app.Web2AppBottomSheetViewModel
import ru.evlarex.dorretro.presentation.main.profile.ProfileViewModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarViewModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.UploadAvatarViewModel
import ru.evlarex.dorretro.presentation.notifications.NotificationsViewModel
import ru.evlarex.dorretro.presentation.patients.PatientsViewModel
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectViewModel
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepViewModel
import ru.evlarex.dorretro.presentation.patients.main.PatientsMainViewModel
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardViewModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailViewModel
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesViewModel
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsViewModel
import ru.evlarex.dorretro.presentation.points.PointsViewModel
import ru.evlarex.dorretro.presentation.points.certificates.CertificatesViewModel
import ru.evlarex.dorretro.presentation.points.certificates.PointsFragmentViewModel
import ru.evlarex.dorretro.presentation.points.certificates.UserCertificatesViewModel
import ru.evlarex.dorretro.presentation.points.checklist.CheckListViewModel
import ru.evlarex.dorretro.presentation.points.getcertificate.GetCertificateViewModel
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateViewModel
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryViewModel
import ru.evlarex.dorretro.presentation.points.ozon.OzonCertificateDetailsViewModel
import ru.evlarex.dorretro.presentation.points.promocode.PromocodeViewModel
import ru.evlarex.dorretro.presentation.promotions.PromotionsViewModel
import ru.evlarex.dorretro.presentation.promotions.details.PromotionDetailsViewModel
import ru.evlarex.dorretro.presentation.promotions.list.PromotionListViewModel
import ru.evlarex.dorretro.presentation.promotions.search.SearchPromotionServiceViewModel
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileViewModel
import ru.evlarex.dorretro.presentation.quiz.QuizListViewModel
import ru.evlarex.dorretro.presentation.quiz.QuizMainViewModel
import ru.evlarex.dorretro.presentation.quiz.QuizResultViewModel
import ru.evlarex.dorretro.presentation.quiz.QuizViewModel
import ru.evlarex.dorretro.presentation.recommendation.PatientRecommendationsViewModel
import ru.evlarex.dorretro.presentation.recommendation.RecommendationViewModel
import ru.evlarex.dorretro.presentation.recommendation.TypeRecommendationsViewModel
import ru.evlarex.dorretro.presentation.referral.InviteFriendViewModel
import ru.evlarex.dorretro.presentation.referral.ReferralProgramViewModel
import ru.evlarex.dorretro.presentation.referral.ReferralViewModel
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesViewModel
import ru.evlarex.dorretro.presentation.referral.suggest.SuggestReferralProgramViewModel
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsMainViewModel
import ru.evlarex.dorretro.presentation.response.details.allcomments.AllCommentsViewModel
import ru.evlarex.dorretro.presentation.response.details.comment.AddCommentViewModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsRepository
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsSavedStateRepository
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsViewModel
import ru.evlarex.dorretro.presentation.schedule.ScheduleViewModel
import ru.evlarex.dorretro.presentation.search.SearchViewModel
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsViewModel
import ru.evlarex.dorretro.presentation.search.details.booking.BookingViewModel
import ru.evlarex.dorretro.presentation.search.details.booking.screen.DateAndTimeViewModel
import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationViewModel
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PreviousFiltersViewModel
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PriceFilterViewModel
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachesTooltipBottomSheetViewModel
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheetViewModel
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartViewModel
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailViewModel
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultViewModel
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultViewModel
import ru.evlarex.dorretro.presentation.search.details.maps.BottomSheetFragmentViewModel
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapViewModel
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterViewModel
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterViewModel
import ru.evlarex.dorretro.presentation.searchnew.NewSearchViewModel
import ru.evlarex.dorretro.presentation.situational.SituationalServicesViewModel
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientViewModel
import ru.evlarex.dorretro.presentation.test.MyHealthViewModel
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskViewModel
import ru.dorretro.core.ui.managers.LoginManager
import ru.dorretro.core.ui.rateapp.RateAppDialogController

/**
 * Body of one of the presentation Koin modules, chosen by [index].
 * Each branch registers the module's definitions on the receiving [Module].
 */
class PresentationModuleLambda(val index: Int) : (Any?) -> Any? {

    /**
     * The module arrives as Any? because the class implements the generic (Any?) -> Any? function
     * type. It is passed on unchanged as the receiver of one register function, which does the
     * cast. Every branch returns Unit, so a caller gets no useful value back; the only effect is
     * the set of definitions added to the module.
     */
    override fun invoke(module: Any?): Any? {
        // Dispatch is on the exact value of index. Each value from 0 through 28 maps to its own
        // register function, and every other value falls through to the situational registration.
        // That includes 29, any negative number and anything larger. For example, index 14 writes
        // the three map definitions, while index 99 or -1 writes only the
        // SituationalServicesViewModel factory.
        return when (index) {
            // Index 0 is one of only two branches that declare a dedicated scope; it fills both
            // the phone auth flow scope and the root scope.
            0 -> module.registerAuth()
            1 -> module.registerAppointmentDetails()
            2 -> module.registerAppointments()
            3 -> module.registerBonuses()
            4 -> module.registerCertificates()
            5 -> module.registerCheckList()
            6 -> module.registerClinic()
            7 -> module.registerDeepLink()
            8 -> module.registerDeviationLanding()
            9 -> module.registerDoctor()
            10 -> module.registerDocuments()
            11 -> module.registerFavorites()
            12 -> module.registerFeedback()
            // Index 13 covers the main activity and home screens plus a few types from other
            // packages.
            13 -> module.registerMain()
            14 -> module.registerMap()
            15 -> module.registerNews()
            16 -> module.registerNotifications()
            17 -> module.registerPatients()
            18 -> module.registerProfile()
            19 -> module.registerPromotions()
            20 -> module.registerPublicProfile()
            21 -> module.registerQuiz()
            // Index 22 registers a dialog controller rather than a view model; the branch table
            // does not separate view models from other types.
            22 -> module.registerRateApp()
            23 -> module.registerRecommendations()
            24 -> module.registerReferral()
            // Index 25 registers only scope-bound definitions, so nothing it adds can be resolved
            // without a scope for ResponseDetailsActivity.
            25 -> module.registerResponseDetails()
            // Index 26 registers DeepLinkRouter, which is kept apart from the deep link parsing
            // view model registered by index 7.
            26 -> module.registerDeepLinkRouter()
            27 -> module.registerSearchDetails()
            // 28 is the last explicit index; the next value, 29, already reaches the else branch.
            28 -> module.registerSearch()
            else -> module.registerSituational()
        }
    }
}

/**
 * Writes thirteen definitions: six inside the scope keyed by AuthPhoneFlowActivity and seven in
 * the root scope. All are factories except LoginManager, which is scoped. Within one phone-flow
 * scope instance, every resolution of LoginManager therefore returns the same object, while
 * LoginManagerHolder and the view models are rebuilt on each request. The index keys of the first
 * six include the phone-flow qualifier, so a plain root-scope lookup does not find them through
 * this registration.
 */
private fun Any?.registerAuth(): Any {
    // The cast is the first statement, so a null or non-Module argument throws before anything is
    // indexed and the module is left unchanged.
    val module = this as Module
    // Definitions bound to the phone auth flow scope
    val phoneFlowQualifier = TypeQualifier(AuthPhoneFlowActivity::class)
    ScopeDSL(phoneFlowQualifier, module)
    // The kind and the empty secondary-type list are shared by every factory here. The scoped
    // LoginManager entry passes Kind.Scoped explicitly instead of reusing kind.
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // BeanDefinition takes, in order, the scope qualifier, the primary type, no named qualifier
    // (null), the definition object the factory calls to build an instance, the kind and the
    // secondary types. indexPrimaryType then stores the factory under a key made of
    // LoginManagerHolder, the null qualifier and the phone-flow qualifier. A later get of
    // LoginManagerHolder inside that scope looks up exactly this key.
    FactoryInstanceFactory(BeanDefinition(phoneFlowQualifier, LoginManagerHolder::class, null, AuthAppointmentDefinitions(0), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        // The KoinDefinition pair of module and factory is what bind and binds operate on when
        // extra lookup types are needed, as in registerResponseDetails.
        KoinDefinition(module, factory)
    }
    // A scoped kind with ScopedInstanceFactory means the definition object runs once per scope
    // instance and its result is kept for that instance. Anything resolved in one phone-flow scope
    // that asks for LoginManager gets the same object, and a new scope instance gets a new
    // LoginManager.
    ScopedInstanceFactory(BeanDefinition(phoneFlowQualifier, LoginManager::class, null, AuthAppointmentDefinitions(1), Kind.Scoped, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // AuthAppointmentDefinitions arguments here are 0 and 1 for the holder and manager, then 23,
    // 24 and 25 for the phone-flow view models, then 26 to 29 and 22 in the root block. The
    // appointment registrations take 2 to 21. Each value from 0 to 29 of that family appears
    // exactly once in this file.
    FactoryInstanceFactory(BeanDefinition(phoneFlowQualifier, AuthPhoneFlowViewModel::class, null, AuthAppointmentDefinitions(23), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // AuthRequestOtpViewModel takes 24, directly after the 23 used by AuthPhoneFlowViewModel.
    FactoryInstanceFactory(BeanDefinition(phoneFlowQualifier, AuthRequestOtpViewModel::class, null, AuthAppointmentDefinitions(24), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // AuthCaptchaViewModel is the one phone-flow view model not backed by
    // AuthAppointmentDefinitions; it gets its own definition object, built with no arguments.
    FactoryInstanceFactory(BeanDefinition(phoneFlowQualifier, AuthCaptchaViewModel::class, null, AuthModuleAuthModuleLambdaLambdaInlinedViewModelOfDefaultClosure13x5x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // AuthByOtpViewModel takes 25, so the numbered phone-flow view models hold 23, 24 and 25, with
    // the captcha entry between them using its own object.
    FactoryInstanceFactory(BeanDefinition(phoneFlowQualifier, AuthByOtpViewModel::class, null, AuthAppointmentDefinitions(25), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // Records the phone-flow qualifier in the module's declared scopes after all six definitions
    // keyed by it have been indexed.
    module.scopes.add(phoneFlowQualifier)
    // Root scope definitions
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    // From here on the scope qualifier is the root one. These seven factories are indexed without
    // any activity scope and can be resolved without opening the phone-flow scope.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AuthByEmailViewModel::class, null, AuthAppointmentDefinitions(26), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AddPhoneRequestOtpViewModel::class, null, AuthAppointmentDefinitions(27), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // AddPhoneCaptchaViewModel, like AuthCaptchaViewModel and ChangePhoneMaskViewModel, uses its
    // own definition object rather than a numbered one.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AddPhoneCaptchaViewModel::class, null, AuthModuleAuthModuleLambdaInlinedViewModelOfDefaultClosure13x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AddPhoneOtpViewModel::class, null, AuthAppointmentDefinitions(28), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // The email flow view models are root-scope factories, so nothing in this function ties them
    // to an activity scope or to the scoped LoginManager, unlike the phone flow.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AuthEmailFlowViewModel::class, null, AuthAppointmentDefinitions(29), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // AddPhoneFlowViewModel takes 22, the lowest value used in this root block, even though it is
    // registered last.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AddPhoneFlowViewModel::class, null, AuthAppointmentDefinitions(22), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // ChangePhoneMaskViewModel comes from the core UI package but is registered only here, in the
    // root scope, alongside the add-phone view models.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ChangePhoneMaskViewModel::class, null, AuthModuleAuthModuleLambdaInlinedViewModelOfDefaultClosure13x2(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // Unit is returned only to satisfy the Any return type that invoke passes back to its caller.
    return Unit
}

/**
 * Adds seven root-scope factories backed by AuthAppointmentDefinitions 2 through 8, in the same
 * rising order as the blocks. AppointmentsTabViewModel and AppointmentOrdersViewModel belong to
 * the main appointments package, yet this function is the only place that registers them.
 */
private fun Any?.registerAppointmentDetails(): Any {
    val module = this as Module
    // Every definition in this function, and in all remaining register functions except
    // registerResponseDetails, uses the root scope qualifier.
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // With Kind.Factory and FactoryInstanceFactory, each request for AppointmentDetailsViewModel
    // calls definition object 2 again and returns a new instance; no instance is kept.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppointmentDetailsViewModel::class, null, AuthAppointmentDefinitions(2), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CancelAppointmentViewModel::class, null, AuthAppointmentDefinitions(3), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppointmentDetailsMainViewModel::class, null, AuthAppointmentDefinitions(4), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CancelPostponeViewModel::class, null, AuthAppointmentDefinitions(5), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // No primary type is registered twice anywhere in this file. Each index key of type, null
    // qualifier and scope therefore maps to one factory, and a second block for an existing type
    // in the same scope would produce the same key.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppointmentsTabViewModel::class, null, AuthAppointmentDefinitions(6), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppointmentOrdersViewModel::class, null, AuthAppointmentDefinitions(7), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppointmentsMainViewModel::class, null, AuthAppointmentDefinitions(8), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers thirteen root-scope factories. The AuthAppointmentDefinitions arguments run 13, then
 * 17 to 21, then 9 to 12 and 14 to 16, so numeric order does not follow block order. Several types
 * come from other feature packages: SuggestRecommendationsViewModel,
 * FeedbackCongratulationsViewModel from newfeedback and SuggestReferralProgramViewModel from
 * referral.
 */
private fun Any?.registerAppointments(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // AppointmentsViewModel takes 13, which lies in the middle of the 9 to 21 range this function
    // uses.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppointmentsViewModel::class, null, AuthAppointmentDefinitions(13), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SuggestRecommendationsViewModel::class, null, AuthAppointmentDefinitions(17), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // FeedbackCongratulationsViewModel is registered here and not in registerFeedback, so the
    // feedback flow relies on this appointments module being loaded to resolve it.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackCongratulationsViewModel::class, null, AuthAppointmentDefinitions(18), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // SuggestReferralProgramViewModel is likewise registered only here, not in registerReferral.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SuggestReferralProgramViewModel::class, null, AuthAppointmentDefinitions(19), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppointmentSignUpViewModel::class, null, AuthAppointmentDefinitions(20), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FirstAppointmentPointsViewModel::class, null, AuthAppointmentDefinitions(21), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // Numbering restarts at 9 for RateViewModel and continues through the attach and call-feedback
    // view models. It skips 13, which AppointmentsViewModel already holds.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, RateViewModel::class, null, AuthAppointmentDefinitions(9), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppointmentAttachViewModel::class, null, AuthAppointmentDefinitions(10), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AttachPickNameViewModel::class, null, AuthAppointmentDefinitions(11), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AttachDocumentViewModel::class, null, AuthAppointmentDefinitions(12), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SuccessReceiptUploadViewModel::class, null, AuthAppointmentDefinitions(14), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CallFeedbackViewModel::class, null, AuthAppointmentDefinitions(15), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // CallFeedbackReportViewModel takes 16, the last value of the 9 to 16 run. The values 17 to 21
    // went to the blocks near the top, and 22 and above are in registerAuth.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CallFeedbackReportViewModel::class, null, AuthAppointmentDefinitions(16), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers a single root-scope factory for BonusesViewModel, built by its own definition object;
 * invoke reaches it with index 3.
 */
private fun Any?.registerBonuses(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, BonusesViewModel::class, null, BonusesModuleBonusesModuleLambdaInlinedViewModelOfDefaultClosure0x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers nine root-scope factories for the points and certificates screens. Six use
 * CertificateClinicDoctorDefinitions 0 to 5 in block order. UserCertificatesViewModel,
 * OzonCertificateDetailsViewModel and PointsHistoryViewModel each use their own definition object,
 * so the numbered run pauses at 4 and resumes at 5 for PointsFragmentViewModel.
 */
private fun Any?.registerCertificates(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // CertificateClinicDoctorDefinitions splits its values 0 to 29 across six functions, each
    // value used once. Certificates take 0 to 5, check list 6, clinic 7 to 14, deep link 15,
    // doctor 16 to 21 and documents 22 to 29.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CertificatesViewModel::class, null, CertificateClinicDoctorDefinitions(0), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, GetCertificateViewModel::class, null, CertificateClinicDoctorDefinitions(1), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, GetTelemedCertificateViewModel::class, null, CertificateClinicDoctorDefinitions(2), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PromocodeViewModel::class, null, CertificateClinicDoctorDefinitions(3), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PointsViewModel::class, null, CertificateClinicDoctorDefinitions(4), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // UserCertificatesViewModel is the first entry here with its own definition object, placed
    // between PointsViewModel (4) and PointsFragmentViewModel (5).
    FactoryInstanceFactory(BeanDefinition(rootQualifier, UserCertificatesViewModel::class, null, CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PointsFragmentViewModel::class, null, CertificateClinicDoctorDefinitions(5), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // OzonCertificateDetailsViewModel uses its own definition object; no numbered value is
    // consumed here.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, OzonCertificateDetailsViewModel::class, null, CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x2(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // PointsHistoryViewModel, the last block, also uses its own object, so 5 remains the highest
    // numbered value in this function.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PointsHistoryViewModel::class, null, CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x3(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers one factory for CheckListViewModel with argument 6, the value right after the
 * certificates run; invoke reaches it with index 5.
 */
private fun Any?.registerCheckList(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CheckListViewModel::class, null, CertificateClinicDoctorDefinitions(6), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers eight root-scope factories with arguments 7 to 14 in block order. The clinic doctor
 * search and filter view models are registered here with the clinic screens, while
 * ClinicMapViewModel is registered by registerMap.
 */
private fun Any?.registerClinic(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ClinicViewModel::class, null, CertificateClinicDoctorDefinitions(7), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ClinicPricesViewModel::class, null, CertificateClinicDoctorDefinitions(8), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ClinicPromotionsViewModel::class, null, CertificateClinicDoctorDefinitions(9), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ClinicResponsesViewModel::class, null, CertificateClinicDoctorDefinitions(10), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ClinicDoctorsViewModel::class, null, CertificateClinicDoctorDefinitions(11), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // SearchClinicDoctorViewModel, SearchDetailsDoctorsViewModel and SearchDetailsFilterViewModel
    // take 12, 13 and 14. They are distinct types from SearchDetailsViewModel and
    // SortFilterViewModel in registerSearchDetails.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchClinicDoctorViewModel::class, null, CertificateClinicDoctorDefinitions(12), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchDetailsDoctorsViewModel::class, null, CertificateClinicDoctorDefinitions(13), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchDetailsFilterViewModel::class, null, CertificateClinicDoctorDefinitions(14), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers only DeepLinkParseViewModel with argument 15. DeepLinkRouter is registered separately
 * by registerDeepLinkRouter under index 26.
 */
private fun Any?.registerDeepLink(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DeepLinkParseViewModel::class, null, CertificateClinicDoctorDefinitions(15), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers one factory for DeviationLandingViewModel with its own definition object; invoke
 * reaches it with index 8.
 */
private fun Any?.registerDeviationLanding(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DeviationLandingViewModel::class, null, DeviationLandingModuleDeviationLandingModuleLambdaInlinedViewModelOfDefaultClosure0x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers six factories with arguments 16 to 21 in block order. ScheduleViewModel, from the
 * schedule package, is among them and is registered nowhere else.
 */
private fun Any?.registerDoctor(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DoctorViewModel::class, null, CertificateClinicDoctorDefinitions(16), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DoctorAppointmentViewModel::class, null, CertificateClinicDoctorDefinitions(17), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AboutDoctorViewModel::class, null, CertificateClinicDoctorDefinitions(18), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DoctorResponsesViewModel::class, null, CertificateClinicDoctorDefinitions(19), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ScheduleViewModel::class, null, CertificateClinicDoctorDefinitions(20), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DoctorWorkTimeViewModel::class, null, CertificateClinicDoctorDefinitions(21), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers thirteen factories drawing on two numbered families:
 * CertificateClinicDoctorDefinitions 22 to 29 and DocumentFeedbackPatientDefinitions 0 to 4.
 * DocumentsViewModel takes 26 first. The sort, email, rename, directory and signal view models use
 * the second family, and the remaining blocks return to the first at 22, 23, 24, 25, 27, 28 and
 * 29.
 */
private fun Any?.registerDocuments(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // Taking 26 here is why the later blocks jump from 25 straight to 27.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DocumentsViewModel::class, null, CertificateClinicDoctorDefinitions(26), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // DocumentFeedbackPatientDefinitions starts at 0 here. Its values 0 to 29 are spread over
    // documents, favorites, feedback, main, map, news, notifications, patients, profile and
    // promotions, each used once.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SortByViewModel::class, null, DocumentFeedbackPatientDefinitions(0), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AddEmailDocumentsViewModel::class, null, DocumentFeedbackPatientDefinitions(1), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DocumentRenameViewModel::class, null, DocumentFeedbackPatientDefinitions(2), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DirectoryCreateViewModel::class, null, DocumentFeedbackPatientDefinitions(3), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DocumentsSignalViewModel::class, null, DocumentFeedbackPatientDefinitions(4), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // This block returns to CertificateClinicDoctorDefinitions at 22, the lowest value of that
    // family used in this function.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DocumentMoveViewModel::class, null, CertificateClinicDoctorDefinitions(22), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FilePdfViewModel::class, null, CertificateClinicDoctorDefinitions(23), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FileDetailViewModel::class, null, CertificateClinicDoctorDefinitions(24), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DocumentPickNameViewModel::class, null, CertificateClinicDoctorDefinitions(25), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // DocumentSendEmailViewModel takes 27, which follows the 25 used for DocumentPickNameViewModel
    // because 26 was spent on DocumentsViewModel.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DocumentSendEmailViewModel::class, null, CertificateClinicDoctorDefinitions(27), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ReceiveDocumentViewModel::class, null, CertificateClinicDoctorDefinitions(28), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ReceiveDocumentMainViewModel::class, null, CertificateClinicDoctorDefinitions(29), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers five factories. FavoritesViewModel and the two filter view models use their own
 * definition objects, while the doctors and clinics lists use DocumentFeedbackPatientDefinitions 5
 * and 6.
 */
private fun Any?.registerFavorites(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // FavoritesViewModel consumes no numbered value, so the numbered run in this function starts
    // at 5 on the next block.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FavoritesViewModel::class, null, FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FavoriteDoctorsViewModel::class, null, DocumentFeedbackPatientDefinitions(5), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FavoriteClinicsViewModel::class, null, DocumentFeedbackPatientDefinitions(6), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // The doctor and clinic filter view models are separate types, each with its own object, so
    // removing one leaves the other resolvable.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FavoriteFilterDoctorsViewModel::class, null, FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x2(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FavoriteFilterClinicsViewModel::class, null, FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x3(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers eleven factories. Eight draw on DocumentFeedbackPatientDefinitions 7 to 14, and three
 * use their own definition objects: the navigator, FAQ and requests view models.
 * ReportInaccuracyViewModel comes from the common report package, yet only this function registers
 * it.
 */
private fun Any?.registerFeedback(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, UserFeedbackViewModel::class, null, DocumentFeedbackPatientDefinitions(7), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ReportInaccuracyViewModel::class, null, DocumentFeedbackPatientDefinitions(8), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CreateNewFeedbackViewModel::class, null, DocumentFeedbackPatientDefinitions(9), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, NewFeedbackViewModel::class, null, DocumentFeedbackPatientDefinitions(10), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AddEmailForFeedbackViewModel::class, null, DocumentFeedbackPatientDefinitions(11), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SelectFieldViewModel::class, null, DocumentFeedbackPatientDefinitions(12), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AppFeedbackMainViewModel::class, null, DocumentFeedbackPatientDefinitions(13), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // The navigator, FAQ and requests view models consume no numbered value, which is why
    // numbering jumps from 13 for AppFeedbackMainViewModel to 14 for the chat.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackNavigatorViewModel::class, null, FeedbackModuleFeedbackModuleLambdaInlinedViewModelOfDefaultClosure13x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackFaqViewModel::class, null, FeedbackModuleFeedbackModuleLambdaInlinedViewModelOfDefaultClosure13x2(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackRequestsViewModel::class, null, FeedbackModuleFeedbackModuleLambdaInlinedViewModelOfDefaultClosure13x3(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // FeedbackChatViewModel takes 14, the last value this function uses; 15 goes to
    // CityConfirmViewModel in registerMain.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedbackChatViewModel::class, null, DocumentFeedbackPatientDefinitions(14), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers seven factories: six with their own definition objects and CityConfirmViewModel with
 * DocumentFeedbackPatientDefinitions 15. ChangeCityCountryViewModel from the city package and
 * MyHealthViewModel from the test package are also registered here.
 */
private fun Any?.registerMain(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // MainActivityViewModel is a root-scope factory, so this registration gives it no tie to any
    // activity scope.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, MainActivityViewModel::class, null, MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, HomeViewModel::class, null, MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x2(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // CityConfirmViewModel is the only numbered entry in this function, holding 15 between the
    // feedback run (7 to 14) and the map entries (16 and 17).
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CityConfirmViewModel::class, null, DocumentFeedbackPatientDefinitions(15), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ChangeCityCountryViewModel::class, null, MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x3(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ActualizeMobilePhoneBottomSheetViewModel::class, null, MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x4(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, Web2AppBottomSheetViewModel::class, null, MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x5(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, MyHealthViewModel::class, null, MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x6(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers three factories. The search map and its bottom sheet view model use 16 and 17, and
 * ClinicMapViewModel uses its own definition object.
 */
private fun Any?.registerMap(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchMapViewModel::class, null, DocumentFeedbackPatientDefinitions(16), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, BottomSheetFragmentViewModel::class, null, DocumentFeedbackPatientDefinitions(17), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // ClinicMapViewModel belongs to the clinic package but is registered here, so loading the
    // clinic module alone does not make it resolvable.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ClinicMapViewModel::class, null, MapModuleMapModuleLambdaInlinedViewModelOfDefaultClosure2x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers six factories for the article screens. NewestArticlesViewModel uses its own object and
 * the others take 18 to 22 in block order.
 */
private fun Any?.registerNews(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // Because NewestArticlesViewModel consumes no numbered value, the advice, search, disease,
    // symptom and rubric view models take consecutive values from 18.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, NewestArticlesViewModel::class, null, NewsModuleNewsModuleLambdaInlinedViewModelOfDefaultClosure5x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, AdvicesViewModel::class, null, DocumentFeedbackPatientDefinitions(18), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ArticlesSearchViewModel::class, null, DocumentFeedbackPatientDefinitions(19), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DiseasesViewModel::class, null, DocumentFeedbackPatientDefinitions(20), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SymptomsViewModel::class, null, DocumentFeedbackPatientDefinitions(21), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, RubricsViewModel::class, null, DocumentFeedbackPatientDefinitions(22), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers a single factory for NotificationsViewModel with argument 23; invoke reaches it with
 * index 16.
 */
private fun Any?.registerNotifications(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, NotificationsViewModel::class, null, DocumentFeedbackPatientDefinitions(23), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers nine factories. Seven use their own definition objects, and PatientMainStepViewModel
 * and PatientsMainViewModel use DocumentFeedbackPatientDefinitions 24 and 25.
 * SelectPatientViewModel, from the telemed navigator package, is registered here.
 */
private fun Any?.registerPatients(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // The first five blocks each use their own object, so no numbered value is consumed until
    // PatientMainStepViewModel.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PatientsViewModel::class, null, PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, MedCardViewModel::class, null, PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x2(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PatientDetailViewModel::class, null, PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x3(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PatientEventsViewModel::class, null, PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x4(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DiariesViewModel::class, null, PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x5(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // PatientMainStepViewModel and PatientsMainViewModel take 24 and 25, right after the 23 used
    // for notifications.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PatientMainStepViewModel::class, null, DocumentFeedbackPatientDefinitions(24), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PatientsMainViewModel::class, null, DocumentFeedbackPatientDefinitions(25), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DiseasesSelectViewModel::class, null, PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x6(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // SelectPatientViewModel is registered only here; the telemed screens depend on this patients
    // module being loaded to resolve it.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SelectPatientViewModel::class, null, PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x7(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers three factories for the profile and avatar screens with arguments 26 to 28; invoke
 * reaches it with index 18.
 */
private fun Any?.registerProfile(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // ProfileViewModel takes 26, and the two avatar view models take 27 and 28.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ProfileViewModel::class, null, DocumentFeedbackPatientDefinitions(26), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ChangeAvatarViewModel::class, null, DocumentFeedbackPatientDefinitions(27), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, UploadAvatarViewModel::class, null, DocumentFeedbackPatientDefinitions(28), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers four factories. PromotionListViewModel takes 29, the last value of
 * DocumentFeedbackPatientDefinitions, and the other three open PromotionQuizSearchDefinitions at 0
 * to 2.
 */
private fun Any?.registerPromotions(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // With 29, every value of DocumentFeedbackPatientDefinitions from 0 to 29 has now been used
    // exactly once across the file.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PromotionListViewModel::class, null, DocumentFeedbackPatientDefinitions(29), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // PromotionQuizSearchDefinitions runs 0 to 21, each value used once. It covers promotions,
    // public profile, quiz, rate app, recommendations, referral, response details, deep link
    // router, search details and search.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchPromotionServiceViewModel::class, null, PromotionQuizSearchDefinitions(0), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PromotionDetailsViewModel::class, null, PromotionQuizSearchDefinitions(1), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PromotionsViewModel::class, null, PromotionQuizSearchDefinitions(2), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers one factory for PublicProfileViewModel with argument 3; invoke reaches it with index
 * 20.
 */
private fun Any?.registerPublicProfile(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PublicProfileViewModel::class, null, PromotionQuizSearchDefinitions(3), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers four factories. QuizResultViewModel uses its own definition object, so the numbered
 * arguments are 4, 5 and 6.
 */
private fun Any?.registerQuiz(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, QuizViewModel::class, null, PromotionQuizSearchDefinitions(4), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // QuizResultViewModel sits between QuizViewModel (4) and QuizListViewModel (5) and consumes no
    // numbered value.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, QuizResultViewModel::class, null, QuizModuleQuizModuleLambdaInlinedViewModelOfDefaultClosure3x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, QuizListViewModel::class, null, PromotionQuizSearchDefinitions(5), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, QuizMainViewModel::class, null, PromotionQuizSearchDefinitions(6), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers RateAppDialogController, which is not a view model, as a root-scope factory with
 * argument 7. Each injection receives its own controller.
 */
private fun Any?.registerRateApp(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, RateAppDialogController::class, null, PromotionQuizSearchDefinitions(7), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers three factories with arguments 8 to 10 in block order; invoke reaches it with index
 * 23.
 */
private fun Any?.registerRecommendations(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeRecommendationsViewModel::class, null, PromotionQuizSearchDefinitions(8), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PatientRecommendationsViewModel::class, null, PromotionQuizSearchDefinitions(9), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, RecommendationViewModel::class, null, PromotionQuizSearchDefinitions(10), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers four factories: arguments 11 to 13 for the referral, invite and program view models,
 * and InviteRulesViewModel with its own definition object.
 */
private fun Any?.registerReferral(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ReferralViewModel::class, null, PromotionQuizSearchDefinitions(11), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, InviteFriendViewModel::class, null, PromotionQuizSearchDefinitions(12), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ReferralProgramViewModel::class, null, PromotionQuizSearchDefinitions(13), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // InviteRulesViewModel comes from the referral rules package and is the only entry here
    // without a numbered argument.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, InviteRulesViewModel::class, null, ReferralModuleReferralModuleLambdaInlinedViewModelOfDefaultClosure3x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Fills the scope keyed by ResponseDetailsActivity with five definitions and registers nothing in
 * the root scope, so every type here resolves only from a scope for that activity type. Four are
 * factories. ResponseDetailsSavedStateRepository is scoped, one instance per scope, and is also
 * reachable as ResponseDetailsRepository.
 */
private fun Any?.registerResponseDetails(): Any {
    val module = this as Module
    // All definitions live in the response details activity scope
    val qualifier = TypeQualifier(ResponseDetailsActivity::class)
    ScopeDSL(qualifier, module)
    // Kind.Factory applies to four of the five definitions; the repository passes Kind.Scoped
    // itself.
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // ResponseDetailsMainViewModel uses PromotionQuizSearchDefinitions 14. The repository uses 15,
    // and the other three view models use their own objects.
    FactoryInstanceFactory(BeanDefinition(qualifier, ResponseDetailsMainViewModel::class, null, PromotionQuizSearchDefinitions(14), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // The saved state repository is also exposed as ResponseDetailsRepository
    ScopedInstanceFactory(BeanDefinition(qualifier, ResponseDetailsSavedStateRepository::class, null, PromotionQuizSearchDefinitions(15), Kind.Scoped, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        // binds adds ResponseDetailsRepository as a secondary type of the same definition and
        // indexes it under this scope. A get of either ResponseDetailsRepository or
        // ResponseDetailsSavedStateRepository in one scope instance therefore yields the same kept
        // object.
        KoinDefinition(module, factory) binds arrayOf(ResponseDetailsRepository::class)
    }
    // AddCommentViewModel, ResponseDetailsViewModel and AllCommentsViewModel each use their own
    // definition object. As factories they are rebuilt on every get, even within the same scope
    // instance, unlike the repository.
    FactoryInstanceFactory(BeanDefinition(qualifier, AddCommentViewModel::class, null, ResponseDetailsModuleResponseDetailsModuleLambdaLambdaInlinedViewModelOfDefaultClosure5x4x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(qualifier, ResponseDetailsViewModel::class, null, ResponseDetailsModuleResponseDetailsModuleLambdaLambdaInlinedViewModelOfDefaultClosure5x4x2(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(qualifier, AllCommentsViewModel::class, null, ResponseDetailsModuleResponseDetailsModuleLambdaLambdaInlinedViewModelOfDefaultClosure5x4x3(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // As in registerAuth, the scope qualifier is recorded in the module's declared scopes once all
    // of its definitions are indexed.
    module.scopes.add(qualifier)
    return Unit
}

/**
 * Registers DeepLinkRouter from the core UI package as a root-scope factory with argument 16,
 * reached through index 26. Each injection point gets a new router.
 */
private fun Any?.registerDeepLinkRouter(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DeepLinkRouter::class, null, PromotionQuizSearchDefinitions(16), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers fourteen factories, the largest set in this file. Eleven use their own definition
 * objects, while ClinicsSearchResultViewModel, DoctorsSearchResultViewModel and
 * WhereFilterViewModel use PromotionQuizSearchDefinitions 17 to 19. The booking screens for
 * geolocation, date and time, price filter and previous filters are registered here too.
 */
private fun Any?.registerSearchDetails(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchDetailsViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // The lookup key here is ClinicsSearchResultViewModel with no named qualifier in the root
    // scope. Numbered values 17, 18 and 19 follow the 16 used by the deep link router.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ClinicsSearchResultViewModel::class, null, PromotionQuizSearchDefinitions(17), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DoctorsSearchResultViewModel::class, null, PromotionQuizSearchDefinitions(18), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, WhereFilterViewModel::class, null, PromotionQuizSearchDefinitions(19), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SortFilterViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x2(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, ApproachesTooltipBottomSheetViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x3(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, CheckupDetailViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x4(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // BookingViewModel and the booking screen view models that follow each use their own object,
    // so no numbered value is consumed after WhereFilterViewModel.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, BookingViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x5(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, GeolocationViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x6(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, DateAndTimeViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x7(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PriceFilterViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x8(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PhoneForRtaBottomSheetViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x9(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PreviousFiltersViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x10(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    FactoryInstanceFactory(BeanDefinition(rootQualifier, PricesChartViewModel::class, null, SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x11(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Registers two factories with arguments 20 and 21, the last values of
 * PromotionQuizSearchDefinitions. SearchViewModel and NewSearchViewModel are indexed as separate
 * types.
 */
private fun Any?.registerSearch(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchViewModel::class, null, PromotionQuizSearchDefinitions(20), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    // NewSearchViewModel takes 21, so every value from 0 to 21 of PromotionQuizSearchDefinitions
    // is used exactly once in the file.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, NewSearchViewModel::class, null, PromotionQuizSearchDefinitions(21), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}

/**
 * Reached from invoke's else branch, so any index outside 0 to 28 registers this single
 * SituationalServicesViewModel factory, built by its own definition object.
 */
private fun Any?.registerSituational(): Any {
    val module = this as Module
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    // No bind follows, so only SituationalServicesViewModel itself, with no named qualifier in the
    // root scope, becomes a lookup key.
    FactoryInstanceFactory(BeanDefinition(rootQualifier, SituationalServicesViewModel::class, null, SituationalModuleSituationalModuleLambdaInlinedViewModelOfDefaultClosure0x1(), kind, secondaryTypes)).let { factory ->
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
    }
    return Unit
}
