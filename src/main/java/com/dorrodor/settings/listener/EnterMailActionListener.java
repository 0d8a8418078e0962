/*
 * Callback contract for an email entry view model that advances when next is clicked.
 */
package com.dorrodor.settings.listener;

import com.dorrodor.common.viewmodel.ViewModelActionListener;

public interface EnterMailActionListener extends ViewModelActionListener {

    void onNextClicked();
}
