/*
 * Holds the state of one doctor-appointment booking flow in memory and writes it to and reads it
 * from the AndroidX SavedStateRegistry, so the flow can survive recreation. setFlowData fills the
 * state from loaded data: it narrows the workplace list according to the ADFlowInput variant and,
 * for some variants, preselects the first workplace, the appointment type and the time slot. The
 * setters then record the user's choices, and the getters expose them; several getters throw
 * through requireNotNull when read before their field is set. restoreState registers this object
 * as the provider and resets every field from the saved bundle, or to its default when nothing was
 * saved. saveState writes the same fields under the companion keys.
 */
package ru.dorretro.feature.appointment.doctor

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowData
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.extensions.getIntOrNull
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel
import ru.dorretro.feature.appointment.doctor.model.toAppointmentDoctorUiModel
import ru.dorretro.feature.appointment.model.AppointmentPatientFields
import ru.dorretro.feature.appointment.model.SelectedAppointmentType
import timber.log.Timber

/**
 * Plain mutable state with no synchronization, so reads and writes should stay on one thread.
 */
internal class ADFlowSavedStateRepository(
    override val flowInput: ADFlowInput,
) : ADFlowRepository, SavedStateRegistry.SavedStateProvider {

    /**
     * Starts from the input's params. setCurrentStep replaces the card type with that of the
     * selected workplace, and restoreState replaces the whole value with the saved one.
     */
    private var startFlowAnalyticsParams: StartFlowAnalyticsParams = flowInput.startFlowAnalyticsParams

    private var doctor: AppointmentDoctorUiModel? = null
    private var workplaces: List<Workplace> = emptyList()
    private var points: PointsResult? = null
    private var canChooseInitialService: Boolean = false
    private var selectedService: WorkplaceService? = null
    private var selectedServicePrepareInfo: ServicePrepareInfo? = null
    /**
     * Index into workplaces that is never range-checked. With two workplaces and index 2, the
     * workplace getter returns null instead of throwing.
     */
    private var selectedWorkplaceIndex: Int = 0
    private var selectedTimeSlot: TimeSlot? = null
    /**
     * Cleared by setTimeSlot and set by setFlowId, so it only describes the slot that was current
     * when setFlowId ran.
     */
    private var selectedTimeSlotTransactionId: String? = null
    private var selectedAppointmentType: SelectedAppointmentType? = null
    private var createdAppointment: CreateAppointmentResponse? = null
    private var postponeAppointmentFields: AppointmentPatientFields? = null

    private var shouldShowFirstAppointmentPointsSuggest: Boolean = false
    private var shouldShowReferralSuggest: Boolean = false
    private var abandonedAppointmentInApp: InAppUiModel? = null

    init {
        Timber.d("ADFlow: input=$flowInput")
    }

    override val isFirstAppointment: Boolean
        get() = shouldShowFirstAppointmentPointsSuggest
    override val isReady: Boolean
        get() = shouldShowReferralSuggest
    override val inAppUiModel: InAppUiModel?
        get() = abandonedAppointmentInApp
    /**
     * Throws IllegalArgumentException until setFlowData runs, or until restoreState finds a saved
     * doctor.
     */
    override val doctorUiModel: AppointmentDoctorUiModel
        get() = requireNotNull(doctor)
    override val workplaceService: WorkplaceService?
        get() = selectedService
    override val servicePrepareInfo: ServicePrepareInfo?
        get() = selectedServicePrepareInfo
    override val isFlowCompleted: Boolean
        get() = canChooseInitialService
    override val currentStep: Int
        get() = selectedWorkplaceIndex
    override val slots: List<Workplace>
        get() = workplaces
    override val workplace: Workplace?
        get() = workplaces.getOrNull(selectedWorkplaceIndex)
    /**
     * Needs points from setFlowData or a restore, and a doctor. The promo flag is true if either
     * the doctor or the selected service is in the promo; a null service counts as false.
     */
    override val stepIndex: Int
        get() {
            val pointsResult = requireNotNull(points)
            val item = doctorUiModel.inMorePointsPromo || selectedService?.inMorePointsPromo == true
            return pointsResult.getAppointmentPoints(item)
        }
    override val timeSlot: TimeSlot?
        get() = selectedTimeSlot
    override val appointmentType: SelectedAppointmentType?
        get() = selectedAppointmentType
    /**
     * Throws until setPatientFields has been called or a saved value is restored.
     */
    override val patientFields: AppointmentPatientFields
        get() = requireNotNull(postponeAppointmentFields)
    /**
     * Throws until setCreateAppointmentResponse has been called or a saved response is restored.
     */
    override val createAppointmentResponse: CreateAppointmentResponse
        get() = requireNotNull(createdAppointment)
    override val analyticsParams: StartFlowAnalyticsParams
        get() = startFlowAnalyticsParams
    override val flowId: String?
        get() = selectedTimeSlotTransactionId

    fun setWorkplaces(list: List<Workplace>) {
        this.workplaces = list
    }

    /**
     * The index is stored even when it points past the list. The analytics card type changes only
     * when a workplace exists at that index; otherwise the previous card type stays.
     */
    override fun setCurrentStep(step: Int) {
        this.selectedWorkplaceIndex = step
        val workplace = workplace ?: return
        startFlowAnalyticsParams = startFlowAnalyticsParams.let {
            it.copy(
                analyticCardType = AnalyticsBookingHelper.cardTypeForWorkplace(workplace),
            )
        }
    }

    /**
     * The doctor and the trailing fields are replaced on every call. Only the workplace handling
     * depends on the input variant.
     */
    override fun setFlowData(data: ADFlowData) {
        doctor = data.doctor.toAppointmentDoctorUiModel()

        // save workplaces and set default step
        when (val flowInput = flowInput) {
            is ADFlowInput.Default -> {
                // A workplace with a null clinic id never matches, even if the input's id is null.
                // A match keeps exactly that one workplace. Otherwise every workplace with an rta,
                // sign or call option is kept, which may leave the list empty.
                val clinicWorkplace = data.workplaces.find {
                    it.clinic?.clinicId != null && it.clinic?.clinicId == flowInput.clinicId
                }
                setWorkplaces(
                    clinicWorkplace?.let(::listOf)
                        ?: data.workplaces.filter { it.hasRta || it.hasSignBtn || it.hasCallBtn },
                )
                // автоматически активируем возможность записи без rta и выбора слота
                // TODO:   проверить этот флоу с несколькими workplaces
                if (workplaces.size == 1 &&
                    !workplaces.first().hasRta &&
                    workplaces.first().hasSignBtn
                ) {
                    // setCurrentStep runs before the type is set, so the analytics card type
                    // belongs to this workplace. With two or more workplaces nothing is
                    // preselected, and the appointment type keeps its earlier value.
                    setCurrentStep(0)
                    selectedAppointmentType = SelectedAppointmentType.Btn(isWaitingList = false)
                }
            }

            is ADFlowInput.Repeat -> {
                // Same matching and fallback as the Default branch, keyed by the repeat input's
                // clinic id.
                val clinicWorkplace: Workplace? = data.workplaces.find {
                    it.clinic?.clinicId != null && it.clinic?.clinicId == flowInput.clinicId
                }
                setWorkplaces(
                    clinicWorkplace?.let { listOf(it) } ?: data.workplaces.filter { it.hasRta || it.hasSignBtn || it.hasCallBtn },
                )
                if (workplaces.size == 1 &&
                    !workplaces.first().hasRta &&
                    workplaces.first().hasSignBtn
                ) {
                    // Same single-workplace preselection as the Default branch.
                    setCurrentStep(0)
                    selectedAppointmentType = SelectedAppointmentType.Btn(isWaitingList = false)
                }
            }

            is ADFlowInput.Postpone -> {
                // Compares clinic ids directly, without the non-null guard of the branches above.
                // The fallback keeps only workplaces with rta, and no workplace or type is
                // preselected.
                val clinicWorkplace: Workplace? = data.workplaces
                    .find { it.clinic?.clinicId == flowInput.appointmentClinicId }
                setWorkplaces(
                    clinicWorkplace?.let { listOf(it) } ?: data.workplaces.filter { it.hasRta },
                )
            }

            is ADFlowInput.Rta -> {
                // Keeps the workplace whose non-null id equals the input's. When none matches,
                // every workplace is kept, so index 0 may not be the input's workplace.
                setWorkplaces(
                    data.workplaces
                        .filter { workplace -> workplace.id != null && workplace.id == flowInput.workplace.id }
                        // TODO: check what to do when logic error
                        .ifEmpty { data.workplaces },
                )

                // автоматически выбираем первый workplace при фиксированном слоте
                setCurrentStep(0)
                // setCurrentStep(0) must run first, because this reads the workplace at the new
                // index. It is null only when the list is empty.
                val workplace = workplace
                // The type and slot are set only when both a workplace and a fixed slot exist. A
                // null isReadOnlyRta counts as false. setTimeSlot also clears any transaction id.
                if (workplace != null && flowInput.timeSlot != null) {
                    selectedAppointmentType = SelectedAppointmentType.Rta(
                        isReadOnly = workplace.isReadOnlyRta ?: false,
                    )
                    setTimeSlot(flowInput.timeSlot)
                }
            }

            is ADFlowInput.Btn -> {
                // Same id match and fallback to all workplaces as the Rta branch.
                setWorkplaces(
                    data.workplaces
                        .filter { workplace -> workplace.id != null && workplace.id == flowInput.workplace.id }
                        // TODO: check what to do when logic error
                        .ifEmpty { data.workplaces },
                )

                // Index 0 and the Btn type are set even when the list is empty. In that case the
                // workplace is null and the analytics params stay unchanged.
                setCurrentStep(0)
                selectedAppointmentType = SelectedAppointmentType.Btn(
                    isWaitingList = flowInput.isWaitingList,
                )
            }
        }

        // save other data
        points = data.points
        // Any service chosen before this call is overwritten by the service in the data.
        canChooseInitialService = data.service.canChooseService
        selectedService = data.service.service
        shouldShowFirstAppointmentPointsSuggest = data.shouldShowFirstAppointmentPointsSuggest
        shouldShowReferralSuggest = data.shouldShowReferralSuggest
        // A null abandoned appointment stays null; otherwise it is converted to its UI model.
        abandonedAppointmentInApp = data.abandonedAppointmentInApp?.toUiModel()
    }

    override fun setServicePrepareInfo(servicePrepareInfo: ServicePrepareInfo?) {
        selectedServicePrepareInfo = servicePrepareInfo
    }

    override fun setWorkplaceService(service: WorkplaceService?) {
        selectedService = service
    }

    /**
     * Clearing the id means a new slot never carries the reservation id of the previous slot.
     */
    override fun setTimeSlot(timeSlot: TimeSlot?) {
        selectedTimeSlot = timeSlot
        selectedTimeSlotTransactionId = null
    }

    /**
     * Call this after setTimeSlot. setTimeSlot clears the transaction id, so the reverse order
     * loses it. The slot is copied as reserved (held under this transaction); a null slot stays
     * null, but the id is still stored.
     */
    override fun setFlowId(transactionId: String) {
        selectedTimeSlot = selectedTimeSlot?.copy(isReserved = true)
        selectedTimeSlotTransactionId = transactionId
    }

    override fun setPatientFields(fields: AppointmentPatientFields) {
        postponeAppointmentFields = fields
    }

    override fun setAppointmentType(appointmentType: SelectedAppointmentType?) {
        selectedAppointmentType = appointmentType
    }

    override fun setCreateAppointmentResponse(response: CreateAppointmentResponse) {
        createdAppointment = response
    }

    /**
     * Called by the registry when the owner saves its state. Every key here must match the key and
     * type read back in restoreState, or that field is lost on restore. Null fields are stored as
     * null entries.
     */
    override fun saveState(): Bundle = bundleOf(
        KEY_START_FLOW_ANALYTICS_PARAMS to startFlowAnalyticsParams,
        KEY_DOCTOR to doctor,
        KEY_WORKPLACES to workplaces,
        KEY_POINTS to points,
        KEY_CAN_CHOOSE_INITIAL_SERVICE to canChooseInitialService,
        KEY_SELECTED_SERVICE to selectedService,
        KEY_SELECTED_SERVICE_PREPARE_INFO to selectedServicePrepareInfo,
        KEY_SELECTED_WORKPLACE_INDEX to selectedWorkplaceIndex,
        KEY_SELECTED_TIME_SLOT to selectedTimeSlot,
        KEY_SELECTED_TIME_SLOT_TRANSACTION_ID to selectedTimeSlotTransactionId,
        KEY_SELECTED_APPOINTMENT_TYPE to selectedAppointmentType,
        KEY_CREATED_APPOINTMENT to createdAppointment,
        KEY_POSTPONE_APPOINTMENT_FIELDS to postponeAppointmentFields,
        KEY_SHOULD_SHOW_FIRST_APPOINTMENT_POINTS_SUGGEST to shouldShowFirstAppointmentPointsSuggest,
        KEY_SHOULD_SHOW_REFERRAL_SUGGEST to shouldShowReferralSuggest,
        KEY_ABANDONED_APPOINTMENT_INAPP to abandonedAppointmentInApp,
    )

    /**
     * Must be called once per registry, because registering the same key twice throws. Consuming
     * restored state also requires the owner's state to be restored already. When nothing was
     * saved, every field resets to its default, which wipes data set earlier by setFlowData, so
     * this belongs before setFlowData.
     */
    override fun restoreState(registryOwner: SavedStateRegistryOwner) {
        val savedStateRegistry = registryOwner.savedStateRegistry
        savedStateRegistry.registerSavedStateProvider(ADFLOW_SAVED_STATE_REPOSITORY_KEY, this)
        val savedState = savedStateRegistry
            .consumeRestoredStateForKey(ADFLOW_SAVED_STATE_REPOSITORY_KEY)
        // Falls back to the input's params when there is no bundle or no saved entry.
        startFlowAnalyticsParams = savedState
            ?.let {
                BundleCompat.getParcelable(it, KEY_START_FLOW_ANALYTICS_PARAMS, StartFlowAnalyticsParams::class.java)
            }
            ?: flowInput.startFlowAnalyticsParams
        doctor = savedState?.let {
            BundleCompat.getParcelable(it, KEY_DOCTOR, AppointmentDoctorUiModel::class.java)
        }
        // A missing list becomes empty, so the workplace getter returns null until setFlowData
        // runs.
        setWorkplaces(
            savedState?.let { BundleCompat.getParcelableArrayList(it, KEY_WORKPLACES, Workplace::class.java) }
                ?: emptyList(),
        )
        points = savedState?.let { BundleCompat.getParcelable(it, KEY_POINTS, PointsResult::class.java) }
        // getBoolean already returns false for a missing key, so the elvis only covers a null
        // bundle.
        canChooseInitialService = savedState?.getBoolean(KEY_CAN_CHOOSE_INITIAL_SERVICE) ?: false
        selectedService = savedState?.let {
            BundleCompat.getParcelable(it, KEY_SELECTED_SERVICE, WorkplaceService::class.java)
        }
        selectedServicePrepareInfo = savedState?.let {
            BundleCompat.getParcelable(it, KEY_SELECTED_SERVICE_PREPARE_INFO, ServicePrepareInfo::class.java)
        }
        // Falls back to the first workplace when no index was saved.
        selectedWorkplaceIndex = savedState?.getIntOrNull(KEY_SELECTED_WORKPLACE_INDEX) ?: 0
        selectedTimeSlot = savedState?.let {
            BundleCompat.getParcelable(it, KEY_SELECTED_TIME_SLOT, TimeSlot::class.java)
        }
        // Yields null when the key is absent, so a missing id reads as no reservation.
        selectedTimeSlotTransactionId = savedState?.getString(KEY_SELECTED_TIME_SLOT_TRANSACTION_ID)
        selectedAppointmentType = savedState?.let {
            BundleCompat.getParcelable(it, KEY_SELECTED_APPOINTMENT_TYPE, SelectedAppointmentType::class.java)
        }
        createdAppointment = savedState?.let {
            BundleCompat.getParcelable(it, KEY_CREATED_APPOINTMENT, CreateAppointmentResponse::class.java)
        }
        postponeAppointmentFields = savedState?.let {
            BundleCompat.getParcelable(it, KEY_POSTPONE_APPOINTMENT_FIELDS, AppointmentPatientFields::class.java)
        }
        // Defaults to false when no state was saved.
        shouldShowFirstAppointmentPointsSuggest = savedState
            ?.getBoolean(KEY_SHOULD_SHOW_FIRST_APPOINTMENT_POINTS_SUGGEST)
            ?: false
        shouldShowReferralSuggest = savedState?.getBoolean(KEY_SHOULD_SHOW_REFERRAL_SUGGEST) ?: false
        // Restored as a UI model, since saveState stores the converted form.
        abandonedAppointmentInApp = savedState?.let {
            BundleCompat.getParcelable(it, KEY_ABANDONED_APPOINTMENT_INAPP, InAppUiModel::class.java)
        }
    }

    private companion object {
        /**
         * Key under which this provider registers in the registry. It must differ from every other
         * provider's key on the same owner.
         */
        const val ADFLOW_SAVED_STATE_REPOSITORY_KEY = "ADFlowSavedStateRepository"
        const val KEY_START_FLOW_ANALYTICS_PARAMS = "KEY_START_FLOW_ANALYTICS_PARAMS"
        const val KEY_DOCTOR = "KEY_DOCTOR"
        const val KEY_WORKPLACES = "KEY_WORKPLACES"
        const val KEY_POINTS = "KEY_POINTS"
        const val KEY_CAN_CHOOSE_INITIAL_SERVICE = "KEY_CAN_CHOOSE_INITIAL_SERVICE"
        const val KEY_SELECTED_SERVICE = "KEY_SELECTED_SERVICE"
        const val KEY_SELECTED_SERVICE_PREPARE_INFO = "KEY_SELECTED_SERVICE_PREPARE_INFO"
        const val KEY_SELECTED_WORKPLACE_INDEX = "KEY_SELECTED_WORKPLACE_INDEX"
        const val KEY_SELECTED_TIME_SLOT = "KEY_SELECTED_TIME_SLOT"
        const val KEY_SELECTED_TIME_SLOT_TRANSACTION_ID = "KEY_SELECTED_TIME_SLOT_TRANSACTION_ID"
        const val KEY_SELECTED_APPOINTMENT_TYPE = "KEY_SELECTED_APPOINTMENT_TYPE"
        const val KEY_CREATED_APPOINTMENT = "KEY_CREATED_APPOINTMENT"
        const val KEY_POSTPONE_APPOINTMENT_FIELDS = "KEY_POSTPONE_APPOINTMENT_FIELDS"
        const val KEY_SHOULD_SHOW_FIRST_APPOINTMENT_POINTS_SUGGEST = "KEY_SHOULD_SHOW_FIRST_APPOINTMENT_POINTS_SUGGEST"
        const val KEY_SHOULD_SHOW_REFERRAL_SUGGEST = "KEY_SHOULD_SHOW_REFERRAL_SUGGEST"
        const val KEY_ABANDONED_APPOINTMENT_INAPP = "KEY_ABANDONED_APPOINTMENT_INAPP"
    }
}
