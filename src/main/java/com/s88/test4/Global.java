/*
 * Holds process-wide app settings and state in one lazily created instance reached through
 * Get_Instance, plus string helpers: substring replacement, a table-driven character decoder, and
 * a reversible encode/decode pair. encrypt hands its input down the Maputo chain to
 * Maputo10.encrypt1, which writes a four-character header of randomly chosen parameters, then two
 * characters per input character, then random padding. decrypt hands its input down the Topuma
 * chain to Topuma10.decrypt1, which reads the header back to recover those parameters, then
 * inverts each character pair and skips the padding. The small helper classes each expose one
 * computed val, such as a fixed number, a remainder, a length or a random pick.
 */
package com.s88.test4;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

import java.util.Random;

public class Global {

	/**
	 * Null until the first Get_Instance call creates the instance; every later call returns that
	 * same object.
	 */
	private static Global mInstance = null;
	public static String APP_FILE_NAME = "QQx";
	public final String dmSysName = "APP_MLPP"; 
	public static String FORCE_UPDATE_CODE = "***";
	public static String ENCRYPTED_CHANGE_USERNAME_CODE = "9.e<(0q)j-d";
	public String mPassword;
	public String mPrinterCode;
	public String mUsername;
	public int login_level = 1;
    public final String logo = "SoHai";
    public final String appVersion = "1.0";
    public final String appLock = "";
    /**
     * A single NUL character.
     */
    public final String splitter = "\0";
	public final KaZuiLo kazuilo;
    public final Language language;
    public final HelperFunctions helperfunctions;
    public final boolean debugMode = true;
    
    /**
     * Starts empty, so code iterating games does nothing until this array is replaced.
     */
    public Game[] gamesAvailable = new Game[0];

    public static int DEFAULT_COLOR_OK = Color.rgb(31, 167, 37);
    public static int COLOR_OK = Color.GREEN;
    public static int COLOR_ERROR = Color.RED;
    
    public static int MAX_DATE_COUNT = 3;
    public static String DATE_PREFIX = "D";
    public static String ACCEPTABLE_PHONE_CHARACTER = "0123456789";
    public static int MAX_SMS_CHARACTER = 160;
    /**
     * The two separators differ by one caret; since neither contains the other, splitting text on
     * one never cuts through the other.
     */
    public final String billSplitter = "@@@^^^@@@";
    public final String recordSplitter = "@@@^^^^@@@";

    public boolean mUseTestDomain = false;
    public boolean mMustUpdate = false;
    public boolean mUpdateAvailable = false;
    public String mBtAddress = null;
    public int mPortNo = 1000;
    public String mActivationCode = "";
    public int mInputType = 1;
    public int receiptPerPage = 100;
    
    public String Level1Username = "";
    public String Level1Password = "";
    final public String boxbet_prefix = "BOXBET@";
    public String[] mTickerMsg = new String[] {
    		ServerParam.TICKET_MSG_1, 
    		ServerParam.TICKET_MSG_2, 
    		ServerParam.TICKET_MSG_3
    		};
    public int mRefreshTimer = 0;
    public String mUpdateDomain = "";
    public int mMaxGS = 7;
    public String mGsList = "1234567";
    
    public int mPintu4d = 7;
    public int mPintu3d = 4;
    public int mPintu2d = 2;

    public double mCurrency = 1;
    
    public int mPrintFont1 = 2;
    public int mPrintFont2 = 0;
    public int mPrintFont3 = 0;
    public int mPrintFont4 = 0;
    public int mPrintFont5 = 0;
    
    public String mSecu = "aaaaaaaa";
    public boolean mRreadExtraData = true;
    
    public String mNetTotal = "0";
    
    public String mAppVersion = "";
    
    public String[] mBackupServer= new String[] {
    		"203.0.113.10/TEST4/dpost",
    		""
    };
    public boolean mUseBkServer = true;
    public int selectedLogin = 0;
    public String selectedLoginName = "";

    public static final String[] quithack = new String[] {"1","2"};
    
    /**
     * The final helper fields can only be set here, so each Global owns exactly one of each.
     */
    public Global(){
    	kazuilo = new KaZuiLo();
    	language = new Language();
    	helperfunctions = new HelperFunctions();
    	
    }
    
