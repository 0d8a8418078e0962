/*
 * Callback contract for language setup actions: showing and hiding a progress dialog, then
 * reporting an update or an error response.
 */
package com.dorrodor.settings.listener;

import com.dorrodor.common.viewmodel.ViewModelActionListener;

public interface LanguageSetupActionListener extends ViewModelActionListener {

    void showProgressDialog();
    void hideProgressDialog();
    void onUpdated();
    void onErrorResponse();
}
