package ru.evlarex.dorretro.presentation.quiz
