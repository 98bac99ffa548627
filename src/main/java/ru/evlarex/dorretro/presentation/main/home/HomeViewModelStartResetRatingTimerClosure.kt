package ru.evlarex.dorretro.presentation.main.home

import android.os.CountDownTimer

/**
 * After an offer was rated and its feedback flow opened, the stars chosen on the home card are
 * cleared once the countdown ends: the offer's id goes to [HomeViewModel.resetOfferRating].
 */
internal class HomeViewModelStartResetRatingTimerClosure(
    private val viewModel: HomeViewModel,
    private val offerId: Int?,
) : CountDownTimer(RESET_RATING_DELAY_MS, RESET_RATING_DELAY_MS) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        offerId?.let { viewModel.resetOfferRating.tryEmit(it) }
    }

    private companion object {
        const val RESET_RATING_DELAY_MS = 1_000L
    }
}
