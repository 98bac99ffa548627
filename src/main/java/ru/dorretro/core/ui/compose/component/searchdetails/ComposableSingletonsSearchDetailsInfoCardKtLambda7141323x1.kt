/*
 * Wraps SearchDetailsInfoCard in a (Composer, Int) -> Unit function that drives the Composer
 * directly. When its body runs, it composes the card with cardLambda, clinicLambda and
 * phoneLambda, in that order, as the three content slots, plus 16.dp padding. Otherwise it skips
 * its group.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsInfoCardKtLambda7141323x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The card is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; every other combination composes it.
        if ((changed and 3) != 2 || !composer.skipping) {
            run {
                // The top-level ComposableLambda values are cast to the
                // ColumnScope.(PaddingValues) slot type, and the wrapper is invoked with the same
                // composer and fixed flags.
                val content: @Composable () -> Unit = {
                    SearchDetailsInfoCard(
                        cardLambda as @Composable ColumnScope.(PaddingValues) -> Unit,
                        clinicLambda as @Composable ColumnScope.(PaddingValues) -> Unit,
                        phoneLambda as @Composable ColumnScope.(PaddingValues) -> Unit,
                        Modifier.padding(16.dp),
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(composer, 3510)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
