/*
 * Test tag constants set on informer icon and text nodes for UI tests.
 */
package ru.dorretro.core.compose

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class SmallInformerTestTags {
    companion object {
        const val ICON_TAG = "Icon"
        const val TEXT_TAG = "Text"
    }
}
