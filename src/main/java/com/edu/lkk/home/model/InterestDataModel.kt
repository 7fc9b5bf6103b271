/*
 * Gives a mutable list of InterestModelItem entries its own type name.
 */
package com.edu.lkk.home.model

class InterestDataModel:ArrayList<InterestModelItem>()
