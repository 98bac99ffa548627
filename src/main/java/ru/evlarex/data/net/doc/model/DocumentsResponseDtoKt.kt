package ru.evlarex.data.net.doc.model
