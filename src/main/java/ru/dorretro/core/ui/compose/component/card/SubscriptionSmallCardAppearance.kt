package ru.dorretro.core.ui.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ru.dorretro.core.compose.NpButtonColors

@Stable
interface SubscriptionSmallCardAppearance {

    @Composable
    fun buttonColors(type: SubscriptionCardType): MutableState<NpButtonColors>

    @Composable
    fun titleColor(): MutableState<Color>

    @Composable
    fun descriptionColor(): MutableState<Color>

    @Composable
    fun buttonPadding(type: SubscriptionCardType): MutableState<PaddingValues>

    @Composable
    fun backgroundColor(): MutableState<Color>

    @Composable
    fun borderColor(): MutableState<Color>

    @Composable
    fun cornerShape(type: SubscriptionCardType): MutableState<Shape>
}
