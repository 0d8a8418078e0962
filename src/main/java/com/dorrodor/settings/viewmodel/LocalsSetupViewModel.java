/*
 * Drives the language picker. On construction it shows progress and loads the available locales
 * into LanguagesAdapter, with the saved locale preselected. Confirming sends an EditUser request
 * that carries only the language. On success the cached user's locale is saved and the localizer
 * is force-updated, and progress is hidden once that update calls back; any failure hides progress
 * and calls onErrorResponse.
 */
package com.dorrodor.settings.viewmodel;

import android.content.Context;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.services.i18n.response.LocalDTO;
import com.brivemex.sdk.api.services.i18n.response.LocalesResponse;
import com.brivemex.sdk.api.services.user.request.EditUser;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.viewmodel.SCViewModel;
import com.dorrodor.settings.adapter.LanguagesAdapter;
import com.dorrodor.settings.listener.LanguageSetupActionListener;
import com.dorrodor.utils.SCUtilsKt;

import java.util.Arrays;

import kotlin.Unit;

public class LocalsSetupViewModel extends SCViewModel<LanguageSetupActionListener> {

    private final LanguagesAdapter adapter;

    public LocalsSetupViewModel(Context context, LanguageSetupActionListener actionListener) {
        super(context, actionListener);
        // Progress is shown before the locale request and hidden in both of its callbacks.
        actionListener.showProgressDialog();
        this.adapter = new LanguagesAdapter();
        adapter.setSelectedLocal(getSettings().getLocale());

        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getI18nService().getLocals("common"),
                response -> {
                    actionListener.hideProgressDialog();
                    // The response items are cast to LocalDTO[] and wrapped as a fixed-size list
                    // backed by that array.
                    adapter.setLocals(Arrays.asList((LocalDTO[]) response.items));

                    return Unit.INSTANCE;
                }, e -> {
                    actionListener.hideProgressDialog();
                    actionListener.onErrorResponse();

                    return Unit.INSTANCE;
                }, null);

    }

    public LanguagesAdapter getLocalsAdapter() {
        return adapter;
    }

    public void selectLocal(int position) {
        adapter.selectLocal(position);
    }

    public void confirmLanguageSelection() {
        // The callbacks use this captured code rather than whatever is selected later.
        final String selectedLocal = adapter.getSelectedLocal().getCode();

        ((SCActivity) context).showProgressDialog();

        EditUser.Builder builder = new EditUser.Builder();
        builder.language(selectedLocal);

        // Progress shown by the activity stays up through the localizer update and is hidden only
        // in that update's callback.
        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getUserService().editUser(builder.build()),
                response -> {
                    User user = getSettings().getUser();
                    user.setLocale(selectedLocal);
                    getSettings().setUser(user);

                    updateStringSynchronously(selectedLocal);

                    return Unit.INSTANCE;
                }, e -> {
                    actionListener.hideProgressDialog();
                    actionListener.onErrorResponse();

                    return Unit.INSTANCE;
                }, null);

    }

    private void updateStringSynchronously(String language) {

        // Forces a refresh of the strings for the new language; the listener is told before
        // progress is hidden.
        JWLocalizer.getInstance().update(language, JWLocalizer.UpdateForced.YES, false,
                () -> {
                    actionListener.onUpdated();
                    ((SCActivity) context).hideProgressDialog();
                });

    }

    public void filterList(String text) {
        // Android's Filter runs the filtering asynchronously, so the list updates after this call
        // returns.
        adapter.getFilter().filter(text);
    }

}
