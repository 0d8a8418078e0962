package com.dorrodor.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.MainSettingsActivity;
import com.dorrodor.settings.view.SettingsListInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SupportEmailTest {

    @Test
    public void aCommentSentFromTheInformationSettingsReachesSupport() throws Exception {
        String email = "support-mail@example.com";
        Host.signIn(email);
        Activity settings = Screens.drawer(Screens.home(), MainSettingsActivity.class);
        ListView cards = settings.findViewById(R.id.listView);
        String information = settings.getString(R.string.settings_section_information);
        for (int i = 0; i < cards.getAdapter().getCount(); i++) {
            View card = cards.getAdapter().getView(i, null, cards);
            if (information.contentEquals(((TextView) card.findViewById(R.id.settingTitle)).getText())) card.findViewById(R.id.container).performClick();
        }
        Activity info = Screens.open(settings, SettingsListInformationActivity.class);
        RecyclerView rows = Host.findViewOfType(info.getWindow().getDecorView(), RecyclerView.class);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1900);
        Host.screenshot(info);
        Screens.tap(rows, info.getString(R.string.common_label_COMMENTS_AND_SUGGESTIONS));

        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.titleEditText).findViewById(R.id.edit_text)).setText("Gate too slow");
        ((EditText) form.findViewById(R.id.descriptionEditText).findViewById(R.id.edit_text)).setText("It opens after ten seconds.");
        ((AlertDialog) form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String sent = info.getString(R.string.supportAndFeedBackDialog_sendEmailSuccess);
        Host.idleUntil(() -> sent.equals(Host.latestDialogMessage()));
        assertEquals(sent, Host.latestDialogMessage());
        assertEquals(List.of("Gate too slow\nIt opens after ten seconds."), StartApplication.server.supportMessages(email));
    }
}
