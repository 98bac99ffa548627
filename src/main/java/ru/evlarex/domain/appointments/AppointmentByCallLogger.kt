package ru.evlarex.domain.appointments

/**
 * Когда пользователь открыл звонок - шлем событие об этом.
 */
public interface AppointmentByCallLogger {
    /**
     * Only the clinic and phone are needed for an event to be sent; the other ids default to null.
     */
    public fun logPhoneCall(clinicId: Int?, phone: String?, promotionId: Int? = null, doctorId: Int? = null, serviceId: Int? = null)
}
