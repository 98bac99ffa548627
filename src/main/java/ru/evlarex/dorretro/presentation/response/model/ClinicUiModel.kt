/*
 * A clinic item with an id, name and photo, all of them nullable.
 */
package ru.evlarex.dorretro.presentation.response.model

internal data class ClinicUiModel(
    val id: String? = null,
    val name: String? = null,
    val photo: String? = null,
) : ResponseUiModel
