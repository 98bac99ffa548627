package ru.dorretro.core.ui.utils

import androidx.fragment.app.Fragment

/**
 * Утилита для поиска слушателя для фрагмента.
 */
object FragmentListenerUtils {
    /**
     * Поиск слушателя.
     *
     * Слушатель будет искаться в [Fragment.getParentFragment] или, в случае,
     * если parentFragment будет null их [Fragment.requireActivity].
     *
     * @param listenerClass класс слушателя
     * @return объект слушателя или `null` если он не был найден в [Fragment.getParentFragment] и [Fragment.requireActivity].
     */
    @JvmStatic
    fun <T : Any> Fragment.findListener(listenerClass: Class<out T>): T? {
        val parentFragment = parentFragment
        // requireActivity throws when the fragment is not attached, so this lookup must run only
        // while attached, even if the parent alone would match.
        val activity = requireActivity()

        // The parent fragment is checked first, so when both it and the activity implement the
        // listener, the parent wins; a null parent fails isInstance.
        if (listenerClass.isInstance(parentFragment)) {
            return listenerClass.cast(parentFragment)
        } else if (listenerClass.isInstance(activity)) {
            return listenerClass.cast(activity)
        }

        return null
    }

    /**
     * Поиск слушателя; если он не найден, бросается [NullPointerException].
     *
     * Слушатель будет искаться в [Fragment.getParentFragment] или, в случае,
     * если parentFragment будет null их [Fragment.requireActivity].
     *
     * @param listenerClass класс слушателя
     * @return объект слушателя.
     */
    @JvmStatic
    fun <T : Any> Fragment.requireListener(
        listenerClass: Class<out T>,
    ): T {
        // NullPointerException is thrown with the fragment and class in the message when neither
        // the parent nor the activity implements the listener.
        return findListener(listenerClass)
            ?: throw NullPointerException("$this must implement $listenerClass")
    }

    /** [findListener] for callers that pass the fragment as an argument. */
    @JvmStatic
    @JvmName("findListenerOf")
    fun <T : Any> findListener(fragment: Fragment, listenerClass: Class<out T>): T? =
        fragment.findListener(listenerClass)

    /** [requireListener] for callers that pass the fragment as an argument. */
    @JvmStatic
    @JvmName("requireListenerOf")
    fun <T : Any> requireListener(fragment: Fragment, listenerClass: Class<out T>): T =
        fragment.requireListener(listenerClass)
}

/** [FragmentListenerUtils.requireListener] for the listener type [T]. */
inline fun <reified T : Any> Fragment.requireListener(): T =
    with(FragmentListenerUtils) { requireListener(T::class.java) }
