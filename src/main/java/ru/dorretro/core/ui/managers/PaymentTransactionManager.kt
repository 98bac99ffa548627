package ru.dorretro.core.ui.managers

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.flow.SharedFlow

/**
 * Being a LifecycleObserver, it can react to the owner's lifecycle while a payment is in progress.
 */
interface PaymentTransactionManager : LifecycleObserver {

	val events: SharedFlow<*>

	fun process(input: PaymentTransactionInput)
}
