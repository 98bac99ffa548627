/*
 * Empty holder for about-screen directions; the private constructor blocks instances.
 */
package ru.dorretro.feature.settings.about

class AboutApplicationFragmentDirections private constructor() {
    companion object {
    }
}