    public String secucode = "";

    public static Global Get_Instance() {
    	if(mInstance == null) {
    		mInstance = new Global();
    	}
    	
    	return mInstance;
    }
    
    /**
     * finishAffinity exists only from API level 16; on older devices the process is ended by
     * MakeItCrash instead.
     */
    public void quitCompletely(Activity activity) {
    	if(Build.VERSION.SDK_INT >= 16) {
    		activity.finishAffinity();
    	}
    	else {
    		this.MakeItCrash();
    	}
    }
    
    // Terminates the app by deliberately indexing past the end of quithack
    public void MakeItCrash() {
    	for (int i = 0; i < 10; i++) {
    		System.out.print(quithack[9999]);
    	}
    }
    
    /**
     * Rebuilds the string with every occurrence of ireplace swapped for ireplacement, e.g.
     * ("a#b#", "#", ".COM") gives "a.COMb.COM"; a null istr yields "".
     */
    public String Replace_string(String istr, String ireplace, String ireplacement){
    	
    	if(istr == null)
    		return "";
    	
		int pos = istr.indexOf(ireplace);
		StringBuffer sBuffer = new StringBuffer();
		
		// Each pass keeps the text before the match plus the replacement, then drops everything
		// through the end of the match, so inserted replacement text is never searched again.
		while (pos != -1) {
			sBuffer.append(istr.substring(0, pos) + ireplacement);
			istr = istr.substring(pos + ireplace.length());
			pos = istr.indexOf(ireplace);
		}
		sBuffer.append(istr);

		return sBuffer.toString();
    }
    
    /**
     * Maps each character of the upper-cased input through one of four lookup tables chosen by its
     * position, emits the arr1 entry at the matched index, then swaps "#" for ".COM" and
     * lower-cases the whole result; iString must be non-null.
     */
    public String Decode_String(String iString){
    	String myReturnValue = new String();
    	
    	String myString = iString.toUpperCase();
    	int i, x;
    	String[] myarr;
    	
    	for (i = 0; i < myString.length(); i++){
    		// Position i uses table i%4, so the same input character decodes differently at
    		// positions 0, 1, 2 and 3.
    		myarr = new myArrSwitch(i%4).chars;

    		for (x = 0; x < myarr.length; x++){
    			if (myarr[x].charAt(0) == myString.charAt(i)){
    				myReturnValue = myReturnValue.concat(new arr1().arr1[x]);
    				// Forcing x to the length stops the search at the first match; a character
    				// found in no entry adds nothing to the output.
    				x = myarr.length;
    			}
    		}
    	}
    	
    	myReturnValue = Replace_string(myReturnValue, "#", ".COM");
        return myReturnValue.toLowerCase();
    }
    
    /**
     * Delegates through the Maputo chain; the result carries random parameters, so repeated calls
     * on the same input can differ.
     */
    String encrypt(String a){
    	return new Maputo(a).encoded;
    }
    
    /**
     * Delegates through the Topuma chain to decrypt1; the input must be a string produced by
     * encrypt.
     */
    private String decrypt(String a){
    	return new Topuma(a).decoded;
    }

	/**
	 * Picks the table for one position; the default branch, reached only for a negative i, leaves
	 * an empty array so nothing matches.
	 */
	class myArrSwitch{

		String[] chars;
		public myArrSwitch(int i){
			chars = new String[0];
			switch (i%4){
        		case 0: 
        			chars = new arr2().arr2; 
        			break;
        		case 1:
        			chars = new arr3().arr3; 
        			break;
        		case 2:
        			chars = new arr4().arr4; 
        			break;
        		case 3:
        			chars = new arr5().arr5; 
        			break;

        		default:
        			break;
        	}
		}
	}

	class arr1{

