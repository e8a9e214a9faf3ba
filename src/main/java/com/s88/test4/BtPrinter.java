/*
 * Sends text to a paired Bluetooth printer chosen by the code stored in Global. Start_Print checks
 * the code, the adapter and the pairing on the calling thread. It then hands the device and text
 * to Print_Task, which connects over RFCOMM in the background and writes a reset, a mode byte
 * built from val1 to val5, the text and a closing reset. The five val fields are shared instance
 * state: they are loaded from Global at construction and by resetSize, overridden by
 * setCustomSize, and read by the task only when it builds the mode byte. A successful print clears
 * the shared instance, so the next Get_Instance reloads the settings from Global.
 */
package com.s88.test4;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.DataOutputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

public class BtPrinter {
    /**
     * Created lazily by Get_Instance and set back to null after each successful print.
     */
    private static BtPrinter mInstance = null;
    private static final byte[] CRLF = {0x0D, 0x0A};
    /**
     * Flag bits OR-ed into the third byte of the mode command built in Print_Task.
     */
    private static final byte bBOLD = 0x08;
    private static final byte bDOUBLEHEIGHT = 0x10;
    private static final byte bDOUBLEWIDTH = 0x20;
    private static final byte[] CPI01 = {0x1B, 0x21, 0x01};
    private static final byte[] CPI02 = {0x1B, 0x21, 0x02};
    private static final byte[] CPI00 = {0x1B, 0x21, 0x00};
    private static final byte[] PR = {0x1B, 0x40};
    private static final byte[] POFF = {0x12};
    private static final byte[] TO = {0x11};
    /**
     * Five print settings; how each one affects output is decided in Print_Task's mode-byte step.
     */
    public int val1 = 0;
    public int val2 = 0;
    public int val3 = 0;
    public int val4 = 0;
    public int val5 = 0;

    /**
     * Returns the shared instance, creating it on first call or after a successful print has
     * cleared it; a new instance picks up Global's current font settings.
     */
    public static BtPrinter Get_Instance() {
        if (mInstance == null) {
            mInstance = new BtPrinter();
        }
        return mInstance;
    }
    public BtPrinter() {
        val1 = Global.Get_Instance().mPrintFont1;
        val2 = Global.Get_Instance().mPrintFont2;
        val3 = Global.Get_Instance().mPrintFont3;
        val4 = Global.Get_Instance().mPrintFont4;
        val5 = Global.Get_Instance().mPrintFont5;
    }

    /**
     * Overrides the settings for later prints until resetSize, or a new instance after a
     * successful print, reloads them from Global.
     */
    public void setCustomSize(int t1, int t2, int t3, int t4, int t5){
        this.val1 = t1;
        this.val2 = t2;
        this.val3 = t3;
        this.val4 = t4;
        this.val5 = t5;
    }

    public void resetSize(){
        val1 = Global.Get_Instance().mPrintFont1;
        val2 = Global.Get_Instance().mPrintFont2;
        val3 = Global.Get_Instance().mPrintFont3;
        val4 = Global.Get_Instance().mPrintFont4;
        val5 = Global.Get_Instance().mPrintFont5;
    }

