package ru.evlarex.dorretro.presentation.main.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.VerifyPhoneNumberUseCase

/**
 * The view model of the sheet that asks the user to confirm a newly verified mobile phone, as the
 * Koin definition builds it.
 */
class ActualizeMobilePhoneBottomSheetViewModel(
    application: Application,
    val newVerifiedPhoneNumber: String,
    val coroutineScope: CoroutineScope,
    val analyticsService: AnalyticsLogger,
    val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
) : AndroidViewModel(application)
