/*
 * Callback contract for a loading view to report that its close control was pressed.
 */
package com.dorrodor.common.view.listener;

public interface LoadingActionListener {

    void onClosePressed();

}
