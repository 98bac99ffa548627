/*
 * Shows the abandoned-cards block through AbandonedCardsModelItem with fixed content: three cards,
 * one per AbandonedCardType used here, an AbandonedCardsModel built with 0, and a listener that
 * ignores clicks. The block needs no outside state, so it renders the same each time.
 * abandonedCardsSurfaceLambda uses this value as its Surface content.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.AbandonedCardType
import ru.evlarex.domain.search.model.AbandonedCardsModel

/**
 * Each AbandonedCard takes eight positional arguments, so their order must match the constructor.
 * Every card here passes an empty third argument and null for the last two.
 */
val abandonedCardsModelItemLambda: @Composable () -> Unit = {
    AbandonedCardsModelItem(
        listOf(
            AbandonedCard(
                AbandonedCardType.RECEPTION,
                "Незавершенная запись",
                "",
                "Клиника Пример",
                "МРТ головного мозга  •  4 000 ₽",
                "Вернуться к записи",
                null,
                null
            ),
            AbandonedCard(
                AbandonedCardType.INTEREST_TYPE,
                "История просмотра",
                "",
                "Соколова Мария Ивановна",
                "Гинеколог, врач УЗД, взрослый",
                "Смотреть",
                null,
                null
            ),
            AbandonedCard(
                AbandonedCardType.FAVOURITE_TYPE,
                "Добавили в избранное",
                "",
                "Морозова Елена Сергеевна",
                "Невролог, ревматолог, взрослый",
                "Смотреть",
                null,
                null
            ),
        ),
        AbandonedCardsModel(0),
        object : AbandonedCardsModelListener {
            // The handler is empty, so tapping any card changes nothing and navigates nowhere.
            override fun onCardClick(item: AbandonedCard) {

            }
        }
    )
}
