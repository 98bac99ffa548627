/*
 * Composable header content that renders titleSection with the captured title and description; the
 * LazyItemScope argument is not read.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class NavigatorCategoriesNavigatorCategoriesClosure1x1x1(
    private val title: String,
    private val description: String,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        titleSection(
            title = title,
            description = description,
        )
    }
}
