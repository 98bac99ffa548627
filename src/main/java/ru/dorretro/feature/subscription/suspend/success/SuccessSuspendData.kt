/*
 * Carries one nullable activeTill string as the success screen's data.
 */
package ru.dorretro.feature.subscription.suspend.success

public data class SuccessSuspendData(
        public val activeTill: String?,
)
