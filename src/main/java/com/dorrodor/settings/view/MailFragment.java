/*
 * Abstract base for mail screens; it holds a MailViewModel for subclasses and requires each one to
 * supply a title.
 */
package com.dorrodor.settings.view;

import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.settings.viewmodel.MailViewModel;

public abstract class MailFragment extends SCGenericFragment {

    protected MailViewModel viewModel;

    @Override
    public abstract String getTitle();
}
