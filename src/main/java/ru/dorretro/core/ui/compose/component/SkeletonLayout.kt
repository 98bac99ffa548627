/*
 * Shows an XML layout resource inside Compose by inflating it into a View and handing that View to
 * AndroidView.
 */
package ru.dorretro.core.ui.compose.component

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SkeletonLayout(
    layoutRes: Int,
    modifier: Modifier
) {
    // Inflates the skeleton view from the given layout resource
    val viewFactory = remember(layoutRes) {
        { context: Context -> LayoutInflater.from(context).inflate(layoutRes, null) }
    }
    // The factory is remembered per layoutRes, so recompositions with the same resource pass
    // AndroidView the same lambda.
    AndroidView(
        factory = viewFactory,
        modifier = modifier
    )
}
