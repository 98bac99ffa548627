package ru.evlarex.dorretro.presentation.deeplink

import android.content.Intent

/**
 * A route that opens several screens at once: `createIntents` lists their intents in stack order,
 * the last one on top.
 */
internal interface ComplexRoute : Route {

  fun createIntents(): List<Intent>
}
