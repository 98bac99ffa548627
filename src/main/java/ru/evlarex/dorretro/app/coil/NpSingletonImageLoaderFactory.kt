/*
 * Builds the app-wide image loader: crossfade is on, requests pass through ResizerUrlInterceptor,
 * images are fetched with the given OkHttp client, and animated images and SVG are decoded.
 */
package ru.evlarex.dorretro.app.coil

import android.content.Context
import android.os.Build
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import okhttp3.OkHttpClient

class NpSingletonImageLoaderFactory(
    private val okHttpClient: OkHttpClient,
) : SingletonImageLoader.Factory {

    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .crossfade(true)
            .components {
                add(ResizerUrlInterceptor())

                // API 28 and higher use AnimatedImageDecoder, which relies on the platform
                // ImageDecoder; older versions fall back to GifDecoder.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(AnimatedImageDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                add(SvgDecoder.Factory())
                add(
                    NetworkFetcher.Factory(
                        networkClient = { okHttpClient.asNetworkClient() }
                    )
                )
            }
            .build()
    }
}
