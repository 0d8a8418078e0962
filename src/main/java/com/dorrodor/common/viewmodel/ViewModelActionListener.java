/*
 * Empty marker type that bounds the listener type parameter of both view model base classes.
 */
package com.dorrodor.common.viewmodel;

public interface ViewModelActionListener {
}
