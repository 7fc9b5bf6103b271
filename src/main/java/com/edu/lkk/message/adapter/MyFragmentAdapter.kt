/*
 * Feeds a pager a fixed list of fragments, taking the page count and each page straight from that
 * list.
 */
package com.edu.lkk.message.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyFragmentAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

    var list: List<Fragment>? = null

    /**
     * The list must be set here or through the property before paging starts, since getCount and
     * getItem throw on null.
     */
    constructor(fm: FragmentManager?, list: List<Fragment>) : this(fm) {
        this.list = list
    }

    override fun getCount(): Int {
        return list!!.size
    }

    override fun getItem(p0: Int): Fragment {
        return list!![p0]
    }
}
