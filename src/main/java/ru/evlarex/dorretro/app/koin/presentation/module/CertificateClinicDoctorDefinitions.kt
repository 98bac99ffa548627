/*
 * Builds view models for Koin for the certificate, points, clinic, doctor, schedule, deep link and
 * document screens, using one function object per screen whose fixed caseIndex picks a single
 * constructor call. Koin calls invoke with the requesting Scope and the caller's ParametersHolder.
 * Each branch resolves shared services from the scope by class, with a named qualifier where one
 * type has several bindings, and reads per-screen values from the holder by position. The only
 * state is the immutable caseIndex, so every invoke constructs a new view model. Callers must pass
 * parameters in the positions and types each branch reads, or resolution fails.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import ru.dorretro.core.ui.validators.Validator
import android.app.Activity
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.ClinicWorkplacesFactory
import ru.evlarex.data.net.clinics.promotions.ClinicPromotionsFactory
import ru.evlarex.data.net.service.ServiceWithPromoFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.clinics.GetClinicUseCase
import ru.evlarex.domain.clinics.GetFullClinicInfoUseCase
import ru.evlarex.domain.clinics.doctors.GetPagedNestedClinicsDoctorsUseCase
import ru.evlarex.domain.clinics.doctors.SearchDoctorUseCase
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.doc.DeleteDirectoryAction
import ru.evlarex.domain.doc.DeleteFileAction
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.domain.doc.FetchUserAndDocumentsUseCase
import ru.evlarex.domain.doc.GetDocumentsUseCase
import ru.evlarex.domain.doc.MoveDirectoryUseCase
import ru.evlarex.domain.doc.MoveFileUseCase
import ru.evlarex.domain.doc.UploadFileUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.doctors.GetDoctorServicesUseCase
import ru.evlarex.domain.doctors.GetFullDoctorInfoUseCase
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.helpers.ParseLinkUseCase
import ru.evlarex.domain.helpers.model.DeepLinkParseParams
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.points.ActivatePromotionalCodeUseCase
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.points.GetCheckListUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.usecaseimpl.BuyCertificateUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.response.clinicordoctor.GetPagedNestedResponsesUseCase
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.domain.schedule.GetNearestAppointmentUseCase
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.search.AddWatchedClinicUseCase
import ru.evlarex.domain.search.AddWatchedDoctorUseCase
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.telemed.GetOperatorWorkTimeUseCase
import ru.evlarex.domain.telemed.GetWorkStatusUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicActivityInitialParams
import ru.evlarex.dorretro.presentation.clinic.ClinicViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.ClinicDoctorsViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.SearchClinicDoctorViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.details.SearchDetailsDoctorsViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDetailsFilterViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchFilterParams
import ru.evlarex.dorretro.presentation.clinic.prices.ClinicPricesViewModel
import ru.evlarex.dorretro.presentation.clinic.promotions.ClinicPromotionsViewModel
import ru.evlarex.dorretro.presentation.clinic.responses.ClinicResponsesViewModel
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentMoveViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentPickNameViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentSendEmailViewModel
import ru.evlarex.dorretro.presentation.doc.DocumentsViewModel
import ru.evlarex.dorretro.presentation.doc.FilePdfViewModel
import ru.evlarex.dorretro.presentation.doc.detail.FileDetailViewModel
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import ru.evlarex.dorretro.presentation.doc.receive.ReceiveDocumentMainViewModel
import ru.evlarex.dorretro.presentation.doc.receive.ReceiveDocumentViewModel
import ru.evlarex.dorretro.presentation.doctor.DoctorParams
import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel
import ru.evlarex.dorretro.presentation.doctor.about.AboutDoctorViewModel
import ru.evlarex.dorretro.presentation.doctor.appointment.DoctorAppointmentViewModel
import ru.evlarex.dorretro.presentation.doctor.responses.DoctorResponsesViewModel
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeViewModel
import ru.evlarex.dorretro.presentation.points.PointsInput
import ru.evlarex.dorretro.presentation.points.PointsStartDest
import ru.evlarex.dorretro.presentation.points.PointsViewModel
import ru.evlarex.dorretro.presentation.points.certificates.CertificatesViewModel
import ru.evlarex.dorretro.presentation.points.certificates.PointsFragmentViewModel
import ru.evlarex.dorretro.presentation.points.checklist.CheckListViewModel
import ru.evlarex.dorretro.presentation.points.getcertificate.GetCertificateViewModel
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateViewModel
import ru.evlarex.dorretro.presentation.points.promocode.PromocodeViewModel
import ru.evlarex.dorretro.presentation.schedule.ScheduleViewModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.notification.NotificationManagerWrapper

/**
 * Koin view model factory; [caseIndex] selects which view model is built.
 */
