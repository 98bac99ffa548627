/*
 * Tags each picked file with the picker it came from.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

enum class FileSource {
    GALLERY, CAMERA, DOCUMENT;
}
