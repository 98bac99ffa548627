/*
 * Shows short feedback from a fragment, either as a SlideMessage tied to the fragment's lifecycle
 * or as a Snackbar. Each helper returns without showing anything when its container is null.
 * showFavoriteResult picks the text and icon from a FavoriteResult, and on failure it falls back
 * to a string-resource message through showSlideMessageWithResource.
 */
package ru.dorretro.core.ui.extensions

import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.view.slide.SlideMessage
import ru.dorretro.core.ui.view.slide.SlideMessage.SlideMessageGravity
import ru.dorretro.core.ui.view.slide.SlideMessage.SlideMessageGravity.BOTTOM

/**
 * Default quickDismissance handed to SlideMessage when a caller gives none.
 */
private const val QUICK_DISMISS_DURATION = 900L

fun Fragment.showFavoriteResult(
    messageContainerView: ViewGroup?,
    favoriteResult: FavoriteResult,
) {
    messageContainerView ?: return

    if (favoriteResult.hasNoFailure) {
        val message = favoriteResult.message
        val slideMessage = SlideMessage.create(messageContainerView, lifecycle)

        // A blank message goes to showOutcome, which receives only the makeFavorite flag.
        if (message.isNotBlank()) {
            val icon = if (favoriteResult.makeFavorite) R.drawable.ic_favorites_full else R.drawable.ic_favorites_outline
            slideMessage.show(message, icon)
        } else {
            slideMessage.showOutcome(favoriteResult.makeFavorite)
        }
    } else {
        // The failure text depends on the direction of the toggle: makeFavorite true means adding
        // failed, false means removing failed.
        val messageId = if (favoriteResult.makeFavorite) R.string.slide_message_not_favorite else R.string.slide_message_favorite_not_deleted
        showSlideMessageWithResource(messageContainerView, messageId)
    }
}

fun Fragment.showSlideMessageWithResource(
    container: ViewGroup?,
    @StringRes message: Int,
    @DrawableRes icon: Int? = null,
    @DrawableRes background: Int? = null,
    quickDismissance: Long = QUICK_DISMISS_DURATION,
) {
    if (container != null) {
        SlideMessage.create(container, lifecycle).showResource(message, icon, background, quickDismissance)
    }
}

fun Fragment.showSlideMessage(
    container: ViewGroup?,
    text: String,
    gravity: SlideMessageGravity = BOTTOM,
    quickDismissance: Long = QUICK_DISMISS_DURATION,
) {
    if (container != null) {
        SlideMessage.create(container, lifecycle).show(text, null, null, quickDismissance, gravity)
    }
}

fun Fragment.showSnackbar(
    errorMessage: String?,
    container: View?,
) {
    // A null, empty or whitespace-only message shows nothing; the tint is resolved from the theme
    // attribute of the container's context.
    if (!errorMessage.isNullOrBlank() && container != null) {
        Snackbar.make(container, errorMessage, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(container.context.resolveAttributeData(R.attr.backgroundPrimaryLightColor))
            .show()
    }
}
