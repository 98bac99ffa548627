package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R

/**
 * Shown in place of a form block this version of the app cannot display: a title and a subtitle
 * asking to update the app, a button and the block's picture. The button calls [onRetryClick].
 */
@Composable
internal fun DiaryFormAppUpdateBanner(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(color = NpTheme.colors.background, shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.np_diaries_add_form_unknown_question_title),
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                style = NpTheme.typography.heading,
            )
            Text(
                text = stringResource(id = R.string.np_diaries_add_form_unknown_question_subtitle),
                modifier = Modifier.padding(top = 4.dp),
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                style = NpTheme.typography.body,
            )
            NpButton(
                onClick = onRetryClick,
                modifier = Modifier.padding(top = 12.dp),
                shape = RoundedCornerShape(percent = 12),
                colors = NpButtonDefaults.linkButtonColors(),
                contentPadding = NpButtonDefaults.smallContentPadding,
            ) {
                Text(
                    text = stringResource(id = R.string.diary_form_unknown_update_button),
                    style = NpTheme.typography.textButton2,
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.np_diaries_add_form_unknown),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(92.dp, 80.dp),
        )
    }
}
