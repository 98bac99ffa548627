/*
 * Parameters for loading operators by status, limit and speciality, with an untyped, optional
 * ageType.
 */
package ru.evlarex.domain.telemed.model

data class GetOperatorsParam(
    val status: OperatorsStatus,
    val limit: Int,
    val specialityType: SpecialityType,
    val ageType: Any? = null
)
