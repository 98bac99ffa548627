/*
 * Holds a plain dismissed flag and an atomic boolean guard, both starting false.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

class CallFeedbackViewModel : ViewModel() {

    var isDismissed: Boolean = false
    val dismissGuard = AtomicBoolean(false)
}
