/*
 * Holds three fixed row contents that each draw a 24dp icon, an 8dp gap and a text label loaded
 * from string resources. Because they are vals on an object, every caller reuses the same lambda
 * instances. The icons pass a null contentDescription, so accessibility services skip them as
 * decorative and only the label text is announced. The three differ only in icon, label resource
 * and, for the last, text alignment.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R

// Icon-and-label contents for the medium buttons of the diaries screen.
internal object ComposableSingletons {
    /**
     * Pairs the syringe icon with the journal label.
     */
    val mediumButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_24_syringe),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(text = stringResource(id = R.string.diaries_btn_journal))
    }

    /**
     * Pairs the text icon with the create-diary label.
     */
    val mediumButtonAltLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_24_text),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(text = stringResource(id = R.string.diaries_btn_create_diary))
    }

    /**
     * Centers the label's lines within its own width, which only shows when the label wraps.
     */
    val centeredMediumButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_24_paydocs),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(id = R.string.diaries_btn_create_diary_s),
            textAlign = TextAlign.Companion.Center,
        )
    }
}
