package ru.evlarex.dorretro.presentation.patients.disease

/**
 * Item content types let the lazy list reuse compositions between items of the same type.
 */
private enum class ContentType {
    DiseaseItem,
    Empty
}
