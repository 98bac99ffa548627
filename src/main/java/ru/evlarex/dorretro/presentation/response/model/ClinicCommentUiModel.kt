/*
 * A display item for a clinic's comment, where every field is optional and defaults to null.
 */
package ru.evlarex.dorretro.presentation.response.model

internal data class ClinicCommentUiModel(
    val userName: String? = null,
    val picture: String? = null,
    val position: String? = null,
    val clinicName: String? = null,
    val text: String? = null,
) : ResponseUiModel
