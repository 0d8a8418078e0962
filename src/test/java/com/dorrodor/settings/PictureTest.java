/*
 * Checks that the picture screen's delete control removes the avatar from the account on the
 * server. The test uploads a short temp file as the picture through the user service. It stores
 * the fetched profile as the app's configured user, so the account screen starts from it. It then
 * opens the picture row, presses the action button inside the LogoImageView, and confirms. A
 * second AlertDialog appearing is taken as the sign that the delete has ended.
 */
package com.dorrodor.settings;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.components.LogoImageView;
import com.dorrodor.pictureLogo.view.PictureLogoActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PictureTest {

    @Test
    public void theAvatarIsDeletedFromTheAccount() throws Exception {
        Host.signIn("picture@example.com");
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // The picture is put on the account straight through the service before any screen is
        // opened.
        JWServicesFactory.INSTANCE.getUserService().uploadUserPicture(png).blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);
        // Guards the test's premise: with no picture to begin with, the final null check would
        // pass without any delete.
        assertNotNull(user.getPicture());

        PictureLogoActivity screen = Open.row(Open.account(), R.id.pictureLogo_row, PictureLogoActivity.class);
        View avatar = Host.findViewOfType(screen.getWindow().getDecorView(), LogoImageView.class);
        Host.press(avatar.findViewById(R.id.fabButtonAction));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends only when a different AlertDialog is the latest one; the confirm dialog
        // merely closing does not end it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // The profile is fetched again from the server, so the check reads the account itself and
        // not the stored user.
        assertNull(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getPicture());
    }
}
