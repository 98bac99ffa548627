/*
 * Observer whose onChanged throws NullPointerException for any value, null included.
 */
package ru.dorretro.core.ui.extensions

import androidx.lifecycle.Observer

class LiveDataExtensionsObserveOnceClosure : Observer<Any?> {
    override fun onChanged(value: Any?) {
        throw NullPointerException()
    }
}