		String[] arr1 = new String[] { 
				"0",
				"1",
				"2",
				"3",
				"4",
				"5",
				"6",
				"7",
				"8",
				"9",
				"A",
				"B",
				"C",
				"D",
				"E",
				"F",
				"G",
				"H",
				"I",
				"J",
				"K",
				"L",
				"M",
				"N",
				"O",
				"P",
				"Q",
				"R",
				"S",
				"T",
				"U",
				"V",
				"W", 
				"X",
				"Y",
				"Z",
				"-",
				"_",
				"/",
				".",
				"#",
		};
	}


	/**
	 * Every Maputo class up to Maputo9 only passes its input to the next one and copies back
	 * encoded, so all encoding behaviour lives in Maputo10.
	 */
	class Maputo {

		String encoded = "";

		public Maputo(String a){
			encoded = new Maputo1(a).encoded;
		}
	}

	/**
	 * Every Topuma class up to Topuma9 only forwards its input to the next and copies back
	 * decoded, so all decoding behaviour lives in Topuma10.
	 */
	class Topuma {

		String decoded = "";
		public Topuma(String a){
			decoded = new Topuma1(a).decoded;
		}
	}


	class Maputo1{

		String encoded = "";

		public Maputo1(String a){
			encoded = new Maputo2(a).encoded;
		}
	}

	class Topuma1{

		String decoded = "";

		public Topuma1(String a){
			decoded = new Topuma2(a).decoded;
		}
	}


	class Maputo2{

		String encoded = "";

		public Maputo2(String a){
			encoded = new Maputo3(a).encoded;
		}
	}

	class Topuma2{

		String decoded = "";

		public Topuma2(String a){
			decoded = new Topuma3(a).decoded;
		}
	}


	class Maputo3{

		String encoded = "";

		public Maputo3(String a){
			encoded = new Maputo4(a).encoded;
		}
	}

	class Topuma3{

		String decoded = "";

		public Topuma3(String a){
			decoded = new Topuma4(a).decoded;
		}
	}


	class Maputo4{

		String encoded = "";

		public Maputo4(String a){
			encoded = new Maputo5(a).encoded;
		}
	}

	class Topuma4{

		String decoded = "";

		public Topuma4(String a){
			decoded = new Topuma5(a).decoded;
		}
	}


	class Maputo5{

		String encoded = "";

		public Maputo5(String a){
			encoded = new Maputo6(a).encoded;
		}
	}

	class Topuma5{

		String decoded = "";

		public Topuma5(String a){
			decoded = new Topuma6(a).decoded;
		}
	}


	class Maputo6{

		String encoded = "";

		public Maputo6(String a){
			encoded = new Maputo7(a).encoded;
		}
	}

	class Topuma6{

		String decoded = "";

		public Topuma6(String a){
			decoded = new Topuma7(a).decoded;
		}
	}


	class Maputo7{

		String encoded = "";

		public Maputo7(String a){
			encoded = new Maputo8(a).encoded;
		}
	}

	class Topuma7{

		String decoded = "";

		public Topuma7(String a){
			decoded = new Topuma8(a).decoded;
		}
	}


	class Maputo8{

		String encoded = "";

		public Maputo8(String a){
			encoded = new Maputo9(a).encoded;
		}
	}

	class Topuma8{

		String decoded = "";

		public Topuma8(String a){
			decoded = new Topuma9(a).decoded;
		}
	}


	class Maputo9{

		String encoded = "";

		public Maputo9(String a){
			encoded = new Maputo10(a).encoded;
		}
	}

	class Topuma9{

		String decoded = "";

		public Topuma9(String a){
			decoded = new Topuma10(a).decoded;
		}
	}


	class Maputo10{

		String encoded = "";

		public Maputo10(String a){
			encoded = encrypt1(a);
		}

