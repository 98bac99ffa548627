/*
 * Holds two shared composable lambda wrappers: one around EmptyContentLambda and one around
 * LargeNpButtonLabel.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.runtime.internal.ComposableLambdaImpl

val emptyContentLambda: ComposableLambdaImpl = ComposableLambdaImpl(606027895, EmptyContentLambda, false)

val buttonLabelLambda: ComposableLambdaImpl =  ComposableLambdaImpl(-1586411086,  LargeNpButtonLabel,  false)
