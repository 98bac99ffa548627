/*
 * Links Firebase Remote Config tasks to the interactor. As a continuation, it registers the
 * interactor for config updates, and the registration becomes the task result. As a completion
 * listener, it rebuilds the config from Firebase and passes it to the interactor. Type 0 is the
 * real-time update path; any other value is the initialization path.
 */
package ru.evlarex.dorretro.managers

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import ru.evlarex.domain.config.RemoteConfig
import timber.log.Timber

internal class RemoteConfigUpdateListener(private val interactor: RemoteConfigInteractorImpl, private val type:Int) : OnCompleteListener<Any>, Continuation<Any, Any> {
    override fun then(task: Task<Any>): Any = Firebase.remoteConfig.addOnConfigUpdateListener(interactor)

    override fun onComplete(task: Task<Any>) {
        when (type) {
            0 -> {
                Timber.d("onUpdate: real-time update task isSuccessful=${task.isSuccessful}")
                if (task.isSuccessful) interactor.updateRemoteConfig(interactor.buildRemoteConfig(Firebase.remoteConfig))
            }
            else -> {
                if (task.isSuccessful) interactor.updateRemoteConfig(interactor.buildRemoteConfig(Firebase.remoteConfig))
                else interactor.updateRemoteConfig(RemoteConfig.DEFAULT)
                Timber.d("initialize.addOnCompletionListener: all tasks completed, isSuccessful=${task.isSuccessful}")
            }
        }
    }

}
