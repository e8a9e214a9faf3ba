/*
 * Holds fixed UI text as public static two-element String arrays, with English text at index 0 and
 * Chinese text at index 1 in nearly every entry, so the string for one language is read by
 * indexing an array with 0 or 1. Entries are grouped by screen area: main menu, betting submenu,
 * settings choices, buttons and dialog labels, field labels, short messages, warnings and printer
 * setup. The array references are final, but Java arrays stay mutable, so their elements can still
 * be reassigned. One member, tickermsg, is an instance field, so it is reached only through a
 * Language object.
 */
package com.s88.test4;

public class Language 
{
		//main
		static public final String [] mmain = 			{"MAIN", "主要目录"};
		static public final String [] mbuy = 			{"BUY", "下注"};
		static public final String [] mresult = 		{"RESULT", "开彩"};
		static public final String [] msettlement = 	{"SETTLEMENT", "账目"};
		static public final String [] mreprint = 		{"REPRINT", "查单"};
		static public final String [] mother = 			{"OTHER", "其他"};
		static public final String [] mmini = 			{"PHONE", "进入手机"};
		static public final String [] mexit = 			{"EXIT", "退出"};
		//buy
		static public final String [] m14 = 			{"4-IN-1", "综合下注"};
		static public final String [] m41 = 			{"LONG TERM", "长期下注"};
		static public final String [] m42 = 			{"LIMITED NUMBER", "红字"};
		static public final String [] m43 = 			{"TUA PEK KONG", "万字图"};
		//other
		static public final String [] m44 = 			{"LANGUAGE", "语言设定"};
		static public final String [] m45 = 			{"FONT SIZE", "字体大小"};
		static public final String [] m46 = 			{"AUTOPRINT", "自动打印"};
		static public final String [] m47 = 			{"UPDATE DATA", "更新资料"};
		static public final String [] m48 = 			{"MULTIPURPOSE", "多功能"};
		//Language
		static public final String [] m440 = 			{"ENGLISH", "ENGLISH"};
		static public final String [] m441 = 			{"华语", "华语"};
		//Font Size
		static public final String [] m450 = 			{"LARGE", "大"};
		static public final String [] m451 = 			{"MEDIUM", "中"};
		static public final String [] m452 = 			{"SMALL", "小"};
		//Auto Print
		static public final String [] m460 = 			{"MANUAL", "手动"};
		static public final String [] m461 = 			{"AUTO", "自动"};
		
		
		
		//component
		static public final String [] cback = 			{"BACK", "返回"};
		static public final String [] cexit = 			{"EXIT", "退出"};
		static public final String [] cok = 			{"OK", "确认"};
		static public final String [] cmain = 			{"MAIN", "主要目录"};
		static public final String [] csave = 			{"SAVE", "储存"};
		static public final String [] cclear = 			{"CLEAR", "清除"};
		static public final String [] cadd = 			{"ADD", "添加"};
		static public final String [] csms = 			{"SMS", "发短讯"};
		static public final String [] cphonebook = 		{"INSERT PHONE NUM", "查找收件人"};
		static public final String [] crecipient =		{"RECIPIENT", "收件人"};
		static public final String [] caddressbook =	{"PHONE BOOK", "收件人"};
		static public final String [] cphonenum = 		{"PHONE NUMBER", "电话号码"};
		static public final String [] cedit = 			{"EDIT", "修改"};
		static public final String [] mreceipt =		{"RECEIPT", "单"};
		static public final String [] clt = 			{"LT", "长期"};
		static public final String [] cinfo = 			{"INFO", "资料"};
		static public final String [] cprint = 			{"PRINT", "打印"};
		static public final String [] crebuy = 			{"REBUY", "再下注"};
		static public final String [] cdelete = 		{"DELETE", "删除"};
		static public final String [] csending = 		{"SENDING", "正在发送"};
		static public final String [] cchecking = 		{"CHECKING", "正在检查"};
		static public final String [] cerror = 			{"ERROR", "用户错误"};
		static public final String [] crename = 		{"RENAME", "重命名"};
		static public final String [] ccopy = 			{"COPY", "复制"};
		static public final String [] cpaste = 			{"PASTE", "粘贴"};
		static public final String [] csetlt = 			{"SETTING", "设置"};
		
		//others
		static public final String []specialdraw = {"SPECIAL", "特别期"};
		
		/**
		 * Field labels whose text already includes the trailing colon in both languages.
		 */
		static public final String [] tuname = 	{"USER NAME :", "用户名 :"};
		static public final String [] tupass = 	{"PASSWORD :", "密码 :"};
		static public final String [] tbillnum = {"RECEIPT NUMBER :", "单号 :"};
		static public final String [] tbluetooth ={"BLUETOOTH :", "蓝牙 :"};
		
