// Stand-in for RuStore's task (ru.rustore.sdk.core.tasks): the result of an SDK call, handed to the
// success or failure listeners. Stand-in tasks are complete when made, so listeners run at once.
package ru.rustore.sdk.core.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(throwable: Throwable)
}

class Task<T> private constructor(private val result: Result<T>) {

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        result.onSuccess { listener.onSuccess(it) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        result.onFailure { listener.onFailure(it) }
        return this
    }

    companion object {
        fun <T> completed(value: T): Task<T> = Task(Result.success(value))

        fun <T> failed(throwable: Throwable): Task<T> = Task(Result.failure(throwable))
    }
}
