/*
 * Immutable, parcelable model of a related symptom with its id, name, and default and emergency
 * flags.
 */
package ru.dorretro.feature.telemed.symptomator.related.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class RelatedSymptom(
    val id: Int,
    val name: String,
    val isDefault: Boolean,
    val isEmergency: Boolean
) : Parcelable
