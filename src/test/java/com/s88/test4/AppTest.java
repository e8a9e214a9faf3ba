package com.s88.test4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.PipedInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;

import stub.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its start screen against the stand-in backend of stubs/, started anew for each
 * test on a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.PrinterDevice.class)
public abstract class AppTest {
    static Backend backend;
    static int port;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Before
    public void freshApp() throws Exception {
        backend = new Backend(Paths.get("stubs", "data"));
        port = backend.start(0);
        for (Class<?> c : new Class<?>[]{Global.class, AWLanguage.class, MySocket.class, BtPrinter.class}) {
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
    static <T extends Activity> T next(final Activity from) throws Exception {
        return next(from, 0);
    }

    /** The same, with the screen in the given theme (0: the manifest's). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(final Activity from, int theme) throws Exception {
        final Intent[] started = new Intent[1];
        // Intents for other apps (settings, Bluetooth enabling) are passed over.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        Class<T> cls = (Class<T>) Class.forName(started[0].getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, started[0]);
        if (theme != 0) {
            screen.get().setTheme(theme);
        }
        return screen.setup().get();
    }

    /** Waits for a dialog other than the progress dialog and returns it. */
    static AlertDialog alert() throws Exception {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a button of the dialog; the dialog runs its listener from the main looper. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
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
        return signIn(user, password, 0);
    }

    /** The same, with the main menu in the given theme (0: the manifest's). */
    MainMenu signIn(String user, String password, int theme) throws Exception {
        Login login = start();
        type(login, R.id.txtUsername, user);
        type(login, R.id.txtPassword, password);
        type(login, R.id.txtSecuCode, "8888");
        login.findViewById(R.id.btnLogin).performClick();
        MainMenu menu = next(login, theme);
        assertNotNull(menu);
        return menu;
    }

    /** Taps a cell of the main menu grid (1 to 16). */
    static void tapCell(MainMenu menu, int cell) {
        GridView grid = (GridView) menu.findViewById(R.id.gv_menu);
        grid.performItemClick(null, cell - 1, cell - 1);
    }

    /** Types on the app's keyboard: '*' and '#' as their key codes, '\n' as Done, '<' as delete. */
    static void keys(Activity activity, String text) throws Exception {
        KeyboardView view = (KeyboardView) activity.findViewById(R.id.keyboardView);
        Method get = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        get.setAccessible(true);
        KeyboardView.OnKeyboardActionListener listener = (KeyboardView.OnKeyboardActionListener) get.invoke(view);
        for (char c : text.toCharArray()) {
            // Robolectric's Activity.getCurrentFocus answers what the test sets: the view that has focus.
            shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
            int code = c == '*' ? 106 : c == '#' ? 107 : c == '\n' ? Keyboard.KEYCODE_DONE : c == '<' ? -67 : c;
            listener.onKey(code, new int[]{code});
        }
    }

    /** Bluetooth devices of the phone: a printer's socket keeps what is printed. */
    @Implements(BluetoothDevice.class)
    public static class PrinterDevice extends ShadowBluetoothDevice {
        static BluetoothSocket socket;

        @RealObject
        BluetoothDevice device;

        @Implementation
        protected BluetoothSocket createRfcommSocket(int channel) {
            return socket;
        }

        /** An app that targets SDK 30, as this one does, is shown the whole address. */
        @Implementation
        public String toString() {
            return device.getAddress();
        }
    }

    static final StringBuilder printed = new StringBuilder();

    static void bondPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(device)));
        PrinterDevice.socket = Shadow.newInstanceOf(BluetoothSocket.class);
        printed.setLength(0);
    }

    /** Waits until the printer has received the text, and returns all it received. */
    static String awaitPrint(String expected) throws Exception {
        PipedInputStream sink = shadowOf(PrinterDevice.socket).getOutputStreamSink();
        waitFor(() -> {
            byte[] buf = new byte[sink.available()];
            printed.append(new String(buf, 0, sink.read(buf, 0, buf.length), "ISO-8859-1"));
            return printed.toString().contains(expected);
        });
        return printed.toString();
    }

    /** Sends a request straight to the stand-in, as another phone of the user would. */
    static String stub(String fx, String... keysAndValues) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            p.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return backend.answer(fx, p);
    }

    /** Buys a bill straight at the stand-in and returns its invoice. */
    static String seed(String user, String password, String bet) {
        return stub("buy", "p1", user, "p2", password, "p6", bet).split("\0")[2];
    }
}
