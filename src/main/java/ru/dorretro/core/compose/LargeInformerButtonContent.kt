/*
 * Wraps a composable lambda so it can be called like a function and lays out its children in a
 * horizontal row with 8 dp gaps.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Контент для большого информера внутри кнопки
 */
class LargeInformerButtonContent internal constructor(
    private val content: @Composable RowScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The stored lambda runs with the Row scope as receiver, so it can use RowScope
            // modifiers such as weight.
            content()
        }
    }
}