		/**
		 * Empty input becomes the marker "BLANK", which decrypt1 turns back into "". Otherwise the
		 * output is: one character chars[xy1], three header characters rotated by xy1%3, two
		 * characters per input character, then padding whose length depends on xy1.
		 */
		String encrypt1(String a){

			String b = null;
			if (a.length() == 0){
				b = "BLANK";
			}
			else {
				b = a;
				String privatekey = "windowsupdatecom";
				String chars = "" + (new modb(11).val);
				String f = new String("");
				Random rn = new Random();
				rn.setSeed( System.currentTimeMillis() * a.length() * a.charAt(0));
				int modc = new modc(rn.nextInt(1000)).val;
				int modd = new modd(rn.nextInt(100)).val;
				// y falls in 97..101, the codes for 'a' through 'e'; it goes into the header
				// upper-cased and decrypt1 lower-cases it back.
				int y = rn.nextInt(5) + 97;
				// xy1, xy2 and xy3 each fall in 0..15, below 17, so decrypt1's "% 17" on a
				// character index gives them back unchanged.
				int xy1 = new myrand(new mylength(privatekey).val, a).val; 
				int xy2 = new myrand1(new ints(new mode(50,17).val).val,a).val;
				int xy3 = new myrand2(new mylength(privatekey).val, a).val;
				char x = (char)y;
				// Each bound here works out to 1, so xx1, xx2 and xx3 are always 0 and the picks
				// reduce to chars[xy2] and chars[xy3] for xx, and chars[xy1] for f.
				int xx1 = rn.nextInt(new mode(21,4).val);
				int xx2 = rn.nextInt(new mode(3, 2).val);
				int xx3 = rn.nextInt(new Constant1(0).val);
				String[] xx = {
						chars.substring((new Constant17(0).val*xx1) + xy2, (new Constant17(0).val*xx1) + xy2 + 1)
						,String.valueOf(x).toUpperCase()
						,chars.substring((new Constant17(1).val*xx2) + xy3, (new Constant17(1).val*xx2) + xy3 + 1)
				};

				f = f + chars.substring((new Constant17(2).val*xx3)+xy1, (new Constant17(2).val*xx3)+xy1+new Constant1(9).val);

				int modc1 = new mode(xy1, (new ints(3).val)).val; 
				f = new innerEnc4(f,xx, modc1).t;

				// The character table passed here is replaced inside innerEnc, so the body always
				// uses the same table as the header.
				f = new innerEnc(f, a, new modb(12).val2, xy2, modd, modc, xy3, y).t;

				// Both padding steps use xy1, which decrypt1 can recover from the first character,
				// so it knows how much tail to skip.
				f = new innerEnc2(f, new ints(xy1).val).t;

				f = new innerEnc3(f, xy1).t;

				b = f;

			}

			return b;
		}
				
		
	}

	class Topuma10{

		String decoded = "";

		public Topuma10(String a){
			decoded = decrypt1(a);
		}

		/**
		 * Reverses encrypt1: the first character gives xy1, the next three (after undoing the
		 * rotation) give xy2, y and xy3, and the rest is decoded two characters at a time by
		 * inner2Dec.
		 */
		private String decrypt1(String a){

			String b = null;
			if ((a.length() == 0) || (a.equals("BLANK"))){
				b = "";
			}
			else {
				b = a;
				String charshex = new modb(22).val;
				String t = new String("");
				int modc = new modc(1).val;
				int modd = new modd(50).val;

				// indexOf in the same table returns xy1, and "% 17" leaves it unchanged because
				// xy1 is below 17.
				int xzz = new ints(charshex.indexOf(b.substring(0, 1))).val % (new Constant17(87)).val;

				String[] narr = {
						b.substring(1, 2)
						, b.substring(2, 3)
						, b.substring(3, 4)};
				// Rotation start is xzz%3, the same offset innerEnc4 used when writing the header.
				String[] newNarr = new inner1Dec(narr, new mode(xzz, 3).val).narr;
				int xw1 = new mode(new ints(charshex.indexOf(newNarr[0])).val, ((new Constant17(8)).val)).val;
				int xoml = (newNarr[1].toLowerCase()).charAt(0);
				int xw2 = new mode(new ints(charshex.indexOf(newNarr[2])).val, (new Constant17(87)).val).val;
				// Drops the four header characters so inner2Dec sees only body and padding.
				b = b.substring(4);

				b = new inner2Dec (b, xzz, xoml, modd, modc, charshex, xw2, t, xw1).t;

			}

			return b;
		}

		
	}

