package ru.dorretro.feature.diaries.tabs.add.model
