/*
 * Builds the patient-contacts screen state once, at construction, from the appointment flow
 * repository. Each plain property is a value read at that moment, so later repository changes are
 * not picked up by it. Construction fails with IllegalArgumentException when the repository has no
 * workplace or no appointment type. Whether the flow postpones an existing appointment decides
 * service editability, whether the form is enabled, and the button.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.appointments.model.onlineConsultation
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardColor
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.AppointmentTypeHintColor
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentInfo
import ru.dorretro.feature.appointment.model.AppointmentPatientsStateImpl
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

@Stable
class ADPatientContactsDataImpl(
    adFlowRepository: ADFlowRepository,
    savedStateHandle: SavedStateHandle,
    validatorsFactory: PatientContactsValidatorsFactory,
) : ADPatientContactsData {
    /**
     * Backing Compose state for isSubmitting. It is internal so code in this module can flip it,
     * while readers of isSubmitting recompose on each change.
     */
    internal val submitting = mutableStateOf(false)


    override val isSubmitting: Boolean
        get() = submitting.value

    /**
     * Throws IllegalArgumentException during construction when no workplace is set. clinicInfo,
     * serviceInfo and buttonModel depend on it.
     */
    private val workplace = requireNotNull(adFlowRepository.workplace)

    /**
     * Declared above serviceInfo, patientsState and buttonModel because property initializers run
     * top to bottom and those properties read it.
     */
    private val isPostpone = adFlowRepository.flowInput.isPostpone

    override val doctorModel = adFlowRepository.doctorUiModel

    /**
     * Null when the workplace has no clinic.
     */
    override val clinicInfo =
        workplace.clinic
            ?.let(AppointmentClinicInfo.Companion::fromClinic)

    /**
     * Null without a workplace service. The service is editable only when the workplace has an id
     * and the flow is not a postponement.
     */
    override val serviceInfo =
        adFlowRepository.workplaceService
            ?.let { service ->
                AppointmentServiceInfo(
                    name = service.name,
                    price = service.price,
                    canEdit = workplace.id != null && !isPostpone
                )
            }

    override val appointmentInfo =
        AppointmentInfo.fromTimeSlot(
            timeSlot = adFlowRepository.timeSlot,
            null,
        )

    /**
     * Always holds the appointment-type card first, and adds a direction card second only when the
     * service needs one.
     */
    override val hints =
        buildList {
            val selectedAppointmentType =
                requireNotNull(adFlowRepository.appointmentType)
            // A missing onlineConsultation counts as offline.
            val isOnlineConsultation = adFlowRepository.flowInput.onlineConsultation?.isOnlineConsultation == true

            add(
                AppointmentHintCardModel(
                    items =
                        buildList {
                            // Online: Rta gets a gray hint before the green one, Btn gets only the
                            // green one, and the card is green either way.
                            if (isOnlineConsultation) {
                                if (selectedAppointmentType is SelectedAppointmentType.Rta) {
                                    add(
                                        AppointmentHintModel.gray()
                                    )

                                }
                                add(
                                    AppointmentHintModel.green()
                                )

                            } else {
                                // Offline: Rta shows green when read-only and yellow otherwise.
                                // Btn shows yellow when on a waiting list and green otherwise.
                                add(
                                    when (selectedAppointmentType) {
                                        is SelectedAppointmentType.Rta ->
                                            AppointmentHintModel.greenOrYellow(
                                                isGreen = selectedAppointmentType.isReadOnly,
                                            )

                                        is SelectedAppointmentType.Btn ->
                                            AppointmentHintModel.yellowOrGreen(
                                                isYellow = selectedAppointmentType.isWaitingList,
                                            )
                                    }
                                )
                            }
                        },
                    color =
                        if (isOnlineConsultation) AppointmentHintCardColor.Green else
                            when (selectedAppointmentType) {
                                is SelectedAppointmentType.Rta -> {
                                    // The card color follows the same table as the hint, so an
                                    // offline read-only Rta card is green and a waiting-list Btn
                                    // card is yellow.
                                    if (selectedAppointmentType.isReadOnly) {
                                        AppointmentHintCardColor.Green
                                    } else {
                                        AppointmentHintCardColor.Yellow
                                    }
                                }

                                is SelectedAppointmentType.Btn -> {
                                    if (selectedAppointmentType.isWaitingList) {
                                        AppointmentHintCardColor.Yellow
                                    } else {
                                        AppointmentHintCardColor.Green
                                    }
                                }
                            },
                )
            )

            // The direction card needs isNeedDirection and a non-blank name, which fills the
            // template, so orEmpty never yields an empty name here.
            adFlowRepository.workplaceService
                ?.takeIf { service -> service.isNeedDirection && !service.name.isNullOrBlank() }
                ?.let { service ->
                    AppointmentHintCardModel(
                        items =
                            listOf(
                                AppointmentHintModel(
                                    icon = R.drawable.ic_need_direction,
                                    text = UiText.StringResource(
                                        R.string.appointment_need_direction_template,
                                        listOf(service.name.orEmpty()),
                                    ),
                                    color = AppointmentTypeHintColor.Yellow,
                                )
                            ),
                        color = AppointmentHintCardColor.Yellow,
                    )
                }
                ?.also { add(it) }
        }

    override val servicePrepareInfo = adFlowRepository.servicePrepareInfo

    /**
     * The form is enabled only for a postponement flow.
     */
    override val patientsState =
        AppointmentPatientsStateImpl(
            isFormEnabled = isPostpone,
            savedStateHandle = savedStateHandle,
            validatorsFactory = validatorsFactory,
        )

    /**
     * A postponement shows a fixed save label. Otherwise the button is derived from the workplace,
     * doctorModel and the flow step index passed as points, so doctorModel must be initialized
     * above this property.
     */
    override val buttonModel =
        if (isPostpone) {
            AppointmentButtonUiModel(text = UiText.StringResource(R.string.appointment_save_appointment), null)
        } else {
            AppointmentButtonUiModel.fromWorkplace(
                workplace = workplace,
                model = doctorModel,
                points = adFlowRepository.stepIndex,
            )
        }


}
