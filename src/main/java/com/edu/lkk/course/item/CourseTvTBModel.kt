/*
 * Holds a required title and optional content, null when omitted.
 */
package com.edu.lkk.course.item

class CourseTvTBModel(val title:String,val content:String?=null)
