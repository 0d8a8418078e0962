// Stand-in for otaliastudios Autocomplete: watches an EditText and, as its policy says, shows the presenter's
// list in a popup under the field, passes it the query, and hands a picked item to the callback.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

public final class Autocomplete<T> implements TextWatcher {
    /** Raw, so that Kotlin callers need not name the item type before the calls that fix it. */
    @SuppressWarnings("rawtypes")
    public static Builder on(EditText source) {
        return new Builder<>(source);
    }

    public static final class Builder<T> {
        private final EditText source;
        private AutocompletePolicy policy;
        private float elevation;
        private Drawable background;
        private AutocompleteCallback<T> callback;
        private RecyclerViewPresenter<T> presenter;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(AutocompletePolicy policy) { this.policy = policy; return this; }
        public Builder<T> with(float elevation) { this.elevation = elevation; return this; }
        public Builder<T> with(Drawable background) { this.background = background; return this; }
        public Builder<T> with(AutocompleteCallback<T> callback) { this.callback = callback; return this; }
        public Builder<T> with(RecyclerViewPresenter<T> presenter) { this.presenter = presenter; return this; }

        /**
         * No checks or defaults: the library's build falls back to its SimplePolicy when no policy
         * is given and rejects a missing presenter, while here a missing presenter fails in the
         * constructor and a missing policy fails on the first text change.
         */
        public Autocomplete<T> build() {
            return new Autocomplete<>(this);
        }
    }

    private final EditText source;
    private final AutocompletePolicy policy;
    private final AutocompleteCallback<T> callback;
    private final RecyclerViewPresenter<T> presenter;
    private final PopupWindow popup;
    private boolean block;

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        policy = builder.policy;
        callback = builder.callback;
        presenter = builder.presenter;
        popup = new PopupWindow(presenter.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(builder.background);
        popup.setElevation(builder.elevation);
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOnDismissListener(() -> {
            policy.onDismiss(source.getText());
            if (callback != null) callback.onPopupVisibilityChanged(false);
        });
        presenter.clickListener = this::onItemClicked;
        source.addTextChangedListener(this);
    }

    private void onItemClicked(T item) {
        block = true;
        boolean handled = callback == null || callback.onPopupItemClicked(source.getText(), item);
        block = false;
        if (handled) popup.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * Only text edits drive the popup here; the library also watches selection spans, so there
     * moving the cursor alone can show or dismiss it.
     */
    @Override
    public void afterTextChanged(Editable text) {
        if (block) return;
        int cursor = source.getSelectionEnd();
        if (popup.isShowing()) {
            if (policy.shouldDismissPopup(text, cursor)) {
                popup.dismiss();
                return;
            }
        } else {
            if (!source.isAttachedToWindow() || !policy.shouldShowPopup(text, cursor)) return;
            popup.setWidth(source.getWidth());
            popup.showAsDropDown(source);
            if (callback != null) callback.onPopupVisibilityChanged(true);
        }
        presenter.onQuery(policy.getQuery(text));
    }
}
