package com.torvato.lib_base.retrofit

/**
 * The REST endpoints; the app calls none yet.
 */
interface ApiService
