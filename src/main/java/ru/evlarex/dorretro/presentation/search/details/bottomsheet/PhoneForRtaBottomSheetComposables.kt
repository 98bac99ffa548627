/*
 * Exposes the phone-for-RTA label row content as one shared composable lambda instance.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.runtime.internal.composableLambdaInstance

public val phoneForRtaLambda =
    composableLambdaInstance(-957241028, false, PhoneForRtaLabelLambda)
