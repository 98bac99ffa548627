/*
 * Holds four composable lambda wrappers as static fields, one for each content object in this
 * package. Each is created once, untracked, with a fixed key, so callers reuse the same wrapper
 * instead of building a new one.
 */
@file:JvmName("ComposableSingletons")

package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val emptyRowContent: ComposableLambda = composableLambdaInstance(-1968485746, false, EmptyRowContentLambda)

@JvmField
val badgeFirstContent: ComposableLambda = composableLambdaInstance(-2089398403, false, BadgeFirstLambda)

@JvmField
val badgeSecondContent: ComposableLambda = composableLambdaInstance(2116029048, false, BadgeSecondLambda)

@JvmField
val npButtonContent: ComposableLambda = composableLambdaInstance(1949660569, false, NpButtonContentLambda)
