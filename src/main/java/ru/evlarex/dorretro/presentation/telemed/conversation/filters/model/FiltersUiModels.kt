package ru.evlarex.dorretro.presentation.telemed.conversation.filters.model
