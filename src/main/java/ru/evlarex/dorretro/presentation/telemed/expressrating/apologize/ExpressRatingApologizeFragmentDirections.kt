/*
 * Declares no navigation actions, and the private constructor prevents instances.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.apologize

class ExpressRatingApologizeFragmentDirections private constructor() {
    companion object
}
