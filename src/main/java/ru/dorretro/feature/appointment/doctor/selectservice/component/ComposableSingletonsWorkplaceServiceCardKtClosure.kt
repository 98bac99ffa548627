/*
 * Shows sample data for the service card: a padded column on the theme background stacks three
 * WorkplaceServiceCard calls, each filling the width and each with a click handler that does
 * nothing, so one screen covers the main layout cases.
 */
package ru.dorretro.feature.appointment.doctor.selectservice.component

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
import ru.dorretro.core.compose.theme.NpTheme

/**
 * As a composable function type, an instance can be passed wherever composable content of type ()
 * -> Unit is expected.
 */
internal class ComposableSingletonsWorkplaceServiceCardKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(NpTheme.colors.background, RectangleShape)
                .padding(16.dp)
        ) {
            // Case with a time and a single price: oldPrice is null, so no struck-out price is
            // drawn.
            WorkplaceServiceCard(
                name = AnnotatedString("Прием косметолога"),
                time = "сегодня, 11:30",
                price = "1600 ₽",
                oldPrice = null,
                onClick = {},
                modifier = Modifier.fillMaxWidth()
            )
            // Discount case: both prices are set, so the old price appears under the current one.
            WorkplaceServiceCard(
                name = AnnotatedString("Прием дерматолога"),
                time = "8 марта, 09:00",
                price = "1800 ₽",
                oldPrice = "2000 ₽",
                onClick = {},
                modifier = Modifier.fillMaxWidth()
            )
            // Case with no time and a long text price: the clock line is skipped, and the text
            // wraps within the price column's 128dp cap.
            WorkplaceServiceCard(
                name = AnnotatedString("Консультация"),
                time = null,
                price = "Цену уточняйте по телефону",
                oldPrice = null,
                onClick = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
