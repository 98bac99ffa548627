package ru.evlarex.data.db.update
