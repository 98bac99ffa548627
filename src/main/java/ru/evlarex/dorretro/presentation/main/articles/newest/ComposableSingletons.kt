@file:JvmName("ComposableSingletons")

package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared lambda instances, created once, so every composition reuses the same object instead of
 * allocating a new one; the final false marks them as not tracked.
 */
@JvmField
val emptyRowContent: ComposableLambdaImpl = ComposableLambdaImpl(-1968485746, EmptyRowContentLambda, false)

@JvmField
val badgeFirstContent: ComposableLambdaImpl = ComposableLambdaImpl(-2089398403, BadgeFirstLambda, false)

@JvmField
val badgeSecondContent: ComposableLambdaImpl = ComposableLambdaImpl(2116029048, BadgeSecondLambda, false)

@JvmField
val npButtonContent: ComposableLambdaImpl = ComposableLambdaImpl(1949660569, NpButtonContentLambda, false)
