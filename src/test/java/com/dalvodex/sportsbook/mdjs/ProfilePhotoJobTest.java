/*
 * Tests the profile-photo flow from the account header's edit icon. pickFrom taps the icon, checks
 * which permissions are asked for and answers the prompt, then returns the chooser that was
 * started, or null. In the camera test, a fake camera app is registered, the photo file is written
 * where the FileProvider URI points, and the result is delivered with no data. The picture must
 * show on the header and again in a newly built MainActivity. Each test starts the backend and
 * points external storage and the FileProvider cache at its own folders before anything runs.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Job 29: the edit icon on the account header asks for the camera and storage permissions, then
 * offers the gallery and the cameras, which write through the app's FileProvider; the picture
 * shows on the header and again after a restart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePhotoJobTest {

    /**
     * Where the camera picture is written; its parent becomes the external storage root.
     */
    private final File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication(), false);
        // Has to run before any FileProvider URI is built, or a stale cached root could point at
        // another test's folder.
        useThisTestsStorage(downloads);
    }

    /**
     * As on a device, the public Downloads folder lies under the external storage root that the
     * FileProvider's external-path names. The FileProvider keeps its roots in a static cache,
     * which outlives a test here, while each test has its own folders.
     */
    static void useThisTestsStorage(File downloads) throws Exception {
        downloads.mkdirs();
        // Makes the parent of Downloads the external storage root, so the FileProvider's external
        // path resolves into this test's folder.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        // Clearing the static root cache forces the FileProvider to resolve its roots again
        // against the storage set just above.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopBackend() throws Exception {
        // The backend is started and stopped by hand here, not through the rule the other tests
        // use.
        BackendServer.stop();
    }

    @Test
    public void cameraPictureThroughTheFileProviderShowsAndStaysAfterARestart() throws Exception {
        // Registers an activity that answers ACTION_IMAGE_CAPTURE, so the app finds a camera and
        // adds a camera intent to the chooser.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");

        ShadowActivity.IntentForResult chooser = pickFrom(main, PackageManager.PERMISSION_GRANTED);
        // The chooser's main intent is the gallery pick, and its first initial intent is the
        // camera capture.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Intent cameraIntent = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = cameraIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write through the app's FileProvider, into a fixed file name under
        // the downloads path.
        assertEquals("content://com.dalvodex.sportsbook.mdjs.fileprovider/downloads/profilepicture.jpg", output.toString());

        // The camera writes the shared file and answers with no data
        try (FileOutputStream out = new FileOutputStream(new File(downloads, "profilepicture.jpg"))) {
            // A 60 by 40 bitmap compressed as JPEG at quality 90 stands in for the photo the
            // camera would have taken.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // With null data, the app can only find the picture in the file it named as output.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsAPicture(main));

        // A newly built MainActivity must show the picture too, so it has to have been saved
        // beyond the first activity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.click(again, R.id.main_tab_account);
        assertTrue(showsAPicture(again));
    }

    @Test
    public void aRefusedPermissionOpensNoChooser() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");

        // A denied prompt starts no chooser and shows the rejection toast.
        assertNull(pickFrom(main, PackageManager.PERMISSION_DENIED));
        assertEquals(main.getString(R.string.permission_rejected_message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * True only when the header image holds a BitmapDrawable with a bitmap, so a placeholder
     * resource or an empty drawable does not count.
     */
    private static boolean showsAPicture(MainActivity main) {
        ImageView photo = main.findViewById(R.id.imgTopAccountProfile2);
        return photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap() != null;
    }

    /**
     * Taps the edit icon and answers the permissions prompt; returns the chooser started, if any.
     */
    private static ShadowActivity.IntentForResult pickFrom(MainActivity main, int answer) {
        // The icon shows, on the header above the Wallet and My account tabs
        ImageView edit = main.findViewById(R.id.edit_image_profile_btn2);
        // Screen positions show that the icon is visible and sits above the tab row, since its top
        // is lower in y than the tabs' top.
        int[] icon = new int[2], tabs = new int[2];
        edit.getLocationOnScreen(icon);
        main.findViewById(R.id.mainContentNavIconsAccount).getLocationOnScreen(tabs);
        assertTrue(edit.getDrawable() != null && edit.isShown() && icon[1] < tabs[1]);
        StartTest.click(main, R.id.edit_image_profile_btn2);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Exactly this order is asked for: the camera first, then write access to storage.
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[1]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application as well means any permission check the app makes later
            // also passes.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The permission result is delivered by hand, with the same answer for both permissions,
        // then the looper is idled so the response runs.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer, answer});
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started;
        // Drains the activities started for a result, skipping any that are not a chooser; the
        // result is null when no chooser was started.
        do {
            started = shadowOf(main).getNextStartedActivityForResult();
        } while (started != null && !Intent.ACTION_CHOOSER.equals(started.intent.getAction()));
        return started;
    }
}
