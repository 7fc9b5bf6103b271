package com.tz.file_picker

/**
 * Request code of the file picker started by SelectFileApi.selectFile.
 */
const val REQUEST_CODE = 0x4F49
