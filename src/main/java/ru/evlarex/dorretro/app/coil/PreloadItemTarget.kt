/*
 * Receives a preload result only to remove the item's entry from the preloader's disposables on
 * success; start and error do nothing.
 */
package ru.evlarex.dorretro.app.coil

import coil3.Image
import coil3.target.Target

class PreloadItemTarget(
    private val listPreloader: ListPreloader,
    private val item: Any,
) : Target {

    override fun onStart(placeholder: Image?) = Unit

    override fun onError(error: Image?) = Unit

    override fun onSuccess(result: Image) {
        listPreloader.disposables.remove(item)
    }
}
