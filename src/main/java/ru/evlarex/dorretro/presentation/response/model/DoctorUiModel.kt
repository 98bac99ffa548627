/*
 * A doctor item with a numeric id, and a name, photo, specialties and gender held as nullable
 * text.
 */
package ru.evlarex.dorretro.presentation.response.model

internal data class DoctorUiModel(
    val id: Int? = null,
    val name: String? = null,
    val photo: String? = null,
    val specialties: String? = null,
    val gender: String? = null,
) : ResponseUiModel
