/*
 * Central table of the protocol strings and numbers exchanged with the server: endpoint names,
 * reply words, "(%x)"-style markers, and indexes into the login result. Enums pair colour and
 * style names with their markers and long-term options with integer codes. The fields are public
 * static but not final, so any code can reassign one at runtime and every later reader sees the
 * new value. Get_Long_Term_Title turns a LONG_TERM_OPTION into a localized title.
 */
package com.s88.test4;

public class ServerParam
{
	/**
	 * Same values as the literals that SearchPrinter's reply handler compares with the first reply
	 * token.
	 */
	public static String  	STR_QUIT						=	"quit";
	public static String  	STR_OK							=	"ok";
	public static String  	STR_UNDERSCORE					=	"_";
	public static String  	STR_DASH						=	"-";
	public static String  	STR_HASH						=	"#";
	public static String 	TICKET_MSG_HEAD					=	"[ ";
	public static String 	TICKET_MSG_1					=	" SPECIAL ]";
	public static String 	TICKET_MSG_2					=	" \u7279\u522b\u671f ]";
	public static String 	TICKET_MSG_3					=	" \u0e1e\u0e34\u0e40\u0e28\u0e29 ]";
	/**
	 * The size is 20 while the named indexes below run from 0 to 13, so positions 14 to 19 have no
	 * names here.
	 */
	public static int 		LOGIN_RESULT_PARAM_SIZE						= 	20;
	public static int 		LOGIN_RESULT_PARAM_TICKERMSG_1				= 	0;
	public static int 		LOGIN_RESULT_PARAM_TICKERMSG_2				= 	1;
	public static int 		LOGIN_RESULT_PARAM_COMING_DRAW_DATE			= 	2;
	public static int 		LOGIN_RESULT_PARAM_REFRESH_INTERVAL			= 	3;
	public static int 		LOGIN_RESULT_PARAM_UPDATE_DOMAIN			= 	4;
	public static int 		LOGIN_RESULT_PARAM_5						= 	5;
	public static int 		LOGIN_RESULT_PARAM_MAXGS					= 	6;
	public static int 		LOGIN_RESULT_PARAM_GSLIST					= 	7;
	public static int 		LOGIN_RESULT_PARAM_PINTU					= 	8;
	public static int 		LOGIN_RESULT_PARAM_CURRENCY					= 	9;
	public static int 		LOGIN_RESULT_PARAM_LOCK_USER				= 	10;
	public static int 		LOGIN_RESULT_PARAM_LTQTY					= 	11;
	public static int 		LOGIN_RESULT_PARAM_BACKUP_SERVER_1			= 	12;
	public static int 		LOGIN_RESULT_PARAM_BACKUP_SERVER_2			= 	13;

	public static String 	LOGIN_PHP 				= "login";
	public static String 	BUY_PHP   				= "buy";
	public static String 	DELETE_PHP 				= "delete";
	public static String 	SEEKBILL_PHP           	= "reprint";
	public static String 	VIEWSETTLEMENT_PHP 		= "settlement";
	/**
	 * The endpoint SearchPrinter passes to Start_Communication_With_Handler when it submits a
	 * printer address.
	 */
	public static String 	MULTI_PHP 				= "multi";
	public static String 	RESULT_PHP				=	"result";
	public static String 	REPRINT_LONG_TERM_PHP	=	"listlongterm";
	public static String 	CHECK_LONG_TERM_PHP		=	"checklt";
	public static String 	DELETE_LONG_TERM_PHP	=	"deletelongterm";
	public static String 	LIMITED_NUMBER_PHP		=	"red";
	public static String 	GETDOWNLINES_PHP		=	"getdownlines";
	public static String 	DOWNLINELOGIN_PHP		=	"downlinelogin";
	public static String 	USERMANUAL_PHP			=	"usermanual";
	public static String 	VIEWPACKAGE_PHP			=	"viewpackage";

	public static String 	BUY_PREFIX			=	"D";

	//===SMS===
	//===KEYS===
	public static String 	SMS_PREFIX				=	"SMS";

	//Below are the keys(from server)	to be detected during translation
	public static String 	SERVER_SENT_SMS			=	"(%s)";
	//Below are the keys(returned from server)
	public static String 	PERCENT_A				=	"(%a)";
	public static String 	PERCENT_B				=	"(%b)";
	public static String 	PERCENT_C				=	"(%c)";
	public static String 	PERCENT_D				=	"(%d)";
	public static String 	PERCENT_E				=	"(%e)";
	public static String 	PERCENT_F				=	"(%f)";
	public static String 	PERCENT_G				=	"(%g)";
	public static String 	PERCENT_H				=	"(%h)";
	public static String 	PERCENT_I				=	"(%i)";
	public static String 	PERCENT_J				=	"(%j)";
	public static String 	PERCENT_K				=	"(%k)";
	public static String 	PERCENT_L				=	"(%l)";
	public static String 	PERCENT_M				=	"(%m)";
	public static String 	PERCENT_N				=	"(%n)";
	public static String 	PERCENT_O				=	"(%o)";
	public static String 	PERCENT_P				=	"(%p)";
	//===KEYS END===

