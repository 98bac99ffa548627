package ru.evlarex.domain
