package ru.evlarex.dorretro.presentation.main.profile.model
