/*
 * Bundles the inputs of a disease search, which are a patient id, a disease type and a term.
 * Equality and hash cover all three, so requests with the same inputs are interchangeable as keys.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.patients.model.DiseaseType

class SearchDiseasesParams (
    val patientId: Int,
    val diseaseType: DiseaseType,
    val term: String
) {

    override fun toString(): String {
        return "SearchDiseasesParams(patientId=$patientId, diseaseType=$diseaseType, term=$term)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchDiseasesParams) return false
        if (patientId != other.patientId) return false
        if (diseaseType != other.diseaseType) return false
        // Case-sensitive String equality, so "Flu" and "flu" differ.
        if (term != other.term) return false
        return true
    }

    override fun hashCode(): Int {
        var result = patientId
        result = 31 * result + diseaseType.hashCode()
        result = 31 * result + term.hashCode()
        return result
    }

}
