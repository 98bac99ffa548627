/*
 * Logs every Essenty lifecycle callback through logi, one fixed message each. Once subscribed to a
 * Lifecycle, it traces that component's transitions from onCreate through onDestroy.
 */
package ru.dorretro.core.ui.decompose

import com.arkivanov.essenty.lifecycle.Lifecycle

class EssentyLifecycleObserver: Lifecycle.Callbacks{

    override fun onCreate() {
        logi("EssentyLifecycleObserver: onCreate")
    }

    override fun onStart() {
        logi("EssentyLifecycleObserver: onStart")
    }

    override fun onResume() {
        logi("EssentyLifecycleObserver: onResume")
    }

    override fun onPause() {
        logi("EssentyLifecycleObserver: onPause")
    }

    override fun onStop() {
        logi("EssentyLifecycleObserver: onStop")
    }

    override fun onDestroy() {
        logi("EssentyLifecycleObserver: onDestroy")
    }
}
