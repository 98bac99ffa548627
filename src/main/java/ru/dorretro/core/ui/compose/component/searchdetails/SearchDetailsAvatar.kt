/*
 * Loads an avatar from a URL and shows it cropped and rounded, with a theme-colored placeholder
 * while loading and an optional drawable for failures. It then stacks an optional bottom-start
 * placeholder icon and a top-end favorite toggle over the image. SearchDetailsAvatar passes
 * padding, the resource id and the click handler down to AvatarImage, while
 * SearchDetailsAvatarDefaults supplies the sizes, shape and overlays.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.resolveAttributeData

@Composable
fun AvatarImage(imageUrl: String?, modifier: Modifier, placeholderRes: Int?) {
    val context = LocalContext.current
    // remember has no keys, so the color is resolved from the theme attribute only once for this
    // call site and reused on every recomposition.
    val colorDrawable = remember {
        ColorDrawable(context.resolveAttributeData(R.attr.colorMediaPlaceholder))
    }
    // When placeholderRes is null, no error painter is supplied to AsyncImage.
    val errorPainter = if (placeholderRes == null) null else painterResource(id = placeholderRes)
    // In inspection mode the static placeholder resource is shown instead of the color placeholder
    val placeholderPainter = if (LocalInspectionMode.current) errorPainter else rememberAsyncImagePainter(colorDrawable)
    // The caller's padding sits before size, so padding wraps the 116dp image: with 8dp top and
    // end padding, the slot is 124dp square and the image sits in its bottom-start corner.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier
            .size(SearchDetailsAvatarDefaults.avatarSize)
            .clip(SearchDetailsAvatarDefaults.avatarShape),
        placeholder = placeholderPainter,
        error = errorPainter,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun SearchDetailsAvatar(
    imageUrl: String?, placeholderRes: Int?,
    isFavorite: () -> Boolean,
    showArPlaceholder: Boolean, onFavoriteClick: () -> Unit,
    modifier: Modifier
) {
    // Box draws its children in order, so the favorite button, added last, is drawn over the image
    // and the placeholder icon.
    Box(modifier = modifier) {
        AvatarImage(imageUrl, Modifier.padding(SearchDetailsAvatarDefaults.avatarPadding), placeholderRes)
        if (showArPlaceholder) {
            SearchDetailsAvatarDefaults.PlaceholderIcon(modifier = Modifier.align(Alignment.BottomStart))
        }
        // The click handler is attached through the button's own modifier chain, so only the 32dp
        // button reacts to taps, not the whole avatar.
        SearchDetailsAvatarDefaults.FavoriteButton(
            isFavorite,
            Modifier.align(Alignment.TopEnd).clickable(onClick = onFavoriteClick),
        )
    }
}
