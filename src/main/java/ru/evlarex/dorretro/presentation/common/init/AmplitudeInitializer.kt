package ru.evlarex.dorretro.presentation.common.init

import com.amplitude.core.Amplitude
import ru.evlarex.domain.analytics.systems.AmplitudeTrigger

/**
 * Holds the product-analytics client that AmplitudeLogger sends events and user properties to;
 * as AmplitudeTrigger it sets and clears the user on that side.
 */
interface AmplitudeInitializer : AmplitudeTrigger {
    val amplitude: Amplitude
}
