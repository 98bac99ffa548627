/*
 * Lays out three sample WorkplaceServiceCard calls in a padded column on the theme background.
 * Each one uses a different mix of the card's optional parts: included services with a date, a
 * longer services list with a date, and a discounted price with neither.
 */
package ru.dorretro.feature.appointment.clinic.selectservice.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.compose.theme.NpTheme

private class ComposableSingletonsWorkplaceServiceCardKtLambda1874268109x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .background(NpTheme.colors.background, RectangleShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Seven placeholder entries with id 0 and an empty name pad the included list, giving
            // 2 + 7 = 9 entries.
            val services1 = List(7) { IdWithName(0, "") }
            // oldPrice is null, so this card shows only the current price.
            WorkplaceServiceCard(
                title = AnnotatedString("Чекап для женщин («Женское здоровье» 18+)"),
                price = "12000 ₽",
                oldPrice = null,
                includedService = listOf(
                    IdWithName(1, "Приём гинеколога первичный"),
                    IdWithName(2, "УЗИ органов малого таза"),
                ) + services1,
                dateTime = "сегодня, 11:30",
                onClick = {},
                onMoreServicesClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
            // Here the list grows to 2 + 9 = 11 entries, and all but the first two are
            // placeholders.
            WorkplaceServiceCard(
                title = AnnotatedString("Чекап для женщин («Элегантный возраст» 40+)"),
                price = "16500 ₽",
                oldPrice = null,
                includedService = listOf(
                    IdWithName(1, "Приём гинеколога первичный"),
                    IdWithName(2, "УЗИ органов малого таза"),
                ) + List(9) {
                    IdWithName(0, "")
                },
                dateTime = "6 марта, 14:00",
                onClick = {},
                onMoreServicesClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
            // With an empty services list and a null date, the card skips both the
            // included-services block and the date row. The non-blank oldPrice adds the old-price
            // box under the price.
            WorkplaceServiceCard(
                title = AnnotatedString("УЗИ органов малого таза"),
                price = "2000 ₽",
                oldPrice = "3000 ₽",
                includedService = emptyList(),
                dateTime = null,
                onClick = {},
                onMoreServicesClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
