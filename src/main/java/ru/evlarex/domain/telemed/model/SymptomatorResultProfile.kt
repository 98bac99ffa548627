/*
 * Holds a profile id with its symptoms, split into general, emergency and offline-treatment lists,
 * each a mutable ArrayList.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorResultProfile(
    val id: Int,
    val symptoms: ArrayList<SymptomatorSymptom>,
    val emergencySymptoms: ArrayList<SymptomatorSymptom>,
    val offlineTreatmentSymptoms: ArrayList<SymptomatorSymptom>
)
