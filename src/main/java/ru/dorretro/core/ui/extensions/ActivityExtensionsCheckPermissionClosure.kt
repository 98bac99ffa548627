/*
 * A no-argument function object whose invoke does nothing.
 */
package ru.dorretro.core.ui.extensions

class ActivityExtensionsCheckPermissionClosure : () -> Unit {
    override fun invoke() {
    }
}
