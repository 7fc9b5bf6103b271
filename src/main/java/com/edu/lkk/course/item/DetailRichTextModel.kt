/*
 * An omitted actionIcon gets a fixed placeholder text; explicit null is still allowed.
 */
package com.edu.lkk.course.item

class DetailRichTextModel(val actionIcon: String? = "无简介")
