package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsInfoCardKtLambda7141323x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The card is rebuilt unless the caller reports nothing changed and skipping is allowed.
        if ((changed and 3) != 2 || !composer.skipping) {
            run {
                // The three top-level lambdas fill the card's three content slots in this order:
                // the clinic row, the work schedule, and the phone row.
                SearchDetailsInfoCard(
                    cardLambda,
                    clinicLambda,
                    phoneLambda,
                    Modifier.padding(16.dp),
                    null,
                    0f,
                    composer,
                    3510,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
