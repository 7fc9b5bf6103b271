/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.edu.lkk;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
