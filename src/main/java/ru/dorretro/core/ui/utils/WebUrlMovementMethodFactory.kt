/*
 * Builds a link movement method whose link clicks run an analytics hook and then pass the URL to
 * WebUrlMovementNavigator.
 */
package ru.dorretro.core.ui.utils

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import ru.evlarex.domain.helpers.model.DeepLinkInternalParams

@StabilityInferred(parameters = 0)
class WebUrlMovementMethodFactory(
    private val navigator: WebUrlMovementNavigator,
) {

    /**
     * The defaults are long click enabled, a no-op analytics hook, and params supplied by the
     * caller.
     */
    fun createWithDefaults(context: Context, getInternalParams: () -> DeepLinkInternalParams? = { null }) =
        create(context, true, {}, getInternalParams)

    fun create(
        context: Context,
        enableLongClick: Boolean,
        onLinkClickAnalytics: () -> Unit,
        getInternalParams: () -> DeepLinkInternalParams?,
    ): BetterLinkMovementMethod {
        val method = NoLongClickMovementMethod()
        method.setOnLinkClickListener { _, url ->
            onLinkClickAnalytics()
            // getInternalParams is called on each click, so it supplies the parameters current at
            // click time.
            navigator.navigate(context, url, getInternalParams())
            // Returning true marks the click as handled by this listener.
            true
        }
        return method
    }
}
