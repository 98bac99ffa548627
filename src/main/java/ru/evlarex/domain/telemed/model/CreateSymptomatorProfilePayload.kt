/*
 * Input for creating a symptomator profile; symptoms is null unless given.
 */
package ru.evlarex.domain.telemed.model

data class CreateSymptomatorProfilePayload(
    val patientId: Int?,
    val navigatorId: Int?,
    val clientType: SymptomatorClientType,
    val symptoms: List<SymptomatorSearchSuggest>? = null,
)
