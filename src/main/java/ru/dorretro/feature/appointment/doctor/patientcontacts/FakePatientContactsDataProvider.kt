/*
 * Provides preview data for the patient-contacts screen. Its init block builds an ADFlowRepository
 * whose getters return fixed values, made with FakeCommonDataProvider and literal constructors.
 * Its setters ignore their input, so values read back never change after a set call. The
 * repository describes an Rta appointment with a time slot and a non-null flow id. For that
 * combination, the view model's startup skips reservation and goes straight to loadData.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import androidx.savedstate.SavedStateRegistryOwner
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowData
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel
import ru.dorretro.feature.appointment.doctor.model.toAppointmentDoctorUiModel
import ru.dorretro.feature.appointment.model.AppointmentPatientFields
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

internal object FakePatientContactsDataProvider {

    init {
        // Preview repository backed by fake data
        object : ADFlowRepository {
            /**
             * Built with no builder calls. It is shared by flowInput and getAnalyticsParams, so
             * both report the same parameters.
             */
            private val analyticsParams = StartFlowAnalyticsParams.Builder().build()
            /**
             * Returned by getFlowInput. The view model's startup reads onlineConsultation from it
             * when it builds ReserveTimeSlotParams.
             */
            private val flowInput = ADFlowInput.Default(0, analyticsParams = analyticsParams)
            /**
             * Converted to the UI model once, so getDoctor returns the same instance on every
             * call.
             */
            private val doctor = FakeCommonDataProvider.fakeDoctor(15829).toAppointmentDoctorUiModel()
            private val workplaces = FakeCommonDataProvider.fakeWorkplaces()
            private val specialityId = 100
            /**
             * Returned by getWorkplaceService. The empty setWorkplaceService never replaces it.
             */
            private val workplaceService = WorkplaceService(
                2,
                22,
                "\u041c\u0420\u0422 \u0433\u043e\u043b\u043e\u0432\u043d\u043e\u0433\u043e \u043c\u043e\u0437\u0433\u0430",
                "3500 \u20bd",
                null,
                null,
                null,
                null,
                null,
                true,
                false,
            )
            /**
             * Still returned by getServicePrepareInfo after setServicePrepareInfo is called,
             * because that setter does nothing.
             */
            private val servicePrepareInfo = ServicePrepareInfo(
                "\u0423\u0417\u0418 \u0431\u0440\u044e\u0448\u043d\u043e\u0439 \u043f\u043e\u043b\u043e\u0441\u0442\u0438",
                1,
                "\u041f\u0440\u043e\u0432\u043e\u0434\u0438\u0442\u0441\u044f \u043d\u0430\u0442\u043e\u0449\u0430\u043a. \u0417\u0430 3 \u0434\u043d\u044f \u0434\u043e \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0438 \u043d\u0443\u0436\u043d\u043e \u0438\u0441\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043f\u0440\u043e\u0434\u0443\u043a\u0442\u044b \u0441\u043f\u043e\u0441\u043e\u0431\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0435 \u0433\u0430\u0437\u043e\u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u0438\u044e \u0438 \u0433\u0430\u0437\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u043d\u0430\u043f\u0438\u0442\u043a\u0438.",
                "\u041f\u0440\u043e\u0432\u043e\u0434\u0438\u0442\u0441\u044f \u043d\u0430\u0442\u043e\u0449\u0430\u043a, \u043f\u0440\u0435\u0434\u043f\u043e\u0447\u0442\u0438\u0442\u0435\u043b\u044c\u043d\u043e \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0442\u044c \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u0435 \u0441 \u0443\u0442\u0440\u0430 \u0438\u043b\u0438 \u043f\u043e\u0441\u043b\u0435 6-8 \u0447\u0430\u0441\u043e\u0432 \u0433\u043e\u043b\u043e\u0434\u0430\u043d\u0438\u044f \u043f\u043e\u0441\u043b\u0435 \u043b\u0435\u0433\u043a\u043e\u0433\u043e \u0437\u0430\u0432\u0442\u0440\u0430\u043a\u0430.",
            )
            /**
             * first() throws NoSuchElementException on an empty list, so building this object
             * needs fakeWorkplaces to return at least one workplace.
             */
            private val workplace: Workplace = workplaces.first()
            /**
             * Taken from the first slot of the first schedule date. Like workplace, it throws
             * during initialization if either list is empty.
             */
            private val timeSlot: TimeSlot = FakeCommonDataProvider.fakeSchedule().dates.first().timeSlots.first()
            /**
             * Non-null, so getFlowId reports an existing reservation. With the Rta type and a
             * timeSlot present, the startup check isRta && timeSlot != null && flowId == null
             * evaluates to false, and loadData runs without reserving.
             */
            private val transactionId = "transactionId"
            /**
             * Returned by getSelectedAppointmentType, so the startup's isRta check evaluates to
             * true.
             */
            private val selectedAppointmentType = SelectedAppointmentType.Rta(false)

            override fun setServicePrepareInfo(info: ServicePrepareInfo?) {}

            override fun isRescheduling(): Boolean = false

            override fun getSelectedPatientId(): Int = 0

            override fun getWorkplaceService(): WorkplaceService = workplaceService

            override fun getFlowInput(): ADFlowInput = flowInput

            override fun setPatientFields(fields: AppointmentPatientFields) {}

            override fun getInAppUiModel(): InAppUiModel? = null

            override fun getFlowId(): String? = transactionId

            override fun getCreateAppointmentResponse(): CreateAppointmentResponse = TODO("Not yet implemented")

            override fun getServicePrepareInfo(): ServicePrepareInfo = servicePrepareInfo

            override fun getTimeSlot(): TimeSlot? = timeSlot

            override fun getAnalyticsParams(): StartFlowAnalyticsParams = analyticsParams

            override fun getPatientFields(): AppointmentPatientFields = TODO("Not yet implemented")

            /**
             * Ignores the id, so after onReserveResult calls it, getFlowId still returns the fixed
             * transactionId.
             */
            override fun setFlowId(transactionId: String) {}

            override fun setTimeSlot(slot: TimeSlot?) {}

            override fun setSelectedAppointmentType(type: SelectedAppointmentType?) {}

            override fun isAppointmentCreated(): Boolean = false

            override fun getDoctor(): AppointmentDoctorUiModel = doctor

            override fun attachToSavedState(registryOwner: SavedStateRegistryOwner) {}

            override fun getWorkplace(): Workplace = workplace

            override fun setCreateAppointmentResponse(response: CreateAppointmentResponse) {}

            override fun getSelectedAppointmentType(): SelectedAppointmentType = selectedAppointmentType

            override fun getSpecialityId(): Int = specialityId

            /**
             * Together with getSelectedPatientId returning 0, this reports that no patient is
             * selected.
             */
            override fun isPatientSelected(): Boolean = false

            override fun setWorkplaceService(service: WorkplaceService?) {}

            override fun setFlowData(data: ADFlowData) {}

            override fun getWorkplaces(): List<Workplace> = workplaces

            override fun setSelectedPatientId(id: Int) {}
        }
    }
}
