package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun content()
{
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this first option sets isFirst = true. The second one leaves it at its default.
        TextOption(
            textDescription = "Переименовать",
            onClickMain = remember { { } },
            previewIcon = iconTintLambda,
            secondIcon = secondIconLambda,
            isFirst = true
        )

        // Uses a different preview icon and trailing-icon lambda from the first option.
        TextOption(
            textDescription = "Переместить",
            onClickMain = remember { { } },
            previewIcon = movePreviewLambda,
            secondIcon = thirdIconLambda,
        )
    }
}