	/**
	 * Undoes innerEnc pair by pair. Example: pair indices 9 and 12 with xoml=97, xy2=5, xy3=3 give
	 * xoms=1 and ii = 9*17+12-97-1*3 = 65, i.e. 'A'.
	 */
	class inner2Dec{
		String t = new String("");
		public inner2Dec(String b, int xzz, int xoml, int modd, int modc, String charshex, int xw2, String t, int xw1){
			ints xoms = new ints(0);
			int o;
			// oo*2 equals the padding from innerEnc2 (2*(xy1%4)) plus 2*(xy1%2); innerEnc3 adds
			// only xy1%2 characters, but the step of 2 still stops after the last real pair.
			int oo = (new mode(xzz, new Constant4(9).val).val) + (new mode(new ints(xzz).val, new Constant2(7).val).val);
			for (o = 0; o < (b.length()-(oo * new ints(2).val)) ; o = o + new Constant2(7).val){
				String eszt = b.substring(o, o + 2);
				// Must advance and reset exactly like xw in innerEnc, otherwise every pair after
				// the first decodes to the wrong character.
				xoms.val = xoms.val + new mode(xw1, new ints(4).val).val;
				if (  ( (xoml) + (xoms.val) ) > modd){
					xoms.val = modc - xoml;
				}
				int ii = (charshex.indexOf(eszt.substring(0,1)) % ((new ints(17)).val) * (new Constant17(4)).val) +
						(charshex.indexOf(eszt.substring(1,2)) % (new Constant17(5)).val) 
						- xoml 
						- (xoms.val * new mode(xw2, 8).val) 
						;

				char ff = (char) ii;
				t = new konkat(t, String.valueOf(ff)).joined;

			}
			this.t = t;
		}
	}

	/**
	 * Writes arr[i] into slot (modc+i)%3, restoring the order innerEnc4 rotated away; modc must be
	 * 0, 1 or 2.
	 */
	class inner1Dec{
		String[] narr  = {"","",""};
		public inner1Dec(String[] arr, int modc){
			for (int i =0 ; i < 3; i++){
				narr[modc] = arr[i];
				modc = modc + 1;
				if (modc > (new ints(2).val))	modc = 0;
			}
		}
	}

	/**
	 * Appends array starting at index modc1 and wrapping, e.g. modc1=2 appends array[2], array[0],
	 * array[1]; modc1 must be 0, 1 or 2.
	 */
	class innerEnc4{
		String t = "";

		public innerEnc4(String t, String[] array, int modc1){

			int mm = modc1;
			for(int m = 0; m < (new ints(3).val); m++){
				t = t + array[mm];
				mm = mm + 1;
				if (mm > 2) mm = 0;
			}
			this.t = t;
		}
	}

	/**
	 * Appends xy1%4 copies of randomly picked existing two-character pairs, so the padding looks
	 * like ordinary body pairs.
	 */
	class innerEnc2{
		String t = (new modb(89)).val;

		public innerEnc2(String t, int xy1){
			int rem1 = 2048;
			ints rem = new ints(rem1);
			for (int p = 0; p < (new mode(xy1, new Constant4(rem.val).val)).val; p++){
				int tempint = new myrand4(new mylength(t).val/new ints(2).val).val;
				t = t + t.substring(new ints(tempint, 2048).val*2, (tempint*2)+(new ints(2)).val);
			}	
			this.t  = t;
		}
	}

	/**
	 * Appends xy1%2 single characters copied from random even positions of t.
	 */
	class innerEnc3{
		String t = (new modb(89)).val;

		public innerEnc3(String t, int xy1){
			ints rem = new ints(2048);

			for (int p = 0; p < (new mode(xy1, new Constant2(9).val)).val; p++){
				int tempint = new myrand5(new mylength(t).val/new Constant2(100).val).val;
				t = new konkat(t, t.substring(tempint*(new Constant2(84)).val, tempint*(new Constant2(9)).val+(new Constant1("".length() + 5).val))).joined;
			}
			this.t  = t;
		}
	}

