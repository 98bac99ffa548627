package ru.evlarex.data.net.common.upload

/**
 * Callback для отслеживания прогресса загрузки файла
 */
interface UploadProgressCallback {
    /**
     * Вызывается при изменении прогресса загрузки
     * @param progress процент загрузки от 0 до 100
     */
    fun onProgress(progress: Int)
}
