/*
 * Declares a class with no properties or members, so no instance carries any data.
 */
package ru.evlarex.domain.clinics.model

class ClinicAppointmentParams