	/**
	 * Encodes each input character as two table characters. Example: 'A' (65) with y=97, xy2
	 * (passed as xx2)=5, xy3=3 gives xw=1, oml=65+97+3*1=165, row1=165/17=9, row2=165%17=12.
	 */
	class innerEnc{
		String t = (new modb(101)).val2;
		public innerEnc(String t, String a, String chars, int xx2, int modd, int modc, int xy3, int y){

			int charno;
			int xw = 0;

			// The test is always true, so chars is always the first table string of modb.
			if ((new ints(12).val) < (new Constant17(9).val))	chars = (new modb(2)).val;

			for (charno = 0; charno < (new mylength(a)).val; charno++){

				xw = (xw + ((xx2%(new ints((new mode(19, 5)).val)).val)));

				// Resets the running offset so xw+y never exceeds modd; inner2Dec applies the same
				// reset to stay in step.
				if (   ( (xw) + (y)   )  >  modd){
					xw = modc - y;
				}

				int oml = ((a.charAt(charno) + y + ((new mode(xy3, 8).val)* (xw)))) % (new Constant289(29).val);

				// myrand3(1) and myrand4(1) always yield 0, so row1 and row2 both fall in 0..16
				// for oml below 289.
				int row1 = ((new ints(17).val)*((new myrand3(1).val))) + (int) (Math.floor(oml/(new Constant17(9)).val));

				int row2 = ((new ints(17).val)*((new myrand4(1)).val)) + oml%((new ints(17,89)).val);

				String val = chars.substring(row1, row1+1) + chars.substring(row2, row2+1);

				t = t + val.toUpperCase();

			}

			this.t = t;

		}
	}

	class konkat{
		String joined = new String("");
		public konkat(String t, String b){
			joined = t + b;

		}
	}

	// Each ConstantN ignores its argument and always yields N
	class Constant289{
		int val = 0;
		public Constant289(int modb) {
			val = 289; 
		}
	}

	class Constant17{
		int val = 0;
		public Constant17(int modb) {
			val = 17; 
		}
	}

	class Constant4{
		int val = 0;
		public Constant4(int modb) {
			val = 4; 
		}
	}

	class Constant2{
		int val = 0;
		public Constant2(int modb) {
			val = 2; 
		}
	}

	class Constant1{
		int val = 0;
		public Constant1(int modb) {
			val = 1; 
		}
	}

	class mylength{
		int val = 0;
		public mylength(String a) {
			val = a.length(); 
		}
	}

	/**
	 * The two-argument constructor keeps only i and ignores j.
	 */
	class ints{
		int val = 0;
		public ints(int modb) {
			val = modb; 
		}
		public ints(int i, int j) {
			val = i; 
		}
	}

	/**
	 * Uses Java's %, whose result takes the sign of modb; a zero modc throws ArithmeticException.
	 */
	class mode{
		int val = 0;
		public mode(int modb, int modc) {
			val = modb%modc; 
		}
	}

	class modd{
		int val = 0;
		public modd(int modb) {
			val = 102; 
		}
	}

	class modc{
		int val = 0;
		public modc(int modb) {
			val = 97; 
		}
	}

	/**
	 * Both strings are fixed whatever the argument; val is the table used by both encoding and
	 * decoding.
	 */
	class modb{
		String val = new String("");
		String val2 = "avc";
		public modb(int modb) {
			val = "39B0872E1D4AF5CG6QWPOUTYSLKJZHXMVN"; 
			val2 = "LAKSJDHFGQPOEIRUTYZMNCBV1234569870"; 
		}
	}

	class moda{
		int val = 0;
		public moda(int modb) {
			val = modb%3; 
		}
	}

