/*
 * Top-bar content for the express rating variants scaffold: a callable composable object that,
 * when invoked, draws the shared back button tagged BtnBack and forwards taps to its constructor's
 * onBackClick.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import ru.dorretro.core.compose.NpTopAppBarDefaults

internal class ExpressRatingVariantsScreenExpressRatingVariantsScaffoldClosure1x1(
    val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBarDefaults.BackButton(
            modifier = Modifier.testTag("BtnBack"),
            onBackClick = onBackClick,
        )
    }
}
