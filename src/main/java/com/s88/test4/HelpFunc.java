/*
 * Groups static helpers with a few instance methods that keep results in public fields.
 * pEncode_Server turns an IP and port into a hex string and pDecode_Server reverses it; both write
 * their results to the oEncSvr, oSrvIP and oPortNo fields rather than to their same-named
 * parameters, so callers read the fields after the call. pCalculate_Checksum runs a keyed rolling
 * sum over a byte buffer. The static helpers show dialogs, save and read private app files, join
 * and split newline-separated text, check input against fixed ranges and character sets, compare
 * three-part versions, and derive a 12-hex-digit device code from the Bluetooth address, with a
 * random fallback.
 */
package com.s88.test4;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

public class HelpFunc {
    /**
     * Shared by Array_To_String and String_To_Array; String_To_Array wraps it in square brackets
     * as a regex character class, so it must stay a single character that is literal inside a
     * class.
     */
    private static String STRING_ARRAY_SEPARATOR = "\n";
    /**
     * Allowed characters for Validate_Long_Term_Slot_Name: ASCII letters, digits and space; any
     * other character makes a name invalid.
     */
    public static String VALID_LONG_TERM_SLOT_NAME = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ 0123456789";
    /**
     * Output of pDecode_Server: the text before the first separator.
     */
    public String oSrvIP;
    public short oPortNo;
    /**
     * Output of pEncode_Server: the encrypted text in hex form.
     */
    public String oEncSvr;
    // ----------------------------------------------------------------------
    public byte[] oData;
    public int oSize;
    public String SERVER_IP_ENCRYPT_KEY = "mYaSSIsBig";
    /**
     * Joins IP and port before encryption; decoding splits at its first occurrence, so the IP part
     * must not contain it.
     */
    public char SERVER_IP_PORT_SEPERATOR = '#';
    public int MIN_NUMERIC_byte = 0x30;
    public int MAX_NUMERIC_byte = 0x39;

    // ----------------------------------------------------------------------
    public int pCalculate_Checksum(
            byte[] iData,
            int iSize) {
        int Pos = 0;
        char Checksum;
        long PlainByte;
        long CipherByte;
        int RVal;
        int C1Val = 52845;
        int C2Val = 22719;
        int t1;
        int t2;
        // Each byte is XORed with the high byte of RVal, the result is added to the checksum, and
        // RVal advances from that result, so the output depends on byte order as well as content.
        // Example: the single byte 0x41 with the start RVal 55665 gives t1 = 217, 65 XOR 217 =
        // 152, and the method returns 152.
        RVal = 55665;
        Checksum = '\0';
        // iSize must not exceed iData.length or the index throws; a size of 0 returns 0.
        for (Pos = 0; Pos < iSize; Pos++) {
            PlainByte = iData[Pos];
            // The product in the RVal update below can pass the int range and wrap, so RVal may be
            // negative. Adding 256 and taking % 256 folds it back into 0..255.
            t1 = ((RVal >> 8) + 256) % 256;
            t2 = ((int) (PlainByte ^ (long) t1)) % 256;
            // Java bytes are signed, so 0xFF arrives as -1 and the XOR and % above can go
            // negative; this maps the value to 0..255.
            t2 = (t2 + 256) % 256;
            CipherByte = t2;

            RVal = (((short) CipherByte + RVal) * C1Val + C2Val) % 65536;

            // Checksum is a char, so the sum wraps modulo 65536 and the returned int is 0..65535.
            Checksum = (char) ((short) CipherByte + Checksum);
        }
        return Checksum;
    }

    // ----------------------------------------------------------------------
    public boolean pEncode_Server(
            String iSrvIP,
            short iPortNo,
            String oEncSvr) {
        String Str;
        String EncStr;
        String s = "";
        String PortNo;
        PortNo = ("" + iPortNo).trim();
        Str = iSrvIP + SERVER_IP_PORT_SEPERATOR + PortNo;
        EncStr = Encryption.Encrypt_String(Str, SERVER_IP_ENCRYPT_KEY);
        // Each encrypted character becomes its hex form; pDecode_Server reads these back two
        // characters at a time.
        for (int i = 0; i < EncStr.length(); i++)
            s = s + new C2JAVA().charToHexString(EncStr.charAt(i));

        this.oEncSvr = s;
        return (true);
    }

    // ----------------------------------------------------------------------

