/*
 * Provides a stored composable lambda that renders MiniReviewCard from a hand-built
 * MiniReviewsItemUiModel with a rating of 5, padded by 16 dp.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel

internal object ComposableSingletonsMiniReviewCardKt {
    /**
     * The review text has two explicit newline escapes, so it reaches the card already split into
     * three lines, before any wrapping the card applies.
     */
    @JvmField
    val miniReviewCardPreview: @Composable () -> Unit = {
        MiniReviewCard(
            item = MiniReviewsItemUiModel(
                text = "Эта приложуха — лучшее моё открытие \n за последний год . Удобно искать врачей \n по отзывам, всё честно.",
                name = "Анна",
                city = "Москва",
                rating = 5
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
