/*
 * Rewrites the width and height of resizer crop URLs to the pixel size of the request before the
 * request goes on. The new URL also becomes the memory and disk cache key, so each size is cached
 * separately.
 */
package ru.evlarex.dorretro.app.coil

import coil3.Extras
import coil3.intercept.Interceptor
import coil3.request.ImageResult
import coil3.size.Dimension

class ResizerUrlInterceptor : Interceptor {
    
    private val urlPattern = Regex("https?://resizer\\S+crop.*width=[^&].*height=[^&].*")
    /**
     * Matches a width or height parameter right after ?, & or $, with its value up to the next &.
     * For example, width=100&height=50 at a size of 320 by 160 pixels becomes
     * width=320&height=160.
     */
    private val sizeParamPattern = Regex("(?<=[$&?])(width|height)=[^&]*")

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val data = request.data
        
        return (data as? String)
            ?.takeIf {
                urlPattern.containsMatchIn(it) &&
                    request.extras[IGNORE_KEY] != "Ignore"
            }
            ?.let { url ->
                val size = chain.size
                val w = size.width
                val h = size.height
                // Rewrites only when both dimensions are positive pixels; otherwise, and for
                // non-matching or ignored requests, the original request proceeds unchanged.
                if (w is Dimension.Pixels && w.px > 0 && h is Dimension.Pixels && h.px > 0) {
                    sizeParamPattern.replace(url) { match ->
                        val param = match.groupValues[1]
                        "$param=${if (param == "width") w.px else h.px}"
                    }
                        .let { newUrl ->
                            chain.withRequest(
                                request.newBuilder()
                                    .data(newUrl)
                                    .memoryCacheKey(newUrl)
                                    .diskCacheKey(newUrl)
                                    .build()
                            ).proceed()
                        }
                } else {
                    null
                }
            } ?: chain.proceed()
    }

    companion object {
        /** A request whose extra under this key is "Ignore" keeps its resizer URL unchanged. */
        val IGNORE_KEY = Extras.Key(default = "")
    }
}