	public static String 	REJECT_ALL_BUY_CODE				= 	"Reject all buy.";// to tell server-[to reject all buy]
	/**
	 * The long-term code is "9" followed by the same text as DAY_CODE.
	 */
	public static String 	LONG_TERM_CODE					= 	"9(%02)";		  //long term code
	public static String 	CANCEL_CODE						= 	"RCC";			  //cancel code
	public static String 	CONTACT_ADMINISTRATOR_CODE		= 	"(%01)";          //contact administrator code
	public static String 	REPRINT_CODE					= 	"(%03)";          //==multiple reprint
	public static String 	DAY_CODE						= 	"(%02)";
	public static String 	SPECIAL_DRAW_CODE				= 	"(%z)";
	public static String 	ERROR_NOT_DRAW_DATE_CODE		= 	"(%x)";
	public static String 	NO_SETTLEMENT_CODE				= 	"(%v)";
	public static String 	ERROR_CODE						= 	"(%w)";
	public static String 	NOT_DRaW_DATE_CODE				= 	"(%y)";
	public static String 	CANNOT_DELETE_CODE				= 	"(%u)";
	public static String 	E3_CODE							= 	"-E3-";
	public static String 	CLOSE_CODE						= 	"-close)";
	public static String 	REPRINT_ALL_TICKET				=	"XX";	// to tell server-[reprint all ticket]
	public static String	SEARCH_NO_RECORD				=	"NONO";	// to tell server, search no record
	public static String	BUY_CONFIRM_TOTAL_CODE			=	"T";	// to tell server, total amount with negative value
	public static String	BUY_CONFIRM_NETTOTAL_CODE		=	"NT";	// to tell server, nettotal amount with non negative value
	public static String	LONG_TERM_RESULT_MSG_CODE		=	"MSG:";
	public static String	OK_CODE							=	"OK";

	/**
	 * Each constant carries its marker string, returned by getValue. Several markers differ from
	 * the PERCENT_ keys only in letter case, for example pink "(%F)" against PERCENT_F "(%f)", so
	 * matching must respect case.
	 */
	public enum COLOR_CODE
	{
		COLOR_CODE_RED		("(%R)"),
		COLOR_CODE_YELLOW	("(%H)"),
		COLOR_CODE_BLUE		("(%L)"),
		COLOR_CODE_PURPLE	("(%J)"),
		COLOR_CODE_PINK		("(%F)"),
		COLOR_CODE_GREY		("(%W)"),
		COLOR_CODE_BLACK	("(%Q)"),
		COLOR_CODE_BLUR		("(%K)");

		private final String mCode;

		private COLOR_CODE(String code)
		{
			mCode = code;
		}

		public String getValue()
		{
			return mCode;
		}
	}
	public enum STYLE_CODE
	{
		/**
		 * This enum has a single marker, "(%Z)".
		 */
		COLOR_CODE_STRIKE	("(%Z)");
		private final String mCode;

		private STYLE_CODE(String code)
		{
			mCode = code;
		}

		public String getValue()
		{
			return mCode;
		}
	}
	/**
	 * The codes run from -1 to 4, and getValue returns the stored code.
	 */
	public enum LONG_TERM_OPTION
	{
		UNKNOWN				(-1),
		NORMAL				(0),
		MSPECIAL			(1),
		PSPECIAL			(2),
		TSPECIAL			(3),
		DELETE				(4);

		private final int mOption;

		private LONG_TERM_OPTION(int iOption)
		{
			mOption = iOption;
		}
		public int getValue()
		{
			return mOption;
		}
		/**
		 * Only the codes 0 to 3 map back to a constant; every other value, including 4 and -1,
		 * yields UNKNOWN. For example, To_Enum(4) returns UNKNOWN rather than DELETE.
		 */
		static LONG_TERM_OPTION To_Enum(int iValue)
		{
			if( iValue == NORMAL.getValue()		)						return	NORMAL;
			else if( iValue == MSPECIAL.getValue()	)					return	MSPECIAL;
			else if( iValue == PSPECIAL.getValue()	)					return	PSPECIAL;
			else if( iValue == TSPECIAL.getValue()	)					return	TSPECIAL;
			else										return	UNKNOWN;
		}
	}


	/**
	 * NORMAL through TSPECIAL get localized text from AWLanguage. UNKNOWN, DELETE and null fail
	 * every comparison and get "".
	 */
	public static String Get_Long_Term_Title(LONG_TERM_OPTION iOption)
	{
		if ( iOption == LONG_TERM_OPTION.NORMAL )								return AWLanguage.Get_Instance().Get_String(R.string.txt_long_term_normal);
		else if ( iOption == LONG_TERM_OPTION.MSPECIAL )						return AWLanguage.Get_Instance().Get_String(R.string.txt_long_term_mspecial);
		else if ( iOption == LONG_TERM_OPTION.PSPECIAL) 						return AWLanguage.Get_Instance().Get_String(R.string.txt_long_term_pspecial);
		else if ( iOption == LONG_TERM_OPTION.TSPECIAL)							return AWLanguage.Get_Instance().Get_String(R.string.txt_long_term_tspecial);
		else																	return "";
	}
}
