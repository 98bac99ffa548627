/*
 * Composable lambda that renders the reviews card from the doctor's rating, responses and scores
 * counts.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.Doctor

internal class DoctorHeaderDoctorHeaderClosure1x2(
    private val doctor: Doctor,
    private val listener: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each missing value becomes zero, and card taps go straight to the supplied listener.
        ReviewsCard(
            doctor.rating ?: 0f,
            doctor.responsesCount ?: 0,
            doctor.scoresCount ?: 0,
            listener,
            Modifier,
        )
    }
}
