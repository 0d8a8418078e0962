package com.dorrodor.accesspoint;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.ArchiveDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.service;
import static com.dorrodor.accesspoint.Automation.start;
import static org.junit.Assert.assertTrue;

/** More jobs of the automation screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AccessPointMoreTest {

    @Test
    public void anOfflineAutomationIsArchivedFromItsScreen() throws Exception {
        // The returned id is the access point's id on the server; archived uses it to read the
        // automation back.
        String id = install("ap-archive@mail.example", "Old gate");
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.automation_archive);
        Host.confirmDialog();
        // The latest dialog is the confirmation until the archive call answers, so the test waits
        // for the success text itself.
        Host.idleUntilOrFail(() -> "Access point archive success".equals(Host.latestDialogMessage()));
        assertTrue(archived(id));
    }

    /**
     * A null archive or a null flag both count as not archived.
     */
    private static boolean archived(String id) {
        ArchiveDTO archive = service().getAccessPoint(id, null).blockingGet().item.getArchive();
        return archive != null && Boolean.TRUE.equals(archive.isArchivedByEndUser());
    }
}
