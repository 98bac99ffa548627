/*
 * Data for one survey item in the surveys section; @Immutable lets Compose treat instances as
 * stable.
 */
package ru.evlarex.dorretro.presentation.test.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class PagedSurveyUiModel(
  public val id: Int,
  public val title: String,
  public val shortName: String,
  public val description: String,
  public val author: String,
  public val source: String,
  public val imageUrl: String,
)
