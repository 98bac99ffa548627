/*
 * Lists the two kinds of items in the online doctors section: single doctor cards and the card
 * leading to all doctors.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

internal enum class OnlineDoctorsContentType {
    DOCTOR_CARD,
    ALL_DOCTORS_CARD,
}
