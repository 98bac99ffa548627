/*
 * Holds one shared composable lambda instance each for the title, the close icon and the
 * large-button content. Call sites can reuse these objects instead of creating a new lambda each
 * time they compose.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal val titleTextLambda = composableLambdaInstance(536934931, false, @Composable {
    ChooseConnectionTimeTitleText()
})

internal val closeIconLambda = composableLambdaInstance(760259009, false, @Composable {
    ChooseConnectionTimeCloseIcon()
})

// Content of the large button; the row scope receiver is not used
internal val largeButtonContentLambda = composableLambdaInstance(-385361633, false, @Composable fun RowScope.() {
    ChooseConnectionTimeLargeButtonContent()
})
