/*
 * Runs one of twenty-three Compose and View callbacks chosen by an integer id, using two captured
 * values and the single argument the callback receives. Ids 0 to 22 each have their own branch,
 * and every other id falls through to the symptom-suggest toggle at the end. Each branch casts the
 * captured values to the types it expects, so the id and the captured values must be paired at
 * construction. Most branches update a view model, repository or state holder and return Unit.
 * Booking branches log a pre-booking analytics event before changing flow state and then call a
 * navigation-style callback.
 */
package ru.dorretro.core.ui.notification.compose

import android.content.Context
import android.net.Uri
import android.widget.ArrayAdapter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import R.StringArgQuery as ValueMatchLambda
import predicates.FunctionPredicate
import ru.evlarex.data.net.feedback.CallbackForwarder
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.Service
import ru.dorretro.core.ui.compose.component.doctor.DoctorFunction2Dispatcher
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.core.ui.model.FileSource
import ru.dorretro.core.ui.notification.NotificationStatusObserver
import ru.dorretro.core.ui.utils.setIfChanged
import ru.dorretro.feature.appointment.clinic.chooseclinic.ChooseClinicViewModel
import ru.dorretro.feature.appointment.clinic.choosedoctor.ChooseDoctorViewModel
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowItem
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowStateImpl
import ru.dorretro.feature.appointment.clinic.selectservice.SelectClinicServiceViewModel
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceViewModel
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x1
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x2
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x3
import ru.dorretro.feature.diaries.main.DiariesActivityDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesState
import ru.dorretro.feature.diaries.tabs.records.RecordsInput
import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsState
import ru.dorretro.feature.inapp.custom.InAppCustomFullScreenListenNoSurchargeBottomSheetResultLambdaLambdaInlinedOnDisposeClosure17x16x1
import ru.dorretro.feature.onboarding.appointment.explanatory.AppointmentOnboardingExplanatoryStateImpl
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionCheckboxAnswerState
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.settings.userinfo.CityItemClickListener
import ru.dorretro.feature.settings.userinfo.NewUserInfoFragment
import ru.dorretro.feature.settings.userinfo.NewUserInfoViewModel
import ru.dorretro.feature.subscription.manage.section.status.SubscriptionInformationSectionSubscriptionInformationSectionLambdaLambdaLambdaInlinedOnDisposeClosure12x7x6x1
import ru.dorretro.feature.subscription.manage.section.status.SubscriptionInformationState
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormSymptomatorShortFragment
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormSymptomatorShortViewModel
import ru.dorretro.feature.telemed.symptomator.search.SearchSuggestsStateImpl
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.dorretro.core.ui.R

/**
 * Single-argument callback that runs one of several behaviours selected by [functionId],
 * using the two captured values [primary] and [secondary].
 */
