/*
 * A second no-argument function object whose invoke body is empty.
 */
package ru.dorretro.core.ui.extensions

class ActivityExtensionsCheckPermissionClosure2 : () -> Unit {
    override fun invoke() {
    }
}
