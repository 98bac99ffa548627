/*
 * Merges two or three LiveData sources into one MediatorLiveData of a Pair or Triple, and emits
 * only when every source holds a non-null value. Each source's observer reads the other sources'
 * current values, so whichever source fires last completes the tuple.
 */
package ru.dorretro.core.ui.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

fun <A, B, C> combineTripleSkipNull(
    f1: LiveData<A>,
    f2: LiveData<B>,
    f3: MutableLiveData<C>
): MediatorLiveData<Triple<A, B, C>> = MediatorLiveData<Triple<A, B, C>>().apply {
    val lastA = f1.value
    val lastB = f2.value
    val lastC = f3.value

    // Seeds the mediator at once when all sources already hold values. When the sources later
    // deliver those same values, the rebuilt tuple is equal, so setIfChanged drops it.
    if (lastA != null && lastB != null && lastC != null) {
        setIfChanged(Triple(lastA, lastB, lastC))
    }

    addSource(f1) { first ->
        val lastBValue = f2.value
        val lastCValue = f3.value

        if (lastBValue != null && lastCValue != null) {
            setIfChanged(Triple(first, lastBValue, lastCValue))
        }
    }
    addSource(f2) { second ->
        val lastAValue = f1.value
        val lastCValue = f3.value

        if (lastAValue != null && lastCValue != null) {
            setIfChanged(Triple(lastAValue, second, lastCValue))
        }
    }
    addSource(f3) { third ->
        val lastAValue = f1.value
        val lastBValue = f2.value

        if (lastAValue != null && lastBValue != null) {
            setIfChanged(Triple(lastAValue, lastBValue, third))
        }
    }
}

fun <A, B> combinePairSkipNull(
    f1: MutableLiveData<A>,
    f2: LiveData<B>
): MediatorLiveData<Pair<A, B>> = MediatorLiveData<Pair<A, B>>().apply {
    val lastA = f1.value
    val lastB = f2.value

    if (lastA != null && lastB != null) {
        setIfChanged(Pair(lastA, lastB))
    }

    addSource(f1) { first ->
        val lastBValue = f2.value

        if (lastBValue != null) {
            setIfChanged(Pair(first, lastBValue))
        }
    }
    addSource(f2) { second ->
        val lastAValue = f1.value

        if (lastAValue != null) {
            setIfChanged(Pair(lastAValue, second))
        }
    }
}

/**
 * Compares by equals, so a tuple with equal components does not notify observers again; the value
 * setter means this must run on the main thread.
 */
fun <T : Serializable> MutableLiveData<T>.setIfChanged(value: T) {
    if (this.value != value) {
        this.value = value
    }
}
