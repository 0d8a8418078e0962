/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.dorrodor;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
