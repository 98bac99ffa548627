// Stand-in for Firebase Performance's component registrar (com.google.firebase.perf): Performance
// is not served here, so it registers no components.
package com.google.firebase.perf

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

class FirebasePerfRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = emptyList()
}
