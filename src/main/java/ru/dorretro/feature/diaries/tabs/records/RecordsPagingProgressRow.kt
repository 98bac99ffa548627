/*
 * Turns a paging LoadState into a footer-style row. While loading, it shows a centered spinner in
 * a fixed-height box. On an error, it shows a message with a retry button, and that button calls
 * onRetry directly. When nothing is loading, it draws nothing.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R

@Composable
internal fun PagingLoadState(
    loadState: LoadState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when covers all three LoadState kinds. The Error case ignores the error it carries.
    when (loadState) {
        LoadState.Loading -> {
            // The 40dp height minus 8dp padding on each side leaves exactly 24dp, which is the
            // size of the indicator.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(ProgressRowHeight)
                    .padding(8.dp),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator()
            }
        }

        is LoadState.Error -> {
            // This box uses a minimum height instead of a fixed one, because the text plus a
            // button that is at least 40dp tall would not fit in 40dp.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .heightIn(min = ProgressRowHeight)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                RetryRow(onRetry = onRetry)
            }
        }

        is LoadState.NotLoading -> Unit
    }
}

@Composable
private fun RetryRow(onRetry: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.common_retry_loading),
            style = NpTheme.typography.fieldText,
            color = NpTheme.colors.textPrimary,
        )

        NpBorderedButton(
            onClick = onRetry,
            modifier = Modifier
                .heightIn(min = 40.dp),
            shape = RoundedCornerShape(16.dp),
            colors = NpButtonDefaults.disabledButtonColors(),
            contentPadding = PaddingValues(
                horizontal = 24.dp,
                vertical = 8.dp,
            ),
            content = {
                Text(
                    text = stringResource(R.string.common_try_again),
                    color = NpTheme.colors.textPrimary,
                )
            },
        )
    }
}

@Composable
private fun LoadingIndicator() {
    NpCircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        strokeWidth = 3.dp,
    )
}

/**
 * This value is the loading row's fixed height and the error row's minimum height, so changing it
 * affects both states.
 */
private val ProgressRowHeight = 40.dp
