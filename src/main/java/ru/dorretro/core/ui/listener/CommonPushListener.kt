/*
 * An interface for anything that holds optional DeepLinkData, which may be null.
 */
package ru.dorretro.core.ui.listener

import ru.dorretro.core.ui.model.DeepLinkData

interface CommonPushListener {
    val deepLinkData: DeepLinkData?
}
