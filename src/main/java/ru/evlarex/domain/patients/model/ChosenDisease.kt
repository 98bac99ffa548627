package ru.evlarex.domain.patients.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A disease the patient has marked in the medical card, by its [id].
 */
@Parcelize
data class ChosenDisease(val id: Int) : Parcelable
