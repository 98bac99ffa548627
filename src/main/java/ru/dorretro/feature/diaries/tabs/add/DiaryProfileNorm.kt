/*
 * Draws one card for a norm deviation of the diary profile from its UI model, with the read-only
 * flag and two callbacks supplied by the caller. The whole card is one click target for selecting
 * the norm. The description and the chat button are added only when their conditions hold, and
 * each brings its own spacer, so no gap is left when it is absent.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

/**
 * A norm deviation of the diary profile: a dot in the deviation's colour, the deviation's name and
 * description. A tap on the card selects the norm; when a consultation is recommended and the form
 * is not read-only, a button starts a chat with a doctor.
 */
@Composable
internal fun DiaryProfileNorm(
    norm: DiaryProfileNormUiModel,
    readOnly: Boolean,
    onStartChatClick: () -> Unit,
    onNormSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val deviation = norm.deviation
    // Modifier order matters here: the background is drawn first with the rounded shape, and
    // clickable comes before padding so the tap area covers the full card including its 16dp
    // inset. The padding comes last and only moves the content inward.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = NpTheme.colors.background, shape = RoundedCornerShape(16.dp))
            .clickable(onClick = onNormSelected)
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(color = deviation.color, shape = CircleShape),
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = deviation.name,
                color = NpTheme.colors.onBackground,
                style = NpTheme.typography.title,
            )
        }
        // A blank or whitespace-only description drops both the text and its 8dp spacer, so the
        // card ends right after the title row.
        if (deviation.description.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = deviation.description,
                color = NpTheme.colors.onBackground,
                style = NpTheme.typography.body,
            )
        }
        // Both conditions are needed: in a read-only form the button stays hidden even when a
        // consultation is recommended, and the card keeps only its selection tap.
        if (deviation.consultationRecommended && !readOnly) {
            Spacer(Modifier.height(12.dp))
            NpButton(onClick = onStartChatClick) {
                Text(text = stringResource(R.string.np_diaries_norm_start_chat))
            }
        }
    }
}
