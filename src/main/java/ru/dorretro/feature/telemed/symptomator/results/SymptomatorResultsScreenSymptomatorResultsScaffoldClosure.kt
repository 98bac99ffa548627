/*
 * Builds the scaffold's top bar with symptomatorResultsTitle as its title. The back handler is
 * remembered with listener as the key, so a new reference to listener::onBack is created only when
 * a different listener is passed in, and the button gets a stable callback across recompositions.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults

// Top bar of the results scaffold with a back button wired to the listener
internal class SymptomatorResultsScreenSymptomatorResultsScaffoldClosure(
    private val listener: SymptomatorResultsUiListener
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = symptomatorResultsTitle,
            navigationIcon = {
                NpTopAppBarDefaults.BackButton(
                    onBackClick = remember(listener) { listener::onBack }
                )
            }
        )
    }
}
