package com.tz.dazzle

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.tz.baselib.api.CtxApi
import java.lang.reflect.ParameterizedType

/**
 * One row type of a dazzle list: it builds and binds the rows whose data is a [T].
 */
abstract class Item<T> : CtxApi {
    /**
     * The list's context, set before the first row is created.
     */
    var context: Context? = null

    override val ctx: Context?
        get() = context

    /**
     * How many rows of this type share one line of a grid.
     */
    open val crossCount: Int = 1

    /**
     * Space around each row of this type.
     */
    open val padding: Rect = Rect()

    abstract fun itemCreate(context: Context, parent: ViewGroup): View?

    abstract fun itemBuild(item: View?, index: Int, data: T)

    /**
     * The data class this item shows: the type argument given where the item class extends a
     * generic class, e.g. HomeBannerItem : Item<HomeBannerModel>.
     */
    internal val modelClass: Class<*>? by lazy {
        generateSequence<Class<*>>(javaClass) { it.superclass }
            .mapNotNull { (it.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull() }
            .mapNotNull { (it as? ParameterizedType)?.rawType ?: it }
            .firstOrNull { it is Class<*> } as Class<*>?
    }
}
