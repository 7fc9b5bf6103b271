package com.edu.lkk.model

/**
 * Holds a result with a success flag that only this class can set, plus a message.
 */
class OpenData {

    var success: Boolean = false
        private set

    val message: String = ""
}