		//smallSentence
		public static final String [] snotfound = 		{"NOT FOUND!","找不到"};
		public static final String [] snumber = 		{"NUMBER ","号码"};
		public static final String [] slastbill = 		{"LAST BILL","最新一单"};
		public static final String [] sactivebt = 		{"PLEASE ACTIVE BLUETOOTH","请启动蓝牙"};
		public static final String [] slogin = 			{"LOGIN","登入"};
		public static final String [] sbill = 			{"",""};
		public static final String [] smodify = 		{"MODIFY","修改重买"};
		public static final String [] ssaveok = 		{"DATA SAVED","储存成功"};
		public static final String [] sfind = 			{"FIND","查找"};		
		
		public static final String [] cinsert = 		{"INSERT ROW","新增一行"};
		
		/**
		 * Yes and no labels.
		 */
		public static final String [] clyes = 			{"YES","是"};
		public static final String [] clno = 			{"NO","否"};
		public static final String [] sday = 			{"Day","天"};
		
		//warning/caution mesasge
		public static final String [] spca =			{"PLEASE_CONTACT_ADMINISTRATOR","请联络_客户专员"};
		public static final String [] snad = 			{"NOT A DRAW DATE","此日期_不是开采日"};
		public static final String [] sdataupdated = 	{"DATA UPDATED","资料已更新"};
		public static final String [] sbuyerror = 		{"ERROR! Please check the line in RED.","错误! 请检查红色的输入."};
		
		public static final String [] srequestedJustNow = {"REQUESTED JUST NOW","刚才要求的"};
		public static final String [] nosettlementyet = {"NO SETTLEMENT YET","还没结帐"};
		public static final String [] sdelconfirm = {"DELETE CONFIRMATION","确认删除"};
		public static final String [] saddcust= {"ADD CUSTOMER","添加客户"};
		public static final String [] sdelcust = {"DELETE CUSTOMER","删除客户"};

		public static final String [] spayment = {"PAYMENT","还账"};
		public static final String [] sdebit = {"DEBIT","欠账"};
		public static final String [] sname= {"NAME","姓名"};
		public static final String [] scustacc= {"CUSTOMER ACCOUNT","客户户口"};
		public static final String [] swrongpw= {"WRONG PASSWORD","密码错误"};
		public static final String [] supdconfirm= {"UPDATE CONFIRMATION","软件更新确认"};
		public static final String [] scustexist= {"CUSTOMER EXISTED","客户已存在"};
		
		//others
		public static final String [] lt1= {"NORMAL","普通"};
		public static final String [] lt2= {"M SPECIAL","M 特别期"};
		public static final String [] lt3= {"P SPECIAL","P 特别期"};
		public static final String [] lt4= {"T SPECIAL","T 特别期"};
		public static final String [] lprintersize= {"PRINTER SIZE","打印大小"};
		public static final String [] lsetprinter= {"SET PRINTER","设置打印机"};
		public static final String [] lsize= {"SIZE","大小"};
		public static final String [] lheight= {"HEIGHT","高度"};
		public static final String [] lwidth= {"WIDTH","宽度"};
		public static final String [] lsearch= {"SEARCH","搜寻"};
		public static final String [] lset= {"SET","设置"};
		/**
		 * The English text is broken over several lines with \n and ends with one, while the
		 * Chinese text is a single line.
		 */
		public static final String [] readingred = {"GETTING\nLIMITED\nNUMBER\n","正在读取红字"};
		public static final String [] lchangepassword = {"CHANGE PASSWORD","更换密码"};
		
		public static final String [] loldpassword = {"OLD PASSWORD","旧密码"};
		public static final String [] lnewpassword = {"NEW PASSWORD","新密码"};
		public static final String [] lretypepassword = {"RETYPE PASSWORD","重输新密码"};
		public static final String [] lsecucode = {"SECUCODE","安全锁码"};

		public static final String [] lselect_game_first = {"Please select game first.","请先选择游戏。"};
		/**
		 * Both slots end with the same two order lines after the first newline.
		 */
		public static final String [] lthisissimplebetbill = {"This is a bill from simple bet, bet order will follow simple bet.\nB-S-A-ABC-SA\nA-B-C-D-E","这张单是简易模式的，下注排位将根据简易模式的。\nB-S-A-ABC-SA\nA-B-C-D-E"};

		public static final String [] spleasereprint = {"BETTING_SAME WITH_LAST BILL,_红PLEASE REPRINT","下注与之前_一单相同,_红请查单"};
		public static final String [] updateWarning = {"Update is available.  Make sure you have a copy of longterm before update.  Do you want to update now?","软件已有更新，在您还未更新之前，请确定您有长期的备份。您现在是否要更新？"};

		/**
		 * Unlike every other member this is neither static nor final, so it needs an instance and
		 * each instance holds its own array.
		 */
		public String [] tickermsg = {" SPECIAL ]"," 0020特别期 0020]005d"};
}
