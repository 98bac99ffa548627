package ru.evlarex.data.net.auth.model
