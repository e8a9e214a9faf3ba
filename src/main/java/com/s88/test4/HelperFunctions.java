/*
 * String and settings helpers that read shared state through Global.Get_Instance(). Server
 * responses are split on NUL characters, language-specific labels are swapped for fixed ones from
 * the current language tables, and a position-dependent byte shift turns an encoded string into
 * plain text. Lists are packed into '_'-terminated strings and unpacked into a 1000-slot array
 * whose unused slots are null, the terminator arr2str needs. Printer settings are clamped before
 * going to store on the global instance, and getDisplayDM builds a digits-and-stars form of the
 * first backup server.
 */
package com.s88.test4;

import java.util.ArrayList;
import java.util.List;

public class HelperFunctions {

    String convertC2E(String c) {
         String e = c;
        
         // Each table maps index 1 to index 0; the steps run in order on the previous result, so
         // text produced by one step can be matched by a later one.
         e = replace(e, Global.Get_Instance().language.specialdraw[1], Global.Get_Instance().language.specialdraw[0]);
         e = replace(e, Global.Get_Instance().language.sday[1], Global.Get_Instance().language.sday[0]);
         e = replace(e, Global.Get_Instance().language.clt[1], Global.Get_Instance().language.clt[0]);
        
         e = replace(e, "-E大-", "-E3-");
         e = replace(e, "-闭市)", "-close)");
        
         return e;
    }

    byte shiftByteForIndex(byte oldByte, int index) {
         byte newByte = oldByte;
        
         // Adds -1, -3, +2 or +1 for index % 4 = 0, 1, 2, 3; byte arithmetic wraps, so (byte)-128
         // minus 1 becomes 127. A negative index gives a negative remainder, matches no branch and
         // leaves the byte unchanged.
         if (index % 4 == 0) {
        	newByte--;
        }
         else if (index % 4 == 1) {
        	  newByte--;
            newByte--;
            newByte--;
        }
         else if (index % 4 == 2) {
        	   newByte++;
             newByte++;
        }
         else if (index % 4 == 3) {
        	 newByte++;
        }
        
         return newByte;
    }

    String decodeString(String encoded) {
         String encprefix = "iwro;2-";
         // encoded needs at least four characters or substring throws. The 7-character literal
         // inserted after them moves each later byte seven places and so changes its shift: the
         // byte from position 4 lands at index 11 and gets +1. getBytes uses the default charset,
         // so a non-ASCII character is shifted byte by byte.
         String tmp = encoded.substring(0, 4);
         tmp += encprefix;
         tmp += encoded.substring(4);
        
         byte[] tmpbytes = tmp.getBytes();
         for (int t = 0; t < tmpbytes.length; t++) {
        	tmpbytes[t] = shiftByteForIndex(tmpbytes[t], t);
        }
         String tmpstring = new String(tmpbytes);
        
         return tmpstring.substring(4);
    }

    String arr2str(String[] arr) {
         String s = new String();
         // Stops at the first null, so a null must follow the last element; {"a","b",null} gives
         // "a_b_".
         for (int i = 0; arr[i] != null; i++) {
        	 s += arr[i] + "_";
        }
         return s;
    }

    String[] str2arr(String s) {
         // Every piece must end with '_': trailing text without one makes indexOf return -1 and
         // substring throw. More than 1000 pieces overrun the array, and an element holding '_'
         // comes back split in two.
         String[] arr = new String[1000];
         int i = 0;
         while (s.length() > 0) {
        	 arr[i] = new String(s.substring(0, s.indexOf("_")));
             s = s.substring(s.indexOf("_") + 1);
            i++;
        }
         return arr;
    }

    void setTimeOut(int ms) {
         long tStart = System.currentTimeMillis();
         // Spins on the calling thread without sleeping until ms milliseconds pass; 0 or less
         // returns at once.
         while (System.currentTimeMillis() < tStart + ms)
            ;
    }

    String replace(String str, String ss, String rs) {
         if (str == null) {
        	 return "";
        }
         StringBuffer sBuffer = new StringBuffer();
         int pos;
         // Plain-text, left-to-right, non-overlapping: replace("a-b-c", "-", "+") gives "a+b+c".
         // ss must be non-empty, since indexOf("") returns 0 every time and the loop never
         // advances.
         while ((pos = str.indexOf(ss)) != -1) {
        	 sBuffer.append(str.substring(0, pos) + rs);
             str = str.substring(pos + ss.length());
        }
         sBuffer.append(str);
         return sBuffer.toString();
    }

