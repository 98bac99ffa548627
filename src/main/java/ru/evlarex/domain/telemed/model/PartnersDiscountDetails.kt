/*
 * Carries one partner's discount page content; every field except id may be null.
 */
package ru.evlarex.domain.telemed.model

data class PartnersDiscountDetails(
    val id: Int,
    val discount: Int?,
    val tooltip: String?,
    val howToUse: String?,
    val termsConditions: String?,
    val upperButton: UpperButton?,
    val downButton: DownButton?
)
