/*
 * Plain record of upload details; every field has a default, so a missing value comes out as an
 * empty string or zero.
 */
package com.edu.lkk.main.viewModel

/**
 * With all parameters defaulted, Kotlin also generates a no-argument constructor for this class.
 */
data class UploadModelItem(val clientId: String = "",
                           val name: String = "",
                           val version: String = "",
                           val minVersion: String = "",
                           val content: String = "",
                           val url: String = "",
                           val size: String = "",
                           val must: Int = 0,
                           val type: String = "",
                           val clientName: String = "")
