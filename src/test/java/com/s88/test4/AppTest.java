package com.s88.test4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import stub.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its start screen against the stand-in backend of stubs/, started for each test
 * class on a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static Backend backend;
    static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend(Paths.get("stubs", "data"));
        port = backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void freshApp() throws Exception {
        for (Class<?> c : new Class<?>[]{Global.class, AWLanguage.class, MySocket.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // A phone's adapter answers its address; apps are told 02:00:00:00:00:00.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("02:00:00:00:00:00");
        HelpFunc.Save_Data_To_File(RuntimeEnvironment.getApplication(), SaveFilename.BACKUPSERVER_1,
                "127.0.0.1:" + port + "/TEST4/dpost");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Waits for the screen that the activity starts and opens it as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<T> cls = (Class<T>) Class.forName(started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** Waits for a dialog other than the progress dialog and returns it. */
    static AlertDialog alert() throws Exception {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the launcher activity that the manifest names, as tapping the app's icon does. */
    static Login start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return (Login) Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main).setup().get();
    }

    /** Signs in through the start screen and returns the main menu it opens. */
    MainMenu signIn(String user, String password) throws Exception {
        Login login = start();
        type(login, R.id.txtUsername, user);
        type(login, R.id.txtPassword, password);
        type(login, R.id.txtSecuCode, "8888");
        login.findViewById(R.id.btnLogin).performClick();
        MainMenu menu = next(login);
        assertNotNull(menu);
        return menu;
    }

    /** Taps a cell of the main menu grid (1 to 16). */
    static void tapCell(MainMenu menu, int cell) {
        GridView grid = (GridView) menu.findViewById(R.id.gv_menu);
        grid.performItemClick(null, cell - 1, cell - 1);
    }
}
