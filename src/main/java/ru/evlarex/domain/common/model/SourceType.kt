package ru.evlarex.domain.common.model

/**
 * Which listing a search works on.
 */
enum class SourceType {
    DOCTORS,
    CLINICS,
}
