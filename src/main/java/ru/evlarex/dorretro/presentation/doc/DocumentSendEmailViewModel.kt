/*
 * Gives DocumentSendEmailFragment its analytics logger and holds no other state.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger

class DocumentSendEmailViewModel(
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
}
