/*
 * Contract for initializing Mindbox and reading its Firebase module, device ID and push token.
 */
package ru.evlarex.domain.pushes

import android.app.Application
import cloud.mindbox.mindbox_firebase.MindboxFirebase

interface MindboxRepository {
    fun init(application: Application)
    fun getMindboxFirebase(): MindboxFirebase
    fun getDeviceId(): String
    fun getPushToken(): String
}
