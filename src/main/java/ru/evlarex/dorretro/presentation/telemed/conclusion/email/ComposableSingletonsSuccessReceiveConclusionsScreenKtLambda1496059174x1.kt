/*
 * A single shared object acts as RowScope content that shows the success string. Its scope
 * parameter is never used and only lets it fill RowScope slots.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object ComposableSingletonsSuccessReceiveConclusionsScreenKtLambda1496059174x1 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = stringResource(R.string.conclusions_by_email_success))
    }
}
