/*
 * Button data: an id plus nullable action, link, text and description text.
 */
package ru.evlarex.domain.telemed.model

data class UpperButton(
    val id: Int,
    val action: ButtonAction?,
    val link: String?,
    val text: String?,
    val descriptionText: String?,
)
