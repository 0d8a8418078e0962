package com.dorrodor.accesspoint;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.ArchiveDTO;
import com.dorrodor.R;
import com.dorrodor.StartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.service;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More jobs of the automation screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AccessPointMoreTest {

    @Test
    public void anOfflineAutomationIsArchivedFromItsScreen() throws Exception {
        String id = install("ap-archive@mail.example", "Old gate");
        FragmentActivity home = start();
        shadowOf(home).clickMenuItem(R.id.automation_archive);
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> archived(id));
        assertTrue(archived(id));
    }

    private static boolean archived(String id) {
        ArchiveDTO archive = service().getAccessPoint(id, null).blockingGet().item.getArchive();
        return archive != null && Boolean.TRUE.equals(archive.isArchivedByEndUser());
    }
}
