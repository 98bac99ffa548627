package ru.dorretro.core.compose.samples
