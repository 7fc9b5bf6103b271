/*
 * Holds the subject labels shown in the nested label list.
 */
package com.edu.lkk.home.item

class HomeSubjectLabelModel(
    val subList:List<SubjectLabelModel>
)
