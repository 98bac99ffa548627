/*
 * Builds the filter screen's top app bar. The title comes from plainTextLambda, and the navigation
 * icon is a back button whose click is forwarded to the component's onBackClick.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.search.details.filter.component.main.FilterComponent
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class FilterContentFilterContentClosure(
    private val component: FilterComponent,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = plainTextLambda,
            navigationIcon = {
                NpTopAppBarDefaults.TopAppBarBackButton(
                    onClick = component::onBackClick,
                )
            },
        )
    }
}
