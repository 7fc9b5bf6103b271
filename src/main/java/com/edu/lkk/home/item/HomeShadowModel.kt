/*
 * Model type with no members, used as the data type of HomeShadowItem.
 */
package com.edu.lkk.home.item

class HomeShadowModel
