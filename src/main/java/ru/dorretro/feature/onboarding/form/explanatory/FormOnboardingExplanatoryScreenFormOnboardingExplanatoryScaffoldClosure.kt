/*
 * Builds a transparent top bar with an empty title for the explanatory scaffold. Its navigation
 * slot shows a back button wired to onBackClick, but only while showBackButton is true.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class FormOnboardingExplanatoryScreenFormOnboardingExplanatoryScaffoldClosure(
    private val onBackClick: () -> Unit,
    private val showBackButton: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTopAppBar(
            // The bar shows no title text
            title = {},
            navigationIcon = {
                if (showBackButton) {
                    // When showBackButton is false, the navigation slot composes nothing.
                    TopAppBarBackButton(onClick = onBackClick)
                }
            },
            colors = NpTopAppBarDefaults.transparentColors,
        )
    }
}
