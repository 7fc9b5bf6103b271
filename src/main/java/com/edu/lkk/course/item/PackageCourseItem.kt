/*
 * Reuses the home course layout and HomeCourseModel to show a course inside a package, reporting
 * row clicks to the required PackageCourseLister.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeCourseBinding
import com.edu.lkk.home.item.HomeCourseModel
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class PackageCourseItem(private val packageCourseLister: PackageCourseLister) : Item<HomeCourseModel>(), TzToastApi, TzRouteApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemHomeCourseBinding>(
            context,
            parent,
            R.layout.item_home_course
        )
    }

    override fun itemBuild(item: View?, index: Int, data: HomeCourseModel) {
        if (item == null) {
            return
        }
        // The click listener is set on the binding root only when a binding is returned; otherwise
        // the row gets neither model nor listener.
        itemNotifyDataBinding<ItemHomeCourseBinding>(item)?.apply {
            model = data
            root.setOnClickListener {
                // Passes the itemBuild view argument, with index and data captured from this
                // build.
                packageCourseLister.onPackageItemClick(item, index, data)
            }
        }
    }
}
