/*
 * A doctor's comment item with the author name, picture and text, all optional.
 */
package ru.evlarex.dorretro.presentation.response.model

internal data class DoctorCommentUiModel(
    val userName: String? = null,
    val picture: String? = null,
    val text: String? = null,
) : ResponseUiModel
