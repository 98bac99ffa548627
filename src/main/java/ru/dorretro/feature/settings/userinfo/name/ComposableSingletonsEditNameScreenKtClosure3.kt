/*
 * Renders the name editing scaffold for previews, backed by fixed sample state and no-op
 * navigation and submit callbacks.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.runtime.Composable

internal class ComposableSingletonsEditNameScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state: EditNameState = PreviewEditNameState()
        EditNameScaffold(
            state = state,
            onNavigateUp = {},
            onSubmit = {},
        )
    }
}
