/*
 * Renders OrganicChooseScreen with two empty callbacks, so the screen shows with no actions wired.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.runtime.Composable

internal class ComposableSingletonsOrganicChooseScreenKtLambda1614352317x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OrganicChooseScreen({}, {})
    }
}
