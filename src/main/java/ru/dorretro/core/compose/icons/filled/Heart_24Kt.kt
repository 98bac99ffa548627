package ru.dorretro.core.compose.icons.filled
