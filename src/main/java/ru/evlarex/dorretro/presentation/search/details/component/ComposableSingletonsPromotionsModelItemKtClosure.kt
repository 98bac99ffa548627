/*
 * Renders PromotionsBlock with a hand-built two-item PromotionsModel and a listener whose
 * callbacks do nothing. The class implements the @Composable () -> Unit function type, so any
 * caller that accepts composable content can invoke it directly. Data flows one way, from the
 * literal model into PromotionsBlock. No state is kept between invocations.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.search.model.PromotionsModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView

/**
 * Has no fields. Each invoke call builds the whole model again from scratch, so separate instances
 * render the same content apart from the expiry date, which depends on the clock.
 */
internal class ComposableSingletonsPromotionsModelItemKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The model covers two shapes of promotion. The first has one clinic with an address,
        // coordinates of 0.0, 0.0 and a single metro station, and its name embeds strike markup.
        // The second has an empty clinics list. total is set to 2 to match the two results.
        // Nothing ties the two together, so adding or removing a result means updating total by
        // hand. validTill is LocalDateTime.now() plus one month, recomputed on every invocation,
        // so the expiry date moves with the device clock. Many Clinic, MetroStation and
        // PromotionResult arguments are positional, so their order must follow each constructor's
        // parameter order exactly.
        PromotionsBlock(
            model = PromotionsModel(
                promotionsWithTotal = PromotionsResultWithTotal(
                    results = listOf(
                        PromotionResult(
                            id = 1,
                            name = "Скидка 30% <strike>10%</strike> на приём специалистов",
                            null,
                            note = "",
                            validTill = AppDateTime(LocalDateTime.now().plusMonths(1)),
                            note1 = "",
                            40,
                            clinics = listOf(
                                Clinic(
                                    null,
                                    null,
                                    emptyList(),
                                    "Тестовый медцентр",
                                    null,
                                    null,
                                    null,
                                    null,
                                    emptyList(),
                                    "",
                                    "ул Примерная, д 1",
                                    "",
                                    emptyList(),
                                    Coords(0.0, 0.0),
                                    listOf(
                                        MetroStation(
                                            id = 50365,
                                            name = "Новослободская",
                                            line = Line(
                                                name = "Новослободская",
                                                color = Color(0xFF66A3FF.toInt())
                                            ),
                                            distance = "250м",
                                            distanceNumber = 265,
                                            4,
                                            0
                                        )
                                    ),
                                    emptyList(),
                                    "",
                                    false,
                                    false,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    WorkSchedule(null, emptyList(), emptyList()),
                                    emptyList(),
                                    emptyList(),
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            ),
                            null,
                            null,
                            null
                        ),
                        PromotionResult(
                            id = 2,
                            name = "Скидка 20% на все виды КТ!",
                            null,
                            note = "",
                            validTill = AppDateTime(LocalDateTime.now().plusMonths(1)),
                            note1 = "",
                            0,
                            clinics = emptyList(),
                            null,
                            null,
                            null
                        )
                    ),
                    total = 2
                ),
                titleStringResId = R.string.action_text
            ),
            listener = object : PromotionsBlockView.PromotionsListener {
                // The body is empty, so tapping a promotion has no effect. The promotion, useCase
                // and currentPosition arguments are ignored.
                override fun onItemClick(promotion: PromotionResult, useCase: Int, currentPosition: Int) {
                }

                // This is a no-op, so selection changes are not tracked.
                override fun onItemSelected(currentPosition: Int) {
                }

                // This is a no-op, so nothing records which positions have been bound.
                override fun onItemBound(currentPosition: Int) {
                }
            }
        )
    }
}