	/**
	 * In each myrand class, the one-argument constructor seeds from the current time, while the
	 * two-argument one also multiplies by the string's length and first character, so that string
	 * must be non-empty; modb must be positive for nextInt.
	 */
	class myrand5{
		int val = 0;
		public myrand5(int modb) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() );
			val  = rn.nextInt(modb);
		}
		public myrand5(int modb, String a) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() * a.length() * a.charAt(0));
			val  = rn.nextInt(modb);
		}
	}

	class myrand4{
		int val = 0;
		public myrand4(int modb) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() );
			val  = rn.nextInt(modb);
		}
		public myrand4(int modb, String a) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() * a.length() * a.charAt(0));
			val  = rn.nextInt(modb);
		}
	}

	class myrand3{
		int val = 0;
		public myrand3(int modb) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() );
			val  = rn.nextInt(modb);
		}
		public myrand3(int modb, String a) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() * a.length() * a.charAt(0));
			val  = rn.nextInt(modb);
		}
	}

	class myrand2{
		int val = 0;
		public myrand2(int modb) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() );
			val  = rn.nextInt(modb);
		}
		public myrand2(int modb, String a) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() * a.length() * a.charAt(0));
			val  = rn.nextInt(modb);
		}
	}

	class myrand1{
		int val = 0;
		public myrand1(int modb) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() );
			val  = rn.nextInt(modb);
		}
		public myrand1(int modb, String a) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() * a.length() * a.charAt(0));
			val  = rn.nextInt(modb);
		}
	}

	class myrand{
		int val = 0;
		public myrand(int modb) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() );
			val  = rn.nextInt(modb);
		}
		public myrand(int modb, String a) {
			Random rn = new Random();
			rn.setSeed(System.currentTimeMillis() * a.length() * a.charAt(0));
			val  = rn.nextInt(modb);
		}
	}

	class arr5{
		String[] arr5 = new String[] { 
				"E",
				"F",
				"G",
				"H",
				"I",
				"J",
				"K",
				"0",
				"1",
				"B",
				"C",
				"D",
				"2",
				"3",
				"L",
				"O",
				"P",
				"4",
				"5",
				"6",
				"7",
				"-",
				"M",
				"N",
				"_",
				"8",
				".",
				"U",
				"X",
				"V",
				"#",
				"*",
				"9",
				"Q",
				"R",
				"S",
				"T",
				"W",
				"A",
				"Y",
				"Z",
		};
	}

	class arr4{
		String[] arr4 = new String[] { 
				"A",
				"J",
				"K",
				"0",
				"1",
				"B",
				"C",
				"D",
				"2",
				"3",
				"L",
				"O",
				"P",
				"4",
				"5",
				"6",
				"7",
				"-",
				"M",
				"N",
				"_",
				"8",
				".",
				"U",
				"V",
				"#",
				"*",
				"9",
				"Q",
				"R",
				"S",
				"T",
				"W",
				"X",
				"Y",
				"Z",
				"E",
				"F",
				"G",
				"H",
				"I",
		};
	}

	class arr3{
		String[] arr3 = new String[] { 
				"A",
				"C",
				"D",
				"2",
				"3",
				"L",
				"O",
				"P",
				"4",
				"5",
				"6",
				"7",
				"-",
				"M",
				"N",
				"_",
				"8",
				".",
				"U",
				"V",
				"#",
				"*",
				"9",
				"Q",
				"R",
				"S",
				"T",
				"W",
				"Y",
				"Z",
				"E",
				"F",
				"G",
				"H",
				"I",
				"J",
				"X",
				"0",
				"1",
				"B",
				"K",
		};
	}

	class arr2{
		String[] arr2 = new String[] { 
				"A",
				"Y",
				"Z",
				"E",
				"F",
				"G",
				"H",
				"I",
				"J",
				"K",
				"0",
				"1",
				"B",
				"C",
				"D",
				"2",
				"3",
				"L",
				"O",
				"P",
				"4",
				"5",
				"6",
				"7",
				"-",
				"M",
				"N",
				"_",
				"8",
				".",
				"U",
				"V",
				"#",
				"*",
				"9",
				"Q",
				"R",
				"S",
				"T",
				"W",
				"X",
		};
	}
	
	/**
	 * Plain record of one game's attributes; the constructor sets every field, replacing the
	 * defaults.
	 */
	public static class Game {
		public String gameid = "0";
		public String gamename = "undefined";
		public String gamealias = "undefined";
		public String memgameid = "0";
		public int memgametime = 0;
		public String gamecolor = "000000";
		
		public Game(String gameID, String gameName, String gameAlias, String memgameid, int memgametime, String gameColor) {
			this.gameid = gameID;
			this.gamename = gameName;
			this.gamealias = gameAlias;
			this.memgameid = memgameid;
			this.memgametime = memgametime;
			this.gamecolor = gameColor;
		}
	}
}
