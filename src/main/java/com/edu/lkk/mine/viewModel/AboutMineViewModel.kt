/*
 * Holds a lazily built AboutMineRepository and, on initData, only calls the inherited complete().
 */
package com.edu.lkk.mine.viewModel

import com.edu.lkk.mine.repository.AboutMineRepository
import com.tz.tzbaselib.TzViewModel

class AboutMineViewModel : TzViewModel() {

    val aboutMineRepository: AboutMineRepository by lazy {
        AboutMineRepository()
    }

    fun initData() {
        complete()
    }
}
