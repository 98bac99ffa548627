/*
 * Parcelable holder of an id, name and AgeType, all nullable; @Keep stops code shrinking from
 * removing it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType

@Keep
@Parcelize
data class SpecialtyUiModel(
    val id: Int?,
    val name: String?,
    val ageType: AgeType?
) : Parcelable
