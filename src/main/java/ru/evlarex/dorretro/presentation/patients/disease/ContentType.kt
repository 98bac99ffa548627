/*
 * Two marker values, DiseaseItem and Empty, usable as item content types.
 */
package ru.evlarex.dorretro.presentation.patients.disease

internal enum class ContentType {
    DiseaseItem,
    Empty
}
