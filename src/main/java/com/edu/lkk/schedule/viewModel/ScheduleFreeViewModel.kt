/*
 * Holds a lazily created free-schedule repository; initData only signals completion.
 */
package com.edu.lkk.schedule.viewModel

import com.edu.lkk.schedule.repository.ScheduleFreeRepository
import com.tz.tzbaselib.TzViewModel

class ScheduleFreeViewModel : TzViewModel() {

  val scheduleFreeRepository by lazy { ScheduleFreeRepository() }

  fun initData() {
    complete()
  }
}
