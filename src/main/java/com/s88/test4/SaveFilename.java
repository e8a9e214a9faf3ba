/*
 * Gives the file names used with HelpFunc's read and save helpers: fixed numeric strings for
 * single stored settings, plus builders for long-term slot and receipt names. Receipt files are
 * named by slot index and LONG_TERM_OPTION value. The exist and remove helpers loop over every
 * option for one slot.
 */
package com.s88.test4;

import android.content.Context;

public class SaveFilename {
	/**
	 * Each constant is a different string, so the settings never share a file. A new constant must
	 * not reuse any of these values. The fields are not final, so an assignment anywhere else
	 * would change which file is used.
	 */
	public static String USERNAME = "1001";
	public static String MAXGS = "1012";
	public static String GSLIST = "1023";
	public static String PINTU4D = "1034";
	public static String PINTU3D = "1045";
	public static String PINTU2D = "1056";
	public static String CURRENCY = "1067";
	public static String LOCKUSER = "1078";
	public static String LTQTY = "1089";
	public static String BACKUPSERVER_1 = "1090";
	public static String BACKUPSERVER_2 = "1102";
	public static String LANGUAGE = "1113";
	public static String SERIALNUMBER = "1124";
	public static String SECU = "1135";
	public static String CLIPBOARD = "1146";
	public static String SIMSN = "1157";
	public static String INPUTCOLOR = "1168";
	public static String AUTOPRINTBUY = "1179";
	public static String SECUCODE = "1180";
	public static String BLUETOOTHADDRESS = "1191";
	public static String PRINT1 = "1201";
	public static String PRINT2 = "1202";
	public static String PRINT3 = "1203";
	public static String PRINT4 = "1204";
	public static String PRINT5 = "1205";
	public static String EASYREPRINT = "1214";
	public static String GAMELISTFORRESULT = "1225";
	public static String BLUETOOTHADDRESS_USE_LOCAL = "1236";
	public static String BLUETOOTHADDRESS_LOCAL = "1247";
	
	private static String LONGTERMSLOTNAMEPREFIX = "LT-";
	private static String LONGTERMRECEIPTPREFIX = "LTR-";
	private static String LONGTERMBETPREFIX = "LTB-";
	
	//SLOT
	public static String Create_Long_Term_Slot_Filename(int iLongTermSlotIdx) {
		// Slot 3, for example, gives "LT-3".
		return LONGTERMSLOTNAMEPREFIX + String.valueOf(iLongTermSlotIdx);
	}
	
	//RECEIPT
	public static boolean Is_Long_Term_Recipt_Exist(Context iContext, int iLongTermSlotIdx) {
		// Returns true as soon as any option's receipt file for the slot reads as non-null, and
		// false only after every option has been tried.
		for(ServerParam.LONG_TERM_OPTION lLongTermOption : ServerParam.LONG_TERM_OPTION.values()) {
			String lTmpStr = HelpFunc.Read_Data_From_File(iContext, Create_Long_Term_Receipt_Filename(lLongTermOption, iLongTermSlotIdx));
			if(lTmpStr != null) {
				return true;
			}
		}
		
		return false;		
	}
	
	public static void Remove_Long_Term_Receipt(Context iContext, int iLongTermSlotIdx) {
		for(ServerParam.LONG_TERM_OPTION lLongTermOption : ServerParam.LONG_TERM_OPTION.values()) {
			// Deletes the file for every option whether or not it exists. The boolean result of
			// deleteFile is ignored.
			iContext.deleteFile(Create_Long_Term_Receipt_Filename(lLongTermOption, iLongTermSlotIdx));
		}		
	}
	
	public static String Get_Long_Term_Receipt(Context iContext, ServerParam.LONG_TERM_OPTION iLongTermOption, int iLongTermSlotIdx) {
		String lFilename = Create_Long_Term_Receipt_Filename(iLongTermOption, iLongTermSlotIdx);
		return HelpFunc.Read_Data_From_File(iContext, lFilename);
	}
			
	public static String Create_Long_Term_Receipt_Filename(ServerParam.LONG_TERM_OPTION iOption, int iLongTermSlotIdx) {
		// Slot 2 with an option whose getValue() is 1 gives "LTR-2_1".
		return LONGTERMRECEIPTPREFIX + String.valueOf(iLongTermSlotIdx) + "_" + String.valueOf(iOption.getValue());
	}
	
}