    /**
     * Returns with no message when no printer code is set. A missing or disabled adapter gives a
     * short toast, and an unpaired code gives an alert showing the code. Only when every check
     * passes is a new background task started for this text.
     */
    public void Start_Print(Activity iActivity, String iStr) {
        String PrnCode;
        BluetoothAdapter mAdapter;
        PrnCode = Global.Get_Instance().mPrinterCode;
        BluetoothDevice device;
        mAdapter = BluetoothAdapter.getDefaultAdapter();

        if (PrnCode == null || PrnCode.equals("")) {
            return;
        }

        if (mAdapter == null) {
            Toast.makeText(iActivity, AWLanguage.Get_Instance().Get_String(R.string.err_no_bluetooth), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mAdapter.isEnabled() == false) {
            Toast.makeText(iActivity, AWLanguage.Get_Instance().Get_String(R.string.err_bluetoorh_disable), Toast.LENGTH_SHORT).show();
            return;
        }

        device = Get_Paired_Printer(PrnCode);
        if (device == null) {
            HelpFunc.Alert_Box(iActivity, "", AWLanguage.Get_Instance().Get_String(R.string.err_printer_not_pair) + "\n" + Global.Get_Instance().mPrinterCode);
            return;
        }

        Print_Task mPrintTask = new Print_Task();
        PrintTaskParam taskParam = new PrintTaskParam();
        taskParam.mDevice = device;
        taskParam.mPrintText = iStr;
        mPrintTask.execute(taskParam);
    }

    /**
     * Searches the bonded devices for one whose address, with colons removed, equals iPrnCode
     * exactly, letter case included. Returns null when none matches or when any step throws, such
     * as when the device has no adapter.
     */
    private static BluetoothDevice Get_Paired_Printer(String iPrnCode) {
        BluetoothAdapter mAdapter;
        BluetoothDevice retDevice = null;

        try {
            mAdapter = BluetoothAdapter.getDefaultAdapter();

            mAdapter.cancelDiscovery();

            Set<BluetoothDevice> paired = mAdapter.getBondedDevices();

            if (paired.size() > 0) {
                for (BluetoothDevice device : paired) {
                    String MAC;
                    MAC = device.getAddress();
                    MAC = MAC.replace(":", "");
                    if (MAC.equals(iPrnCode)) {
                        retDevice = device;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }

        return retDevice;
    }

    private class PrintTaskParam {
        String mPrintText;
        BluetoothDevice mDevice;
    }

    /**
     * Connects and prints on a background thread; as an inner class it reads the outer instance's
     * val fields at the moment the mode byte is built, not when Start_Print was called.
     */
    private class Print_Task extends AsyncTask<PrintTaskParam, Void, Void> {
        @Override
        protected Void doInBackground(PrintTaskParam... arg0) {
            boolean success = false;
            int retry = 0;
            BluetoothDevice device;
            String PrintText = arg0[0].mPrintText;
            device = arg0[0].mDevice;
            DataOutputStream socketStream;
            // Makes up to five attempts; any exception during connect or write ends that attempt,
            // and after the fifth failure the task ends without reporting anything.
            while (!success && retry < 5) {
                retry++;
                BluetoothSocket socket = null;

                try {
                    BluetoothAdapter mAdapter =  BluetoothAdapter.getDefaultAdapter();
                    mAdapter.cancelDiscovery();

                    // open an RFCOMM socket on channel 1 through reflection
                    Method m = device.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
                    socket = (BluetoothSocket) m.invoke(device, Integer.valueOf(1));
                    socket.connect();
                    socketStream = new DataOutputStream(socket.getOutputStream());
                    socketStream.write(PR);
                    socketStream.flush();
                    Thread.sleep(50);
                    socketStream.write(POFF);
                    socketStream.flush();
                    Thread.sleep(50);
                    socketStream.write(TO);
                    socketStream.write(CRLF);
                    byte[] finalCPI = new byte[3];
                    System.arraycopy(CPI01, 0, finalCPI, 0, 3);
                    finalCPI[0] = 0x1B;
                    finalCPI[1] = 0x21;
                    finalCPI[2] = 0x01;
                    // The third byte starts at 0x01 and becomes 0x02 only when val1 is not 1 and
                    // val2 is 2. It then gains the flag bits and val5 by OR; e.g. val1=1, val2=1,
                    // val3=0, val4=1, val5=0 gives 0x01|0x10|0x08 = 0x19.
                    if (val1 == 1) {
                        finalCPI[2] = 0x01;
                    } else if (val2 == 2) {
                        finalCPI[2] = 0x02;
                    }
                    System.out.println("ADM: val1 = " + val1);
                    if (val2 == 1) {
                        finalCPI[2] |= bDOUBLEHEIGHT;
                    }
                    if (val3 == 1) {
                        finalCPI[2] |= bDOUBLEWIDTH;
                    }
                    if (val4 == 1) {
                        finalCPI[2] |= bBOLD;
                    }
                    // val5 is OR-ed in as raw bits, and only its low eight bits survive the
                    // narrowing back to byte.
                    finalCPI[2] |= val5;

                    socketStream.write(finalCPI);
                    String text = PrintText + "\n\n";
                    // The text plus two trailing newlines is encoded with the platform default
                    // charset.
                    socketStream.write(text.getBytes());

                    socketStream.write(CRLF);
                    socketStream.flush();
                    Thread.sleep(500);
                    socketStream.write(PR);
                    socketStream.flush();
                    Thread.sleep(50);
                    socketStream.write(POFF);
                    socketStream.flush();
                    Thread.sleep(50);
                    socketStream.close();

                    socket.close();

                    success = true;

                    // Clearing the shared instance makes the next Get_Instance build a new one,
                    // which drops any values set by setCustomSize.
                    mInstance = null;
                } catch (Exception e) {
                    // a failed attempt closes its socket, and with it the stream, before the next
                    try {
                        if (socket != null) socket.close();
                    } catch (Exception e2) {
                    }
                }
            }
            return null;
        }
    }
}
