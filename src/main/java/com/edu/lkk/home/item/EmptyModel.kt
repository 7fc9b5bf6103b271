/*
 * Marker model with no fields, used as the data type of EmptyItem.
 */
package com.edu.lkk.home.item

class EmptyModel
