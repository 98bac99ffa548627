package ru.evlarex.data.net.update.model
