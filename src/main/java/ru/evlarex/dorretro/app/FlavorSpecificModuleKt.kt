package ru.evlarex.dorretro.app
