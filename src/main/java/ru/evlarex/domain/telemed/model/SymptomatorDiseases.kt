package ru.evlarex.domain.telemed.model

/**
 * The symptoms and specialities lists are untyped, so their elements need a cast.
 */
data class SymptomatorDiseases(
    val id: Int,
    val name: String,
    val symptoms: ArrayList<*>,
    val specialities: ArrayList<*>
)
