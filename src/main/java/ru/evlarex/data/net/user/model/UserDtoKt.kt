package ru.evlarex.data.net.user.model
