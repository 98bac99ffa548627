/*
 * Acts as a one-argument callback for ClinicActivity, where the constructor's type code picks the
 * behavior: 0 ends the screen on back press, 1 shows an error in a snackbar, 2 logs a phone tap,
 * and any other code sets up the sticky sign-up and call buttons. Each branch casts value to the
 * type it expects, so a mismatched value throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.clinic

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.evlarex.domain.analytics.models.events.TapPhoneAnalytics
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.dorretro.core.ui.extensions.showSnackbar

/**
 * Настраивает действия на обратное нажатие, нажатие на номер телефона,
 * возникновение ошибки и отображение закреплённых кнопок в зависимости от состояния экрана
 */
class ClinicActionHandler(
    val activity: ClinicActivity,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        with(activity) {
            when (type) {
                // 0 - обрабатываем обратное нажатие
                0 -> {
                    (value as OnBackPressedCallback).apply {
                        // The back-click analytics is logged first, before any result is set or
                        // the activity finishes.
                        viewModel.analyticsLogger.logEvent(
                            BackClickAnalytics(
                                mapOf(
                                    "eventlabel" to "clinic_card",
                                    "clinic_id" to viewModel.clinicId.positiveOrNull(),
                                )
                            )
                        )
                        // favoriteStatus is null only when favoriteChange holds no value. Once a
                        // change is recorded it takes isFavorite, and a missing value counts as
                        // false. So the caller gets a result only after a favorite toggle.
                        val favoriteStatus = viewModel.favoriteChange.value?.run {
                            viewModel.isFavorite.value ?: false
                        }
                        if (favoriteStatus != null) {
                            val result =
                                Intent().putExtra(
                                    "FAVORITE_RESULT_KEY",
                                    ShowDetailsCard.Result(
                                        entityId = viewModel.clinicId,
                                        isFavorite = favoriteStatus,
                                    )
                                )
                            setResult(Activity.RESULT_OK, result)
                        }
                        // finish runs whether or not a result was set.
                        finish()
                    }
                }

                // 1 - обрабатываем действия ошибки
                1 -> {
                    // A null exception message becomes an empty snackbar text.
                    showSnackbar((value as Throwable).message.orEmpty())
                }

                // 2 - логируем событие нажатия на номер телефона
                2 -> {
                    analyticsLoggerLazy.value.logEvent(value as TapPhoneAnalytics)
                }

                // 3 - настраивает действие на состояние экрана
                else -> {
                    val state = value as TabClinicStickyState

                    val clinicStickyState = state.clinicStickyState

                    // Both sign-up buttons share one listener built for the current sticky state,
                    // so each new state replaces it on both.
                    val appointmentClickListener =
                        ClinicAppointmentClickListener(activity, clinicStickyState)
                    binding.btnSignUpWithBonusesMain.setOnClickListener(appointmentClickListener)
                    binding.btnSignUpWithBonuses.setOnClickListener(appointmentClickListener)

                    // The call buttons get new listeners only in CallAppointment. In other states
                    // their earlier listeners stay, but the visibility rules below hide those
                    // buttons.
                    if (clinicStickyState is ClinicStickyState.CallAppointment) {
                        val phoneClickListener = ClinicClickHandler2(
                            0,
                            clinicStickyState.phone,
                            activity,
                            clinicStickyState
                        )
                        binding.btnCallOnlyMain.setOnClickListener(phoneClickListener)
                        binding.btnCallOnly.setOnClickListener(phoneClickListener)
                    }

                    val isHiddenState =
                        clinicStickyState == ClinicStickyState.Nothing || clinicStickyState is ClinicStickyState.CallAppointment

                    // A missing adapter or a page index beyond its positions gives null, which
                    // hides both Main buttons.
                    val currentPosition = clinicAdapter?.positions?.getOrNull(state.page)

                    // For example, a non-hidden state on a page mapped to POSITION_INFO shows both
                    // sign-up buttons. On POSITION_PRICES only btnSignUpWithBonuses shows.
                    binding.btnSignUpWithBonusesMain.isVisible =
                        (!isHiddenState &&
                                currentPosition == ClinicDetailsAdapter.Positions.POSITION_INFO)
                    binding.btnSignUpWithBonuses.isVisible = !isHiddenState
                    // The main call button shows only in CallAppointment on the info or prices
                    // tab. btnCallOnly shows in that state on any tab.
                    binding.btnCallOnlyMain.isVisible =
                        (clinicStickyState is ClinicStickyState.CallAppointment &&
                                currentPosition in arrayOf(
                            ClinicDetailsAdapter.Positions.POSITION_INFO,
                            ClinicDetailsAdapter.Positions.POSITION_PRICES
                        ))

                    binding.btnCallOnly.isVisible =
                        clinicStickyState is ClinicStickyState.CallAppointment
                }
            }
        }
    }
}
