/*
 * Parcelable pair of a TelemedDoctorsType and speciality ids, passable through Android Bundles and
 * Intents.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.TelemedDoctorsType

@Parcelize
data class TelemedDoctorsInput(
    val type: TelemedDoctorsType,
    val specialityIds: List<Int>
) : Parcelable