class CertificateClinicDoctorDefinitions(val caseIndex: Int) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Each scope.get call here passes the class explicitly, a qualifier that is null unless
     * named(...) is given, and no extra parameters, so the scope must hold a definition for that
     * exact type and qualifier. Holder values are read positionally: component1 is index 0,
     * component2 is index 1, and so on. A missing or wrongly typed entry makes Koin throw instead
     * of building the view model.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The return type is Any, so the caller must cast the result to the view model type it
        // registered this instance for.
        return when (caseIndex) {
        // This case needs only a GetCertificateDataUseCase from the scope and reads nothing from
        // the holder.
        0 ->
          CertificatesViewModel(scope.get(GetCertificateDataUseCase::class, null, null))
        // The validator map is built from two Pair bindings, looked up under the NotEmpty and
        // Email qualifiers. mapOf keys each entry by the pair's first element, so if both pairs
        // had equal keys, only the Email entry would remain.
        1 ->
          GetCertificateViewModel(scope.get(SavedStateHandle::class, null, null),
            mapOf(scope.get<Pair<*, *>>(Pair::class,
              named(KoinValidatorsType.NotEmpty), null),
              scope.get<Pair<*, *>>(Pair::class, named(KoinValidatorsType.Email), null)),
            scope.get(GetUserUseCase::class, null, null),
            scope.get(BuyCertificateUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null))
        // Every argument here comes from the scope, including the SavedStateHandle. Resolving this
        // case therefore needs a scope that can supply one.
        2 ->
          GetTelemedCertificateViewModel(scope.get(SavedStateHandle::class, null, null),
            scope.get(BuyCertificateUseCase::class, null, null),
            scope.get(GetTariffsUseCase::class, null, null),
            scope.get(GetModerationStatusUseCase::class, null, null),
            scope.get(GetUserUseCase::class, null, null),
            scope.get(CreateAppEventsUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null))
        // The holder must carry an Int at index 0. androidApplication() requires that Koin was
        // started with an Android context, or this throws.
        3 ->
          PromocodeViewModel(scope.androidApplication(),
            holder.component1<Int>(),
            scope.get(ActivatePromotionalCodeUseCase::class, null, null))
        // A single PointsInput at index 0 carries all screen inputs. Inside run, startDest,
        // isFromPush, showEndDestOnly, certificate, userCertificate and subscriptionStatus are
        // read as properties of that input.
        4 ->
          holder.component1<PointsInput>().run {
              // The argument order interleaves three scope dependencies first and then the six
              // input fields, so the input fields do not come first despite coming from the
              // holder.
              PointsViewModel(scope.get(SavedStateHandle::class, null, null),
                scope.get(AnalyticsLogger::class, null, null),
                scope.get(GetAppEventsUseCase::class, null, null),
                startDest,
                isFromPush,
                showEndDestOnly,
                certificate,
                userCertificate,
                subscriptionStatus)
          }
        // Only a PointsStartDest at index 0 is read from the holder.
        5 ->
          PointsFragmentViewModel(holder.component1<PointsStartDest>(),
            scope.get(AnalyticsLogger::class, null, null))
        // The holder's first value must be a Boolean. Passing an Int or another type fails at
        // resolution.
        6 ->
          CheckListViewModel(holder.component1<Boolean>(),
            scope.get(GetCheckListUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null))
        // The arguments take holder values out of order: component3 goes first, then component1
        // and component2. A caller must therefore pass (Int, ClinicActivityInitialParams,
        // StartFlowAnalyticsParams), for example parametersOf(42, initialParams, flowParams),
        // where 42 stands for any Int. The FavoriteActions binding is chosen by the
        // "favoriteClinicsActions" qualifier, not the doctors one used by other cases.
        7 ->
          ClinicViewModel(scope.get(FavoriteActions::class, named("favoriteClinicsActions"), null),
            holder.component3<StartFlowAnalyticsParams>(),
            holder.component1<Int>(),
            holder.component2<ClinicActivityInitialParams>(),
            scope.get(GetFullClinicInfoUseCase::class, null, null),
            scope.get(AddWatchedClinicUseCase::class, null, null),
            scope.get(ScreenViewUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(AppsflyerEventsFactory::class, null, null),
            scope.get(GetActualUserUseCase::class, null, null),
            scope.get(CreateAppEventsUseCase::class, null, null),
            scope.get(CoroutineScope::class, null, null))
        // This case takes an Int at index 0 plus two factories and two services from the scope.
        // The ClinicPromotionsFactory is also requested by case 9.
        8 ->
          ClinicPricesViewModel(holder.component1<Int>(),
            scope.get(ClinicPromotionsFactory::class, null, null),
            scope.get(ServiceWithPromoFactory::class, null, null),
            scope.get(GetNearestAppointmentUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null))
        // This case reads the same Int at index 0 as case 8 and builds only from
        // ClinicPromotionsFactory.
        9 ->
          ClinicPromotionsViewModel(holder.component1<Int>(),
            scope.get(ClinicPromotionsFactory::class, null, null))
        // The dependency set matches case 19 (analytics, paged responses, like toggle), differing
        // only in the view model built.
        10 ->
          ClinicResponsesViewModel(holder.component1<Int>(),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(GetPagedNestedResponsesUseCase::class, null, null),
            scope.get(ToggleResponseLikeUseCase::class, null, null))
        // The FavoriteActions binding here is the one registered under "favoriteDoctorsActions".
        // The Int is read from index 0 of the holder.
        11 ->
          ClinicDoctorsViewModel(scope.get(GetPagedNestedClinicsDoctorsUseCase::class, null,
            null),
            scope.get(FavoriteActions::class, named("favoriteDoctorsActions"), null),
            holder.component1<Int>(),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(GetAppointmentModeUseCase::class, null, null))
        // The second holder value is read through elementAt with the raw List class. Only its
        // being a List is checked, not its element type, because generics are erased at runtime.
        12 ->
          SearchClinicDoctorViewModel(holder.component1<Int>(),
            holder.elementAt(1,
              List::class),
            scope.get(SearchDoctorUseCase::class, null, null))
        // This case takes "favoriteDoctorsActions" like case 11. The holder's first value must be
        // a GetClinicWorkplacesParams.
        13 ->
          SearchDetailsDoctorsViewModel(scope.get(FavoriteActions::class, named("favoriteDoctorsActions"),
            null), holder.component1<GetClinicWorkplacesParams>(),
            scope.get(ClinicWorkplacesFactory::class, null, null),
            scope.get(GetAppointmentModeUseCase::class, null, null),
            scope.get(GetClinicUseCase::class, null, null))
        // This is the only case built purely from the holder, with no scope lookups.
        14 -> SearchDetailsFilterViewModel(holder.component1<SearchFilterParams>())
        // The DeepLinkParseParams at index 0 supplies link, pushData, isDeferredInstallLink,
        // isInternalIntent and internalParams through run. An Activity must sit at index 1.
        15 ->
          holder.component1<DeepLinkParseParams>().run {
              // The holder lookup for the Activity happens inside run, but it still reads index 1
              // of the same holder. The SavedStateHandle again requires a scope able to provide
              // one.
              DeepLinkParseViewModel(scope.androidApplication(),
                holder.component2<Activity>(),
                link,
                pushData,
                scope.get(SavedStateHandle::class, null, null),
                isDeferredInstallLink,
                isInternalIntent,
                internalParams,
                scope.get(GetSessionUseCase::class, null, null),
                scope.get(ParseLinkUseCase::class, null, null),
                scope.get(AppsflyerInitializer::class, null, null),
                scope.get(AnalyticsLogger::class, null, null),
                scope.get(PushStatusSender::class, null, null),
                scope.get(NotificationManagerWrapper::class, null, null),
                scope.get(RemoteConfigInteractor::class, null, null))
          }
        // All per-screen values come from one DoctorParams at index 0, read as properties inside
        // run.
        16 ->
          holder.component1<DoctorParams>().run {
              // The qualifier depends on startDestination. For PatientStartDestination.TELEMED it
              // resolves "favoriteTelemedDoctorsActions", and for any other destination it
              // resolves "favoriteDoctorsActions". Both bindings must therefore exist for every
              // destination the caller may pass.
              DoctorViewModel(scope.get(FavoriteActions::class, named(if (startDestination ==
                      PatientStartDestination.TELEMED)
                    "favoriteTelemedDoctorsActions"
                else
                    "favoriteDoctorsActions"), null),
                searchResult,
                startFlowAnalyticsParams,
                doctorId,
                doctorRemoteness,
                startDestination,
                searchSpecialityId,
                searchSpecialityAge,
                searchPrices,
                hasOnlineOfflineSwitch,
                selectionCardPosition,
                isFromVet,
                scope.get(GetFullDoctorInfoUseCase::class, null, null),
                scope.get(AddWatchedDoctorUseCase::class, null, null),
                scope.get(ScreenViewUseCase::class, null, null),
                scope.get(AnalyticsLogger::class, null, null),
                scope.get(AppsflyerEventsFactory::class, null, null),
                scope.get(GetActualUserUseCase::class, null, null),
                scope.get(GetWorkStatusUseCase::class, null, null),
                scope.get(CreateAppEventsUseCase::class, null, null),
                scope.get(CoroutineScope::class, null, null),
                scope.get(GetUserSubscriptionUseCase::class, null, null),
                scope.get(GetExtendedUserSubscriptionUseCase::class, null, null),
                scope.get(GetStaticBannersUseCase::class, null, null))
          }
        // This case reads no holder values and needs only the analytics logger.
        17 ->
          DoctorAppointmentViewModel(scope.get(AnalyticsLogger::class, null, null))
        // This case reads an Int at index 0 and a GetDoctorServicesUseCase from the scope.
        18 ->
          AboutDoctorViewModel(holder.component1<Int>(),
            scope.get(GetDoctorServicesUseCase::class, null, null))
        // This case has the same shape as case 10: an Int first, then analytics, the paged
        // responses use case and the like toggle.
        19 ->
          DoctorResponsesViewModel(holder.component1<Int>(),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(GetPagedNestedResponsesUseCase::class, null, null),
            scope.get(ToggleResponseLikeUseCase::class, null, null))
        // The holder's first value must be an OnlineConsultation. Time slots come from
        // GetTimeSlotsUseCase.
        20 ->
          ScheduleViewModel(holder.component1<OnlineConsultation>(),
            scope.get(GetTimeSlotsUseCase::class, null, null))
        // The holder must carry an Int at index 0 and a StartFlow at index 1. A SavedStateHandle
        // is also resolved from the scope.
        21 ->
          DoctorWorkTimeViewModel(holder.component1<Int>(),
            holder.component2<StartFlow>(),
            scope.get(SavedStateHandle::class, null, null),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(GetOperatorWorkTimeUseCase::class, null, null))
        // The documents title string is resolved through androidContext once, when the view model
        // is built. The view model keeps that value, so a later configuration change does not
        // update it.
        22 ->
          DocumentMoveViewModel(scope.androidContext().getString(R.string.documents_title),
            holder.component1<Document>(),
            scope.get(GetDocumentsUseCase::class, null, null),
            scope.get(MoveFileUseCase::class, null, null),
            scope.get(MoveDirectoryUseCase::class, null, null))
        // The CoroutineScope comes from the Koin scope rather than being created here. Its
        // lifetime is whatever that binding defines.
        23 ->
          FilePdfViewModel(scope.androidApplication(),
            holder.component1<Document.File>(),
            scope.get(DownloadFileUseCase::class, null, null),
            scope.get(CoroutineScope::class, null, null))
        // The holder must carry a Document.File at index 0 and a String at index 1.
        24 ->
          FileDetailViewModel(holder.component1<Document.File>(),
            holder.component2<String>(),
            scope.get(DownloadFileUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(AppPrefsInteractor::class, null, null))
        // The holder must carry a Uri at index 0 and a FileType at index 1. The validator map
        // holds a single entry from the NotEmpty Pair binding, typed as Pair<Validator, String>.
        25 ->
          DocumentPickNameViewModel(holder.component1<Uri>(),
            holder.component2<FileType>(),
            mapOf(scope.get<Pair<Validator, String>>(Pair::class,
              named(KoinValidatorsType.NotEmpty), null)),
            scope.get(AnalyticsLogger::class, null, null))
        // The DocumentsInput is read first. The title is resolved from resources the same way as
        // in case 22, and file, directory and preference services come from the scope.
        26 ->
          DocumentsViewModel(holder.component1<DocumentsInput>(),
            scope.androidContext().getString(R.string.documents_title),
            scope.get(GetDocumentsUseCase::class, null, null),
            scope.get(FetchUserAndDocumentsUseCase::class, null, null),
            scope.get(UploadFileUseCase::class, null, null),
            scope.get(DownloadFileUseCase::class, null, null),
            scope.get(DeleteFileAction::class, null, null),
            scope.get(DeleteDirectoryAction::class, null, null),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(CreateAppEventsUseCase::class, null, null),
            scope.get(AppPrefsInteractor::class, null, null))
        // This case needs only the analytics logger and reads nothing from the holder.
        27 ->
          DocumentSendEmailViewModel(scope.get(AnalyticsLogger::class, null, null))
        // The map holds only the NotEmpty validator pair. Any caseIndex not matched above,
        // including negatives or values over 28, falls to the else branch and builds
        // ReceiveDocumentMainViewModel with no dependencies.
        28 ->
          ReceiveDocumentViewModel(scope.androidApplication(),
            mapOf(scope.get<Pair<*, *>>(Pair::class,
              named(KoinValidatorsType.NotEmpty), null)),
            scope.get(UploadFileUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null))
          else -> ReceiveDocumentMainViewModel()
        }
    }

}
