package com.edu.lkk.order.viewModel

import com.tz.tzbaselib.impl.OSSUpload

/** 提供 OSSUpload 实例，供 by lazy 使用 */
private object OssProvider : () -> OSSUpload {
    /**
     * Each call builds a new OSSUpload, so a lazy delegate creates one per owner.
     */
    override fun invoke() = OSSUpload()
}
