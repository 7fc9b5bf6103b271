/*
 * Holds day, hour and minute parts as strings. It is a plain class, so instances compare by
 * identity.
 */
package com.edu.lkk.order.model

class DiffTime (val day: String, val hours: String, val minutes: String){

}
