package com.tz.tzbaselib.impl

/**
 * One page of a paged list.
 */
class TzPagingModel<T>(val list: List<T>? = null)
