package ru.evlarex.dorretro.presentation.main.bonuses

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty content for the points card.
internal val bonusesPointsCardLambda: @Composable ColumnScope.() -> Unit = {}
