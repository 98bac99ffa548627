package ru.evlarex.dorretro.presentation.deeplink

/**
 * A route that stands for several routes at once; `routes` holds them in the order they are
 * listed.
 */
internal interface ComplexRoute : Route {

  val routes: List<Route>
}
