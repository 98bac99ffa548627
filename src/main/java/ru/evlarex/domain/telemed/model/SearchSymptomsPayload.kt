/*
 * Search parameters; term and onlyFilterType may be null, and symptomIds is a mutable ArrayList.
 */
package ru.evlarex.domain.telemed.model

data class SearchSymptomsPayload(
   val term: String?,
   val symptomatorProfileId: Int,
   val symptomIds: ArrayList<Int>,
   val type: SymptomatorType,
   val onlyFilterType: Boolean?
)
