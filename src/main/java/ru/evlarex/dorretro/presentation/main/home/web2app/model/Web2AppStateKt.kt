package ru.evlarex.dorretro.presentation.main.home.web2app.model
