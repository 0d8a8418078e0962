/*
 * Preference row that shows a user's avatar. setUser stores the user, and each bind looks up
 * profile_avatar_image and hands the user, context and image view to
 * UserProfileKt.getProfilePicture. The constructors only forward to Preference.
 */
package com.dorrodor.settings.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.dorrodor.R;
import com.dorrodor.business.model.UserProfileKt;
import com.dorrodor.business.model.user.User;

public class ProfilePreference extends Preference {

    private User user;

    public ProfilePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ProfilePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfilePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfilePreference(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final AppCompatImageView imageView = (AppCompatImageView) holder.findViewById(R.id.profile_avatar_image);
        // The user is passed as stored, which is null if setUser was not called before this bind.
        UserProfileKt.getProfilePicture(user, getContext(), imageView);
    }

    public void setUser(User user) {
        this.user = user;
    }
}
