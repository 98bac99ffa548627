/*
 * Builds the patient contacts screen state once, from the appointment flow repository's current
 * values at construction. Clinic info, service info, hint cards, the patients form state and the
 * button model are computed in init and never recomputed. Appointment info, prepare info and the
 * submitting flag are held in Compose MutableState holders that other code writes after
 * construction. The interface getters read through those holders, so Compose sees later writes.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardColor
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.AppointmentTypeHintColor
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.R as CoreR
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentInfo
import ru.dorretro.feature.appointment.model.AppointmentPatientsStateImpl
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

@Stable
internal class ACPatientContactsDataImpl(
    val acFlowRepository: ACFlowRepository,
    savedStateHandle: SavedStateHandle,
    validatorsFactory: PatientContactsValidatorsFactory
) : ACPatientContactsData {

    override val clinicInfo: AppointmentClinicInfo

    override val serviceInfo: AppointmentServiceInfo?

    @Stable
    val appointmentInfoState: MutableState<AppointmentInfo?>

    override val hintCards: List<AppointmentHintCardModel>

    /**
     * Null after init; ACPatientContactsViewModelObserveRepositoryChangesClosure writes each new
     * value here.
     */
    @Stable
    val prepareInfoState: MutableState<ServicePrepareInfo?>

    override val patientsState: AppointmentPatientsStateImpl

    override val buttonModel: AppointmentButtonUiModel

    /**
     * Starts false in init; nothing in this class changes it afterwards.
     */
    @Stable
    val isSubmittingState: MutableState<Boolean>

    init {
        // The flow's current value is read once, so later flow changes do not update serviceInfo
        // or the direction hint card.
        val service: Service? = acFlowRepository.flowStateFlow.value
        val isPostpone: Boolean = acFlowRepository.flowInput.isPostpone
        clinicInfo = AppointmentClinicInfo.fromClinic(acFlowRepository.clinic)
        // The service can be changed only in a new booking, not when postponing.
        val canEdit: Boolean = acFlowRepository.clinic.run { clinicId != null } && !isPostpone
        // serviceInfo is null when the flow has no service. For example, a non-null clinicId in a
        // new booking gives canEdit true, while a null clinicId gives false in any flow.
        serviceInfo = service?.run { AppointmentServiceInfo(name = name, price = price, canEdit = canEdit) }
        // The subtitle is the current error value's name, and it is null when there is no error
        // value.
        appointmentInfoState =
            mutableStateOf(
                AppointmentInfo.fromTimeSlot(
                    timeSlot = acFlowRepository.selectedTimeSlot,
                    subtitle = acFlowRepository.errorFlow.value?.name
                )
            )
        hintCards = buildList {
            // requireNotNull throws IllegalArgumentException when no appointment type is set, so
            // construction fails at this point.
            val appointmentType: SelectedAppointmentType = requireNotNull(acFlowRepository.appointmentType)
            // Card colour for the first card: Rta with isReadOnly gives Green and without it
            // Yellow; Btn with isWaitingList gives Yellow and without it Green.
            add(
                AppointmentHintCardModel(
                    items = buildList {
                        // The card's single hint item is chosen from the same flag, through
                        // greenOrYellow for Rta or yellowOrGreen for Btn.
                        add(
                            when (appointmentType) {
                                is SelectedAppointmentType.Rta -> AppointmentHintModel.greenOrYellow(isGreen = appointmentType.isReadOnly)
                                is SelectedAppointmentType.Btn -> AppointmentHintModel.yellowOrGreen(isYellow = appointmentType.isWaitingList)
                            }
                        )
                    },
                    color = when (appointmentType) {
                        is SelectedAppointmentType.Rta -> if (appointmentType.isReadOnly) AppointmentHintCardColor.Green else AppointmentHintCardColor.Yellow
                        is SelectedAppointmentType.Btn -> if (appointmentType.isWaitingList) AppointmentHintCardColor.Yellow else AppointmentHintCardColor.Green
                    }
                )
            )
            // Подсказка об отсутствии направления для услуг, которым оно требуется
            service?.takeIf { it.isNeedDirection }?.takeIf { !it.name.isNullOrBlank() }?.let { prepareService: Service ->
                AppointmentHintCardModel(
                    items = listOf(
                        AppointmentHintModel(
                            icon = R.drawable.ic_need_direction,
                            text = UiText.StringResource(R.string.appointment_need_direction_template, listOf(prepareService.name.orEmpty())),
                            color = AppointmentTypeHintColor.Yellow
                        )
                    ),
                    color = AppointmentHintCardColor.Yellow
                )
            }?.let { appointmentHintCardModel: AppointmentHintCardModel ->
                add(appointmentHintCardModel)
            }
        }
        prepareInfoState = mutableStateOf(null)
        // The form is enabled only when postponing, so a new booking starts with it disabled.
        patientsState = AppointmentPatientsStateImpl(
            isFormEnabled = isPostpone,
            savedStateHandle = savedStateHandle,
            validatorsFactory = validatorsFactory
        )
        // When postponing, the button gets a fixed save-appointment label and a null second
        // argument. A new booking builds the button from the clinic and the flow step.
        buttonModel = if (isPostpone) AppointmentButtonUiModel(
            text = UiText.StringResource(R.string.appointment_save_appointment),
            null
        ) else AppointmentButtonUiModel.fromClinic(clinic = acFlowRepository.clinic, points = acFlowRepository.flowStep)
        isSubmittingState = mutableStateOf(false)
    }

    /**
     * Reading MutableState.value inside composition subscribes the reader, so writes to the holder
     * trigger recomposition.
     */
    override val appointmentInfo: AppointmentInfo?
        get() = appointmentInfoState.value

    override val prepareInfo: ServicePrepareInfo?
        get() = prepareInfoState.value

    override val isSubmitting: Boolean
        get() = isSubmittingState.value
}
