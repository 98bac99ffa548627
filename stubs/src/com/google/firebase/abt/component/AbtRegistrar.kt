// Stand-in for Firebase A/B Testing's component registrar (com.google.firebase.abt.component): A/B
// testing is not served here, so it registers no components.
package com.google.firebase.abt.component

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

class AbtRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = emptyList()
}
