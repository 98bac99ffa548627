/*
 * Declares the label sent with the flow's back-click analytics event.
 */
package ru.dorretro.feature.appointment.clinic

internal const val APPOINTMENT_FLOW_EVENT_MAP_LABEL = "booking_flow"
