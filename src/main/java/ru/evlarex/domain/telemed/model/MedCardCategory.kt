/*
 * A card category with an icon, an optional special type and its nested questions.
 */
package ru.evlarex.domain.telemed.model

data class MedCardCategory(
    val id: Int,
    val name: String,
    val iconUrl: String,
    val specialType: CategorySpecialType?,
    val questions: List<MedCardQuestion>
)
