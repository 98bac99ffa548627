/*
 * A button with an id, plus an optional action, link, clinic id and text.
 */
package ru.evlarex.domain.telemed.model

data class DownButton(
    val id: Int,
    val action: ButtonAction?,
    val link: String?,
    val clinicId: Int?,
    val text: String?,
)
