/*
 * Preference row with two extra lines, a sub-summary and a date, each of which can be hidden.
 * Setters only store text and flags. onBindViewHolder copies them into sub_summary and
 * session_date on every bind, so changes show on the next bind. Only the one- and three-argument
 * constructors set sessions_preference_layout; the others keep the layout from attributes.
 */
package com.dorrodor.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.dorrodor.R;

public class SessionPreference extends Preference {

    /**
     * Both lines are visible by default until a setter turns them off.
     */
    private TextView subSummary;
    private CharSequence subSummaryText;
    private boolean subSummaryVisible = true;
    private TextView date;
    private CharSequence dateText;
    private boolean dateVisible = true;


    public SessionPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SessionPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.sessions_preference_layout);
    }

    public SessionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.sessions_preference_layout);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The layout must contain sub_summary and session_date, since both lookups are
        // dereferenced directly.
        subSummary = (TextView) holder.findViewById(R.id.sub_summary);
        subSummary.setText(subSummaryText);
        date = (TextView) holder.findViewById(R.id.session_date);
        date.setText(dateText);
        // GONE removes the date from the layout instead of leaving an empty gap.
        if(dateVisible){
            date.setVisibility(View.VISIBLE);
        }
        else{
            date.setVisibility(View.GONE);
        }
        if(subSummaryVisible){
            subSummary.setVisibility(View.VISIBLE);
        }else{
            subSummary.setVisibility(View.GONE);
        }
    }

    /**
     * This reads the bound TextView, so it only works after the first bind and returns the text
     * shown then, not a later setSubSummary value.
     */
    public CharSequence getSubSummary() { return subSummary.getText();  }

    public void setSubSummary(CharSequence subSummary) {
        this.subSummaryText = subSummary;
    }

    /**
     * Unlike getSubSummary, this returns the stored value, so it reflects setDate before any bind.
     */
    public CharSequence getDate() { return dateText;  }

    public void setDate(CharSequence date) { this.dateText = date; }

    public void setDateVisibility(boolean b) {dateVisible = b; }

    public void setSubSummaryVisibility(boolean b) { subSummaryVisible = b; }
}
