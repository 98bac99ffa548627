package ru.dorretro.core.ui.survey.model
