/*
 * Both values are required, non-null strings shown by the server content row.
 */
package com.edu.lkk.course.item

class DetailServerContentModel(val serviceDesc: String,val salesPrice: String)
