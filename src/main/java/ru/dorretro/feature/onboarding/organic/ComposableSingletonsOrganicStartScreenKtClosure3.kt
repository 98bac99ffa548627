/*
 * Renders OrganicStartScreen with two empty callbacks, giving an instance with no actions
 * attached.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.runtime.Composable

internal class ComposableSingletonsOrganicStartScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OrganicStartScreen({}, {})
    }
}
