/*
 * Shows one gender option as text by looking up the string resource that the Gender value points
 * to, resolved for the current configuration.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.common.model.Gender

/** Label of a gender option. */
internal object GenderLabelLambda : @Composable (Gender) -> Unit {
    @Composable
    override fun invoke(entry: Gender) {
        Text(text = stringResource(entry.strRes))
    }
}
