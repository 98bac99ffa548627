/*
 * Renders FarDistantPromoModelItem from a FarDistantPromoModel that wraps one
 * FarDistantPromoBlock. The block has a heading and two city entries. The listener receives the
 * clicked FarDistantPromoBlockItem but does nothing with it. Because everything is built inline,
 * the content is rebuilt on each call of the lambda.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem
import ru.evlarex.domain.search.model.FarDistantPromoModel

/**
 * Each FarDistantPromoBlockItem gets seven positional arguments. Here both items share the button
 * text, an empty fourth argument, SourceType.CLINICS and a null last argument. They differ only in
 * the city, the count text and the fifth string.
 */
val farDistantPromoModelItemLambda: @Composable () -> Unit = {
    FarDistantPromoModelItem(
        FarDistantPromoModel(
            FarDistantPromoBlock(
                "КТ легких ребенку в крупных городах",
                listOf(
                    FarDistantPromoBlockItem(
                        "Санкт-Петербург",
                        "16 клиник",
                        "Найти клинику",
                        "",
                        "263",
                        SourceType.CLINICS,
                        null
                    ),
                    FarDistantPromoBlockItem(
                        "Москва",
                        "14 клиник",
                        "Найти клинику",
                        "",
                        "2",
                        SourceType.CLINICS,
                        null
                    )
                ),
            )
        ),
        object : FarDistantPromoModelListener {
            // The handler is empty, so clicking either city has no effect.
            override fun onItemClick(item: FarDistantPromoBlockItem) {

            }
        }
    )
}
