/*
 * Renders the prompt for leaving a comment on a response, with an optional link row above it. The
 * Column applies contentPadding (60dp at the start and 16dp at the end by default) around both
 * rows. The "photo you attached" row appears only when onImageClick is supplied. The second row
 * always appears: it loads imageUrl into a 32dp avatar, and taps on the bordered prompt text go to
 * onLeaveCommentClick, so the text itself cannot be edited here.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter

@Composable
fun ResponseDetailsLeaveComment(
  imageUrl: String?,
  onLeaveCommentClick: () -> Unit,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(
    start = 60.dp,
    end = 16.dp,
  ),
  onImageClick: (() -> Unit)? = null,
) {
  Column(
    modifier = modifier.padding(contentPadding),
  ) {
    // A null onImageClick hides the whole link row. Inside the block Kotlin smart-casts the
    // parameter to non-null, so invoke needs no safe call.
    if (onImageClick != null) {
      // Clipping before clickable keeps the ripple inside the 8dp rounded corners. Padding after
      // clickable makes the 8dp margin part of the touch target.
      Row(
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .clickable { onImageClick.invoke() }
          .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        // This 24x1dp filled box draws a short dash in the secondary text colour in front of the
        // label, separated from it by the row's 16dp spacing.
        Box(
          modifier = Modifier
            .size(width = 24.dp, height = 1.dp)
            .background(
              color = NpTheme.colors.textSecondary,
              shape = RectangleShape,
            ),
        )
        Text(
          text = stringResource(R.string.response_details_photo_you_attached),
          color = NpTheme.colors.textSecondary,
          style = NpTheme.typography.labelLarge,
        )
      }
    }
    // The spacer is added whether or not the link row exists, so the prompt row always starts 8dp
    // below the top padding.
    Spacer(modifier = Modifier.height(8.dp))
    Row(
      modifier = Modifier
        .padding(horizontal = 8.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      // The image is decorative, with no content description. The same placeholder drawable is
      // used while loading (through previewPainter) and on error (through painterResource), so a
      // failed or null imageUrl still shows the placeholder. Crop fills the rounded 32dp square.
      AsyncImage(
        modifier = Modifier
          .clip(RoundedCornerShape(10.dp))
          .size(32.dp),
        model = imageUrl,
        contentDescription = null,
        placeholder = previewPainter(R.drawable.background_avatar_placeholder),
        error = painterResource(R.drawable.background_avatar_placeholder),
        contentScale = ContentScale.Crop,
      )
      // weight(1f) gives the prompt all the width left after the avatar and the 12dp gap. Clip and
      // border share one 16dp shape so the outline matches the clipped edge. Applying
      // clickableNoRipple before padding makes the padded area tappable too.
      Text(
        modifier = Modifier
          .weight(1f)
          .clip(RoundedCornerShape(16.dp))
          .border(1.dp, NpTheme.colors.border, RoundedCornerShape(16.dp))
          .clickableNoRipple(onClick = onLeaveCommentClick)
          .padding(vertical = 7.dp, horizontal = 12.dp),
        text = stringResource(R.string.response_details_placeholder_comment),
        style = NpTheme.typography.bodyLarge,
        color = NpTheme.colors.textPrimary,
      )
    }
  }
}
