// Stand-in for kotpref livedata-support (com.chibatching.kotpref.livedata), which no registry here
// serves: a LiveData of a kotpref property that holds its value while observed and follows every
// change stored under the property's key.
package com.chibatching.kotpref.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0

fun <T> KotprefModel.asLiveData(property: KProperty0<T>): LiveData<T> =
    KotprefLiveData(this, property)

private class KotprefLiveData<T>(
    private val model: KotprefModel,
    private val property: KProperty0<T>,
) : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {

    private val key: String = model.getPrefKey(property) ?: property.name

    override fun onActive() {
        super.onActive()
        value = property.get()
        model.preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onInactive() {
        model.preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onInactive()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        // A null key means the preferences were cleared: the property falls back to its default.
        if (changedKey == null || changedKey == key) postValue(property.get())
    }
}
