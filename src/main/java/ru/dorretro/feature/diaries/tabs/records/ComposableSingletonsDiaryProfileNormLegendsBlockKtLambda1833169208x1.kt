/*
 * Renders DiaryProfileNormLegendsBlock with a fixed blood-pressure legend: the header is
 * "Давление" (pressure) and the block has six colored deviation rows. The legend model uses id -1,
 * the bottom padding is turned off, and the block is inset 16 dp on every side.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.getWarmRed
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendDeviationUiModel
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel

internal class ComposableSingletonsDiaryProfileNormLegendsBlockKtLambda1833169208x1 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // Rows appear in list order, from below-norm pressure up to a significant excess. The optimal
    // and normal rows share Color.g, the fourth row uses an explicit ARGB literal and the fifth
    // uses the theme's getWarmRed().
    DiaryProfileNormLegendsBlock(data = DiaryProfileNormLegendsUiModel(id = -1, header = "Давление",
        legendItems = listOf(DiaryProfileNormLegendDeviationUiModel(text
            = "Уровень АД ниже нормы", color = Color.j),
        DiaryProfileNormLegendDeviationUiModel(text = "Оптимальный уровень АД", color = Color.g),
        DiaryProfileNormLegendDeviationUiModel(text = "Нормальный уровень АД", color = Color.g),
        DiaryProfileNormLegendDeviationUiModel(text = "Высокий нормальный уровень АД", color
            = Color(0xFFFFB800)),
        DiaryProfileNormLegendDeviationUiModel(text = "Повышенное АД", color =
            getWarmRed()),
        DiaryProfileNormLegendDeviationUiModel(text = "Значительное превышение нормы АД", color =
            Color.f))),
        showBottomPadding = false, modifier = Modifier.padding(16.dp))
  }
}
