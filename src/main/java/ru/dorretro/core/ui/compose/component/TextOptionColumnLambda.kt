/*
 * Stacks two TextOption rows at the top-start of a Column, each with a remembered no-op click
 * handler and leading and trailing icons taken from the internal lambdas in TextOptionLambdas.kt.
 */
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
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keeps one click lambda instance across recompositions, so TextOption is not
        // handed a new callback each time.
        TextOption(
            text = "Переименовать",
            onClick = remember { { } },
            leadingIcon = iconTintLambda,
            trailingIcon = secondIconLambda,
        )

        TextOption(
            text = "Переместить",
            onClick = remember { { } },
            leadingIcon = movePreviewLambda,
            trailingIcon = thirdIconLambda,
        )
    }
}
