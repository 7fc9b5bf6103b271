/*
 * Lets the user pick an area code from a list and hands the chosen code back to the calling
 * screen. If the view model has cached JSON, it is shown at once, and a fetch is started either
 * way. The observer builds the list from fetched data only if no adapter exists yet. Both paths go
 * through parseData, which replaces the list and the adapter together.
 */
package com.edu.lkk.login.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivitySelectAreaBinding
import com.edu.lkk.login.adapter.ListViewAreaAdapter
import com.edu.lkk.login.model.AreaCode
import com.edu.lkk.login.viewModel.SelectAreaViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.TzDBActivity

class SelectAreaActivity : TzDBActivity<SelectAreaViewModel, ActivitySelectAreaBinding>() {
    /**
     * Holds the parsed entries; the click handler indexes into this by row position, so it must
     * stay the same list that parseData gives the adapter.
     */
    var list = ArrayList<AreaCode>()
    override val mainViewModel: SelectAreaViewModel by lazy {
        ViewModelProvider(this, AndroidViewModelFactory(application))[SelectAreaViewModel::class.java]
    }

    override fun initData() {
        mainViewModel.initData()
        mainViewModel.areaListData.observe(this) {
            // Only build the list from the server data if the cached data has not already filled it
            if (null == listViewAreaAdapter) parseData(it)
        }
    }

    override var topBarView: View? = null
    private var listViewAreaAdapter: ListViewAreaAdapter?=null
    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An empty cache skips parsing and leaves the adapter null, so the fetched result will
        // fill the list instead.
        if (mainViewModel.areaCodeMD5Data.isNotEmpty()) {
            parseData(mainViewModel.areaCodeMD5Data)
        }
        mainViewModel.getAreaCode()
        mainDataBinding!!.lvArea.setOnItemClickListener { adapterView, view, i, l ->
            val intent = Intent()
            // Returns the tapped entry's code under the extra "natianal" with result code 10.
            intent.putExtra("natianal", list[i].code)
            setResult(10, intent)
            finish()
        }

    }
    private fun parseData(areaCodeMd5Data: String) {
        // Gson builds the list from a JSON array using the TypeToken's generic type, and malformed
        // JSON throws here.
        list =  Gson().fromJson<ArrayList<AreaCode>>(areaCodeMd5Data, object : TypeToken<ArrayList<AreaCode?>?>() {}.type)
        listViewAreaAdapter = ListViewAreaAdapter(
            this, list,
            R.layout.area_item
        )
        mainDataBinding!!.lvArea.setAdapter(listViewAreaAdapter)
    }
    override fun bindLayoutId(): Int {
        return R.layout.activity_select_area
    }
}
