/*
 * Maps the domain colour types to theme colours and to button colour sets for the paywall. Each
 * function is an exhaustive when with no else, so adding a value to one of these types fails to
 * compile until it is mapped here. All of them read theme values and must be called from
 * composable code.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.payments.model.AccentColorType
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.promocode.PromocodeButtonColors
import ru.dorretro.core.ui.compose.component.promocode.PromocodeButtonDefaults

@Composable
internal fun TariffsTargetGroupColor.buttonColors(): NpButtonColors = when (this) {
    TariffsTargetGroupColor.PURPLE -> NpButtonDefaults.primaryColors()
    TariffsTargetGroupColor.ORANGE -> NpButtonDefaults.secondaryColors()
}

/**
 * DEFAULT falls back to the plain text colour, not to an accent.
 */
@Composable
internal fun AccentColorType.accentColor(): Color = when (this) {
    AccentColorType.PURPLE -> NpTheme.colors.primaryPurple
    AccentColorType.ORANGE -> NpTheme.colors.primaryOrange
    AccentColorType.RED -> NpTheme.colors.primaryRed
    AccentColorType.DEFAULT -> NpTheme.colors.textEE
}

/**
 * ORANGE gives secondaryOrange here, whereas accentColor gives primaryOrange for its orange.
 */
@Composable
internal fun TariffsTargetGroupColor.groupColor(): Color = when (this) {
    TariffsTargetGroupColor.PURPLE -> NpTheme.colors.primaryPurple
    TariffsTargetGroupColor.ORANGE -> NpTheme.colors.secondaryOrange
}

@Composable
internal fun TariffsTargetGroupColor.promocodeButtonColors(): PromocodeButtonColors = when (this) {
    TariffsTargetGroupColor.PURPLE -> PromocodeButtonDefaults.primaryColors()
    TariffsTargetGroupColor.ORANGE -> PromocodeButtonDefaults.secondaryColors()
}
