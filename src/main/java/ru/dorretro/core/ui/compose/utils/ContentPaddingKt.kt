package ru.dorretro.core.ui.compose.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

/**
 * Складывает с учетом текущей [LocalLayoutDirection]
 */
@Composable
infix fun PaddingValues.plusPadding(other: PaddingValues): PaddingValues {
    val local = LocalLayoutDirection.current
    // Start and end are resolved for the current layout direction before adding, so relative and
    // absolute paddings combine correctly.
    val result = PaddingValues(
        start = calculateStartPadding(local) + other.calculateStartPadding(local),
        top = calculateTopPadding() + other.calculateTopPadding(),
        end = calculateEndPadding(local) + other.calculateEndPadding(local),
        bottom = calculateBottomPadding() + other.calculateBottomPadding(),
    )
    return result
}

/**
 * Расширяет пэддинтвалюс на значение [bottom] ограничивая в более чем ноль
 * @param top расширение вверху
 * @param end расширение справа
 * @param bottom расширение внизу
 * @return результирующий пэддингвалюс
 */
@Composable
fun PaddingValues.plusPaddingBottom(
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp
): PaddingValues {
    val local = LocalLayoutDirection.current
    // Each side is clamped at zero, so a negative extra value can shrink a side but never make it
    // negative; start only keeps its existing value.
    val result = PaddingValues(
        start = (calculateStartPadding(local) + 0.dp).coerceAtLeast(0.dp),
        top = (calculateTopPadding() + top).coerceAtLeast(0.dp),
        end = (calculateEndPadding(local) + end).coerceAtLeast(0.dp),
        bottom = (calculateBottomPadding() + bottom).coerceAtLeast(0.dp),
    )
    return result
}

/**
 * [PaddingValues] plus [paddingValues], side by side, for the current layout direction.
 */
@Composable
operator fun PaddingValues.plus(paddingValues: PaddingValues): PaddingValues = plusPadding(paddingValues)

/**
 * [first] and [second] added side by side for the current layout direction.
 */
@Composable
fun rememberCombinedPadding(first: PaddingValues, second: PaddingValues): PaddingValues =
    first.plusPadding(second)
