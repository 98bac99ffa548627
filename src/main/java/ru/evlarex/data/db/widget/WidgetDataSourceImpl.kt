/*
 * Implements WidgetDataSource on top of AppointmentWidgetDao. It maps DAO entity flows into domain
 * flows and maps domain objects into entities before they are stored. Reads are deduplicated
 * before being wrapped, while writes and deletes go straight to the DAO.
 */
package ru.evlarex.data.db.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.model.WidgetAppointment
import ru.evlarex.domain.widget.model.WidgetSettings

class WidgetDataSourceImpl(private val dao: AppointmentWidgetDao) : WidgetDataSource {

    /**
     * distinctUntilChanged compares consecutive entities before they are mapped, so a re-emitted
     * entity that is equal to the previous one never reaches the widget.
     */
    override fun getClosestAppointmentFlow(): Flow<WidgetAppointment?> =
        dao
            .observeAppointments()
            .distinctUntilChanged()
            .let(::ClosestAppointmentFlow)

    /**
     * A null targetTime is stored as null. Otherwise its dateTime is stored, and
     * ClosestAppointmentCollector wraps that value back into AppDateTime when it is read.
     */
    override suspend fun saveWidgetAppointment(appointment: WidgetAppointment) =
        dao.saveClosestAppointment(
            WidgetAppointmentEntity(
                id = appointment.appointmentId,
                patientName = appointment.patientName,
                clinicName = appointment.clinicName,
                serviceName = appointment.serviceName,
                price = appointment.price,
                doctorName = appointment.doctorName,
                targetTime = appointment.targetTime?.dateTime,
                address = appointment.address
            )
        )

    override suspend fun removeWidgetAppointment() =
        dao.deleteAll()

    override fun getWidgetSettingsFlow(id: Int): Flow<WidgetSettings?> =
        dao
            .observeSettings(id)
            .distinctUntilChanged()
            .let(::WidgetSettingsFlow)

    /**
     * toInt truncates the Float size, so a width of 120.9 is stored as 120 and reads back as
     * 120.0.
     */
    override suspend fun saveWidgetSettings(id: Int, settings: WidgetSettings) =
        dao.insertSettings(
            WidgetAppointmentSettingsEntity(
                id = id,
                alpha = settings.alpha,
                width = settings.size.width.toInt(),
                height = settings.size.height.toInt(),
                isDark = settings.isDark,
                isCreatedProgrammatically = settings.isCreatedProgrammatically
            )
        )

    override suspend fun removeWidgetsSettings() =
        dao.deleteAllSettings()

    override suspend fun removeWidgetAppointmentTheme(widgetId: Int) =
        dao.deleteById(widgetId)
}
