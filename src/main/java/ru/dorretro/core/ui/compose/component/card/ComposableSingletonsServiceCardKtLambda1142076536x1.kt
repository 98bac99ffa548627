/*
 * Draws ServiceCard with the same modifier and title as the closure variant, but with null in both
 * the second and third slots and no click argument, so that parameter keeps its default.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

internal class ComposableSingletonsServiceCardKtLambda1142076536x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ServiceCard(
            "Название услуги в две или даже три строки",
            null,
            null,
            Modifier.padding(16.dp).width(167.dp),
        )
    }
}
