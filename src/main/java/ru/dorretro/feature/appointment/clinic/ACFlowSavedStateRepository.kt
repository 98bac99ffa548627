/*
 * Holds the state of one appointment booking flow in memory and writes it to, and reads it back
 * from, the Android saved-state registry. The caller first calls restoreState, which registers
 * this object as the provider and reloads any saved bundle. setFlowData then fills the clinic,
 * points, service and flags, and picks the appointment type from the kind of input. Later setters
 * change the chosen clinic, slot, transaction id, patient fields and created appointment. The
 * selected service sits in a MutableStateFlow, and each new value there starts a fresh
 * prepare-info request whose result is exposed as timeSlotsFlow.
 */
package ru.dorretro.feature.appointment.clinic

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowData
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.GetServicePrepareInfoUseCase
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel
import ru.dorretro.feature.appointment.model.AppointmentPatientFields
import ru.dorretro.feature.appointment.model.SelectedAppointmentType
import timber.log.Timber

/**
 * Acts both as the flow's repository and as the SavedStateProvider whose saveState bundle
 * restoreState reads back with the same keys; the coroutine scope only drives the prepare-info
 * StateFlow.
 */
class ACFlowSavedStateRepository(
    coroutineScope: LifecycleCoroutineScope,
    private val input: ACFlowInput,
    private val getServicePrepareInfoUseCase: GetServicePrepareInfoUseCase,
) : ACFlowRepository, SavedStateRegistry.SavedStateProvider {

    init {
        Timber.d("ACFlow: input=$input")
    }

    /**
     * Holds a DoctorFromRtaId, set through setDoctorFromRta and saved and restored under
     * KEY_SELECTED_DOCTOR.
     */
    override val errorFlow = MutableStateFlow<DoctorFromRtaId?>(null)
    override fun setDoctorFromRta(id: DoctorFromRtaId?) {
        errorFlow.value = id
    }

    private var _clinic: Clinic? = null

    /**
     * The selected service; flowState is this same instance, so writes through either name feed
     * the prepare-info request below.
     */
    override val flowStateFlow = MutableStateFlow<Service?>(null)
    override val flowState: MutableStateFlow<Service?> = flowStateFlow
    override val flowStep: Int
        get() {
            // Throws IllegalArgumentException until setFlowData or restoreState has set the
            // points. The promo flag is true if either the clinic from setFlowData or the current
            // service is in the promo, with null counting as false: for example, clinic
            // participation null and service promo true gives hasPromo true.
            val points = requireNotNull(pointsResult)
            val hasPromo = selectedClinic.morePointsPromoParticipation?.inMorePointsPromo ?: false || flowStateFlow.value?.inMorePointsPromo ?: false
            return points.getAppointmentPoints(hasPromo)
        }
    override val flowInput = input

    override fun setSelectedService(service: Service?) {
        flowStateFlow.update { service }
    }

    private var pointsResult: PointsResult? = null
    private var _selectedClinic: Clinic? = null

    override fun setPatientFields(patientFields: AppointmentPatientFields) {
        _patientFields = patientFields
    }

    // region inApp
    override val inAppMessage: InAppUiModel?
        get() = abandonedAppointmentInApp
    // endregion inApp

    override val sessionId: String?
        get() = transactionId

    /**
     * Throws IllegalArgumentException until setCreatedAppointment has run or a saved value was
     * restored.
     */
    override val createdAppointment: CreateAppointmentResponse
        get() = requireNotNull(_createdAppointment)

    /**
     * Every stored value goes into one bundle; the two Booleans are always written, and null
     * fields are stored as null entries, which read back as null.
     */
    override fun saveState(): Bundle = bundleOf(
        KEY_START_FLOW_ANALYTICS_PARAMS to _analyticsParams,
        KEY_CLINIC to _clinic,
        KEY_POINTS to pointsResult,
        KEY_SELECTED_CLINIC to _selectedClinic,
        KEY_SELECTED_DOCTOR to errorFlow.value,
        KEY_SELECTED_SERVICE to flowState.value,
        KEY_SELECTED_TIME_SLOT to _selectedTimeSlot,
        KEY_SELECTED_TIME_SLOT_TRANSACTION_ID to transactionId,
        KEY_SELECTED_APPOINTMENT_TYPE to selectedAppointmentType,
        KEY_CREATED_APPOINTMENT to _createdAppointment,
        KEY_POSTPONE_APPOINTMENT_FIELDS to _patientFields,
        KEY_SHOULD_SHOW_FIRST_APPOINTMENT_POINTS_SUGGEST to shouldShowFirstAppointmentPointsSuggest,
        KEY_SHOULD_SHOW_REFERRAL_SUGGEST to shouldShowReferralSuggest,
        KEY_ABANDONED_APPOINTMENT_INAPP to abandonedAppointmentInApp,
    )

    // Prepare info is reloaded for the latest selected service; failures are mapped to null
    private val _timeSlots = flowState.flatMapLatest {
        // flatMapLatest cancels the request for the previous service as soon as a new one arrives;
        // a null service passes a null id to the use case.
        getServicePrepareInfoUseCase(it?.id)
    }.map {
        it.getOrNull()
    }.stateIn(
        coroutineScope,
        SharingStarted.Lazily,
        null,
    )
    /**
     * With SharingStarted.Lazily the request chain starts on the first subscriber and then runs
     * until the scope ends; until the first result it reads null.
     */
    override val timeSlotsFlow: StateFlow<ServicePrepareInfo?> = _timeSlots

    private var _selectedTimeSlot: TimeSlot? = null
    override val selectedTimeSlot: TimeSlot?
        get() = _selectedTimeSlot

    private var transactionId: String? = null

    private var selectedAppointmentType: SelectedAppointmentType? = null

    private var _createdAppointment: CreateAppointmentResponse? = null

    /**
     * Starts from the input's parameters; later only the card type is replaced.
     */
    private var _analyticsParams: StartFlowAnalyticsParams = input.startFlowAnalyticsParams
    override val analyticsParams: StartFlowAnalyticsParams
        get() = _analyticsParams

    /**
     * copy keeps every other analytics field and swaps only the card type for the given clinic.
     */
    fun updateAnalyticsParams(clinic: Clinic) {
        _analyticsParams = _analyticsParams.copy(
            analyticCardType = AnalyticsBookingHelper.cardTypeForClinic(clinic),
        )
    }

    private var _patientFields: AppointmentPatientFields? = null
    /**
     * Throws IllegalArgumentException until setPatientFields has run or a saved value was
     * restored.
     */
    override val patientFields: AppointmentPatientFields
        get() = requireNotNull(_patientFields)

    /**
     * Set only by setFlowData or restoreState; false by default.
     */
    private var shouldShowFirstAppointmentPointsSuggest: Boolean = false

    override fun setComment(transactionId: String) {
        // The slot is held (reserved) under this transaction. If no slot is selected it stays
        // null, but the transaction id is still stored.
        _selectedTimeSlot = _selectedTimeSlot?.copy(isReserved = true)
        this.transactionId = transactionId
    }

    override fun setSelectedTimeSlot(timeSlot: TimeSlot?) {
        // Choosing a slot, or clearing it with null, drops any transaction id stored earlier, so
        // setComment must be called after this to keep one.
        _selectedTimeSlot = timeSlot
        this.transactionId = null
    }


    override fun setCreatedAppointment(appointment: CreateAppointmentResponse) {
        this._createdAppointment = appointment
    }

    override var appointmentType: SelectedAppointmentType?
        get() = selectedAppointmentType
        set(type) {
            this.selectedAppointmentType = type
        }

    override val isRescheduling: Boolean get() = shouldShowFirstAppointmentPointsSuggest
    private var shouldShowReferralSuggest: Boolean = false
    override val hasSelectedService: Boolean get() = shouldShowReferralSuggest
    private var abandonedAppointmentInApp: InAppUiModel? = null

    /**
     * Registers before consuming so the same provider also saves the next state; registering the
     * same key twice on one registry throws, so this runs once per registry.
     */
    override fun restoreState(registryOwner: SavedStateRegistryOwner) {
        val registry = (registryOwner as ComponentActivity).savedStateRegistry
        registry.registerSavedStateProvider(KEY_PROVIDER, this)

        // The restored bundle is handed out once and is null on a fresh start; in that case every
        // field is reset to null or false and the analytics params fall back to the input's.
        registry.consumeRestoredStateForKey(KEY_PROVIDER).run {
            _analyticsParams = this?.let {
                BundleCompat.getParcelable(it, KEY_START_FLOW_ANALYTICS_PARAMS, StartFlowAnalyticsParams::class.java)
            } ?: input.startFlowAnalyticsParams
            _clinic = this?.let { BundleCompat.getParcelable(it, KEY_CLINIC, Clinic::class.java) }
            pointsResult = this?.let { BundleCompat.getParcelable(it, KEY_POINTS, PointsResult::class.java) }
            _selectedClinic = this?.let { BundleCompat.getParcelable(it, KEY_SELECTED_CLINIC, Clinic::class.java) }
            errorFlow.value = this?.let { BundleCompat.getParcelable(it, KEY_SELECTED_DOCTOR, DoctorFromRtaId::class.java) }
            flowStateFlow.value = this?.let { BundleCompat.getParcelable(it, KEY_SELECTED_SERVICE, Service::class.java) }
            _selectedTimeSlot = this?.let { BundleCompat.getParcelable(it, KEY_SELECTED_TIME_SLOT, TimeSlot::class.java) }
            transactionId = this?.getString(KEY_SELECTED_TIME_SLOT_TRANSACTION_ID)
            selectedAppointmentType = this?.let { BundleCompat.getParcelable(it, KEY_SELECTED_APPOINTMENT_TYPE, SelectedAppointmentType::class.java) }
            _createdAppointment = this?.let { BundleCompat.getParcelable(it, KEY_CREATED_APPOINTMENT, CreateAppointmentResponse::class.java) }
            _patientFields = this?.let { BundleCompat.getParcelable(it, KEY_POSTPONE_APPOINTMENT_FIELDS, AppointmentPatientFields::class.java) }

            // A missing key reads as false, matching the default of the flag.
            shouldShowFirstAppointmentPointsSuggest = this?.getBoolean(KEY_SHOULD_SHOW_FIRST_APPOINTMENT_POINTS_SUGGEST) ?: false
            shouldShowReferralSuggest = this?.getBoolean(KEY_SHOULD_SHOW_REFERRAL_SUGGEST) ?: false
            abandonedAppointmentInApp = this?.let { BundleCompat.getParcelable(it, KEY_ABANDONED_APPOINTMENT_INAPP, InAppUiModel::class.java) }
        }
    }

    companion object {
        /**
         * Key under which the whole bundle is stored in the registry; the other keys live only
         * inside that bundle.
         */
        private const val KEY_PROVIDER = "ACFlowSavedStateRepository"

        private const val KEY_START_FLOW_ANALYTICS_PARAMS = "KEY_START_FLOW_ANALYTICS_PARAMS"
        private const val KEY_CLINIC = "KEY_CLINIC"
        private const val KEY_POINTS = "KEY_POINTS"
        private const val KEY_SELECTED_CLINIC = "KEY_SELECTED_CLINIC"
        private const val KEY_SELECTED_DOCTOR = "KEY_SELECTED_DOCTOR"
        private const val KEY_SELECTED_SERVICE = "KEY_SELECTED_SERVICE"
        private const val KEY_SELECTED_TIME_SLOT = "KEY_SELECTED_TIME_SLOT"
        private const val KEY_SELECTED_TIME_SLOT_TRANSACTION_ID = "KEY_SELECTED_TIME_SLOT_TRANSACTION_ID"
        private const val KEY_SELECTED_APPOINTMENT_TYPE = "KEY_SELECTED_APPOINTMENT_TYPE"
        private const val KEY_CREATED_APPOINTMENT = "KEY_CREATED_APPOINTMENT"
        private const val KEY_POSTPONE_APPOINTMENT_FIELDS = "KEY_POSTPONE_APPOINTMENT_FIELDS"
        private const val KEY_SHOULD_SHOW_FIRST_APPOINTMENT_POINTS_SUGGEST = "KEY_SHOULD_SHOW_FIRST_APPOINTMENT_POINTS_SUGGEST"
        private const val KEY_SHOULD_SHOW_REFERRAL_SUGGEST = "KEY_SHOULD_SHOW_REFERRAL_SUGGEST"
        private const val KEY_ABANDONED_APPOINTMENT_INAPP = "KEY_ABANDONED_APPOINTMENT_INAPP"
    }

    /**
     * Returns the clinic from setFlowData or restoreState and throws IllegalArgumentException
     * before either has set it.
     */
    override val selectedClinic: Clinic
        get() = requireNotNull(_clinic)

    /**
     * Prefers the clinic passed to setSelectedClinic and falls back to the one from setFlowData.
     */
    override val clinic: Clinic
        get() = _selectedClinic ?: selectedClinic

    override fun setSelectedClinic(clinic: Clinic) {
        _selectedClinic = clinic
        // The card type now follows this clinic; a later setFlowData call sets it back to its own
        // clinic.
        updateAnalyticsParams(clinic)
    }

    override fun setFlowData(data: ACFlowData) {
        // Must come before the when below, because the Default and Rta branches read the clinic
        // through getters that need it set.
        _clinic = data.clinic
        pointsResult = data.points
        flowStateFlow.value = data.service
        shouldShowFirstAppointmentPointsSuggest = data.shouldShowFirstAppointmentPointsSuggest
        shouldShowReferralSuggest = data.shouldShowReferralSuggest
        abandonedAppointmentInApp = data.abandonedAppointmentInApp?.toUiModel()
        when (val input = input) {
            is ACFlowInput.Default -> {
                // Default input: for example, a clinic with hasRta false and hasSignBtn true gets
                // Btn(isWaitingList = false); any other clinic gets no type.
                var selectedAppointmentType: SelectedAppointmentType? = null
                // Если отображать выбор типа записи ("через кнопку" при неактивной рта)
                if (!selectedClinic.hasRta && selectedClinic.hasSignBtn) {
                    selectedAppointmentType = SelectedAppointmentType.Btn(isWaitingList = false)
                }
                this.selectedAppointmentType = selectedAppointmentType
            }
            is ACFlowInput.Btn -> {
                selectedAppointmentType = SelectedAppointmentType.Btn(isWaitingList = input.isWaitingList)
            }
            is ACFlowInput.Rta -> {
                // Rta input with a slot selects that slot, which clears the transaction id, and
                // takes read-only mode from the effective clinic, with null counting as false.
                // Without a slot the type is null.
                selectedAppointmentType = input.timeSlot?.let {
                    setSelectedTimeSlot(it)
                    SelectedAppointmentType.Rta(clinic.isReadOnlyRta ?: false)
                }
            }

            is ACFlowInput.Postpone -> {
                selectedAppointmentType = null
            }
        }
        // Runs last, so the card type matches the clinic from the flow data even if
        // setSelectedClinic was called before.
        updateAnalyticsParams(data.clinic)
    }
}