    public boolean pDecode_Server(
            String iEncSvr,
            String oSrvIp,
            short oPortNo) {
        int Pos;
        String Seperator = "";
        String Str;
        String EncStr = "";
        String s4 = "";
        String s = "";

        Seperator = Seperator + SERVER_IP_PORT_SEPERATOR;

        // An odd-length input makes the last substring run past the end and throw.
        for (Pos = 0; Pos < iEncSvr.length(); Pos += 2)
            EncStr = EncStr + new C2JAVA().hexStringToChar(iEncSvr.substring(Pos, Pos + 2));

        Str = Encryption.Decrypt_String(EncStr, SERVER_IP_ENCRYPT_KEY);

        // Copies characters up to the first separator into the IP; with no separator the whole
        // text becomes the IP and the port text stays empty.
        for (Pos = 0; Pos < Str.length(); Pos++) {
            if (Str.charAt(Pos) != Seperator.charAt(0))
                s = s + Str.charAt(Pos);
            else
                break;
        }

        this.oSrvIP = s;
        // Steps past the separator so the port text starts after it.
        Pos++;
        for (; Pos < Str.length(); Pos++) {
            s4 = s4 + Str.charAt(Pos);
        }

        // parseShort throws NumberFormatException when the port text is empty, non-numeric or
        // outside -32768..32767, so the method either returns true or throws.
        this.oPortNo = Short.parseShort(s4);
        return (true);
    }

    // ----------------------------------------------------------------------
    public static void Alert_Box(
            Context iContext,
            String iTitle,
            String iMessage) {
        AlertDialog MsgBox = new AlertDialog.Builder(iContext).create();

        // An empty title leaves the dialog untitled; a null title throws here. No buttons are
        // added to the dialog.
        if (!iTitle.equals("")) {
            MsgBox.setTitle(iTitle);
        }
        MsgBox.setMessage(iMessage);
        MsgBox.show();
    }

    // ----------------------------------------------------------------------
    public static void Save_Data_To_File(
            Context iContext,
            String iFilename,
            String iData) {
        try {
            // MODE_PRIVATE replaces any existing content. Every exception is swallowed, so a
            // failed write is invisible to the caller.
            FileOutputStream fileOut = iContext.openFileOutput(iFilename, Context.MODE_PRIVATE);

            fileOut.write(iData.getBytes());
            fileOut.close();
        } catch (Exception e) {
            // Ignored
        }
    }

    // ----------------------------------------------------------------------
    public static String Read_Data_From_File(
            Context iContext,
            String iFilename) {
        String ret = null;

        try {
            InputStream inStream = iContext.openFileInput(iFilename);
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int byteRead;

            // Reads in 1024-byte chunks until read returns -1, then decodes with the default
            // charset, as getBytes does in Save_Data_To_File. A missing file or any read error
            // yields null, not an empty string.
            while ((byteRead = inStream.read(buffer)) != -1) {
                byteArray.write(buffer, 0, byteRead);
            }
            inStream.close();
            ret = byteArray.toString();

        } catch (Exception e) {
            // Returns null on failure
        }
        return (ret);
    }

    // ----------------------------------------------------------------------
    public static String Array_To_String(
            String[] iStrArray) {
        String str = new String();

        // The separator goes only between elements: an empty array gives "" and {"a","b"} gives
        // "a\nb".
        for (int i = 0; i < iStrArray.length; i++) {
            if (i != 0) {
                str = str + STRING_ARRAY_SEPARATOR;
            }
            str = str + iStrArray[i];
        }
        return (str);
    }

    // ----------------------------------------------------------------------
    public static String[] String_To_Array(
            String iStr) {
        String strArray[];

        String sperator = "[" + STRING_ARRAY_SEPARATOR + "]";

        // Without a separator the input is returned whole, so "" gives {""}. String.split drops
        // trailing empty fields: "a\nb\n" gives {"a","b"}, so {"a",""} does not survive a round
        // trip through Array_To_String.
        if (iStr.indexOf(STRING_ARRAY_SEPARATOR) == -1) {
            strArray = new String[1];
            strArray[0] = iStr;
        } else {
            strArray = iStr.split(sperator);
        }
        return (strArray);
    }

    // ----------------------------------------------------------------------
    public static String Filter_String(
            String iStr,
            String iRequire) {
        String retStr = "";

        // Keeps only characters found in iRequire, in their original order: "12:34" with
        // "0123456789" gives "1234".
        for (int i = 0; i < iStr.length(); i++) {
            if (iRequire.indexOf(iStr.charAt(i)) != -1) {
                retStr = retStr + iStr.charAt(i);
            }
        }
        return (retStr);
    }

    // ----------------------------------------------------------------------
    public static boolean Is_Valid_Number(
            String iStr) {
        // Character.isDigit also accepts non-ASCII Unicode digits, and an empty string passes
        // because the loop never runs.
        for (int i = 0; i < iStr.length(); i++) {
            if (!Character.isDigit(iStr.charAt(i))) {
                return (false);
            }
        }
        return (true);
    }