    String[] splitResponse(String callerrs, int callerid) {
         String splitter = "\0";
         boolean debugmode = true;
        
         if (debugmode)
            System.out.println("s=" + callerrs);
        
         // A final NUL makes the last field end with a splitter, so "A\0B" yields {"A","B"}.
         if (!callerrs.endsWith(splitter))
            callerrs += splitter;
         String[] arr = splitStringBySplitter(callerrs, splitter, 100);
        
         if (debugmode) {
            System.out.println(callerid + "> length=" + arr.length);
            for (int i = 0; i < arr.length; i++) System.out.println(callerid + "> " + i + "." + arr[i]);
        }
         return arr;
    }

    String[] splitStringBySplitter(String callerrs, String splitter, int callerid) {
    	 String s = callerrs;
         if (!s.endsWith(splitter))
            s += splitter;
         List<String> arr = new ArrayList<String>();
         StringBuilder temp = new StringBuilder();

         for (int i = 0; i < s.length(); i++) {

        	char c = s.charAt(i);

        	// Unlike String.split, empty fields are kept: "x\0\0" yields {"x",""}. After a match i
        	// skips the rest of a longer splitter.
        	if (c == splitter.charAt(0) && s.substring(i, i + splitter.length()).equals(splitter)) {
                arr.add(temp.toString());
                temp.setLength(0);
                i += splitter.length() - 1;
            } else {
                temp.append(c);
            }
        }
         return arr.toArray(new String[arr.size()]);
    }

    void store(String filename, int slot, String ml) {
    }

    String read(String filename, int slot) {
         return "";
    }

    String validatePrinterText0(String v) {
         int iv = 0;
         try {
        	iv = Integer.parseInt(v);
        }
         catch (Exception e) {
        	 e.printStackTrace();
        }
         // Unparsable input leaves iv at 0, which is clamped up: "abc" and "0" give "1", "7" gives
         // "3".
         if (iv < 1)
            iv = 1;
         if (iv > 3)
            iv = 3;
         Global.Get_Instance().helperfunctions.store("printertext0", 0, "" + iv);
         return "" + iv;
    }

    String validatePrinterText1(String v) {
         int iv = 0;
         try {
        	iv = Integer.parseInt(v);
        }
         catch (Exception e) {
        	e.printStackTrace();
        }
         // Clamped to 0..1, so "abc" gives "0" and "5" gives "1"; validatePrinterText2 applies the
         // same rule under its own key.
         if (iv < 0)
            iv = 0;
         if (iv > 1)
            iv = 1;
         Global.Get_Instance().helperfunctions.store("printertext1", 0, "" + iv);
         return "" + iv;
    }

    String validatePrinterText2(String v) {
         int iv = 0;
         try {
        	iv = Integer.parseInt(v);
        }
         catch (Exception e) {
        	e.printStackTrace();
        }
         if (iv < 0)
            iv = 0;
         if (iv > 1)
            iv = 1;
         Global.Get_Instance().helperfunctions.store("printertext2", 0, "" + iv);
         return "" + iv;
    }

    public String getDisplayDM() {
    	 String temp = Global.Get_Instance().mBackupServer[0];
         String retval = "";
         boolean appendstar = false;
         // Scans up to the first '/', keeping digits and writing one '*' for each run of other
         // characters after a digit; leading non-digits add nothing. Example: "12.34.5:80/x" gives
         // "12*34*5*80".
         for (int i = 0; i < temp.length(); i++) {
             String c = temp.substring(i, i + 1);
             if (c.equals("/")) {
                 // Moving i past the end stops the loop.
                 i = temp.length() + 1;
            }
             else if (isNumeric(c)) {
                retval += c;
                appendstar = true;
            }
             else {
                 if (appendstar) {
                    retval += "*";
                     appendstar = false;
                }
            }
        }
         return retval;
    }

    public boolean isNumeric(String strNum) {
         if (strNum == null) {
            return false;
        }
         try {
            // Accepts whatever Double.parseDouble does, such as "1.5", "-3" or "1e3"; a lone "."
            // or "-" is rejected, so getDisplayDM treats them as separators.
            Double.parseDouble(strNum);
        }
         catch (NumberFormatException nfe) {
            return false;
        }
         return true;
    }
}
