/*
 * A new-course entry that adds nothing to HomeCourseFlowModel.
 */
package com.edu.lkk.home.item

class NewCourseItemModel : HomeCourseFlowModel()
