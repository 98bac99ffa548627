package ru.evlarex.domain.koin.module
