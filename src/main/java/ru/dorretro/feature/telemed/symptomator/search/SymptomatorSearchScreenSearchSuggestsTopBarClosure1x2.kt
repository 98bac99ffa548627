package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Composable content for the top-bar row that cancels search; the captured state is the only
 * input, so recomposition depends on it alone.
 */
internal class SymptomatorSearchScreenSearchSuggestsTopBarClosure1x2(
    val searchState: SearchSuggestsStateImpl,
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // With bit 0 clear and bit 4 set the caller reports the arguments unchanged, so the body
        // may be skipped when the composer allows it.
        if ((changed and 17) != 16 || !composer.skipping) {
            val onCancelSearchClick = remember(searchState) { searchState::onCancelSearchClick }
            IconButton(
                onClick = onCancelSearchClick,
                modifier = Modifier.testTag("CancelSearchBtn"),
                content = `ComposableSingletons$SymptomatorSearchScreenKt`.b
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
