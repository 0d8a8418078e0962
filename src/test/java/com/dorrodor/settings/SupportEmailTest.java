/*
 * Sends a comment from the information settings' comments-and-suggestions dialog and checks that
 * it reached the server. The test signs in, opens the information card and fills the latest
 * dialog's title and description. It then presses the positive button, waits for the success
 * message, and reads back the messages the server recorded for that email.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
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
        Activity info = Open.card(Open.settings(), R.string.settings_section_information, SettingsListInformationActivity.class);
        Host.screenshot(info);
        Host.tap(info.getWindow().getDecorView(), info.getString(R.string.common_label_COMMENTS_AND_SUGGESTIONS));

        // The tap opens the form as a dialog, so it is fetched as the latest dialog Robolectric
        // saw.
        Dialog form = ShadowDialog.getLatestDialog();
        Host.type(form.findViewById(R.id.titleEditText).findViewById(R.id.edit_text), "Gate too slow");
        Host.type(form.findViewById(R.id.descriptionEditText).findViewById(R.id.edit_text), "It opens after ten seconds.");
        ((AlertDialog) form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so the send started by the click gets under way
        // before the wait.
        shadowOf(Looper.getMainLooper()).idle();

        String sent = info.getString(R.string.supportAndFeedBackDialog_sendEmailSuccess);
        Host.idleUntil(() -> sent.equals(Host.latestDialogMessage()));
        assertEquals(sent, Host.latestDialogMessage());
        // One message is expected for this email, with the title and the description joined by a
        // newline.
        assertEquals(List.of("Gate too slow\nIt opens after ten seconds."), StartApplication.server.supportMessages(email));
    }
}
