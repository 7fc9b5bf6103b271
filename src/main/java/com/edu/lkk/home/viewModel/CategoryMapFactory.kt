/*
 * Each call returns a fresh, empty, insertion-ordered map keyed by id.
 */
package com.edu.lkk.home.viewModel

import com.edu.lkk.home.item.SubjectLabelModel

internal object CategoryMapFactory : Function0<Map<Long, SubjectLabelModel>>{
    override operator fun invoke(): Map<Long, SubjectLabelModel> = LinkedHashMap()
}
