/*
 * Activity extensions that set up a toolbar and show short feedback as toasts, snackbars and
 * SlideMessage banners. The message functions do nothing when their root view is null, and the
 * text-based ones also skip null or blank text. showFavoriteMessage turns a FavoriteResult into
 * either a success banner or an error message shown through showMessage.
 */
package ru.dorretro.core.ui.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.view.slide.SlideMessage

/**
 * Makes toolbar the support action bar with an up button that calls onBackPressed. A null title
 * shows as empty text, and tintColor defaults to the theme's contentPrimary attribute.
 */
fun AppActivity.setupToolbar(
    toolbar: Toolbar,
    title: String?,
    @ColorInt tintColor: Int = resolveAttributeData(R.attr.contentPrimary),
    @DrawableRes navigationIconRes: Int? = null
) {
    setSupportActionBar(toolbar)
    supportActionBar?.let { bar ->
        bar.setDisplayHomeAsUpEnabled(true)
        navigationIconRes?.let { bar.setHomeAsUpIndicator(it) }
        bar.setTitle(title ?: "")
    }
    // This runs after setHomeAsUpIndicator, so a custom icon is the one tinted; mutate keeps the
    // tint off other users of the same drawable.
    toolbar.navigationIcon?.mutate()?.setTint(tintColor)
    toolbar.setNavigationOnClickListener { onBackPressed() }
}

fun FragmentActivity.showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
    if (!text.isNullOrBlank()) {
        Toast.makeText(applicationContext, text, duration).show()
    }
}

fun FragmentActivity.showMessage(
    root: ViewGroup?,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int? = null,
    duration: Long = 900L
) {
    root?.let { SlideMessage.create(it, lifecycle).showResource(textRes, iconRes, null, duration) }
}

fun FragmentActivity.getContentView(): View? {
    return window.decorView.findViewById(android.R.id.content)
}

fun FragmentActivity.showMessageWithGravity(root: ViewGroup?, text: String, gravity: SlideMessage.SlideMessageGravity) {
    root?.let { SlideMessage.create(it, lifecycle).show(text, null, null, 900L, gravity) }
}

/**
 * rootView defaults to the android.R.id.content view of the window decor view; if that view is
 * null or the message is blank, nothing is shown.
 */
fun FragmentActivity.showSnackbar(message: String?, rootView: View? = getContentView()) {
    if (!message.isNullOrBlank() && rootView != null) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).apply {
            setBackgroundTint(rootView.context.getColorCompat(R.color.snackbar_background))
            show()
        }
    }
}

fun FragmentActivity.showFavoriteMessage(root: ViewGroup?, favoriteResult: FavoriteResult) {
    if (root == null) return
    if (favoriteResult.hasNoFailure) {
        val message = favoriteResult.message
        val slideMessage = SlideMessage.create(root, lifecycle)
        // A non-blank result message is shown with an added or removed icon chosen by
        // makeFavorite; otherwise showOutcome receives only makeFavorite.
        if (message.isNotBlank()) {
            slideMessage.show(message, if (favoriteResult.makeFavorite) R.drawable.ic_favorite_added else R.drawable.ic_favorite_removed)
        } else {
            slideMessage.showOutcome(favoriteResult.makeFavorite)
        }
    } else {
        // On failure, the error text depends on makeFavorite: adding shows
        // error_cant_add_to_favorites and removing shows error_cant_remove_from_favorites, both
        // with the default duration of 900.
        showMessage(
            root,
            textRes = when {
                favoriteResult.makeFavorite -> R.string.error_cant_add_to_favorites
                else -> R.string.error_cant_remove_from_favorites
            }
        )
    }
}
