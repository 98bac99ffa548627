package ru.evlarex.domain.common.model

/**
 * A doctor's rank within a specialty, shown as a grey chip next to the specialty names.
 */
enum class DoctorRank {
    FIRST_CATEGORY,
    DEGREE_OF_OUTSTANDING_MERITS,
}
