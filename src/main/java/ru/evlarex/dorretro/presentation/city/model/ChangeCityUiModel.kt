/*
 * Models the rows of a city-change list as a closed set of variants: a letter header and three
 * kinds of city row, each wrapping a CityResult. Each variant builds its label from a type prefix
 * plus the letter or the city's id, so rows of different kinds never share a label.
 */
package ru.evlarex.dorretro.presentation.city.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.CityResult

@Immutable
sealed interface ChangeCityUiModel {
  val label: String
  @Immutable
  data class Header(val letter: String) : ChangeCityUiModel {
    override val label: String = "Header-$letter"
  }

  @Immutable
  data class BigCity(val city: CityResult) : ChangeCityUiModel {
    /**
     * When the id is null the name is used instead, so a city with no id and name "Omsk" gives
     * "BigCity-Omsk".
     */
    override val label: String = "BigCity-${city.id ?: city.name}"
  }

  @Immutable
  data class RegularCity(val city: CityResult) : ChangeCityUiModel {
    override val label: String = "RegularCity-${city.id ?: city.name}"
  }

  @Immutable
  data class AnotherCity(val city: CityResult) : ChangeCityUiModel {
    override val label: String = "AnotherCity-${city.id ?: city.name}"
  }

  companion object
}
