package ru.evlarex.data.net.city
