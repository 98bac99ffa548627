/*
 * Holds four photo resource ids plus a step number, title and description for one team card.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

data class DoctorsTeamCardUiModel(
    val doctorsPhotoRes1: Int,
    val doctorsPhotoRes2: Int,
    val doctorsPhotoRes3: Int,
    val doctorsPhotoRes4: Int,
    val step: Int,
    val title: String,
    val description: String,
)
