/*
 * Callback contract for user-editing view model actions: showing a loader, then reporting update
 * success or failure with an error code and message.
 */
package com.dorrodor.settings.listener;

import com.brivemex.sdk.api.common.ErrorCode;
import com.dorrodor.common.viewmodel.ViewModelActionListener;

public interface EditUserActionListener extends ViewModelActionListener {

    void showLoader();
    void onDataUpdatedFail(ErrorCode errorCode, String error);
    void onDataUpdatedSuccess();
}
