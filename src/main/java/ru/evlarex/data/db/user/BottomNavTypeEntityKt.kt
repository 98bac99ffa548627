package ru.evlarex.data.db.user
