package com.hdguingoeiwnux.jsodfnewofnew

import android.app.Application

/**
 * The app's base Application; ENDJ extends it.
 */
open class MainApplication : Application()
