/*
 * Declares an empty, internal class with no members or behavior.
 */
package ru.dorretro.feature.appointment.koin

/**
 * Internal visibility keeps this class out of reach of other modules.
 */
internal class FeatureAppointmentModules
