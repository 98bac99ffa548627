/*
 * Lifecycle-aware component that accepts payment inputs through process and publishes transactions
 * on a shared flow.
 */
package ru.dorretro.core.ui.managers

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.payments.model.Transaction

interface PaymentTransactionManager : LifecycleObserver {

	val events: SharedFlow<Transaction>

	fun process(input: PaymentTransactionInput)
}
