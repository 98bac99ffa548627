/*
 * Supplies the FAQ screen's title composable, showing the telemed_plus string resource as text.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val faqFragmentTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.telemed_plus))
}
