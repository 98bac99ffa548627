/*
 * Wraps the empty PlaceholderContent as a composable lambda, which the preview closure passes to
 * TelemedResponsesSection.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal val placeholderLambda: @Composable () -> Unit = composableLambdaInstance(-500633852, false, PlaceholderContent) as @Composable () -> Unit
