/*
 * serverContent has no default, so callers must pass it, possibly null; hasExpand starts false per
 * instance.
 */
package com.edu.lkk.course.item

import androidx.lifecycle.MutableLiveData

class DetailServerTitleModel(
    var serverTile: String?="",
    var serverCount: String?="",
    var serverContent: DetailServerContentModel?,
    var hasExpand: MutableLiveData<Boolean> = MutableLiveData(false))
