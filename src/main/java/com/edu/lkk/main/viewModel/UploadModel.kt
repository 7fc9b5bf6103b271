/*
 * Wraps a single version entry, defaulting to a default-constructed UploadModelItem.
 */
package com.edu.lkk.main.viewModel

data class UploadModel(
    val version: UploadModelItem = UploadModelItem()
)
