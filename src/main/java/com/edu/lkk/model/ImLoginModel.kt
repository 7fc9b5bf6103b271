package com.edu.lkk.model

/**
 * A typed list of login entries that can be used wherever an ArrayList is.
 */
class ImLoginModel : ArrayList<ImLoginInfoItem>()
