/*
 * Splits doctors into a mutable main list and a read-only hidden list, with a total and header
 * texts.
 */
package ru.evlarex.domain.telemed.model

data class DraftDoctors(
    val mainDoctors: ArrayList<DraftDoctor>,
    val hiddenDoctors: List<DraftDoctor>,
    val total: Int,
    val title: String,
    val subtitle: String
)
