/*
 * A survey tag shown in the tags row; @Parcelize generates its Parcelable code from both
 * properties.
 */
package ru.evlarex.dorretro.presentation.test.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
internal data class PagedSurveyTagUiModel(
  public val id: Int,
  public val name: String,
) : Parcelable
