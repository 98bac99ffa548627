/*
 * Draws a fixed InAppCustomReviews sample holding two five-star, centre-aligned reviews with 16 dp
 * content padding on all sides. Each review text is a raw string whose source indentation is
 * removed before it reaches the UI model.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import ru.evlarex.domain.banners.model.InAppContentTextAlignment
import ru.dorretro.core.ui.inapp.InAppContentReviewUiModel

internal class ComposableSingletonsInAppCustomReviewsKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11 != 0b10) || !composer.skipping)
            // Both entries share the same name, city and rating and differ only in text, so the
            // list shows two cards with distinct bodies.
            InAppCustomReviews(
                listOf(
                    InAppContentReviewUiModel(
                        text = """
                Эта подписка — лучшее моё открытие
                за последний год. Могу писать врачу
                в любое время дня и ночи
            """.trimIndent(),
                        userName = "Мария",
                        userLocation = "Москва",
                        rating = 5,
                        textAlignment = InAppContentTextAlignment.CENTER
                    ),
                    InAppContentReviewUiModel(
                        text = """
                Эта приложуха — лучшее моё открытие
                за последний год. Удобно искать врачей
                по отзывам, всё честно.
            """.trimIndent(),
                        userName = "Мария",
                        userLocation = "Москва",
                        rating = 5,
                        textAlignment = InAppContentTextAlignment.CENTER
                    ),
                ),
                null,
                PaddingValues(16.dp),
                composer,
                384,
                2
            )
        else composer.skipToGroupEnd()
    }
}
