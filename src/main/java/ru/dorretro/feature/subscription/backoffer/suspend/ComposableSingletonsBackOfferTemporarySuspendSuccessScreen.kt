/*
 * Exposes the success screen's text and button content as shared ComposableLambda values, each
 * created once under its own fixed integer key.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public val successTextLambda: ComposableLambda =
    composableLambdaInstance(744151605, false, SuccessTextContent)
public val successButtonLambda: ComposableLambda =
    composableLambdaInstance(396736241, false, SuccessButtonContent)
