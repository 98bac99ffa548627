/*
 * Parcelable holder for the draft id passed into the operator-choice screen.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseOperatorInput(val draftId: Int): Parcelable
