/*
 * Kind of disease to request; GetDiseasesParams without one asks for both kinds.
 */
package ru.evlarex.domain.patients.model

enum class DiseaseType {
    CHRONIC,
    HEREDITARY,
}
