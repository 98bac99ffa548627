/*
 * Keeps the button-content lambda as one shared ComposableLambda instance, so every use refers to
 * the same object rather than a new lambda.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsChooseDoctorScreenKt {
    val largeButtonContent: ComposableLambda =
        composableLambdaInstance(
                -589410650,
                false,
                ChooseDoctorLargeButtonContent,
        )
}
