/*
 * Compose content for a directory with no documents: a centered column with an illustration, an
 * "empty" message and up to two buttons. Each button is drawn only when its callback is non-null,
 * so a caller hides an action by passing null. The primary button, for adding a document, uses
 * link colors. The secondary button, for scanning a QR code, uses warning colors and its own
 * interaction source.
 */
package ru.evlarex.dorretro.presentation.doc.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.MediumNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.NoRippleInteractionSource
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun EmptyDirectory(
	modifier: Modifier,
	onPrimaryClick: (() -> Unit)?,
	onSecondaryClick: (() -> Unit)?,
) {
	// The modifier parameter is applied to this Column, so callers can size or place it
	// with that argument.
	Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
		// A null contentDescription marks the image as decorative, so accessibility services skip
		// it.
		Image(
			painter = painterResource(R.drawable.pic_empty_doc_directory),
			contentDescription = null,
			modifier = Modifier,
			contentScale = ContentScale.Fit,
		)
		// Fixed 16dp gap between the illustration and the message.
		Spacer(Modifier.height(16.dp))
		// The message is center-aligned so multi-line text stays centered under the image.
		Text(
			text = stringResource(id = R.string.directory_is_empty),
			color = NpTheme.colors.secondary,
			textAlign = TextAlign.Center,
			style = NpTheme.typography.body,
		)
		// let runs only for a non-null callback. With null, the add button is not composed at all.
		onPrimaryClick?.let {
			// The button height is fixed at 24dp, the same as the icon inside it.
			MediumNpButton(
				onClick = it,
				modifier = Modifier.height(24.dp),
				colors = NpButtonDefaults.linkButtonColors(),
			) {
				// A null description here is fine because the text label next to the icon already
				// names the action.
				Icon(
					painterResource(id = R.drawable.ic_add_small_12),
					null,
					Modifier.size(24.dp),
				)
				Spacer(Modifier.width(8.dp))
				Text(
					text = stringResource(id = R.string.add_document),
					textAlign = TextAlign.Center,
				)
			}
		}

		// As with the primary button, a null callback leaves the scan button out of the layout.
		onSecondaryClick?.let {
			MediumNpButton(
				onClick = it,
				modifier = Modifier.height(12.dp),
				interactionSource = NoRippleInteractionSource,
				colors = NpButtonDefaults.warningButtonColors(),
			) {
				// The icon uses the same 24dp size and 8dp gap as the add button for a matching
				// layout.
				Icon(painterResource(id = R.drawable.ic_qr_12), null, Modifier.size(24.dp))
				Spacer(Modifier.width(8.dp))
				Text(
					text = stringResource(id = R.string.scan_qr),
					textAlign = TextAlign.Center,
				)
			}
		}
	}
}
