package ru.dorretro.core.ui.compose.component.card
