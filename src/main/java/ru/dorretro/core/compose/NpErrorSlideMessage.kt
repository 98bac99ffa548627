/*
 * Shows an error message in a SlideMessage, with a close button that calls onClose and the text
 * given as its body.
 */
package ru.dorretro.core.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/**
 * A slide message with an error text and a close button; [onClose] removes it.
 */
@Composable
fun NpErrorSlideMessage(
    text: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to SlideMessage; the close button fills its dismissContent slot.
    SlideMessage(
        modifier = modifier,
        dismissContent = {
            IconButton(onClick = onClose) {
                // With a null contentDescription the close icon carries no spoken label of its
                // own.
                Icon(ImageVector.vectorResource(id = R.drawable.ic_close_small), contentDescription = null)
            }
        },
    ) {
        Text(text = text)
    }
}
