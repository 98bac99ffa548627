package ru.dorretro.feature.feedback.edit.edit.model
