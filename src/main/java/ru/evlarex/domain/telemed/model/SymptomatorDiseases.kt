package ru.evlarex.domain.telemed.model

/**
 * A disease with its symptoms and the specialities that treat it.
 */
data class SymptomatorDiseases(
    val id: Int,
    val name: String,
    val symptoms: ArrayList<SymptomatorSymptom>,
    val specialities: ArrayList<SymptomatorSpeciality>
)
