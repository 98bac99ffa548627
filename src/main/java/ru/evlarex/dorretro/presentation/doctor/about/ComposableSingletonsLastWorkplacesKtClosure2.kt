/*
 * Composable singleton that draws MultipleLastWorkplaces with four fixed Russian-language sample
 * entries. Each entry is written as "years: place, role". The list spans the full width with 16 dp
 * padding.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsLastWorkplacesKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The entries are passed in the order listed, so two entries with the same year range stay
        // in this order.
        MultipleLastWorkplaces(
            listOf(
                "2011-2020: Научно-исследовательский институт скорой помощи им. И.И. Джанелидзе, Гинеколог",
                "2013-2015: Санкт-Петербургское агентство репродуктивных технологий, Гинеколог",
                "2020-2023: Династия, Акушер-гинеколог",
                "2020-2023: СМ-Клиника, Гинеколог",
            ),
            Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