@Suppress("UNCHECKED_CAST")
class ComposeCallbackDispatcher(
    @JvmField val functionId: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Function1<Any?, Any?> {

    /**
     * Returns Unit except for ids 0 and 12, which return an object built from their captured
     * values, id 21, which returns a new no-argument object, and id 17, which returns a String or
     * null. A value of the wrong type in primary, secondary or arg throws ClassCastException at
     * the cast.
     */
    override fun invoke(arg: Any?): Any? {
        return when (functionId) {
            0 -> {
                val lifecycle = primary as Lifecycle
                val observer = secondary as NotificationStatusObserver
                lifecycle.addObserver(observer)
                // The observer is added first, and the returned object is built from that same
                // lifecycle and observer pair.
                MutableNotificationChannelPermissionStatePermissionLifecycleCheckerEffectLambdaLambdaInlinedOnDisposeClosure12x11x1(
                    lifecycle,
                    observer
                )
            }

            1 -> {
                // Pairs the incoming value (first) with the current value of the captured LiveData
                // (second). Nothing is emitted until both are non-null, so the mediator stays
                // unset while either source is empty.
                val other = (primary as LiveData<*>).value
                if (arg != null && other != null) {
                    (secondary as MediatorLiveData<Pair<Any, Any>>).setIfChanged(Pair(arg, other))
                }
                Unit
            }

            2 -> {
                // Mirror of id 1 with the order reversed: the captured MutableLiveData value goes
                // first and the incoming value second, so the two branches together feed one Pair
                // from two sources.
                val other = (primary as MutableLiveData<*>).value
                if (other != null && arg != null) {
                    (secondary as MediatorLiveData<Pair<Any, Any>>).setIfChanged(Pair(other, arg))
                }
                Unit
            }

            3 -> {
                val clinic = arg as Clinic
                val model = primary as ChooseClinicViewModel
                val clinicId = clinic.clinicId
                val flowRepository = model.acFlowRepository
                val startFlow = flowRepository.analyticsParams.startFlow
                // The same clinicId is sent as both eventlabel and clinic_id, and start_flow is
                // null when the repository has no start flow.
                val analytics = PreBookingAnalytics(
                    mapOf(
                        Pair("flow", "booking"),
                        Pair("eventaction", "select_branch_list"),
                        Pair("eventlabel", clinicId.positiveOrNull()),
                        Pair("clinic_id", clinicId.positiveOrNull()),
                        Pair("start_flow", startFlow?.value),
                    )
                )
                model.analyticsLogger.logEvent(analytics)
                // The clinic is stored before the service is rebound, so the repository holds the
                // new clinic even when the service step below is skipped.
                flowRepository.setSelectedClinic(clinic)
                val service = model.service
                if (service != null) {
                    val selectedClinicId = clinic.clinicId
                    if (selectedClinicId != null) {
                        // The service is re-stored with the rtaId of its entry for the chosen
                        // clinic. For example, if clinic 12 is chosen and service.clinics holds an
                        // entry with id 12 and rtaId 40, the selected service becomes
                        // Service.withRtaId(service, 40). If there is no service, no clinic id or
                        // no matching entry, the selected service is left as it was.
                        val serviceClinic = service.clinics.firstOrNull { it.id == selectedClinicId }
                        if (serviceClinic != null) {
                            flowRepository.setSelectedService(Service.withRtaId(service, serviceClinic.rtaId))
                        }
                    }
                }
                (secondary as Function0<*>).invoke()
                Unit
            }

            4 -> {
                val slot = arg as TimeSlot
                val model = primary as ChooseDoctorViewModel
                val repository = model.repository
                val clinic = repository.selectedClinic
                // selectedClinic is read twice here, once for the event label and once for the
                // card type, and both reads come from the same repository state.
                val cardType = AnalyticsBookingHelper.cardTypeForClinic(repository.selectedClinic)
                val isFarCard = repository.analyticsParams.remoteness == Remoteness.FAR
                val startFlow = repository.analyticsParams.startFlow
                val analytics = PreBookingAnalytics(
                    mapOf(
                        Pair("flow", "booking"),
                        Pair("eventaction", "select_slot"),
                        Pair("eventlabel", clinic.clinicId.positiveOrNull()),
                        Pair("card_type", cardType.value),
                        Pair("is_far_card", isFarCard),
                        Pair("start_flow", startFlow?.value),
                    )
                )
                model.analyticsLogger.logEvent(analytics)
                // The doctor is resolved from the row state only while errorFlow holds no error.
                // When there is an error, the time slot is still stored, but setDoctorFromRta is
                // not called.
                if (repository.errorFlow.value == null) {
                    val rowState = model.state.selectedDate.value as DoctorsRowStateImpl?
                    // Doctor whose workplace matches the chosen slot
                    val item = rowState?.items?.firstOrNull {
                        // For example, if slot.workplaceId is 7 and the row contains a Doctor
                        // whose doctorId.workplaceId is 7, that doctorId is used. If no item
                        // matches, or the row state is null, setDoctorFromRta receives null.
                        it is DoctorsRowItem.Doctor && it.doctorId.workplaceId == slot.workplaceId
                    }
                    val doctorId = (item as? DoctorsRowItem.Doctor)?.doctorId
                    repository.setDoctorFromRta(doctorId)
                }
                repository.setSelectedTimeSlot(slot)
                (secondary as Function0<*>).invoke()
                Unit
            }

            5 -> {
                val service = arg as Service
                val model = primary as SelectClinicServiceViewModel
                val acFlowRepository = model.acFlowRepository
                val params = acFlowRepository.analyticsParams
                val clinic = acFlowRepository.selectedClinic
                // Unlike ids 3 and 4, the chosen service is not stored here; it is passed on to
                // the secondary callback, which decides what to do with it.
                val cardType = AnalyticsBookingHelper.cardTypeForClinic(acFlowRepository.selectedClinic)
                val serviceId = service.id
                val isFarCard = params.remoteness == Remoteness.FAR
                val clinicId = clinic.clinicId
                val analytics = PreBookingAnalytics(
                    mapOf(
                        Pair("flow", "booking"),
                        Pair("eventaction", "select_service_list"),
                        Pair("eventlabel", clinicId.positiveOrNull()),
                        Pair("card_type", cardType.value),
                        Pair("clinic_id", clinicId.positiveOrNull()),
                        Pair("service_id", serviceId.positiveOrNull()),
                        Pair("is_far_card", isFarCard),
                        Pair("start_flow", params.startFlow?.value),
                    )
                )
                model.analyticsLogger.logEvent(analytics)
                (secondary as Function1<Any?, Any?>).invoke(service)
                Unit
            }

            6 -> {
                val slot = arg as TimeSlot
                val model = primary as ChooseWorkplaceViewModel
                val adFlowRepository = model.adFlowRepository
                val workplace = adFlowRepository.workplace
                // Analytics are skipped when no workplace is set, but the time slot is still
                // stored and the callback still runs.
                if (workplace != null) {
                    val params = adFlowRepository.analyticsParams
                    val doctorId = adFlowRepository.flowInput.doctorId
                    val cardType = AnalyticsBookingHelper.cardTypeForWorkplace(workplace)
                    val clinicId = workplace.clinic?.clinicId
                    val isFarCard = params.remoteness == Remoteness.FAR
                    val analytics = PreBookingAnalytics.selectSlot(doctorId, cardType, clinicId, params.startFlow, isFarCard)
                    model.analyticsLogger.logEvent(analytics)
                }
                adFlowRepository.setTimeSlot(slot)
                (secondary as Function0<*>).invoke()
                Unit
            }

            7 -> {
                val scope = arg as LazyListScope
                // Registers one lazy-list item per patient. Keys come from the index and patient
                // through the captured key lambda, content types come from the list, and each item
                // is drawn by the captured content lambda with its index and patient.
                val keyLambda = DoctorFunction2Dispatcher(19) as (Int, Patient) -> Any
                val patientList = primary as List<Patient>
                val size = patientList.size
                val keyProvider = PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x1(keyLambda, patientList)
                val contentTypeProvider = PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x2(patientList)
                val itemContent = secondary as (LazyItemScope, Int, Patient, Composer, Int) -> Unit
                val itemIndexedContent = PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x3(patientList, itemContent)
                // The composable lambda instance is created with tracking enabled, under a fixed
                // key.
                scope.items(size, keyProvider, contentTypeProvider, composableLambdaInstance(-1091073711, true, itemIndexedContent) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }

            8 -> {
                // arg is a success flag. On true, the single captured Uri is reported as a
                // one-element list with source CAMERA; on false, nothing happens.
                if (arg as Boolean) {
                    val files = listOf(secondary as Uri)
                    (primary as UploadFilesState).onFilesSelected(files, FileSource.CAMERA)
                }
                Unit
            }

            9 -> {
                val norm = arg as DiaryProfileNormUiModel
                val diaryId = (secondary as RecordsInput).diaryId
                val normId = norm.id
                val deviation = norm.deviation
                val deviationId = deviation.id
                val segmentId = deviation.segmentId
                // Navigation happens only when the deviation has a segmentId. For a norm whose
                // deviation has no segment, the call does nothing, and the diary id is read but
                // unused.
                if (segmentId != null) {
                    val landing = DiariesActivityDestination.DeviationLanding(
                        diaryId,
                        normId,
                        deviationId,
                        segmentId,
                        deviation.uuid
                    )
                    (primary as Function1<Any?, Any?>).invoke(DiariesNavParams.ToActivity(landing, false))
                }
                Unit
            }

            10 -> {
                // true ends the export sheet through the state holder. false instead sets the
                // captured Boolean state to true and leaves ExportRecordsState untouched.
                if (arg as Boolean) {
                    (primary as ExportRecordsState).onExportSheetDismissed()
                } else {
                    (secondary as MutableState<Boolean>).value = true
                }
                Unit
            }

            11 -> {
                // arg is ignored. The failure is reported only while the sheet is hidden, so a
                // call made while the sheet is visible has no effect.
                if (!(primary as SheetState).isVisible) {
                    (secondary as ExportRecordsState).onExportFailed()
                }
                Unit
            }

            12 -> {
                val activity = primary as FragmentActivity
                val manager = activity.supportFragmentManager
                val function = secondary as (Any?) -> Unit
                // The listener for request key "request_confirm_change" is bound to the activity
                // as lifecycle owner, and results are forwarded to the captured function.
                manager.setFragmentResultListener("request_confirm_change", activity, CallbackForwarder(3, function))
                InAppCustomFullScreenListenNoSurchargeBottomSheetResultLambdaLambdaInlinedOnDisposeClosure17x16x1(activity)
            }

            13 -> {
                val patient = arg as InAppCustomPatientUiModel
                val action = patient.action
                (primary as Function2<Any?, Any?, Any?>).invoke(secondary as InAppContentBlockUiModel.DiaryRecommends, action)
                Unit
            }

            14 -> {
                val diary = arg as InAppCustomPatientDiaryUiModel
                (primary as Function2<Any?, Any?, Any?>).invoke(secondary as InAppCustomPatientUiModel, diary)
                Unit
            }

            15 -> {
                val diary = arg as InAppContentPatientDiaryUiModel
                (primary as Function2<Any?, Any?, Any?>).invoke(secondary as InAppContentPatientUiModel, diary)
                Unit
            }

            16 -> {
                (primary as Function1<Any?, Any?>).invoke(secondary as InAppContentPatientUiModel)
                Unit
            }

            17 -> {
                val template = arg as String
                // Resolves a template key, trying the captured map first and falling back to the
                // screen controller. For example, if key "a" is not in the map and getAnswer("a")
                // returns a non-String such as 42, the result is null.
                var value = (primary as LinkedHashMap<String, String>)[template]
                if (value == null) {
                    val resolved = (secondary as AppointmentOnboardingExplanatoryStateImpl).screenController.getAnswer(template)
                    value = resolved as? String
                }
                value
            }

            18 -> {
                val state = primary as FormOnboardingQuestionCheckboxAnswerState
                val answer = secondary as OnboardingPageQuestionItemUiModel
                val selectedAnswers = state.selectedAnswers
                // Toggles membership: an answer already selected is removed, and any other answer
                // is added. Two calls with the same answer leave the selection as it started.
                if (selectedAnswers.contains(answer)) {
                    selectedAnswers.remove(answer)
                } else {
                    selectedAnswers.add(answer)
                }
                Unit
            }

            19 -> {
                val cities = arg as List<CityResult>?
                val fragment = primary as NewUserInfoFragment
                // Requires the fragment's view binding to exist and the city list to be non-null;
                // either null throws NullPointerException.
                val binding = fragment.binding!!
                val context: Context = fragment.requireContext()
                val names = cities!!.map { it.name }
                val adapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, names)
                val etCity = binding.etCity
                etCity.setAdapter(adapter)
                val viewModel = secondary as NewUserInfoViewModel
                // The click listener gets the same list the adapter names came from, so adapter
                // positions line up with the CityResult entries.
                etCity.setOnItemClickListener(CityItemClickListener(viewModel, cities))
                Unit
            }

            20 -> {
                val link = arg as String
                (primary as CustomTabsManager).openUrl(secondary as Context, link)
                Unit
            }

            21 -> {
                val banner = secondary as StaticBanner
                (primary as SubscriptionInformationState).onBannerClicked(banner)
                // arg is ignored. The captured banner is reported to the state, and the call
                // returns a new object built without arguments.
                SubscriptionInformationSectionSubscriptionInformationSectionLambdaLambdaLambdaInlinedOnDisposeClosure12x7x6x1()
            }

            22 -> {
                // getContentIfNotHandled yields the message only once. A repeated delivery of the
                // same Event returns null and shows nothing.
                val text = (arg as Event<*>).getContentIfNotHandled() as String?
                if (text != null) {
                    val fragment = primary as PatientFormSymptomatorShortFragment
                    val binding = fragment.binding!!
                    // A blank message is replaced by the view model's error_unknown string, so the
                    // slide message is never empty.
                    val message = if (text.isBlank()) {
                        (secondary as PatientFormSymptomatorShortViewModel).getStringRes(R.string.error_unknown)
                    } else {
                        text
                    }
                    fragment.showSlideMessage(binding.clContainer, message)
                }
                Unit
            }

            else -> {
                // Reached for every id not matched above. true adds a New suggest built from the
                // captured term. false removes entries through a predicate built from that term.
                val selected = arg as Boolean
                val state = primary as SearchSuggestsStateImpl
                val term = secondary as String
                val selectedSuggests = state.selectedSuggests
                if (selected) {
                    selectedSuggests.add(SymptomatorSuggestUiModel.New(term))
                } else {
                    val matcher = ValueMatchLambda(term, 16)
                    selectedSuggests.removeIf(FunctionPredicate(6, matcher))
                }
                Unit
            }
        }
    }
}
