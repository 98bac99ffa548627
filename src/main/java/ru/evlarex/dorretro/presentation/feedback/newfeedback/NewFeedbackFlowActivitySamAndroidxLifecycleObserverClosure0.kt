package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData [Observer] for [NewFeedbackFlowActivity].
 */
internal class NewFeedbackFlowActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
