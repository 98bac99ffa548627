/*
 * Data for one doctors-team card: four photo values, a step, and title and description values.
 */
package ru.evlarex.domain.telemed.model

data class DoctorsTeamCard (
    val doctorsPhotoRes1: Int,
    val doctorsPhotoRes2: Int,
    val doctorsPhotoRes3: Int,
    val doctorsPhotoRes4: Int,
    val step: Int,
    val titleRes: Int,
    val descriptionRes: Int
)