    // ----------------------------------------------------------------------
    public static int Count_Character(
            String iStr,
            char iChar) {
        int count = 0;

        for (int i = 0; i < iStr.length(); i++) {
            if (iStr.charAt(i) == iChar) {
                count++;
            }
        }
        return (count);

    }

    // ----------------------------------------------------------------------
    public static boolean Is_Valid_Day(
            int iDay) {
        // Checks only the range, not whether the day exists in a given month.
        return (iDay >= 1 && iDay <= 31);
    }

    // ----------------------------------------------------------------------
    public static boolean Is_Valid_Month(
            int iMonth) {
        return (iMonth >= 1 && iMonth <= 12);
    }

    // ----------------------------------------------------------------------
    public static boolean Is_Valid_Year(
            int iYear) {
        return (iYear >= 2008 && iYear <= 2030);
    }

    // ----------------------------------------------------------------------
    public static boolean Validate_Long_Term_Slot_Name(
            String iName) {
        // An empty name passes.
        for (int i = 0; i < iName.length(); i++) {
            if (VALID_LONG_TERM_SLOT_NAME.indexOf(iName.charAt(i)) == -1) {
                return (false);
            }
        }
        return (true);
    }

    // ----------------------------------------------------------------------
    public static Boolean Compare_Application_Version(
            String iVer1,
            String iVer2) {
        try {
            // True only when iVer1 is strictly newer; equal versions give false. Parts compare as
            // numbers, so "1.10.0" against "1.9.5" is true. Fewer than three parts, a non-numeric
            // part or a null argument throws inside the try and yields null, and parts past the
            // third are ignored; callers must check for null before unboxing.
            String strArray[] = iVer1.split("[.]");
            int majorRev1 = Integer.parseInt(strArray[0]);
            int minorRev1 = Integer.parseInt(strArray[1]);
            int bugRev1 = Integer.parseInt(strArray[2]);

            strArray = iVer2.split("[.]");
            int majorRev2 = Integer.parseInt(strArray[0]);
            int minorRev2 = Integer.parseInt(strArray[1]);
            int bugRev2 = Integer.parseInt(strArray[2]);

            if (majorRev1 > majorRev2) {
                return (true);
            } else if (majorRev1 == majorRev2 && minorRev1 > minorRev2) {
                return (true);
            } else if (majorRev1 == majorRev2 && minorRev1 == minorRev2 && bugRev1 > bugRev2) {
                return (true);
            }
            return (false);
        } catch (Exception e) {
            // Missing or malformed version
            return (null);

        }
    }

    private static String getRandomHexString(int numchars) {
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        // Integer.toHexString drops leading zeros, so each int adds 1 to 8 lowercase hex
        // characters; the loop repeats until enough are collected and the excess is cut off.
        while (sb.length() < numchars) {
            sb.append(Integer.toHexString(r.nextInt()));
        }

        return sb.toString().substring(0, numchars);
    }

    // ----------------------------------------------------------------------
    public static String Get_BluetoothCode(
            Activity iActivity,
            boolean iEnableBtAdapter) {
        String btCode = "";
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        boolean isDebuggable = true;

        if (adapter == null) {

            // No Bluetooth adapter present
            isDebuggable = (0 != (iActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));

            if (isDebuggable) {
                // Debug builds may use a virtual address
                if (DebugOnly.mBtVirtualAdress != null) {
                    btCode = DebugOnly.mBtVirtualAdress;
                }
            }
            if (btCode != null) {
                btCode = btCode.replace(":", "");
            }
            // An empty code or this fixed value is replaced by 12 random hex digits, so without a
            // usable address the result differs on every call.
            if ((btCode.length() == 0) || btCode.equals("020000000000")) {
                btCode = getRandomHexString(12);
            }
            return (btCode);
        }

        // The enable request is asynchronous: the address is read next without waiting for the
        // user's answer. Request code 1 is what the activity receives in onActivityResult.
        if (!adapter.isEnabled()) {
            if (iEnableBtAdapter) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                try {
                    iActivity.startActivityForResult(enableBtIntent, 1);
                } catch (Exception e) {
                    // The only null return: a failure to start the request shows an error dialog
                    // first.
                    Alert_Box(iActivity, AWLanguage.Get_Instance().Get_String(R.string.title_error), e.getMessage());
                    return (null);
                }
            }
        }
        btCode = adapter.getAddress();
        if (btCode != null) {
            btCode = btCode.replace(":", "");
        }

        if ((btCode.length() == 0) || btCode.equals("020000000000")) {
            btCode = getRandomHexString(12);
        }

        if (btCode != null) {
            btCode = btCode.replace(":", "");
        }
        return (btCode);
    }
}
