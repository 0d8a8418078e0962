/*
 * Callback contract for a credit card editing view model that can close its alert dialog.
 */
package com.dorrodor.settings.listener;

import com.dorrodor.common.viewmodel.ViewModelActionListener;

public interface EditCreditCardListener extends ViewModelActionListener {
    void closeAlertDialog();
}
