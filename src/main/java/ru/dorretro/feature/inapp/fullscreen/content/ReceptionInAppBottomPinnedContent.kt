package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Emits nothing and ignores both the Composer and the change-flags argument.
 */
val pinnedContentLambda = ComposableLambdaImpl(1588315185, false) { _: Composer, _: Int ->
}

/**
 * Also empty, under its own distinct key.
 */
val pinnedContentSecondLambda = ComposableLambdaImpl(-1126669674, false) { _: Composer, _: Int ->
}
