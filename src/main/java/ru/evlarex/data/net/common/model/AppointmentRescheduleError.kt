/*
 * Marker type for errors from rescheduling an appointment; it adds no members.
 */
package ru.evlarex.data.net.common.model

interface AppointmentRescheduleError : BaseApiError
