package ru.dorretro.core.ui.activity

/** возвращает нас на страницу авторизации */
interface AppActivityNavigator {

    /**
     * Called after the activity has already been finished.
     */
    fun navigate(activity: AppActivity)
}
