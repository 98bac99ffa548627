/*
 * Keeps an AtomicInteger inside an InstanceKeeper instance, so the counter lives as long as the
 * keeper retains it; destruction needs no cleanup.
 */
package ru.dorretro.core.ui.decompose

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import java.util.concurrent.atomic.AtomicInteger

internal class AtomicIntegerProvider : InstanceKeeper.Instance {

    val counter = AtomicInteger()

    override fun onDestroy() {
        // do nothing
    }
}
