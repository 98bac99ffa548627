/*
 * Names four kinds of content for the favorite clinics screen.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

internal enum class ContentType {
    Progress,
    ErrorHandler,
    Empty,
    Clinic,
}
